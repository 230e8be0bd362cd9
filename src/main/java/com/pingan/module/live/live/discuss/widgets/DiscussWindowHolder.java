/*
 * Drives one participant's tile in the group-discussion live view: it wraps views handed in by its
 * owner, shows either the avatar (audio) or the render view (video), and animates the tile between
 * its grid slot and a near full-width enlarged box. The owner places the tile with layoutSelf,
 * which stores the Rect and calls convert to apply the stream type, entry state, identity tag and
 * size. setVideoView and layoutSelf must both run before convert, because it reads the render
 * view's and the Rect's sizes. Once the user has entered, taps toggle enlargement and each change
 * is reported to DiscussWindowListener. Holders sort by identity and entry time, and volume and
 * network icons refresh through separate update calls.
 */
package com.pingan.module.live.live.discuss.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.live.discuss.viewinterface.ITxDiscussContract;
import com.pingan.module.live.widgets.VideoViewOutlineProvider;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holds no views of its own: every widget arrives through the constructor or setters. It doubles
 * as the click listener for the tile's overlay, avatars and render view, and as the sort key for
 * ordering tiles.
 */
public class DiscussWindowHolder implements View.OnClickListener, Comparable<DiscussWindowHolder> {
    private static final String TAG = "DiscussWindowHolder";
    public static final int TYPE_DISCUSS_AUDIO_STREAM = 1;//音频流
    public static final int TYPE_DISCUSS_VIDEO_STREAM = 2;//视频流

    /**
     * Read only by setUserIdentity for ordinary members; a user whose id equals this value gets
     * the leader tag. While it is null, no one matches.
     */
    private String leaderUserId;// 组长的用户id

    private final Context mContext;
    private View includeRootView;
    private GroupDiscussMemberEntity mMemberEntity;

    private FrameLayout mVideoRoot;
    private ImageView mAvatarIv;//头像图标
    private ImageView mAvatarIvBlur;//未进入，摄像头关闭时的背景头像
    /**
     * Overlay shown while the member has not entered; setUserEnter hides it once isEnter is true.
     */
    private final ImageView loadIv;//黑色背景
    private TextView mNameTv;//用户名称
    private TextView mTagTv;//标签
    private TextView mTagTvBottom;
    private View mVideoView;//摄像头渲染控件
    /**
     * Its measured height is the target height of the enlarged tile. The R.id.tag_has_enlarge tag
     * on it marks that an enlargement is active, so any holder given the same container is blocked
     * from enlarging at the same time.
     */
    private FrameLayout mEnlargeFl;//放大后窗口高度参照的容器

    /**
     * Chooses the branch in convert: TYPE_DISCUSS_VIDEO_STREAM shows the render view,
     * TYPE_DISCUSS_AUDIO_STREAM shows the avatars. The value is changed only through setType and
     * takes effect on the next convert.
     */
    private int mType = TYPE_DISCUSS_AUDIO_STREAM;//当前窗口传递进来的是音频还是视频
    private ITxDiscussContract.ITxLiveDiscussView mDiscussView;

    /**
     * Gate for all size toggling: scaleContent ignores taps while this is false, and convert
     * collapses an enlarged audio tile whose user has left.
     */
    private boolean isEnter;
    /**
     * Set by enlargeContent and reduceContent as soon as their animation starts, not when it ends,
     * so it reflects the target state during the animation.
     */
    private boolean isEnlarge;
    private boolean isPlay = true;
    /**
     * Remembers whether setUserIdentity gave this member a tag, so the size changes know whether
     * to show the top tag (small) or the bottom tag (enlarged).
     */
    private boolean isShowTag;

    /**
     * Only compared in getCompareValue; an earlier time ranks a lecturer or assistant higher.
     */
    private long mEnterTime;//进入时间
    private final ImageView mCameraIv;
    private final ImageView mVolumeIv;
    private final View mVolumeStatusView;
    private final ImageView mNetStatusIv;
    private final LinearLayout mBottomLayout;

    /**
     * Grid slot from the owner's layout; left and top become the translation, viewWidth and
     * viewHeight the small size. It is null until layoutSelf runs.
     */
    private DiscussViewLayout.Rect mRect;
    private DiscussWindowListener mListener;

    private final int volumeSmallSize = 12;//小窗口音量状态的尺寸
    private final int volumeBigSize = 43;//大窗口音量状态的尺寸

    /**
     * Avatar edge in px for the small tile, set in the constructor from 90dp; the animations
     * interpolate between this and avatarBigSize.
     */
    private int avatarSmallSize = 0;
    private int avatarBigSize = 0;

    public DiscussWindowHolder(Context context, View view,
                               GroupDiscussMemberEntity entity,
                               FrameLayout videoRoot,
                               ImageView avatarIv,
                               ImageView avatarIvBlur,
                               TextView nameTv,
                               TextView tagTv,
                               TextView tagTvBottom,
                               FrameLayout enlargeFl,
                               ImageView loading,
                               ImageView volumeIv,
                               View volumeStatusView,
                               ImageView cameraIv,
                               ImageView netStatusIv,
                               LinearLayout bottomLayout) {
        // The context is later cast to Activity in convert, so it must be an Activity.
        mContext = context;
        includeRootView = view;
        mMemberEntity = entity;
        mVideoRoot = videoRoot;
        mAvatarIv = avatarIv;
        mAvatarIvBlur = avatarIvBlur;
        mNameTv = nameTv;
        mTagTv = tagTv;
        mTagTvBottom = tagTvBottom;
        loadIv = loading;
        mEnlargeFl = enlargeFl;


        mVolumeIv = volumeIv;
        mVolumeStatusView = volumeStatusView;
        mCameraIv = cameraIv;
        mNetStatusIv = netStatusIv;
        mBottomLayout = bottomLayout;

        // Registers taps on the overlay and both avatars; the render view is only registered
        // later, in setVideoView.
        attachListener();

        // The tile starts hidden; the owner shows it through setHolderVisible.
        setHolderVisible(View.GONE);
        avatarSmallSize = SizeUtils.dp2px(90);
        avatarBigSize = SizeUtils.dp2px(150);
    }

    public void attachView(ITxDiscussContract.ITxLiveDiscussView view) {
        mDiscussView = view;
    }


    public long getmEnterTime() {
        return mEnterTime;
    }

    public void setmEnterTime(long mEnterTime) {
        this.mEnterTime = mEnterTime;
    }

    final private int[] volumeImages = {
            R.drawable.xjl_live_volume_state_one,
            R.drawable.xjl_live_volume_state_two,
            R.drawable.xjl_live_volume_state_three,
            R.drawable.xjl_live_volume_state_four,
            R.drawable.xjl_live_volume_state_five,
    };

    private void attachListener() {
        loadIv.setOnClickListener(this);
        mAvatarIv.setOnClickListener(this);
        mAvatarIvBlur.setOnClickListener(this);
        // The camera button only forwards to the attached discuss view; before attachView it does
        // nothing.
        mCameraIv.setOnClickListener(v -> {
                    if (mDiscussView != null) {
                        mDiscussView.switchCamera();
                    }
                }
        );
    }

    /**
     * Passing true first collapses an enlarged tile, then convert applies the small layout.
     * layoutSelf always passes true, so a relayout never leaves a tile enlarged.
     */
    public void convert(boolean b) {
        // Skips all view work while the Activity is finishing, before any Glide or layout call.
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        if (b) {
            if (isEnlarge) {
                reduceContent();
            }
        }
        convert();
    }

    public void convert() {
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        DiscussViewLayout.Rect rect = mRect;
        // Video branch: the avatars give way to the render view, which is clipped to a rounded
        // outline. VideoViewOutlineProvider.getInstance is always called with 10.
        if (mType == TYPE_DISCUSS_VIDEO_STREAM) {
            //头像图片
            mAvatarIv.setVisibility(View.INVISIBLE);
            //未进入时摄像头关闭时的头像
            mAvatarIvBlur.setVisibility(View.INVISIBLE);

            //摄像头渲染控件
            mVideoView.setVisibility(View.VISIBLE);
            ViewOutlineProvider vop = VideoViewOutlineProvider.getInstance(10);
            mVideoView.setOutlineProvider(vop);
            mVideoView.setClipToOutline(true);

            // The switch-camera button appears only on the tile of the local user; it is never
            // hidden again in this branch.
            if (ObjectUtils.equals(mMemberEntity.getUserId(), MySelfInfo.getInstance().getId())) {
                mCameraIv.setVisibility(View.VISIBLE);
            }
        } else if (mType == TYPE_DISCUSS_AUDIO_STREAM) {
            //头像图片
            mAvatarIv.setVisibility(View.VISIBLE);
            //未进入时摄像头关闭时的头像
            mAvatarIvBlur.setVisibility(View.VISIBLE);
            ViewOutlineProvider vop = VideoViewOutlineProvider.getInstance(10);
            mAvatarIvBlur.setOutlineProvider(vop);
            mAvatarIvBlur.setClipToOutline(true);

            //切换摄像头按钮
            mCameraIv.setVisibility(View.INVISIBLE);

            // In the audio branch the render view may still be unset, hence the null check here.
            // The size code further down reads it without a check.
            if (mVideoView != null) {
                mVideoView.setVisibility(View.INVISIBLE);
            }
            // An enlarged audio tile whose user has left is shrunk back to its slot.
            if (isEnlarge) {
                if (!isEnter) {
                    reduceContent();
                }
            }
        }
        // Order matters: setUserEnter may hide mAvatarIv after the type branch showed it, and the
        // identity tag is set before the size code decides which tag to show.
        setUserEnter();
        setUserIdentity(mMemberEntity.getIdentity());
        Glide.with(mContext).
                load(mMemberEntity.getUserPhoto())
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .bitmapTransform(new CircleCropTransformation(mContext))
                .into(mAvatarIv);
        mNameTv.setText(mMemberEntity.getUserName());

        // getMeasuredHeight returns 0 until mEnlargeFl has been measured, so an enlarged tile laid
        // out earlier would get zero height. largeSize is the screen width less 2dp on each side.
        int enlargeHeight = mEnlargeFl.getMeasuredHeight();
        int largeSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(4);
        ViewGroup.LayoutParams vvLayoutParams = mVideoView.getLayoutParams();
        ViewGroup.LayoutParams vrLayoutParams = mVideoRoot.getLayoutParams();
        ViewGroup.LayoutParams realLayoutParams = includeRootView.getLayoutParams();
        // The render view, the video root and the tile root all get the same size. When enlarged,
        // the bottom tag replaces the top tag; when small, the reverse.
        if (isEnlarge) {
            vvLayoutParams.width = largeSize;
            vvLayoutParams.height = enlargeHeight;
            vrLayoutParams.width = largeSize;
            vrLayoutParams.height = enlargeHeight;
            realLayoutParams.width = largeSize;
            realLayoutParams.height = enlargeHeight;
            if (isShowTag) {
                mTagTvBottom.setVisibility(View.VISIBLE);
            }
            mTagTv.setVisibility(View.INVISIBLE);
        } else {
            // When not enlarged, the size comes from mRect, so layoutSelf must have run before
            // this point.
            vvLayoutParams.width = rect.viewWidth;
            vvLayoutParams.height = rect.viewHeight;
            vrLayoutParams.width = rect.viewWidth;
            vrLayoutParams.height = rect.viewHeight;
            realLayoutParams.width = rect.viewWidth;
            realLayoutParams.height = rect.viewHeight;
            if (isShowTag) {
                mTagTv.setVisibility(View.VISIBLE);
            }
            mTagTvBottom.setVisibility(View.GONE);
        }

        mVideoView.setLayoutParams(vvLayoutParams);
        mVideoRoot.setLayoutParams(vrLayoutParams);
        includeRootView.setLayoutParams(realLayoutParams);
    }

    /**
     * 设置老师学生进入状态
     */
    private void setUserEnter() {
        // The overlay shares the same rounded outline as the render view and the blurred avatar.
        ViewOutlineProvider vop = VideoViewOutlineProvider.getInstance(10);
        loadIv.setOutlineProvider(vop);
        loadIv.setClipToOutline(true);
        loadIv.setVisibility(isEnter ? View.INVISIBLE : View.VISIBLE);
        // After entry, the blurred avatar uses a blurred copy of the photo (radius 15). Before
        // entry it shows the plain photo and the round avatar is hidden, so only the overlay and
        // the plain photo remain visible.
        if (isEnter) {
            Glide.with(mContext).
                    load(mMemberEntity.getUserPhoto())
                    .bitmapTransform(new BlurTransformation(mContext, 15))
                    .into(mAvatarIvBlur);
        } else {
            mAvatarIv.setVisibility(View.INVISIBLE);
            Glide.with(mContext).
                    load(mMemberEntity.getUserPhoto())
                    .into(mAvatarIvBlur);
        }
    }


    /**
     * Places the tile with translations instead of layout margins, which lets the enlarge
     * animation slide it by changing the translation alone.
     */
    public void layoutSelf(DiscussViewLayout.Rect rect) {
        mRect = rect;
        includeRootView.setTranslationX(rect.left);
        includeRootView.setTranslationY(rect.top);

        ViewGroup.LayoutParams vrLayoutParams = mVideoRoot.getLayoutParams();
        vrLayoutParams.width = rect.viewWidth;
        // The video root is first set to a square of viewWidth; the convert(true) call below then
        // sets its height to rect.viewHeight.
        vrLayoutParams.height = rect.viewWidth;
        mVideoRoot.setLayoutParams(vrLayoutParams);
        convert(true);
    }

    @Override
    public void onClick(View view) {
        // 省去多次快速点击
        ViewClickLock.target(view);


        // Taps on any of the four registered views toggle the tile size. The render view counts
        // only after setVideoView has registered it.
        if (view == mVideoView || view == loadIv || view == mAvatarIv || view == mAvatarIvBlur) {
            scaleContent();
        }
    }

    private void scaleContent() {
        // Before the user enters, taps are ignored and the tile stays in its slot.
        if (!isEnter) {
            return;
        }

        if (!isEnlarge) {
            enlargeContent();
        } else {
            reduceContent();
        }
    }

    /**
     * 放大窗口
     */
    private void enlargeContent() {
        // If the shared container is already tagged true, an enlargement is in progress and this
        // call returns with no change.
        Object tag = mEnlargeFl.getTag(R.id.tag_has_enlarge);
        if (tag instanceof Boolean) {
            if ((Boolean) tag) {
                return;
            }
        }
        DiscussViewLayout.Rect rect = mRect;
        mEnlargeFl.setTag(R.id.tag_has_enlarge, true);
        mVideoView.setClipToOutline(false);
        // Raised above the other tiles so the growing tile covers them rather than sliding
        // underneath.
        includeRootView.bringToFront();
        mBottomLayout.setVisibility(View.INVISIBLE);
        // The start width is the root's current width, not rect.viewWidth, so the animation starts
        // from whatever size the tile currently has.
        int smallSize = mVideoRoot.getLayoutParams().width; //看这个控件的内容物大小
        int largeSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(4);
        int enlargeHeight = mEnlargeFl.getMeasuredHeight();
        XJLLog.e(TAG, "enlargeHeight:" + enlargeHeight + "，largeSize:" + largeSize);
        // Animates width from smallSize to largeSize over 300 ms. Each frame also moves the tile
        // from its slot to the top-left, 2dp from the left edge.
        ValueAnimator smallToLargeAnimator = ValueAnimator.ofInt(smallSize, largeSize).setDuration(300);
        smallToLargeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        smallToLargeAnimator.addUpdateListener(animation -> {

            final float fraction = animation.getAnimatedFraction();
            // At fraction 0 X is rect.left plus 2dp; at fraction 1 it is 2dp, which centres the
            // largeSize box on screen. Y runs from rect.top to 0.
            includeRootView.setTranslationX(rect.left * (1 - fraction) + SizeUtils.dp2px(2));
            includeRootView.setTranslationY(rect.top * (1 - fraction));
            final int width = (Integer) animation.getAnimatedValue();


            //VideoRoot 使用这个控件对内容物进行宽度控制，然后设置高度
            ViewGroup.LayoutParams vrLayoutParams = mVideoRoot.getLayoutParams();
            vrLayoutParams.width = width;
            // Keeps the enlarged aspect ratio on every frame, reaching enlargeHeight at width
            // largeSize. Example: small 356, large 1076, enlargeHeight 1500 gives a start height
            // of 356*1500/1076 = 496.
            vrLayoutParams.height = width * enlargeHeight / largeSize;
            mVideoRoot.setLayoutParams(vrLayoutParams);

            ViewGroup.LayoutParams avatarIvParams = mAvatarIv.getLayoutParams();
            // Grows the round avatar linearly from 90dp to 150dp with the same fraction.
            int enlargeAvatarHeight = (int) (avatarSmallSize + (avatarBigSize - avatarSmallSize) * fraction);
            avatarIvParams.width = avatarIvParams.height = enlargeAvatarHeight;
            mAvatarIv.setLayoutParams(avatarIvParams);
        });
        smallToLargeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The bottom bar and bottom tag come back only when the animation ends, so they
                // are not drawn while the tile is resizing.
                mBottomLayout.setVisibility(View.VISIBLE);
                mAvatarIvBlur.postInvalidate();
                if (isShowTag) {
                    mTagTvBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        smallToLargeAnimator.start();

        // The render view and the tile root jump to their final size at once; only the video root
        // is animated, so it sets what is visible on each frame.
        ViewGroup.LayoutParams vvLayoutParams = mVideoView.getLayoutParams();
        vvLayoutParams.width = largeSize;
        vvLayoutParams.height = enlargeHeight;
        mVideoView.setLayoutParams(vvLayoutParams);
        ViewGroup.LayoutParams realLayoutParams = includeRootView.getLayoutParams();
        realLayoutParams.width = largeSize;
        realLayoutParams.height = enlargeHeight;
        includeRootView.setLayoutParams(realLayoutParams);
        mTagTv.setVisibility(View.INVISIBLE);
        isEnlarge = true;
        // The listener is told as soon as the animation starts, not when it finishes.
        if (mListener != null) {
            mListener.onDiscussWindowRootClick(true);
        }
    }

    /**
     * 缩小窗口
     */
    private void reduceContent() {
        // Clears the shared flag at the start, so an enlargement can begin again while this shrink
        // is still animating.
        mEnlargeFl.setTag(R.id.tag_has_enlarge, false);
        DiscussViewLayout.Rect rect = mRect;
        // The target is the stored slot width, so mRect must be set.
        int smallSize = rect.viewWidth;
        int largeSize = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(4);
        // Example: large 1076, small 356 gives (1076-356)/200 = 3 px, so frames within 6 px of the
        // end snap the render view.
        int averageStep = (largeSize - smallSize) / 200;
        //              垂直方向面的尺寸
        int enlargeHeight = mEnlargeFl.getMeasuredHeight();
        mBottomLayout.setVisibility(View.INVISIBLE);
        XJLLog.e(TAG, "enlargeHeight:" + enlargeHeight);
        // Runs width back from largeSize to smallSize in 200 ms with the default interpolator. The
        // translation returns from 0 to rect.left and rect.top.
        ValueAnimator largeToSmallAnimator = ValueAnimator.ofInt(largeSize, smallSize).setDuration(200);
        largeToSmallAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float fraction = animation.getAnimatedFraction();
                includeRootView.setTranslationX(rect.left * (fraction));
                includeRootView.setTranslationY(rect.top * (fraction));
                final int width = (Integer) animation.getAnimatedValue();

                ViewGroup.LayoutParams vrLayoutParams = mVideoRoot.getLayoutParams();
                vrLayoutParams.width = width;
                // 高度随宽度按比例从放大高度过渡到小窗口尺寸
                vrLayoutParams.height = (int) (enlargeHeight + (rect.viewHeight - enlargeHeight) * fraction);
                mVideoRoot.setLayoutParams(vrLayoutParams);


                ViewGroup.LayoutParams vvLayoutParams = mVideoView.getLayoutParams();
                // 动画接近结束时将摄像头控件的宽、高缩小到窗口的宽
                if (Math.abs(width - smallSize) < averageStep * 2) {
                    // 考虑到动画帧差问题，此处小于到averageStep*2也可以接受
                    vvLayoutParams.width = width;
                    // The render view stays at full size until the last frames, then takes the
                    // current width as both its width and height.
                    vvLayoutParams.height = width;
                    mVideoView.setLayoutParams(vvLayoutParams);
                }

                ViewGroup.LayoutParams avatarIvParams = mAvatarIv.getLayoutParams();
                // Shrinks the avatar back from 150dp to 90dp as the fraction runs from 0 to 1.
                int enlargeAvatarHeight = (int) (avatarBigSize - (avatarBigSize - avatarSmallSize) * fraction);
                avatarIvParams.width = avatarIvParams.height = enlargeAvatarHeight;
                mAvatarIv.setLayoutParams(avatarIvParams);
            }
        });
        largeToSmallAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // The tile root returns to the slot size only at the end, while the video root
                // was animated there frame by frame.
                ViewGroup.LayoutParams rlLayoutParams = includeRootView.getLayoutParams();
                rlLayoutParams.width = rect.viewWidth;
                rlLayoutParams.height = rect.viewHeight;
                includeRootView.setLayoutParams(rlLayoutParams);

                if (isShowTag) {
                    mTagTv.setVisibility(View.VISIBLE);
                }
                // The rounded clip turned off by enlargeContent is restored once the tile is small
                // again.
                mVideoView.setClipToOutline(true);
                mBottomLayout.setVisibility(View.VISIBLE);
            }
        });
        largeToSmallAnimator.start();
        // The bottom tag is hidden at once, and the top tag returns at the end of the animation.
        mTagTvBottom.setVisibility(View.GONE);
        isEnlarge = false;
        if (mListener != null) {
            mListener.onDiscussWindowRootClick(false);
        }
    }

    /**
     * identity must be non-null, since a switch on a null String throws. Values other than "1",
     * "3" and "4" leave the tags and isShowTag unchanged.
     */
    private void setUserIdentity(String identity) {
        /* 身份：1 讲师，3 普通用户，4 助教 */
        switch (identity) {
            // Lecturer: both tags get the host text and the same background, and the tag is shown.
            case "1":
                mTagTv.setText(mContext.getResources().getString(R.string.xjl_live_live_host));
                mTagTvBottom.setText(mContext.getResources().getString(R.string.xjl_live_live_host));

                mTagTv.setBackgroundResource(R.drawable.xjl_live_bg_stroke_fd8c63_c2_315);
                mTagTvBottom.setBackgroundResource(R.drawable.xjl_live_bg_stroke_fd8c63_c2_315);

                mTagTv.setVisibility(View.VISIBLE);
                isShowTag = true;
                break;
            // An ordinary member shows no tag unless their id equals leaderUserId. The leader text
            // is set only on the top tag, while the bottom tag keeps whatever it held before.
            case "3":
                // 普通会员，不需要显示标签
                mTagTv.setVisibility(View.INVISIBLE);
                isShowTag = false;
                // 如果是组长，特殊显示组长标记
                if (mMemberEntity.getUserId().equals(leaderUserId)) {
                    mTagTv.setVisibility(View.VISIBLE);
                    mTagTv.setText(R.string.zn_live_live_user_tag_leader);
                    isShowTag = true;
                }

                break;
            case "4":
                mTagTv.setVisibility(View.VISIBLE);
                mTagTv.setBackgroundResource(R.drawable.xjl_live_bg_stroke_4a90e2_c2);
                mTagTv.setText(mContext.getResources().getString(R.string.xjl_live_live_assistant2));

                mTagTvBottom.setBackgroundResource(R.drawable.xjl_live_bg_stroke_4a90e2_c2);
                mTagTvBottom.setText(mContext.getResources().getString(R.string.xjl_live_live_assistant2));

                isShowTag = true;
                break;
        }
    }

    public void setHolderVisible(int visibility) {
        includeRootView.setVisibility(visibility);
    }

    /**
     * 渲染控件为TXCloudVideoView时将窗口置于最前
     */
    public void setVideoViewZOrder() {
        // Applied only when the render view is a TXCloudVideoView; for any other render view, or
        // while either view is null, nothing changes.
        View videoView = mVideoView;
        View realRoot = includeRootView;

        if (videoView != null && realRoot != null) {
            if (videoView instanceof TXCloudVideoView) {
                realRoot.bringToFront();
            }
        }
    }

    public GroupDiscussMemberEntity getmMemberEntity() {
        return mMemberEntity;
    }

    public void setmMemberEntity(GroupDiscussMemberEntity mMemberEntity) {
        this.mMemberEntity = mMemberEntity;
    }

    public FrameLayout getmVideoRoot() {
        return mVideoRoot;
    }

    public void setVideoRoot(FrameLayout videoRoot) {
        mVideoRoot = videoRoot;
    }

    public ImageView getAvatarIv() {
        return mAvatarIv;
    }

    public void setAvatarIv(ImageView avatarIv) {
        mAvatarIv = avatarIv;
    }

    public TextView getNameTv() {
        return mNameTv;
    }

    public void setNameTv(TextView nameTv) {
        mNameTv = nameTv;
    }

    public TextView getTagTv() {
        return mTagTv;
    }

    public void setTagTv(TextView tagTv) {
        mTagTv = tagTv;
    }

    public View getVideoView() {
        return mVideoView;
    }

    public void setVideoView(View videoView) {
        mVideoView = videoView;
        // Also registers the render view as a tap target for toggling size; the argument must be
        // non-null.
        mVideoView.setOnClickListener(this);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        // Only stores the type; call convert afterwards to show the change.
        XJLLog.d(TAG, " setType---->修改窗口音视频类型" + type);
        mType = type;
    }

    public View getIncludeRootView() {
        return includeRootView;
    }

    public void setIncludeRootView(View includeRootView) {
        this.includeRootView = includeRootView;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public FrameLayout getmEnlargeFl() {
        return mEnlargeFl;
    }

    public void setmEnlargeFl(FrameLayout mEnlargeFl) {
        this.mEnlargeFl = mEnlargeFl;
    }

    public boolean isEnter() {
        return isEnter;
    }

    public void setEnter(boolean enter) {
        isEnter = enter;
    }


    public void setDiscussWindowHolderListener(DiscussWindowListener discussWindowHolderListener) {
        mListener = discussWindowHolderListener;
    }

    public boolean isEnlarge() {
        return isEnlarge;
    }

    public void setEnlarge(boolean enlarge) {
        isEnlarge = enlarge;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * 按身份及进入时间排序，比较值高的排在前面：
     * 主讲人 > 讲师 > 助教 > 其他
     */
    @Override
    public int compareTo(DiscussWindowHolder discussWindowHolder) {
        // The arguments are swapped so that a higher value sorts first, giving descending order in
        // a sorted list.
        return Integer.compare(discussWindowHolder.getCompareValue(this), getCompareValue(discussWindowHolder));
    }

    /**
     * Ranks this holder relative to the argument: 6 for the host id in CurLiveInfo.hostID, 5 or 4
     * for identity "1", 3 or 2 for identity "4", otherwise 0. The higher value of each pair goes
     * to the one who entered strictly earlier. Example: a lecturer entering at 100 against one at
     * 200 gets 5, and at equal times gets 4. A null argument yields 0.
     */
    public int getCompareValue(DiscussWindowHolder discussWindowHolder) {
        if (discussWindowHolder == null) {
            return 0;
        }
        GroupDiscussMemberEntity entity = getmMemberEntity();
        final String zhujiangIdentity = "1";
        final String zhulinIdentity = "4";
        if (ObjectUtils.equals(entity.getUserId(), CurLiveInfo.hostID)) {
            //优先级第一：主讲人为6
            return 6;
        } else if (ObjectUtils.equals(entity.getIdentity(), zhujiangIdentity)) {
            //讲师先进入返回5，否则返回4
            if (getmEnterTime() < discussWindowHolder.getmEnterTime()) {
                return 5;
            } else {
                return 4;
            }
        } else if (ObjectUtils.equals(entity.getIdentity(), zhulinIdentity)) {
            //助教先进入返回3，否则返回2
            if (getmEnterTime() < discussWindowHolder.getmEnterTime()) {
                return 3;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * 更新音量状态
     * @param volume 音量
     */
    public void updateVolumeState(int volume) {
        // For the local user, a capture volume of 1 or less shows the muted icon and returns,
        // whatever volume was passed in.
        if (mMemberEntity != null && ObjectUtils.equals(mMemberEntity.getUserId(), MySelfInfo.getInstance().getId())) {
            int audioVolume = TRTCCloud.sharedInstance(mContext).getAudioCaptureVolume();
            if (audioVolume <= 1) {
                mVolumeIv.setImageResource(R.drawable.xjl_live_volume_state_speak_mute);
                mVolumeStatusView.setVisibility(View.INVISIBLE);
                return;
            }
        }

        if (mVolumeIv != null) {
            // Volumes below 2 show the paused icon and remove the speaking indicator from layout;
            // 2 and above show the speaking icon and indicator.
            if (volume < 2) {
                mVolumeIv.setImageResource(R.drawable.xjl_live_volume_state_speak_pause);
                mVolumeStatusView.setVisibility(View.GONE);
            } else {
                mVolumeIv.setImageResource(R.drawable.xjl_live_volume_state_speak_ing);
                mVolumeStatusView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void updateNetStatus(int netStatus) {
        if (mNetStatusIv == null) {
            return;
        }
        mNetStatusIv.setVisibility(View.VISIBLE);
        // Values of 2 or less pick the high icon, 5 or more the low icon, and 3 to 4 the mid icon.
        // Calling this also makes the icon visible.
        if (netStatus <= 2) {
            mNetStatusIv.setBackgroundResource(R.drawable.xjl_live_net_status_high);
        } else if (netStatus >= 5) {
            mNetStatusIv.setBackgroundResource(R.drawable.xjl_live_net_status_low);
        } else {
            mNetStatusIv.setBackgroundResource(R.drawable.xjl_live_net_status_mid);
        }
    }

    /**
     * Receives true when a tile starts enlarging and false when it starts shrinking, in each case
     * right after its animation starts.
     */
    public interface DiscussWindowListener {
        void onDiscussWindowRootClick(boolean isEnlarge);
    }
}
