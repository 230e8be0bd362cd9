/*
 * Shows a short video's comment panel as a fragment pushed over the current activity. It hands the
 * list, the input box and the header to a MicroCommentTabSupport and receives that helper's row
 * callbacks as its OnCommentItemListener. A static show method fills the fields directly and
 * pushes the fragment, and onCreateView then builds the helper from those fields, so they must be
 * set before the fragment is attached. A running mCommentNum feeds the header, the closing event
 * and the report. Lifecycle and close signals go out on the default EventBus, while likes,
 * replies, pinning and deletes go through a praise controller or bottom dialogs back into the
 * helper.
 */
package com.pingan.course.module.smallvideo.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.report.SvCommentReport;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.ReportUtil;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.course.module.microshare.essay.activity.controller.MicroSharePraiseController;
import com.pingan.course.module.microshare.essay.activity.listener.IMicroSharePraiseListener;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEntity;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEvent;
import com.pingan.course.module.microshare.event.FreshWebEvent;
import com.pingan.course.module.microshare.support.MicroCommentTabSupport;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentReply;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentChildApi;
import com.pingan.course.module.microshare.widget.CommentItemHoler;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoCommentEvent;
import com.pingan.module.favorite.widget.ContextBottomDialog;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.xueyuan.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 小视频评论页
 */

public class SmallVideoCommentFragment extends BaseFragment implements CommentItemHoler.OnCommentItemListener {

    private static final String TAG = "SmallVideoCommentFragment";
    /**
     * Set to 1 by the first show method and chosen by the caller in the others; only the value 1
     * triggers the report and the EssayNotifyEvent in onCommentNumRefresh.
     */
    private int mType;
    private View mRootView;
    private View mBackView;
    private LinearLayout mContentView;
    private Context mContext;
    private String microShareId;
    private String microShareName;
    /**
     * Dialog option labels loaded in onCreate; the dialog click listener tells options apart only
     * by comparing the clicked title with these strings, so two equal labels would make the later
     * branches unreachable.
     */
    private String cancelTopTitle;
    private String setTopTitle;
    private String deleteTitle;
    private String replyTitle;
    private MicroCommentTabSupport mMicroCommentTabSupport;
    /**
     * When true, initView calls setCommentItem(null, true) on the helper before the helper's view
     * is built.
     */
    private boolean mAutoPopKeyBoard = false;
    /**
     * Running comment total: it starts from the caller's value, is replaced by onCommentTotal and
     * grows by one after each posted comment, and it is sent with comment_hide and shown in the
     * header.
     */
    private int mCommentNum;
    private boolean mIsPraise;
    private int mPraiseNum;
    /**
     * Replaced by a new controller on every like tap, so it holds only the latest one.
     */
    MicroSharePraiseController mPraiseController;
    /**
     * Cleared in finish so that the pause and resume following a close post neither comment_pause
     * nor comment_resume.
     */
    private boolean notifyFlag = true;
    private boolean isWhite;
    /**
     * Put in the helper's host list and compared with the logged-in umid to decide whether delete
     * and pin options are offered.
     */
    private String authorUmid;


    /**
     * Opens the panel with type 1 and without popping the keyboard; context must be a
     * BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void showSmallVideoCommentFragment(Context context, String microShareId, String microShareName, String authorUmid, int commentNum, boolean isPraise, int praiseNum) {
        SmallVideoCommentFragment commentFragment = new SmallVideoCommentFragment();
        commentFragment.microShareId = microShareId;
        commentFragment.microShareName = microShareName;
        commentFragment.mCommentNum = commentNum;
        commentFragment.mIsPraise = isPraise;
        commentFragment.mPraiseNum = praiseNum;
        commentFragment.authorUmid = authorUmid;
        commentFragment.mType = 1;
        commentFragment.isWhite = false;
        ((BaseActivity) context).PushFragmentToTransparent(commentFragment, true);

    }


    /**
     * Delegates with an empty string as the author umid, which then fills the host list and the
     * author checks.
     */
    public static void showSmallVideoCommentFragment(Context context, String microShareId, String microShareName, int commentNum, boolean isPraise, int praiseNum, boolean autoPopKeyBoard, int type) {
        showSmallVideoCommentFragment(context, microShareId, microShareName, commentNum, isPraise, praiseNum, autoPopKeyBoard, type, "");
    }

    /**
     * Like the first opener, but the caller chooses the type and the keyboard flag, and isWhite is
     * set to true.
     */
    public static void showSmallVideoCommentFragment(Context context, String microShareId, String microShareName, int commentNum, boolean isPraise, int praiseNum, boolean autoPopKeyBoard, int type, String umid) {
        SmallVideoCommentFragment commentFragment = new SmallVideoCommentFragment();
        commentFragment.microShareId = microShareId;
        commentFragment.microShareName = microShareName;
        commentFragment.mCommentNum = commentNum;
        commentFragment.mIsPraise = isPraise;
        commentFragment.mPraiseNum = praiseNum;
        commentFragment.mType = type;
        commentFragment.mAutoPopKeyBoard = autoPopKeyBoard;
        commentFragment.isWhite = true;
        commentFragment.authorUmid = umid;
        ((BaseActivity) context).PushFragmentToTransparent(commentFragment, true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are read here, before onCreateView, because the dialog listener and
        // showContextDialog compare against them.
        replyTitle = getString(R.string.title_reply);
        setTopTitle = getString(R.string.title_set_top);
        cancelTopTitle = getString(R.string.title_cancel_top);
        deleteTitle = getString(R.string.delete);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.small_video_comment_fragment, container, false);
        // initView must run first, because the helper it creates is used by every callback and by
        // onBackPressed.
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ADJUST_RESIZE lets the window shrink while the keyboard is open, and STATE_HIDDEN keeps
        // the keyboard closed on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void initView() {
        mContext = getBaseActivity();
        // Makes the status bar fully transparent.
        BarUtils.setStatusBarAlpha(getActivity(), 0);
        StatusBarUtil.setWhiteBgBlackFlag(getActivity(), getActivity().getResources().getColor(R.color.transparent));

        mContentView = (LinearLayout) mRootView.findViewById(R.id.comment_content);
        mBackView = mRootView.findViewById(R.id.comment_root_layout);
        // Tapping the root layout closes the input box and then the panel through finish.
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭页面
                if (mMicroCommentTabSupport != null) {
                    mMicroCommentTabSupport.closeInputView();
                }
                finish();
            }
        });
        // Built from the fields filled by the show method; the null and trailing 1 are passed as
        // they stand.
        mMicroCommentTabSupport = new MicroCommentTabSupport(mContext, microShareId, mType, null, 1);
        List<String> hostList = new ArrayList<>();
        // The host list holds only the video author's umid.
        hostList.add(authorUmid);
        mMicroCommentTabSupport.setHostsId(hostList);
        mMicroCommentTabSupport.setOnCommentItemListener(this);
        if (mAutoPopKeyBoard) {
            mMicroCommentTabSupport.setCommentItem(null, true);
        }
        // The helper's view goes into the content container, which is then sized to full width and
        // wrapped height.
        mContentView.addView(mMicroCommentTabSupport.initView());
        mContentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header shows the caller's count until onCommentTotal or a new comment changes it.
        mMicroCommentTabSupport.updateHeadTextView(mCommentNum);
        mMicroCommentTabSupport.setmCloseListener(new MicroCommentTabSupport.OnCloseListener() {
            @Override
            public void onClose() {
                if (mMicroCommentTabSupport != null) {
                    mMicroCommentTabSupport.closeInputView();
                }
                finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // A back press first closes an open input box and is consumed; only a press with no input
        // open sends comment_hide and falls through to the base handling.
        if (mMicroCommentTabSupport.ismInputing()) {
            mMicroCommentTabSupport.closeInputView();
            return true;
        }
        sendCommentEvent();
        return super.onBackPressed();
    }

    @Override
    public void finish() {
        if(mMicroCommentTabSupport!=null){
            mMicroCommentTabSupport.closeInputView();
        }
        // comment_hide is posted with the current count, and notifyFlag is cleared before the base
        // finish so the lifecycle callbacks that follow stay quiet.
        sendCommentEvent();
        notifyFlag = false;
        super.finish();
        // Any exception here, such as getActivity returning null after detachment, is swallowed so
        // closing still completes.
        try {
            getActivity().overridePendingTransition(R.anim.hold_ani, R.anim.common_fade_out);
        } catch (Exception e) {
        }
    }

    /**
     * comment_hide
     */
    private void sendCommentEvent() {
        // Carries mCommentNum to every subscriber of SmallVideoCommentEvent.
        SmallVideoCommentEvent event = new SmallVideoCommentEvent("comment_hide");
        event.setCommentNum(mCommentNum);
        EventBus.getDefault().post(event);
    }

    /**
     * 重写此方法，发通知
     */
    @Override
    public void onPause() {
        super.onPause();
        // Skipped after finish because notifyFlag is then false.
        if (notifyFlag) {
            SmallVideoCommentEvent event = new SmallVideoCommentEvent("comment_pause");
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 重写此方法，发通知
     */
    @Override
    public void onResume() {
        super.onResume();
        if (notifyFlag) {
            SmallVideoCommentEvent event = new SmallVideoCommentEvent("comment_resume");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onCommentReplyMore(final MicroShareCommentItem comment, int page) {
        // Two modes: while more replies remain, the next page is fetched and appended; otherwise
        // the thread is collapsed back to its first child.
        if (comment.isHasMoreReply()) {
            // Requests page number page of this comment's child replies, MORE_REPLY_SIZE at a
            // time.
            XJLApiExecutor.execute(new MicroShareCommentChildApi(mType, microShareId, comment.getCommenCode(), page, MicroShareCommentItem.MORE_REPLY_SIZE).build(),
                    new XJLApiSubscriber<GenericResp<MicroShareCommentChildApi.Entity>>() {

                        @Override
                        public void onNext(GenericResp<MicroShareCommentChildApi.Entity> entityGenericResp) {
                            // A failed or empty response still passes an empty list to
                            // loadMoreReply, so the loading flag is always cleared and the row
                            // redrawn.
                            List<MicroShareCommentReply> attaches = new ArrayList<>();
                            if (entityGenericResp != null && entityGenericResp.isSuccess() && entityGenericResp.getBody() != null) {
                                attaches.clear();
                                attaches.addAll(entityGenericResp.getBody().getData());
                            }
                            comment.loadMoreReply(attaches);
                            comment.setLoadingMore(false);
                            updateListItem(comment);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network error nothing is appended, but the loading flag is
                            // cleared so the row stops showing progress.
                            comment.setLoadingMore(false);
                            updateListItem(comment);
                        }
                    }, mContext);
        } else {
            // 缩回原始
            Observable.create(new ObservableOnSubscribe<Boolean>() {

                @Override
                public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                    // Removes children from the end down to index 1, leaving only index 0; for
                    // example, five children become one, and a list with one child is unchanged.
                    // This runs on the main thread, as does the redraw.
                    for (int index = comment.getChildren().size() - 1; index >= 1; index--) {
                        comment.getChildren().remove(index);
                    }
                    e.onNext(true);
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            comment.setLoadingMore(false);
                            updateListItem(comment);
                        }
                    });
        }
    }

    /**
     * Redraws one row and refreshes the header with mCommentNum, and does nothing before the
     * helper exists.
     */
    public void updateListItem(MicroShareCommentItem comment) {
        if (mMicroCommentTabSupport != null) {
            mMicroCommentTabSupport.updateListItem(comment);
            mMicroCommentTabSupport.updateHeadTextView(mCommentNum);
        }
    }

    /**
     * 回调监听
     *
     * @param microShareCommentItem
     * @return
     */
    private IMicroSharePraiseListener getListener(final MicroShareCommentItem microShareCommentItem) {
        return new IMicroSharePraiseListener() {
            @Override
            public void onPraiseSuccess(int eventId, Object object) {
                // On success the local like state is flipped and the count moves by one in the new
                // direction, so an unliked comment at 4 becomes liked at 5; the row is then
                // redrawn and FreshWebEvent(2) posted.
                microShareCommentItem.setRequestLike(false);
                microShareCommentItem.setPraise(!microShareCommentItem.isPraise());
                int praiseNum = microShareCommentItem.getPraiseNum();
               if(microShareCommentItem.isPraise()){
                   praiseNum+=1;
               }else {
                   praiseNum-=1;
               }
                microShareCommentItem.setPraiseNum(praiseNum);
                updateListItem(microShareCommentItem);
                EventBus.getDefault().post(new FreshWebEvent(2));
            }

            @Override
            public void onPraiseFail(int eventId, Object object) {
                // On failure the like state is left unchanged; only the lock is released and a
                // String message, if given, is shown as a toast.
                microShareCommentItem.setRequestLike(false);
                if (object != null && object instanceof String) {
                    ToastUtils.showShort((String) object);
                }
            }
        };
    }


    /**
     * 获取一个点赞对象
     *
     * @param microShareCommentItem
     * @return
     */
    private MicroSharePraiseController getPraiseController(final MicroShareCommentItem microShareCommentItem) {
        // A fresh controller is made for each tap and bound to a listener for this item.
        mPraiseController = new MicroSharePraiseController(this, getListener(microShareCommentItem));
        return mPraiseController;
    }

    @Override
    public void onCommentAddLike(MicroShareCommentItem microShareCommentItem) {
        // isRequestLike works as a lock: taps while a request is pending are ignored, and either
        // listener callback releases the lock.
        if (microShareCommentItem.isRequestLike()) {
            return;
        }
        microShareCommentItem.setRequestLike(true);
        // Type 3 is passed as it stands, and the last argument asks for the opposite of the
        // current like state.
        int type = 3;
        getPraiseController(microShareCommentItem).praiseMicroShare(microShareCommentItem.getCommenCode(), type, !microShareCommentItem.isPraise());
    }

    @Override
    public void onCommentClickReply(MicroShareCommentItem microShareCommentItem, boolean load) {
        mMicroCommentTabSupport.setCommentItem(microShareCommentItem, load);
    }

    @Override
    public void onClickSecondaryComment(MicroShareCommentItem microShareCommentItem, MicroShareCommentReply
            microShareCommentReply) {
        // Only the video author gets a dialog for a reply, and it offers just delete; for other
        // users the tap does nothing.
        String umid = LoginBusiness.getInstance().getUmid();
        boolean isAuthor = TextUtils.equals(authorUmid, umid);
        if (isAuthor) {
            // 删除评论回复
            ContextBottomDialog contextBottomDialog = ContextBottomDialog.newInstance(microShareCommentItem, microShareCommentReply, onItemClickListener, deleteTitle);
            contextBottomDialog.show(getBaseActivity().getSupportFragmentManager(), DelCommentBottomDialog.class.getSimpleName());
        }
    }

    @Override
    public void onCommentUserPhoto(MicroShareCommentItem microShareCommentItem) {
        // Null items are ignored; otherwise the comment author's profile page opens.
        if (microShareCommentItem == null) {
            return;
        }
        getBaseActivity().PushFragmentToDetails(HisInfoFragment.newInstance(microShareCommentItem.getAuthorId()));


    }

    //评论之后回调
    @Override
    public void onCommentNumRefresh(MicroShareCommentItem microShareCommentItem) {
        // Each posted comment adds one to the local count before updateListItem redraws the header
        // with it.
        mCommentNum += 1;
        updateListItem(microShareCommentItem);
        EventBus.getDefault().post(new FreshWebEvent(1));
        // 视频评论已经添加上报
        if (mType == 1) {
            // For type 1 only, the comment is reported with the current time in milliseconds and
            // the account data, then an EssayNotifyEvent carries the new count with the like
            // values given at open time.
            SvCommentReport svCommentReport = SvCommentReport
                    .builder()
                    .commentDate("" + System.currentTimeMillis())
                    .empId(LoginBusiness.getInstance().getEmplId())
                    .empName(LoginBusiness.getInstance().getUserName())
                    .enterpriseId(LoginBusiness.getInstance().getCompanyId())
                    .shortVideoName(microShareName)
                    .shortVideoId(microShareId)
                    .userId(LoginBusiness.getInstance().getUmid())
                    .orgId(LoginBusiness.getInstance().getLoginItem().getBoundOrganizationId())
                    .build();
            ReportUtil.getInstance().reportSvData(svCommentReport);


            XJLLog.d(TAG, "EssayNotifyEvent send video Event");
            EssayNotifyEntity essayNotifyEntity = new EssayNotifyEntity(microShareId, mCommentNum, mIsPraise, mPraiseNum);
            EventBus.getDefault().post(new EssayNotifyEvent(essayNotifyEntity));
        }
    }

    /**
     * 展示上下文（评论item功能）
     */
    private void showContextDialog(MicroShareCommentItem item) {
        // 自己的邻客圈
        String authorId = item.getAuthorId();
        String umid = LoginBusiness.getInstance().getUmid();
        // Options depend on whether the viewer is the video author: the author gets reply, pin or
        // unpin according to topStatus, and delete, while anyone else gets reply only.
        boolean isSelf = TextUtils.equals(authorUmid, umid);
        ContextBottomDialog contextBottomDialog;
        if (isSelf) {
            if (item.getTopStatus() == 1) {
                contextBottomDialog = ContextBottomDialog.newInstance(item, onItemClickListener, replyTitle, cancelTopTitle, deleteTitle);
            } else {
                contextBottomDialog = ContextBottomDialog.newInstance(item, onItemClickListener, replyTitle, setTopTitle, deleteTitle);
            }

        } else {
            contextBottomDialog = ContextBottomDialog.newInstance(item, onItemClickListener, replyTitle);
        }
        contextBottomDialog.show(getBaseActivity().getSupportFragmentManager(), DelCommentBottomDialog.class.getSimpleName());

    }

    @Override
    public void onCommentTotal(int commentTotal) {
        // The helper reports the total here, replacing the count the caller passed in.
        mCommentNum = commentTotal;
    }

    // 上下文点击事件
    private ContextBottomDialog.OnItemClickListener onItemClickListener = new ContextBottomDialog.OnItemClickListener() {
        @Override
        public void onClick(String title, MicroShareCommentItem microShareCommentItem, boolean load) {
            // Titles are checked in the order reply, set top, cancel top, delete; top status 1
            // pins the comment and 0 unpins it.
            if (title.equals(replyTitle)) {
                mMicroCommentTabSupport.setCommentItem(microShareCommentItem, load);
            } else if (title.equals(setTopTitle)) {
                mMicroCommentTabSupport.setCommetTopStatus(microShareCommentItem, 1);
            } else if (title.equals(cancelTopTitle)) {
                mMicroCommentTabSupport.setCommetTopStatus(microShareCommentItem, 0);
            } else if (title.equals(deleteTitle)) {
                // 删除评论
                mMicroCommentTabSupport.deleteComment(microShareCommentItem);
            }
        }

        @Override
        public void onClick(String title, MicroShareCommentItem microShareCommentItem, MicroShareCommentReply microShareCommentReply) {
            // For a reply, the reply option always loads the parent comment into the input with
            // load true, and delete removes only the reply, not its parent.
            if (title.equals(replyTitle)) {
                mMicroCommentTabSupport.setCommentItem(microShareCommentItem, true);
            } else if (title.equals(deleteTitle)) {
                // 删除评论回复
                mMicroCommentTabSupport.deleteComment(microShareCommentReply);
            }
        }
    };

    @Override
    public void onItemClick(MicroShareCommentItem microShareCommentItem, boolean load) {
        // 长按点击评论内容，上下文选择
        showContextDialog(microShareCommentItem);
    }

    @Override
    public void onUpdate() {

    }

    private void initData() {
    }

    public void requestHotList() {


    }
}
