/*
 * Opens either a live room or a replay. Live entry points query room detail through XJLApiExecutor
 * and then start the live view through LiveUtils, switching to the replay path when the status is
 * "3". Replay entry points fetch back-room detail through XjlLiveHttpHelper and hand it to
 * LiveUtils for on-demand playback. The LiveEnterCallback given at construction shows and clears
 * the waiting indicator and receives error results, and cancel() makes responses that arrive later
 * be dropped before playback. As a LiveEnterView it lazily builds the protocol view proxy and
 * AgreeLiveProtocolHelper; the proxy casts mContext to Activity.
 */
package com.pingan.module.live.live.presenters;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.model.api.QueryLiveRoomDetail;
import com.pingan.module.live.live.presenters.viewinface.AgreeLiveProtocolView;
import com.pingan.module.live.live.presenters.viewinface.AgreeLiveProtocolViewProxy;
import com.pingan.module.live.live.presenters.viewinface.LiveEnterView;

/**
 * @desc 处理视频播放入口
 *
 */

public class EnterRoomHelper implements LiveEnterView {
    private static final String TAG = EnterRoomHelper.class.getSimpleName();

    /**
     * Used for LiveUtils calls and dialogs, and cast to Activity when the protocol view proxy is
     * built.
     */
    private Context                     mContext          = null;
    /**
     * The five-argument getBackDetail sets this to null after its first response, so later calls
     * on the same instance no longer show waiting or report errors.
     */
    private LiveEnterCallback mCallback;
    private AgreeLiveProtocolHelper     mAgreeLiveProtocolHelper;
    private AgreeLiveProtocolViewProxy  mAgreeLiveProtocolViewProxy;

    private int     mFromType     = 2;
    /**
     * Once set by cancel() it is never reset, so every response after that is dropped for this
     * instance.
     */
    private boolean mCanceled     = false;
    private boolean mSeeVisible   = false;
    /**
     * Stays null, or keeps an earlier value on the same instance, unless the courseID overload of
     * enterReplay sets it; it is passed to every playVodVideo call.
     */
    private String  mCourseID;

    /**
     * NEED_AUTH is passed as the fromType of the two-argument enterLiveRoom.
     */
    public static final int NEED_AUTH     = -1;
    public static final int NOT_NEED_AUTH = 1;

    public EnterRoomHelper(Context context, LiveEnterCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Uses layout mode 2 and needAuth false, with the caller's fromType.
     */
    public void enterLiveRoom(String roomId, int fromType, LifeRoomDetail lifeRoomDetail) {
        mFromType = fromType;
        queryRoom(mContext, roomId, 2, mFromType, false, lifeRoomDetail);
    }

    /**
     * Sends NEED_AUTH (-1) as fromType and true as needAuth.
     */
    public void enterLiveRoom(String roomId, LifeRoomDetail lifeRoomDetail) {
        mSeeVisible = true;
        queryRoom(mContext, roomId, 2, NEED_AUTH, true, lifeRoomDetail);
    }

    public void enterReplay(String cameraType, String roomId, boolean hasVP, boolean checkSeek, boolean isPublic) {
        mSeeVisible = true;
        getBackDetail(cameraType, roomId, hasVP, checkSeek, isPublic);
    }

    public void enterReplay(String cameraType, String roomId, boolean hasVP, boolean checkSeek, String courseID) {
        mSeeVisible = true;
        mCourseID = courseID;
        // Same as the overload above, but isPublic is always false and the course ID is stored for
        // playback.
        getBackDetail(cameraType, roomId, hasVP, checkSeek, false);
    }

    public void enterReplay(String roomId, int fromType) {
        // Takes the fromType request path, which shows no waiting indicator and keeps mCallback.
        getBackDetail(roomId, fromType);
    }

    public void enterReplayFromEsales(String roomId, int fromType) {
        getBackDetailFromESales(roomId, fromType, mCallback);
    }

    public void cancel() {
        mCanceled = true;
    }

    @Override
    public void enterRoom(LiveDetailPacket packet) {
        // Entering through the view interface always passes needAuth as true.
        enterRoom(packet, true);
    }

    public void enterRoom(LiveDetailPacket packet, boolean needAuth) {
        if (mCanceled || packet == null) {
            return;
        }
        String status = packet.getStatus();
        // Status "3" goes to replay; the needAuth value becomes the isPublic argument, and
        // cameraType is null.
        if ("3".equals(status)) {
            enterReplay(null, packet.getRoomId(), false, false, needAuth);
        } else {
            LiveUtils.enterRoom(mContext, packet, mCallback);
        }
    }

    @Override
    public void onDisagreeProtocol() {
        if (mCallback != null) {
            mCallback.cancelWaiting();
        }
    }

    @Override
    public void playVodVideo(BackDetailPacket response, String cameraType, boolean checkSeek) {
        // Canceled or null results are dropped before the waiting indicator is cleared.
        if (mCanceled || response == null) {
            return;
        }
        if (mCallback != null) {
            mCallback.cancelWaiting();
        }
        LiveUtils.playVodVideo(mContext, response, cameraType, checkSeek, mCourseID);
    }

    @Override
    public AgreeLiveProtocolView getAgreeLiveProtocolView() {
        // Built once and reused; attach requires mContext to be an Activity, or the cast throws.
        if (mAgreeLiveProtocolViewProxy == null) {
            mAgreeLiveProtocolViewProxy = new AgreeLiveProtocolViewProxy();
            mAgreeLiveProtocolViewProxy.attach((Activity) mContext);
        }
        return mAgreeLiveProtocolViewProxy;
    }

    /**
     * Both success and error packets end in playVodVideo, so the playback side receives error
     * codes in the packet rather than through the callback.
     */
    public void getBackDetail(String roomId, final int fromType) {
        XjlLiveHttpHelper.getInstance().getBackRoomDetail(roomId, fromType, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // A non-BackDetailPacket response is ignored, and playback is never started.
                if( null != packet && packet instanceof BackDetailPacket){
                    BackDetailPacket  mPacket = (BackDetailPacket) packet;
                    if( mPacket != null){
                        mPacket.setFromType(fromType);
                        mPacket.setRoomId(roomId);
                    }
                    playVodVideo(mPacket, null, false);
                }
            }
            @Override
            public void onHttpError(int errorCode, Response response) {
                BackDetailPacket mPacket = new BackDetailPacket();
                mPacket.setCode(errorCode + "");
                mPacket.setFromType(fromType);
                // A server-supplied packet replaces the locally built one, so the code and
                // fromType set above are lost unless the downgrade branch sets them again.
                if (null != response && null != response.getBaseReceivePacket() && response.getBaseReceivePacket() instanceof BackDetailPacket) {
                    mPacket = (BackDetailPacket) response.getBaseReceivePacket();

                    if(Components.find(XJLComponent.class).isNeedDowngrade() && response.getBaseReceivePacket() != null){
                        mPacket.setCode(errorCode + "");
                        mPacket.setStatCode(errorCode + "");
                        mPacket.setFromType(fromType);
                        mPacket.setMessage( response.getBaseReceivePacket().getMessage() );
                    }

                } else {
                    // Example: errorCode 500 with no server packet gives code "500", statCode
                    // "500" and the caller's fromType.
                    mPacket.setStatCode(errorCode + "");
                }

                playVodVideo(mPacket, null, false);
            }
        });
    }

    /**
     * Shows waiting before the request; hasVP and isPublic are forwarded to the HTTP call.
     */
    public void getBackDetail(final String cameraType, String roomId, final boolean hasVP, final boolean checkSeek, boolean isPublic) {
        if (mCallback != null) {
            mCallback.addWaiting();
        }
        XjlLiveHttpHelper.getInstance().getBackRoomDetail(roomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // Clearing and nulling the callback here means the cancelWaiting in playVodVideo
                // no longer fires for this request.
                if (mCallback != null) {
                    mCallback.cancelWaiting();
                    mCallback = null;
                }
                if( null != packet && packet instanceof BackDetailPacket){
                    BackDetailPacket  mPacket = (BackDetailPacket) packet;
                    if( mPacket != null){
                        mPacket.setRoomId(roomId);
                        playVodVideo(mPacket, cameraType, checkSeek);
                    }
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                if (mCallback != null) {
                    mCallback.cancelWaiting();
                    mCallback = null;
                }
                BackDetailPacket mPacket = new BackDetailPacket();
                mPacket.setCode(errorCode + "");
                // A server BackDetailPacket is used as is; otherwise the error code fills code and
                // statCode, and a message is copied from any other packet type the response
                // carries.
                if (null != response && null != response.getBaseReceivePacket() && response.getBaseReceivePacket() instanceof BackDetailPacket) {
                    mPacket = (BackDetailPacket) response.getBaseReceivePacket();
                } else {
                    mPacket.setStatCode(errorCode + "");
                    if (null != response && null != response.getBaseReceivePacket()) {
                        mPacket.setMessage(response.getBaseReceivePacket().getMessage());
                    }
                }
                playVodVideo(mPacket, cameraType, checkSeek);
            }
        }, hasVP, isPublic);
    }

    /**
     * Reports to the callBack argument instead of mCallback and never nulls it; the request is
     * sent with hasVP false and isPublic true.
     */
    public void getBackDetailFromESales(String roomId, final int fromType, final LiveEnterCallback callBack) {
        XjlLiveHttpHelper.getInstance().getBackRoomDetail(roomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if( null != packet && packet instanceof BackDetailPacket){
                    BackDetailPacket  mPacket = (BackDetailPacket) packet;
                    if( mPacket != null){
                        mPacket.setFromType(fromType);
                        mPacket.setRoomId(roomId);
                    }

                    // The cancel check runs after the packet is stamped, so a canceled request
                    // still mutates the packet but never plays.
                    if (mCanceled || mPacket == null) return;
                    if (callBack != null) {
                        callBack.cancelWaiting();
                    }
                    LiveUtils.playVodVideoFromEsales(mContext,mPacket,callBack);
                }
            }
            @Override
            public void onHttpError(int errorCode, Response response) {

                BackDetailPacket packet = new BackDetailPacket();
                packet.setCode(errorCode + "");
                packet.setFromType(fromType);
                BackDetailPacket mPacket;
                if( null != response && null != response.getBaseReceivePacket() && response.getBaseReceivePacket() instanceof BackDetailPacket){
                    mPacket = (BackDetailPacket) response.getBaseReceivePacket();
                    packet = mPacket;

                    // Only in downgrade mode does the server packet get the HTTP error code, the
                    // fromType and the message written over its own values.
                    if(Components.find(XJLComponent.class).isNeedDowngrade() && response.getBaseReceivePacket() != null){
                        packet.setCode(errorCode + "");
                        packet.setStatCode(errorCode + "");
                        packet.setFromType(fromType);
                        packet.setMessage( response.getBaseReceivePacket().getMessage() );
                    }

                }else{
                    packet.setStatCode(errorCode + "");
                }

                if (mCanceled || packet == null) return;
                if (callBack != null) {
                    callBack.cancelWaiting();
                }
                LiveUtils.playVodVideoFromEsales(mContext,packet,callBack);
            }
        }, false, true);
    }

    public void queryRoom(final Context context, final String roomId, int layoutMode, final int fromType, final boolean needAuth, final LifeRoomDetail lifeRoomDetail) {
        // The context argument is not used; queryRoomDetail works with mContext instead.
        queryRoomDetail(roomId, layoutMode, fromType, needAuth, lifeRoomDetail);
    }

    private void queryRoomDetail(final String roomId, int layoutMode, final int fromType, final boolean needAuth, final LifeRoomDetail lifeRoomDetail) {
        // layoutMode is sent as a string; fromType and needAuth go to the query and are reused in
        // the response handler.
        XJLApiExecutor.globalExecute(new QueryLiveRoomDetail(roomId, String.valueOf(layoutMode), fromType, needAuth).build(),
                new XJLApiSubscriber<GenericResp<LiveDetailPacket>>() {
                    @Override
                    public void onNext(GenericResp<LiveDetailPacket> result) {
                        XJLLog.d(TAG, "queryRoomDetail result " + result.isSuccess());
                        if (result.isSuccess()) {
                            // The fromType is stamped on the body before enterRoom, so downstream
                            // code can tell where entry started.
                            result.getBody().setFromType(fromType);
                            // Only the first anchor's level name and title are copied, and only
                            // when the detail has a non-empty anchor list.
                            if(null != lifeRoomDetail && !ObjectUtils.isEmpty(lifeRoomDetail.getAnchors()) ){
                                result.getBody().setAnchorLevelName(lifeRoomDetail.getAnchors().get(0).getLevelName());
                                result.getBody().setAnchorHonor(lifeRoomDetail.getAnchors().get(0).getTitle());
                            }
                            enterRoom(result.getBody(), needAuth);
                        } else {
                            if (mCallback != null) {
                                mCallback.cancelWaiting();
                            }
                            // Example: code -3 with a live, unfinished Activity shows a dialog
                            // with the server message whose confirm calls handleResult(0); code 5,
                            // or a non-Activity context, calls handleResult(5, message) directly.
                            if (result.getCode() < 0 && mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                                XJLDialog.newStandardBuilder(mContext).content(result.getMessage())
                                        .onPositive(new XJLDialog.Callback() {
                                            @Override
                                            public void onClick() {
                                                if (mCallback != null) {
                                                    mCallback.handleResult(0);
                                                }
                                            }
                                        }).positiveText(R.string.zn_live_confirm_submit).build().show();
                            }else{
                                if (mCallback != null) {
                                    mCallback.handleResult(result.getCode(), result.getMessage());
                                }
                            }
                        }
                    }

                    // Any throwable is shown as a network timeout toast and clears waiting;
                    // handleResult is not called.
                    @Override
                    public void onError(Throwable throwable) {
                        XJLLog.e(TAG, "queryRoomDetail error");
                        if (mCallback != null) {
                            mCallback.cancelWaiting();
                        }
                        ToastN.show(XBaseApplication.getXJLApplicationContext(), R.string.network_timeout);
                    }
                });
    }

    /**
     * Creating the helper also builds the view proxy and registers the helper as its dialog
     * listener, so both share one Activity-bound view.
     */
    public AgreeLiveProtocolHelper getAgreeLiveProtocolHelper() {
        if (mAgreeLiveProtocolHelper == null) {
            mAgreeLiveProtocolHelper = new AgreeLiveProtocolHelper(getAgreeLiveProtocolView());
        }
        return mAgreeLiveProtocolHelper;
    }

}
