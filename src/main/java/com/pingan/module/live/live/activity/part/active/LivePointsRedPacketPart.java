/*
 * Handles points red packets in the live room: it reacts to tool clicks and incoming red-packet
 * events, shows the cover, detail and record dialogs, plays a one-shot fly-in SVGA animation, and
 * opens packets through the API. Packets for other users play the animation, and packets that
 * arrive while it plays are queued; the isRedPacketAnimPlaying flag and stopSimpleEffect work
 * through that queue one play per entry. The unopened count is kept in CurLiveInfo. It goes up
 * when the user's own packet arrives, down after a successful open, and is overwritten by the
 * server query that PointsRedPacketHelper reports back through getUnOpenRedPointsNumSuccess. After
 * these changes a RedPacketPointEvent sent to LIVE_MORE_PART refreshes the card.
 */
package com.pingan.module.live.live.activity.part.active;

import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.svga.XJLSVGACallBack;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.fragment.PointRedPacketMemberListFragment;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.RedPacketPointEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.support.OpenRedPacketCallback;
import com.pingan.module.live.live.activity.widget.redpacketpoint.LiveRedPacketPointRecordDialog;
import com.pingan.module.live.live.activity.widget.redpacketpoint.RedPacketCoverDialog;
import com.pingan.module.live.live.activity.widget.redpacketpoint.RedPacketDetailDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.RedPacketInfo;
import com.pingan.module.live.live.core.model.api.RedPacketOpenApi;
import com.pingan.module.live.live.core.presenter.PointsRedPacketHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.PointRedPacketView;
import com.pingan.module.live.live.util.LiveConstants;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间红包交互Part
 */
public class LivePointsRedPacketPart extends BaseLivePart implements OpenRedPacketCallback, PointRedPacketView.RedPoint {

    private static final String TAG = "LivePointsRedPacketPart";

    //红包飞入动画
    private static final String SVGA_LIVE_RED_PACKET_SVGA = "svga/live_red_packet.svga";

    /**
     * Created on first use and then reused; onComplete and onCancelOpenRedPacket check whether it
     * is showing to decide between refreshing it and refreshing the card.
     */
    private LiveRedPacketPointRecordDialog mRedPacketRecordDialog;
    /**
     * Created on the first animation request from the application context and kept for later
     * parses.
     */
    private SVGAParser mEffectParser;
    private SVGAImageView mRedPacketSvgaView;//红包动画view
    /**
     * Cached after the first successful parse, so later plays skip parsing entirely.
     */
    private SVGADrawable mRedPacketSvgaDrawable;
    /**
     * Set at the start of showRedPacketAnim and cleared only in stopSimpleEffect once the queue is
     * empty; while it is true, new arrivals are queued instead of starting a second play.
     */
    private volatile boolean isRedPacketAnimPlaying = false;
    /**
     * Only the number of entries matters: each entry causes one more play of the same animation,
     * and the polled RedPacketInfo is not used.
     */
    private final Queue<RedPacketInfo> mCachedRedPacketQueue = new LinkedList<>();
    private PointsRedPacketHelper pointRedPacketHelper;

    public LivePointsRedPacketPart(LiveActivity context) {
        super(context);
    }

    @Override
    public void initView() {
        // The view may be null; playRedPacketAnim and stopSimpleEffect check for that and only log
        // a warning.
        mRedPacketSvgaView = (SVGAImageView) findViewById(R.id.xjl_live_red_packet_svga);
    }

    @Override
    public void initData() {
        //刷新积分红包未领取数量
        requestUnOpenRedPacketNum();
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        if (event instanceof ToolClickEvent) {
            //直播间道具点击事件
            ToolClickEvent toolClickEvent = (ToolClickEvent) event;
            toolClickEvent.getContext();
            if (toolClickEvent.getType().equals(ToolClickEvent.EventType.POINTREDPACKET)) {
                // When the id status is 3 and the host is not broadcasting, only a toast is sent
                // to the support part and the member list is not opened.
                if (MySelfInfo.getInstance().getIdStatus() == 3 && !CurLiveInfo.mHostBroadcasting) {
                    sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_point_red_packet_forbidden));
                } else {
                    enterPointRedPack();
                }
            } else if (toolClickEvent.getType().equals(ToolClickEvent.EventType.RED_PACKET_POINT_RECORD)) {
                showRedPacketPointRecordDialog();
            }
        } else if (event instanceof RedPacketPointEvent) {
            RedPacketPointEvent redPacketPointEvent = (RedPacketPointEvent) event;
            RedPacketInfo redPacketInfo = redPacketPointEvent.redPacketInfo;
            XJLLog.i(TAG, "redPacketInfo -> " + redPacketInfo);
            //接收到红包
            if (!LiveStatus.myStatus.isVideoVisible() || CurLiveInfo.isToggleShow || CurLiveInfo.isCommentModel()) {
                if (redPacketPointEvent.isMine()) {
                    CurLiveInfo.increasePointsRedPacketUnOpenNum();
                    // 刷新卡片红包
                    sendLiveEvent(LiveConstants.LIVE_MORE_PART, new RedPacketPointEvent());
                }
                return;
            }

            // Passing this to the cover dialog routes its open and cancel actions back to
            // onRedPacketOpen and onCancelOpenRedPacket.
            if (redPacketPointEvent.isMine()) {
                CurLiveInfo.increasePointsRedPacketUnOpenNum();
                //弹出红包推送弹框
                showRedPacketCoverDialog(redPacketInfo);
            } else {
                //展示红包飘屏信息
                showRedPacketDetailDialog(redPacketInfo);
                // The detail dialog opens for every arrival, and only the fly-in animation is
                // serialized through the queue.
                if (isRedPacketAnimPlaying) {
                    mCachedRedPacketQueue.offer(redPacketInfo);
                } else {
                    //放送飞入动画
                    showRedPacketAnim();
                }
            }
        }
    }

    /**
     * 进入积分红包
     */
    private void enterPointRedPack() {
        // In landscape a screen switch is requested before the fragment is pushed.
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
        // The pause-interception preference and DoNothingOnPauseEvent are both set before the
        // member-list fragment is pushed, so pause handling that reads them already finds them in
        // place.
        PreferenceUtils.saveBooleanVal("intercept_live_part_pause", true);
        EventBus.getDefault().post(new DoNothingOnPauseEvent());
        activity.PushFragmentToDetails(PointRedPacketMemberListFragment.newInstance());
    }


    /**
     * 展示红包飞入动画
     */
    private void showRedPacketAnim() {

        // The flag is raised before the asynchronous parse, so packets that arrive while parsing
        // is still running are queued as well.
        isRedPacketAnimPlaying = true;
        if (mRedPacketSvgaDrawable != null) {
            playRedPacketAnim(mRedPacketSvgaDrawable);
            return;
        }

        SVGAParser tmpEffectParser = mEffectParser;
        if (tmpEffectParser == null) {
            tmpEffectParser = new SVGAParser(activity.getApplicationContext());
            mEffectParser = tmpEffectParser;
        }
        // Parsing is asynchronous; onComplete caches the drawable before playing it so that later
        // calls take the fast path above.
        tmpEffectParser.parse(SVGA_LIVE_RED_PACKET_SVGA, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                XJLLog.d(TAG, "showSimpleEffect SVGAParser onComplete");
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mRedPacketSvgaDrawable = drawable;
                playRedPacketAnim(drawable);
            }

            @Override
            public void onError() {
                XJLLog.d(TAG, "showSimpleEffect onError");
                isRedPacketAnimPlaying = false;
            }
        });
    }

    private void playRedPacketAnim(SVGADrawable drawable) {
        SVGAImageView redPacketSvgaView = mRedPacketSvgaView;
        if (redPacketSvgaView != null) {
            redPacketSvgaView.setVisibility(View.VISIBLE);
            // A single loop makes onFinished fire after one pass, and that callback drives
            // stopSimpleEffect and the queue.
            redPacketSvgaView.setLoops(1);
            redPacketSvgaView.setImageDrawable(drawable);
            redPacketSvgaView.startAnimation();
            redPacketSvgaView.setCallback(new XJLSVGACallBack() {
                @Override
                public void onFinished() {
                    XJLLog.d(TAG, "showSimpleEffect onFinished");
                    stopSimpleEffect();
                }
            });
        } else {
            XJLLog.w(TAG, "redPacketSvgaView not init");
        }
    }

    /**
     * 动画结束：队列中还有红包则继续播放，否则隐藏动画
     */
    private void stopSimpleEffect() {
        // Each finish removes one entry and plays again. For example, with two queued arrivals
        // there are two more plays, and the third finish hides the view.
        RedPacketInfo redPacketInfo = mCachedRedPacketQueue.poll();
        if (redPacketInfo != null) {
            showRedPacketAnim();
        } else {
            isRedPacketAnimPlaying = false;
            SVGAImageView redPacketSvgaView = mRedPacketSvgaView;
            if (redPacketSvgaView != null) {
                // The animation is stopped with clearing and the view is hidden only when the
                // queue is empty.
                redPacketSvgaView.stopAnimation(true);
                redPacketSvgaView.setVisibility(View.GONE);
            } else {
                XJLLog.w(TAG, "redPacketSvgaView not init");
            }
        }
    }

    private void showRedPacketCoverDialog(RedPacketInfo redPacketInfo) {
        new RedPacketCoverDialog(activity, redPacketInfo, this).show();
    }

    /**
     * 显示红包记录对话框
     */
    private void showRedPacketPointRecordDialog() {
        // The unopened count is requested again every time the record dialog is opened, including
        // when it is reused.
        requestUnOpenRedPacketNum();
        // Built once with bottom gravity, the dialog window animation and full display width;
        // later calls only show it again.
        if (mRedPacketRecordDialog == null) {
            // 用户点击“查看红包”时弹框
            mRedPacketRecordDialog = new LiveRedPacketPointRecordDialog(activity, this);
            mRedPacketRecordDialog.setContentView(R.layout.xjl_live_red_packet_record_list);
            mRedPacketRecordDialog.setCanceledOnTouchOutside(true);
            Display display = activity.getWindowManager().getDefaultDisplay();
            Window window = mRedPacketRecordDialog.getWindow();
            window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = display.getWidth(); //设置宽度
            mRedPacketRecordDialog.getWindow().setAttributes(lp);
        }
        mRedPacketRecordDialog.show();
    }

    /**
     * 开启红包
     *
     * @param entity 红包实体
     */
    @Override
    public void onRedPacketOpen(final RedPacketInfo entity) {
        // The waiting indicator is cancelled in both onNext and onError.
        activity.addWaiting();
        XJLApiExecutor.execute(
                new RedPacketOpenApi(entity.receiveId).build(),
                new XJLApiSubscriber<GenericResp<RedPacketOpenApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<RedPacketOpenApi.Entity> resp) {
                        activity.cancelWaiting();
                        if (resp.isSuccess()) {
                            XJLLog.i(TAG, "成功打开红包");
                            RedPacketOpenApi.Entity list = resp.getBody();
                            // The amount from the server is copied onto the entity before it is
                            // passed to the detail dialog.
                            entity.amount = list.amount;
                            //展示红包领取金额信息
                            if (LiveStatus.myStatus.isVideoVisible() && !CurLiveInfo.isToggleShow && !CurLiveInfo.isCommentModel()) {
                                showRedPacketDetailDialog(entity);
                            } else {
                                showToast(getString(R.string.xjl_live_open_red_packet_succeed));
                            }
                            // The count goes down only on a successful open; a failed response
                            // requests the server count again instead.
                            CurLiveInfo.decreasePointsRedPacketUnOpenNum();
                        } else {
                            XJLLog.i(TAG, "打开红包失败-> " + resp.getCode());
                            showToast(resp.getMessage());
                            requestUnOpenRedPacketNum();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.cancelWaiting();
                        showToast(getString(R.string.xjl_live_open_red_packet_failed));
                        XJLLog.e(TAG, "打开红包失败", e);
                    }

                    @Override
                    public void onComplete() {
                        // When completion is signalled, the record dialog is refreshed if it is
                        // showing, otherwise the card is.
                        LiveRedPacketPointRecordDialog dialog = mRedPacketRecordDialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.refresh();
                        } else {
                            // 刷新卡片红包
                            sendLiveEvent(LiveConstants.LIVE_MORE_PART, new RedPacketPointEvent());
                        }
                    }
                }, activity);
    }

    /**
     * 取消打开红包
     */
    @Override
    public void onCancelOpenRedPacket() {
        XJLLog.i(TAG, "取消打开红包");
        // Cancelling refreshes the same target as onComplete, so the record list or card reflects
        // the still-unopened packet.
        LiveRedPacketPointRecordDialog dialog = mRedPacketRecordDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.refresh();
        } else {
            // 刷新卡片红包
            sendLiveEvent(LiveConstants.LIVE_MORE_PART, new RedPacketPointEvent());
        }
    }

    /***
     * 展示红包领取弹出框
     */
    private void showRedPacketDetailDialog(final RedPacketInfo redPacketInfo) {
        // The dialog cannot be cancelled by the user and is closed by the part's handler after
        // 3000 ms; the isShowing check skips the dismiss if it is already gone.
        final RedPacketDetailDialog myDialog = new RedPacketDetailDialog(activity, redPacketInfo);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(false);
        myDialog.show();
        getHandler().postDelayed(
                () -> {
                    if (myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                }, 3000);
    }

    public PointsRedPacketHelper getRedPacketHelper() {
        // Created lazily with this as the view, so query results come back to
        // getUnOpenRedPointsNumSuccess and getUnOpenRedPointNumFail.
        if (pointRedPacketHelper == null) {
            pointRedPacketHelper = new PointsRedPacketHelper(this);
        }
        return pointRedPacketHelper;
    }

    private void requestUnOpenRedPacketNum() {
        // Only members query the count; for others the stored count is left unchanged.
        if (MySelfInfo.getInstance().isMember()) {
            String chatRoomId = CurLiveInfo.getChatRoomId();
            getRedPacketHelper().getUnOpenPointRedPacket(chatRoomId,
                    1, 0, chatRoomId);
        }
    }

    /**
     * 查询红包数量成功
     *
     * @param redPntSize 未领取红包数量
     */
    @Override
    public void getUnOpenRedPointsNumSuccess(int redPntSize) {
        // The server result overwrites the stored count, including zero, and the card is
        // refreshed.
        if (redPntSize >= 0) {
            CurLiveInfo.setPointsRedPacketUnOpenNum(redPntSize);
            sendLiveEvent(LiveConstants.LIVE_MORE_PART, new RedPacketPointEvent());
        }
    }

    /**
     * 查询红包失败
     */
    @Override
    public void getUnOpenRedPointNumFail() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {

    }
}
