/*
 * Drives the action controls of a small-video page owned by a SmallVideoFragment: the "more" entry
 * is shown only to the video's author and opens a bottom sheet offering delete and share. Delete
 * and the listing-status toggle both go through a confirmation dialog; on confirm, positiveType
 * shows a waiting indicator and calls a lazily built EssayDetailController. The listener from
 * getListener removes the indicator, shows a toast with the outcome and, after a delete, posts a
 * sticky DeleteMicroEvent and closes the activity after a short delay. The mIsUp flag is set from
 * the item's status when the sheet opens and is shared state that picks the status operation and
 * the labels.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.smallVideo.api.MoreClickCallBack;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.SmallVideoComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.essay.activity.controller.EssayDetailController;
import com.pingan.course.module.microshare.essay.activity.listener.IEssayDetailListener;
import com.pingan.course.module.microshare.event.DeleteMicroEvent;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoShareEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSnapEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoTipEvent;
import com.pingan.course.module.smallvideo.activity.support.MicroShareManageSupport;
import com.pingan.course.module.smallvideo.activity.widgets.SmallVideoDeleteConfirmDialog;
import com.pingan.course.module.smallvideo.activity.widgets.SmallVideoLayerUtil;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.subject.MicroShareMoreDialog;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.xueyuan.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 小视频右侧的一些按钮部分
 */

public class SmallVideoActionPart extends BaseSmallVideoPart {

    private static final String TAG = "SmallVideoActionPart";

    private boolean mIsNoAvail;

    public SmallVideoActionPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();

        CurSmallVideoInfo.isFullScreen();

        updateMoreViewBtn();
        updateReportViewBtn();
    }

    @Override
    public void initItemView() {
        super.initItemView();

        mMoreLayout = (LinearLayout) mItemView.findViewById(R.id.ll_small_video_more);
        mWaterLayout = (RelativeLayout)mItemView.findViewById(R.id.small_video_water);
        // updateMoreLayout dereferences mMoreLayout, so it must run after the lookup above.
        updateMoreLayout();

    }

    /* 来自初始化小视频信息的事件 */
    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        super.onSmallVideoEvent(event);

        // Only tip and snap events get extra handling here; every other event type gets only the
        // base handling from the super call.
        if (event instanceof SmallVideoTipEvent) {
            SmallVideoTipEvent tipEvent = (SmallVideoTipEvent) event;
            if (!tipEvent.isHideTip()) {
                tipEvent.isOtherError();
            }
        } else if (event instanceof SmallVideoSnapEvent) {
            updateMoreViewBtn();
            getExistMsg();
        }
    }

    private void updateMoreLayout() {
        // equals is called on the logged-in umid, so that value and the current item must be
        // non-null; a null author umid only hides the view. The listener below is attached either
        // way, but a GONE view takes no touches.
        if (LoginBusiness.getInstance().getLoginUmid().equals(getSmallVideoItem().getAuthorUmid())) {
            mMoreLayout.setVisibility(View.VISIBLE);
        }else {
            mMoreLayout.setVisibility(View.GONE);
        }
        mMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
    }

    private void updateMoreViewBtn() {
        if (CurSmallVideoInfo.isUserTab() && getSmallVideoItem() != null) {
            LoginBusiness.getInstance().getUmid().equals(getSmallVideoItem().getAuthorUserId());
        }
        CurSmallVideoInfo.isPublished();
    }

    private void updateReportViewBtn() {
        // A dropped video leaves the method here, so none of the checks below run for it.
        if (null != getSmallVideoItem()
                && getSmallVideoItem().isDrop()) {
            // 小视频已被删除
            return;
        }

        if (CurSmallVideoInfo.isUserTab() && getSmallVideoItem() != null) {
            LoginBusiness.getInstance().getUmid().equals(getSmallVideoItem().getAuthorUserId());
        }

        if (null != getSmallVideoItem() && !TextUtils.isEmpty(getSmallVideoItem().getShortVideoId())) {
            CurSmallVideoInfo.needReport();
        }

    }

    @Override
    public void attachListener() {
        super.attachListener();
    }

    private LinearLayout mMoreLayout;
    private RelativeLayout mWaterLayout;

    private MicroShareMoreDialog moreDialog;

    private void showMoreDialog() {
        // Only status "1" makes mIsUp true; any other status, null included, makes it false. For
        // example, status "1" leads positiveType case 2 to send "2" and upDown to show the "off"
        // label.
        mIsUp = "1".equals(getSmallVideoItem().getStatus());
        // Delete from the sheet goes through the type-1 confirmation dialog; share only posts a
        // SmallVideoShareEvent through sendEvent.
        DelCommentBottomDialog dialog = DelCommentBottomDialog.newInstance(getActivity(), mIsUp,
        		R.color.xjl_textColorPrimary, new DelCommentBottomDialog.DelCommentListener() {
            @Override
            public void del() {
                showTypeDialog(1, getString(R.string.small_video_delete_micro_share));
            }
            @Override
            public void share() {
                sendEvent(new SmallVideoShareEvent());
            }
        });
		// If the fragment is no longer attached to an activity, the built dialog is never shown
		// and the tap has no visible effect.
		if (null != fragment && null != fragment.getActivity()) {
            dialog.show(fragment.getActivity().getSupportFragmentManager(), DelCommentBottomDialog.class.getSimpleName());
        }
    }

    private final PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
    };

    /**
     * Read by positiveType, upDown and the HTTP listener to choose between the "off" and "on"
     * operation, status and labels.
     */
    boolean mIsUp;
    private EssayDetailController mEssayDetailController;

    private EssayDetailController getEssayDetailController() {
        // Created on first use and then reused, so it stays bound to the activity and listener
        // that existed at that first call.
        if (mEssayDetailController == null) {
            mEssayDetailController = new EssayDetailController(
                    getActivity(), getListener());
        }
        return mEssayDetailController;
    }

    private IEssayDetailListener getListener() {
        return new IEssayDetailListener() {
            @Override
            public void onHttpSuccess(int action, Object data) {

                // The indicator added in positiveType is removed first, on success and on failure
                // alike.
                cancelWaiting();
                if (action == 2) {
                    tips(String.format(Locale.CHINA, "%s%s", getString(R.string.small_video_delete), "成功"));
                    // Posted sticky, so a subscriber that registers after this point still
                    // receives the deletion; data must be non-null here because toString is called
                    // on it.
                    EventBus.getDefault().postSticky(new DeleteMicroEvent(1, data.toString()));
                    deleteResult();
                } else if (action == 1) {
                    MicroShareVideoItem videoItem = getSmallVideoItem();
                    videoItem.setStatus(mIsUp? "2" : "1");
                    videoItem.setExist(!mIsUp);
                    videoItem.setNotExistMsg(mIsUp ? "已下架，不可操作" : "");
                    String msg = mIsUp ? getString(R.string.common_off) : getString(R.string.common_on);
                    tips(String.format(Locale.CHINA, "%s%s", msg, "成功"));
                    updateOtherItem(videoItem);
                    deleteResult();
                }
            }

            @Override
            public void onHttpFail(int action, Object data) {
                cancelWaiting();
                // A String payload is shown as the message; any other payload, null included,
                // falls back to the generic network error text.
                if (data instanceof String) {
                    ToastN.show(getActivity(),data.toString());
                } else {
                    ToastN.show(getActivity(), getString(R.string.msf_network_error));
                }
            }

            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    }

    /****
     * 更多滑窗
     */
    private MoreClickCallBack getMoreCalback() {
        return new MoreClickCallBack() {

            @Override
            public void down() {
                // When dispatchExist returns true the download is skipped; otherwise a new
                // MicroShareManageSupport is built on each call with the watermark layout.
                if (dispatchExist(tipDown, false)) {
                    return;
                }
                    MicroShareManageSupport manageSupport
                            = new MicroShareManageSupport(getActivity(), mWaterLayout);
                    manageSupport.downloadVideo(getSmallVideoItem());
            }

            @Override
            public void upDown() {
                // Status "3" blocks the toggle: the user gets a tip and is sent straight into the
                // edit flow instead of the confirmation dialog.
                if ("3".equals(getSmallVideoItem().getStatus())) {
                    tips("分类失效，请重新编辑后才可操作");
                    edit();
                    return;
                }
                // The common_updown_tip template is filled with the "off" label when mIsUp is true
                // and the "on" label otherwise, then confirmed as type 2.
                String s = String.format(Locale.CHINA, getString(R.string.common_updown_tip),
                        mIsUp ? getString(R.string.common_off) : getString(R.string.common_on));
                showTypeDialog(2, s);
            }

            @Override
            public void edit() {
                MicroShareVideoItem item = getSmallVideoItem();
                SmallVideoComponent component = Components.find(SmallVideoComponent.class);
                // Every publish field is taken from the current item; if no SmallVideoComponent is
                // found, nothing happens.
                if (null != component) {
                    component.startToPublish(getActivity(), item.getCategoryId(), item.getCode(),
                            item.getIsPublic(), item.getName(), item.getType(), item.getVideoCoverUrl(),
                            item.getVideoDuration(), item.getVideoHeight(), item.getVideoUrl(), item.getVideoWidth(),
                            item.getAnonymousFlag(), item.getSpecialCode(), item.getSpecialName());
                }
            }

            @Override
            public void delete() {
                showTypeDialog(1, getString(R.string.small_video_delete_micro_share));

            }
        };
    }

    private void tips(String msg) {
        ToastN.show(getActivity(), msg);
    }
    /**
     * Kept as a field so the consumer below can dismiss the dialog that created it.
     */
    SmallVideoDeleteConfirmDialog deleteConfirmDialog;

    /***
     * 删除，下架 确定对话框
     * @param type
     * @param msg
     */
    private void showTypeDialog(final int type, String msg) {
        // Type 1 means delete and type 2 means the status toggle; only the positive button has a
        // callback, so cancelling sends no request.
        XJLDialog.newStandardBuilder(getActivity())
                .content(msg)
                .positiveText(R.string.common_confirm)
                .negativeText(R.string.common_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        positiveType(type);
                    }
                })
                .build()
                .show();
    }

    private void positiveType(int type) {
        switch (type) {
            case 1:
                // The indicator is added before the request and removed only in the listener's
                // success or failure method; an unknown type adds no indicator and sends nothing.
                addWaiting();
                MicroShareVideoItem item = getSmallVideoItem();
                getEssayDetailController().delEssay(item.getCode(), 1);
                break;
            case 2:
                addWaiting();
                MicroShareVideoItem videoItem = getSmallVideoItem();
                // mIsUp true (status "1") sends "2", and false sends "1", the codes given in the
                // trailing comment.
                String operateEssayType = mIsUp? "2" : "1"; //1 上线2下架
                getEssayDetailController().upOrDownEssay(videoItem.getCode(), operateEssayType, 1);
                break;
            default:
                break;
        }
    }

    private void deleteResult() {
        // Run 100 ms later on the list view's queue, so that view must be non-null; the toast is
        // already showing when the activity closes.
        mSmallVideoListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                        // The fragment may have been detached during the delay, so the activity is
                        // checked again at run time, and any exception from finishing is caught
                        // and printed.
                        if (null != fragment && null != fragment.getActivity()) {
                            fragment.getActivity().finish();
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100L);
    }

    private void updateOtherItem(MicroShareVideoItem videoItem) {
        // Every list entry whose code equals the changed item's code gets its status, existence
        // flag and message copied, so entries with the same code all stay in step.
        for (MicroShareVideoItem item : getSmallVideoList()) {
            if (StringUtils.equalsString(item.getCode(), videoItem.getCode())) {
                item.setStatus(videoItem.getStatus());
                item.setExist(videoItem.isExist());
                item.setNotExistMsg(videoItem.getNotExistMsg());
            }
        }
    }

    private void reportClick() {
        // Analytics are sent only when isZhiNiao is true, carrying the current item's short video
        // id and title; that item must be non-null.
        if (CurSmallVideoInfo.isZhiNiao()) {
            EventHelp.create(getString(R.string.zn_small_video_id), getString(R.string.zn_small_video_report))
                    .put(getString(R.string.key_video_id), getSmallVideoItem().getShortVideoId())
                    .put(getString(R.string.key_video_title), getSmallVideoItem().getTitle())
                    .send(getString(R.string.zn_small_video_view));
        }
    }

    @Override
    public void onDestroy() {
        dismissMorePopupWindow();
    }

    private void dismissMorePopupWindow() {
    }

    private void addDeletetView() {

        TextView tv = getButton(getString(R.string.small_video_delete));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteConfirmDialog = SmallVideoLayerUtil.showDeleteConfirmDialog(getActivity(),
                        new XJLConsumer<Boolean>() {
                            @Override
                            public void accept(Boolean... result) {
                                // The dialog is dismissed whatever the answer; a null or empty
                                // result is treated as a cancel, and only a first element of true
                                // goes on.
                                deleteConfirmDialog.dismissDialog();
                                if (result != null && result.length > 0) {
                                    if (result[0]) {
                                        dismissMorePopupWindow();
                                        delete();
                                    }
                                }
                            }
                        });
            }
        });
    }

    private TextView getButton(String s_str) {
        TextView btn = new TextView(getActivity());

        btn.setText(s_str);
        btn.setTextColor(getActivity().getResources().getColor(R.color.black));
        // Padding is converted from 20 dp and 5 dp, while the margins below are passed as raw
        // pixels (10, 10, 20, 10), because setMargins takes pixels.
        btn.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(5), SizeUtils.dp2px(20), SizeUtils.dp2px(5));
        LinearLayout.LayoutParams relayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        relayoutParams.setMargins(10, 10, 20, 10);
        btn.setLayoutParams(relayoutParams);
        btn.setBackgroundResource(R.drawable.small_video_more_button_background);
        return btn;
    }

    private void delete() {
    }
}
