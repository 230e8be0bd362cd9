/*
 * Drives the like (heart) button of one small-video item and a pool of floating heart animations.
 * initView builds a cache of up to ten animation views that is filled on demand inside the heart
 * animation layout, and initItemView binds the item's heart icon, count text and click area. A
 * heart click may first send an analytics event, then passes the showHeart and network checks, and
 * requestHeart sends a praise toggle through a new MicroSharePraiseController. That controller's
 * listener flips the item's praise flag and count, refreshes the icon and text, copies the result
 * to every list entry with the same code and posts an EssayNotifyEvent on the default EventBus.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.os.Build;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.base.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.callback.XJLCallBack;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.ui.svga.SvgaParseHelper;
import com.pingan.course.module.microshare.essay.activity.controller.MicroSharePraiseController;
import com.pingan.course.module.microshare.essay.activity.listener.IMicroSharePraiseListener;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEntity;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEvent;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.part.event.NToastEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoNotLoveShowEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSingleTapEvent;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;
import com.pingan.course.module.smallvideo.util.SmallVideoUtil;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoHeartPart extends BaseSmallVideoPart {
    private static final String TAG = "SmallVideoHeartPart";

    private LinearLayout mHeartLayout;
    private SVGAImageView mHeartSVGAView;
    private TextView mHeartTextView;

    private RelativeLayout mClickLayout;
    private SvgaParseHelper svgaParseHelper;
    private MicroSharePraiseController mPraiseController;

    //飘爱心动画
    private final int maxCacheSize = 10;
    /**
     * Incremented before each floating heart, so starting at -1 makes the first slot key "0".
     */
    private int useIndex = -1;
    /**
     * Must match the 150 dp size that addRandomView gives pooled views, because locationHeartView
     * subtracts half of this size to centre a view on the touch point.
     */
    private final int heartAnimWidth = 150;
    private final int heartAnimHeight = 150;
    private RelativeLayout mHeartAnimLayout;
    /**
     * Keyed by the slot strings "0" to "9". A missing key makes get() call create(), which builds
     * and attaches a new view, so each slot is built once and then reused.
     */
    private LruCache<String, SVGAImageView> randomViewCache;

    /**
     * Shows the heart view, drops any view animation and sets the selected or plain drawable from
     * getIsMyLike(). It does nothing until both an item and the heart view exist.
     */
    private final XJLCallBack animCallback = new XJLCallBack() {
        @Override
        public void onCallBack() {
            if (getSmallVideoItem() != null && mHeartSVGAView != null) {
                mHeartSVGAView.setVisibility(View.VISIBLE);
                mHeartSVGAView.clearAnimation();
                mHeartSVGAView.setImageResource(getSmallVideoItem().getIsMyLike() ? R.drawable.small_video_heart_selected : R.drawable.small_video_heart);
            }
        }
    };

    public SmallVideoHeartPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();
        svgaParseHelper = new SvgaParseHelper();

        mHeartAnimLayout = (RelativeLayout) findViewById(R.id.rl_small_video_heart_anim);
        // LruCache counts each entry as size 1 by default, so a maximum of 10 holds all ten slot
        // keys and nothing is evicted. After the first round, every get() returns an existing
        // view.
        randomViewCache = new LruCache<String, SVGAImageView>(maxCacheSize) {
            @Override
            protected SVGAImageView create(String key) {
                SVGAImageView svgaImageView = addRandomView();
                return svgaImageView;
            }
        };

    }

    @Override
    public void initItemView() {
        super.initItemView();
        mClickLayout = (RelativeLayout) mItemView.findViewById(R.id.rl_click);
        // Runs right after the lookup because adjustClickLayout reads mClickLayout's layout
        // params.
        adjustClickLayout();

        mHeartLayout = (LinearLayout) mItemView.findViewById(R.id.ll_small_video_heart);
        mHeartSVGAView = (SVGAImageView) mItemView.findViewById(R.id.svga_small_video_heart);
        mHeartTextView = (TextView) mItemView.findViewById(R.id.tv_small_video_heart);
        attachItemListener();
    }

    private void attachItemListener() {
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                XJLLog.i(TAG, "单击事件");
                sendEvent(new SmallVideoSingleTapEvent());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                XJLLog.i(TAG, "双击事件");
                int xPos = (int) e.getX();
                int yPos = (int) e.getY();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                SmallVideoNotLoveShowEvent nLongPressEvent = new SmallVideoNotLoveShowEvent();
                nLongPressEvent.setShow(true);
                sendEvent(nLongPressEvent);
            }
        });

        mHeartSVGAView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When dispatchExist reports the tipPrise case as handled, the click ends here and
                // no praise request is made.
                if (dispatchExist(tipPrise, false)) {
                    return;
                }

                clickHeart();
            }
        });
    }

    private void clickHeart() {
        // The analytics event goes out before the showHeart and network checks, so it is recorded
        // even when no request follows.
        if (CurSmallVideoInfo.isZhiNiao()) {
            EventHelp.create(getString(R.string.zn_small_video_id), getString(R.string.zn_small_video_heart))
                    .put(getString(R.string.key_video_id), getSmallVideoItem().getShortVideoId())
                    .put(getString(R.string.key_video_title), getSmallVideoItem().getTitle()).send(getString(R.string.zn_small_video_view));
        }

        if (!CurSmallVideoInfo.showHeart()) {
            return;
        }

        // Offline, a network error toast is routed to the support part and the praise state is
        // left unchanged.
        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new NToastEvent(R.string.network_error));
        } else {
            requestHeart();
        }
    }

    private void clickHeart(int x, int y) {
        if (!CurSmallVideoInfo.showHeart()) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new NToastEvent(R.string.network_error));
        } else {
            // Only an unliked video plays the heart SVGA on the icon and sends a request. A tap on
            // an already liked video still shows a floating heart but never unlikes it.
            if (!getSmallVideoItem().getIsMyLike()) {
                mHeartSVGAView.setImageResource(0);
                SmallVideoUtil.startAnim(getActivity(), mHeartSVGAView, "smallvideo/small_video_heart.svga", R.drawable.small_video_heart_selected);
            }

            startHeartAnim(false, x, y);

            if (!getSmallVideoItem().getIsMyLike()) {
                requestHeart();
            }
        }
    }

    /**
     * 开爱心动画
     *
     * @param centerAnim 是居中创建还是位置创建
     * @param x
     * @param y
     */
    private void startHeartAnim(boolean centerAnim, int x, int y) {
        // Calls 1 to 10 use keys "0" to "9", and call 11 (useIndex 10) reuses the view under key
        // "0".
        useIndex++;
        SVGAImageView svgaView = randomViewCache.get(String.valueOf(useIndex % 10));

        // Centring clears the margins and adds CENTER_IN_PARENT, while location mode removes that
        // rule and places the view by margins, so one pooled view can switch between the two
        // modes.
        if (centerAnim) {
            centerHeartView(svgaView);
        } else {
            locationHeartView(svgaView, x, y);
        }

        int range = 20;
        rotateHeartView(svgaView, range);//添加一个旋转角度动画

        final String assetsName = "smallvideo/small_video_heart_random.svga";

        XJLCallBack xjlCallBack = new XJLCallBack() {
            @Override
            public void onCallBack() {

            }
        };

        SmallVideoUtil.startAnim(getActivity(), svgaView, assetsName, xjlCallBack);
    }

    /**
     * 位置创建
     */
    private void locationHeartView(SVGAImageView suInfoAnimView, int xPos, int yPos) {
        // Margins put the view's centre on the touch point. If dp2pix gives 300 px and the touch
        // is at (500, 800), leftMargin becomes 350 and topMargin 650. A touch near the top or left
        // edge gives a negative margin.
        int widthPix = SizeUtils.dp2pix(getActivity(), heartAnimWidth);
        int heightPix = SizeUtils.dp2pix(getActivity(), heartAnimHeight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) suInfoAnimView.getLayoutParams();
        layoutParams.leftMargin = xPos - widthPix / 2;
        layoutParams.topMargin = yPos - heightPix / 2;
        // RelativeLayout.LayoutParams.removeRule exists only from API 17, so on older devices a
        // CENTER_IN_PARENT rule set by centerHeartView stays in place.
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        }
        suInfoAnimView.setLayoutParams(layoutParams);
    }

    /**
     * 居中创建
     */
    private void centerHeartView(SVGAImageView suInfoAnimView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) suInfoAnimView.getLayoutParams();
        // Margins are zeroed so offsets left by an earlier locationHeartView call do not shift the
        // centred view.
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        suInfoAnimView.setLayoutParams(layoutParams);
    }

    /**
     * 旋转
     *
     * @param animatedImageView
     */
    private void rotateHeartView(SVGAImageView animatedImageView, int range) {
        //-range - range之间随机
        int rotation = (int) (Math.random() * (range * 2)) - range;
        // Math.random() lies in [0, 1), so with range 20 the product is below 40, the cast
        // truncates it to 0..39, and subtracting 20 gives a whole-degree tilt from -20 to 19. The
        // pivot is set to the view's current centre.
        animatedImageView.setPivotX(animatedImageView.getWidth() / 2);
        animatedImageView.setPivotY(animatedImageView.getHeight() / 2);
        animatedImageView.setRotation(rotation);
    }

    /**
     * The listener is bound to one item. On success it sets that item's state locally to the
     * state requested and does not read anything from result.
     */
    private IMicroSharePraiseListener getListener(final MicroShareVideoItem microShareVideoItem) {
        final boolean targetPraise = !microShareVideoItem.isPraise();
        return new IMicroSharePraiseListener() {
            @Override
            public void onPraiseSuccess(int code, Object result) {
                // If the item is not yet in the requested state, the count changes first, using
                // the old flag: a liked item loses one and an unliked item gains one. Only then
                // is the flag set to the requested state.
                if (microShareVideoItem.isPraise() != targetPraise) {
                    if (microShareVideoItem.isPraise()) {
                        microShareVideoItem.downPraiseNum();
                    } else {
                        microShareVideoItem.addPraiseNum();
                    }
                    microShareVideoItem.setPraise(targetPraise);
                }

                // The text, icon, list copies and EventBus notice all read the updated item, so
                // they must follow the update above.
                mHeartTextView.setText(microShareVideoItem.getBrowsePraiseNum());

                updateOtherItemLike(microShareVideoItem);
                XJLLog.d(TAG, "EssayNotifyEvent send video Event");
                //发送给对应的item
                EssayNotifyEntity essayNotifyEntity = new EssayNotifyEntity(microShareVideoItem.code, microShareVideoItem.getCommentNum(), microShareVideoItem.isPraise(), microShareVideoItem.praiseNum);
                EssayNotifyEvent videoNotifyEvent = new EssayNotifyEvent(essayNotifyEntity);
                EventBus.getDefault().post(videoNotifyEvent);
            }

            @Override
            public void onPraiseFail(int code, Object result) {
                // On failure no count or flag was changed, so only the icon is reset to the plain
                // heart, replacing any selected image or animation shown before the request.
                mHeartSVGAView.setImageResource(R.drawable.small_video_heart);
            }
        };
    }

    private MicroSharePraiseController getPraiseController(MicroShareVideoItem microShareVideoItem) {
        // A new controller and listener are created for every request and replace the previous
        // mPraiseController reference, so each response updates the item it was sent for.
        mPraiseController = new MicroSharePraiseController(fragment, getListener(microShareVideoItem));
        return mPraiseController;
    }

    private void requestHeart() {
        XJLLog.i(TAG, "Start to request heart......");
        // Checked again here so the request is never sent offline, whichever caller reaches it.
        if (!NetworkUtils.isNetworkConnected()) {
            sendEvent(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new NToastEvent(R.string.network_error));
            return;
        }

        final MicroShareVideoItem videoItem = getSmallVideoItem();
        // The last argument is the inverse of the current isPraise(), so the request toggles the
        // like.
        getPraiseController(videoItem).praiseMicroShare(videoItem.getCode(), 1, !videoItem.isPraise());
    }

    private void updateOtherItemLike(MicroShareVideoItem microShareVideoItem) {
        // The icon comes from the item currently shown, which is the argument itself when the
        // response belongs to the video still on screen.
        mHeartSVGAView.setImageResource(getSmallVideoItem().isPraise() ? R.drawable.small_video_heart_selected : R.drawable.small_video_heart);
        // Every list entry with an equal code gets the new praise count, and its isMyLike is set
        // from the praise flag, keeping the two flags in step.
        for (MicroShareVideoItem item : getSmallVideoList()) {
            if (StringUtils.equalsString(item.getCode(), microShareVideoItem.getCode())) {
                item.setPraiseNum(microShareVideoItem.getPraiseNum());
                item.setIsMyLike(microShareVideoItem.isPraise());
            }
        }
    }

    private void adjustClickLayout() {
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) mClickLayout.getLayoutParams();
        // Only the bottom margin changes; the other margins and rules stay as inflated.
        lps.bottomMargin = SizeUtils.dp2pix(getActivity(), 40);

        mClickLayout.setLayoutParams(lps);
    }

    @Override
    public void onDestroy() {
        // The part stops holding the fragment and the parse helper. The heart animation is cleared
        // only if initItemView has run.
        fragment = null;
        svgaParseHelper = null;

        if (null != mHeartSVGAView) {
            mHeartSVGAView.clearAnimation();
        }
    }

    private SVGAImageView addRandomView() {
        // Each new view starts GONE at 150 by 150 dp and is added to mHeartAnimLayout at once, so
        // the layout gains one child per created slot.
        SVGAImageView svgaImageView = new SVGAImageView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        float itemWidth = 150;
        float itemHeight = 150;
        layoutParams.width = SizeUtils.dp2pix(getActivity(), itemWidth);
        layoutParams.height = SizeUtils.dp2pix(getActivity(), itemHeight);
        svgaImageView.setLayoutParams(layoutParams);
        svgaImageView.setVisibility(View.GONE);

        XJLLog.i(TAG, "add random view...");
        mHeartAnimLayout.addView(svgaImageView);

        return svgaImageView;
    }

}
