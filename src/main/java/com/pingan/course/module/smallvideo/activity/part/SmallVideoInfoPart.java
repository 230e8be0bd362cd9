/*
 * Shows the author header and description of a small-video item and handles following its author.
 * initView sets up the back button, which a SmallVideoBtnEnableEvent can later show or hide.
 * initItemView binds the author views, collapses the description to three lines and installs
 * contentCallBack, which the spans built by SpanUtil use to switch between the collapsed text and
 * the full text with category and date. The follow button calls FollowApi, and a successful reply
 * is copied to every listed video by the same author and toggles the button's visibility.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.util.StringUtils;
import com.pingan.common.api.FollowApi;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.interfaces.MicroShareVideoContentCallBack;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.NToastEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoBtnEnableEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoOtherPageEvent;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;
import com.pingan.jar.utils.DateUtils;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import java.util.Locale;

/***
 * 头部作者信息部分
 */
public class SmallVideoInfoPart extends BaseSmallVideoPart {

    /**
     * Shared by both description forms: SpanUtil receives it with each span, and a true expandMark
     * expands the text while false collapses it.
     */
    private MicroShareVideoContentCallBack contentCallBack;

    /**
     * Made visible only while the description is expanded, and hidden again on collapse.
     */
    private View mUiShadow;

    public SmallVideoInfoPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();

        // In full-screen mode the status bar alpha is set to 0.
        if (CurSmallVideoInfo.isFullScreen()) {
            BarUtils.setStatusBarAlpha(getActivity(), 0);
        }

        mBackImageView = (ImageView) findViewById(R.id.iv_back);
        RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) mBackImageView.getLayoutParams();
        // Only the top margin is replaced, with 45 dp; the other margins are kept from the layout.
        flp.setMargins(flp.leftMargin, SizeUtils.dp2px(45), flp.rightMargin, flp.bottomMargin);
        mBackImageView.setLayoutParams(flp);

        mBackImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachListener() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity.
                getActivity().finish();
            }
        });
    }

    private ImageView mBackImageView;
    private ImageView mAvatarImageView;
    private TextView mAuthorTextView;
    private TextView mDevelopmentTextView;
    private TextView mAttentionView;
    private TextView mVideoDescTextView;
    private TextView mActivityTagView;

    @Override
    public void initItemView() {
        super.initItemView();

        mUiShadow = mItemView.findViewById(R.id.small_video_shadow);
        mAvatarImageView = (ImageView) mItemView.findViewById(R.id.riv_avatar);
        mAuthorTextView = (TextView) mItemView.findViewById(R.id.tv_author_name);
        mDevelopmentTextView = (TextView) mItemView.findViewById(R.id.tv_department);
        mAttentionView = (TextView) mItemView.findViewById(R.id.tv_author_attention);
        mActivityTagView = (TextView) mItemView.findViewById(R.id.tv_small_video_activity);
        mVideoDescTextView = (TextView) mItemView.findViewById(R.id.tv_small_video_name);

        // A reviewing video in the user's own review mode shows a centred tip toast each time its
        // item view is bound.
        if (CurSmallVideoInfo.isMineReview() && getSmallVideoItem().isReviewing()) {
            ToastN.show(getActivity(), R.string.small_video_reviewing_tips, Gravity.CENTER, 1);
        }

        attachItemListener();

        // Called before contentCallBack is assigned. The truncation is posted and runs after this
        // method returns, by which time the callback below exists.
        resetDescTextView(mVideoDescTextView);

        contentCallBack = expandMark -> {
            if (expandMark) {
                expandDescTextView();
            } else {
                resetDescTextView(mVideoDescTextView);
            }
        };
    }

    private static final String TAG = "SmallVideoInfoPart";

    private void resetDescTextView(final TextView textView) {
        mUiShadow.setVisibility(View.GONE);
        // Posting waits for the text to be laid out, since getLineCount() and getLayout() only
        // give real values after layout.
        textView.post(() -> {
            if (textView.getLineCount() > 3) {
                // Keeps text up to the end of the third line, drops three characters and appends
                // "...". If line three ends at index 60, characters 0 to 56 remain. Text of three
                // lines or fewer is left untouched, with no span added.
                int end = textView.getLayout().getLineEnd(2);
                String content = textView.getText().subSequence(0, end - 3).toString() + "...";
                XJLLog.i(TAG, "resultContent:" + content);
                textView.setText(SpanUtil.videoReduceContent(textView, content, contentCallBack, true));
            }
        });
    }

    private void expandDescTextView() {
        mUiShadow.setVisibility(View.VISIBLE);
        MicroShareVideoItem microShareVideoItem = getSmallVideoItem();
        String videoTitle = null;
        // An empty category name gives the content alone. Otherwise the category is wrapped in 【】
        // before it, so category A and content B give "【A】B".
        if (TextUtils.isEmpty(microShareVideoItem.getCategoryName())) {
            videoTitle = String.format(Locale.CHINA, "%s", microShareVideoItem.getContent());
        } else {
            videoTitle = String.format(Locale.CHINA, "【%s】%s", microShareVideoItem.getCategoryName(), microShareVideoItem.getContent());
        }
        // The creation date goes on its own line in yyyy-MM-dd HH:mm form.
        String desc = videoTitle + "\n" + DateUtils.toFormatDate(microShareVideoItem.getCreatedDate(), "yyyy-MM-dd HH:mm");

        // false builds the expanded form; resetDescTextView passes true for the collapsed one.
        SpannableString spannableString = SpanUtil.videoReduceContent(mVideoDescTextView, desc, contentCallBack, false);
        mVideoDescTextView.setText(spannableString);
    }


    private void attachItemListener() {
        mAvatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mAuthorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mDevelopmentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mAttentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAttention();
            }
        });

        // Returning true marks every touch as handled, so taps on the visible shadow never reach
        // the views under it.
        mUiShadow.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        super.onSmallVideoEvent(event);

        // Only SmallVideoBtnEnableEvent is handled here. It shows the back button when enabled and
        // sets it to GONE otherwise.
        if (event instanceof SmallVideoBtnEnableEvent) {
            SmallVideoBtnEnableEvent btnEvent = (SmallVideoBtnEnableEvent) event;
            mBackImageView.setVisibility(btnEvent.isEnable() ? View.VISIBLE : View.GONE);
        }
    }

    private void handleAttention() {
        final ShortVideoItem shortVideoItem = getSmallVideoItem();

        // Reported before the network check, so the analytics event is sent even when no request
        // is made.
        reportAttention();

        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new NToastEvent(R.string.network_error));
        } else {
            // An empty author id ends with the small_video_author_resigned_tips toast and no
            // request.
            if (TextUtils.isEmpty(shortVideoItem.getAuthorUserId())) {
                sendEvent(new NToastEvent(R.string.small_video_author_resigned_tips));
            } else {
                // 2 取消关注，1 关注
                XJLApiExecutor.execute(new FollowApi(shortVideoItem.getAuthorUserId(), shortVideoItem.isFollow() ? 2
                        : 1).build(), new XJLApiSubscriber<GenericResp<FollowApi.Entity>>() {

                    // The request type comes from the old follow state: 2 when already following
                    // and 1 otherwise. The reply's own type then decides the new state.
                    @Override
                    public void onNext(GenericResp<FollowApi.Entity> resp) {
                        XJLLog.e(TAG, "payAttentionTo onHttpFinish " + resp);
                        // A null reply, a missing body or an unsuccessful reply leaves the item,
                        // the list and the button unchanged.
                        if (null == resp || null == resp.getBody() || !resp.isSuccess()) {
                            return;
                        }

                        int attention;
                        // Only the string "1" counts as following; any other type, including null,
                        // gives 0.
                        if ("1".equals(resp.getBody().getType())) {
                            attention = 1;
                        } else {
                            attention = 0;
                        }
                        shortVideoItem.setIsMyFollow(attention);
                        // 更新关注数据
                        for (ShortVideoItem item : getSmallVideoList()) {
                            // Every listed video by the same author gets the new follow state, not
                            // just the current one.
                            if (StringUtils.equalsString(item.getAuthorUserId(), shortVideoItem.getAuthorUserId())) {
                                item.setIsMyFollow(attention);
                            }
                        }

                        // The follow button is shown only while not following, and the same value
                        // picks the success toast.
                        mAttentionView.setVisibility(attention == 0 ? View.VISIBLE : View.GONE);
                        int msgId = attention != 0 ? R.string.live_attention_success : R.string.live_cancel_attention_success;
                        sendEvent(new NToastEvent(msgId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: no state, view or toast changes.
                        XJLLog.e(TAG, "payAttentionTo onHttpError ");
                    }
                }, getActivity());
            }
        }
    }

    /**
     * 关注聚合上报
     */
    private void reportAttention() {
        // Sent only in ZhiNiao mode and only when an item exists, carrying the video id, title and
        // author user id.
        if (CurSmallVideoInfo.isZhiNiao() && getSmallVideoItem() != null) {
            EventHelp.create(getString(R.string.zn_small_video_id), getString(R.string.zn_small_video_attention))
                    .put(getString(R.string.key_video_id), getSmallVideoItem().getShortVideoId())
                    .put(getString(R.string.key_video_title), getSmallVideoItem().getTitle())
                    .put(getString(R.string.key_user_id), getSmallVideoItem().getAuthorUserId())
                    .send(getString(R.string.zn_small_video_view));
        }
    }

    private void toUserPage(String userId) {
        if (TextUtils.isEmpty(userId)) {
            sendEvent(new NToastEvent(R.string.small_video_author_resigned_tips));
        } else {
            sendEvent(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoOtherPageEvent());

            Fragment fragment = HisInfoFragment.newInstance(userId);
            XJLNavigation.getInstance().pushFragmentToDetail(getActivity(), fragment);
        }
    }

    @Override
    public void onDestroy() {
        // Only the fragment reference is dropped; views and contentCallBack are kept.
        fragment = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

}
