/*
 * Drives a multi-person live interview screen. It fetches a live token or user signature over HTTP
 * and logs into the real-time meeting SDK with it. It then reports the login result and room
 * details to the view. It also posts voice-mode switches, room status, participant status and
 * video status as JSON bodies whose replies are mostly ignored. Every network reply arrives in an
 * ICallBack callback, and the view bound in the constructor is the only state those callbacks
 * share: login flows call showLoading first and rely on a failure branch, the SDK login callback
 * or the room-detail reply to call hideLoading.
 */
package com.pingan.hrxinterview.persenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DateUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrxinterview.R;
import com.pingan.hrxinterview.bean.InterviewRoomDetail;
import com.pingan.hrxinterview.bean.LiveTokenResponseBean;
import com.pingan.hrxinterview.bean.LiveUserSignBean;
import com.pingan.hrxinterview.constants.HrxRemoteInterviewConfig;
import com.pingan.hrxinterview.http.RemoteInterviewService;
import com.pingan.hrxinterview.trtc.TRTCMeeting;
import com.pingan.hrxinterview.trtc.TRTCMeetingCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.thirdlib.config.ConfigManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * @Description: 多人直播面试presenter
 */

public class One2ManyInterViewPresenter implements One2ManyInterViewContract.Presenter {
    /**
     * Receives every result from the callbacks below; it is set once in the constructor and never
     * reassigned or cleared here.
     */
    private One2ManyInterViewContract.View mView;
    /**
     * Written by loginIM; loginWithToken does not read it and takes the identity from
     * LoginBusiness instead.
     */
    private String userId;
    private String mIMToken;
    private int mAppId;
    private String mBizNo;

    /**
     * Binds the presenter back onto the view, so the view can call into it as soon as construction
     * returns.
     */
    public One2ManyInterViewPresenter(One2ManyInterViewContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * The contract's lifecycle and data hooks have no work in this presenter.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void loadData() {

    }

    /**
     * First half of a two-step login: request a live token for roomId, then hand it to
     * loginWithToken. The loading indicator stays up across both steps and is hidden only by the
     * SDK login callback or a failure branch, so the view must not expect hideLoading when the
     * token reply succeeds.
     */
    @Override
    public void loginIM(String userId, String roomId) {
        // 多人面试，使用腾讯im
        mView.showLoading();
        this.userId = userId;
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), false)
                .createReq(RemoteInterviewService.class)
                .getLiveToken(roomId).enqueue(new ICallBack<ResponseBaseBean<LiveTokenResponseBean>>(true) {

            @Override
            public void onSuceess(ResponseBaseBean<LiveTokenResponseBean> bean) {
                LiveTokenResponseBean data = bean.getData();
                // The data, the live token object and its token string must all be present; a
                // reply missing any of them counts as a failure with code "-1", kept apart from
                // the "-2" used for transport failures.
                if (data != null && data.getLiveToken() != null && !TextUtils.isEmpty(data
                        .getLiveToken().getToken())) {
                    String token = data.getLiveToken().getToken();
                    LogUtils.i("直播token获取成功");
                    loginWithToken(token);
                } else {
                    // The analytics event is recorded before the toast and view updates, so it
                    // fires even if the view code that follows throws.
                    PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ai_label_live, R.string.ai_live_gettokenfail);
                    ToastManager.show_center("请求token失败" + bean.getResponseCode(), 0);
                    LogUtils.i("直播:startrecord,获取token失败");
                    mView.hideLoading();
                    mView.showLoginIMError("-1", "请求token失败");
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LiveTokenResponseBean>> call, Throwable t, String code, boolean uiCall) {
                ToastManager.show_center("请求token失败" + code, 0);
                mView.hideLoading();
                // A null throwable adds nothing after the code, so a failure with code "500" and
                // no exception yields the message "code:500 ".
                mView.showLoginIMError("-2","code:" + code + " " + (t != null ? t.getMessage() : ""));
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /**
     * Logs into TRTCMeeting with the IM app id read from config and the current login umid. The
     * callback hides loading and passes that umid to the view before branching, so the view learns
     * the identity on failure too. Code 0 means success and hands the token on; any other code is
     * reported as "code:<n>" together with the SDK message.
     */
    private void loginWithToken(String token) {
        final String userId = LoginBusiness.getInstance().getLoginUmid();
        int imAppId = ConfigManager.getInstancs().getImAppId(HrxApplication.getInstance());
        TRTCMeeting.sharedInstance(HrxApplication.getInstance()).login(imAppId, userId, token, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                mView.hideLoading();
                mView.setUserId(userId);
                if (code == 0) {
                    // 登录成功
                    mView.showLoginIMSuccess(token);
                } else {
                    // 登录失败
                    mView.showLoginIMError("code:" + code,"IM登录失败：" + msg);
                }
            }
        });
    }


    /**
     * Declared by the contract and kept as a no-op.
     */
    @Override
    @Deprecated
    public void getIMTokenFromZhiNiao() {

    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Logs out through TIMManager, but both outcomes are dropped, so callers get no signal that
     * logout finished or failed.
     */
    @Override
    public void logoutIM() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void initCandidateSDK() {

    }

    @Override
    public void goToPreParInterView() {

    }

    @Override
    public void enableBeauty(boolean isEnable) {

    }

    @Override
    public void enterRoom() {

    }

    /**
     * 设置直播间，音频模式
     *
     * @param interviewArrangementd
     * @param isVioce               是否语音模式
     */
    @Override
    public void setSwitchVoiceMode(String interviewArrangementd, boolean isVioce) {
        // The body is {"id": <arrangement id>, "type": ...}, where voice mode sends "2" and
        // anything else sends "1"; for example, id "A1" with isVioce true gives
        // {"id":"A1","type":"2"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", interviewArrangementd);
        jsonObject.addProperty("type", isVioce ? "2" : "1");
        String cloud = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), cloud);
        // Success is ignored, and a failure only reaches the debug room toast, so the view is
        // never told whether the switch happened.
        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), false)
                .createReq(RemoteInterviewService.class).setSwitchVoiceMode(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {

                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean uiCall) {
                        ToastManager.debugRoom("____切换语音模式失败 code:" + code + " " + (t != null ? t.getMessage() : "null"));
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void getServerTime(final long startTime) {
        // Posts an empty string as the JSON body, since the request carries no parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        RetrofitManager.getInstance().createReq(RemoteInterviewService.class).getServerCurrentTime(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        // The payload is read as a date-time string, which DateUtils.getMills
                        // turns into epoch milliseconds.
                        String data = (String) bean.getData();
                        // An empty payload makes no view call at all, unlike the failure path,
                        // which always reports an offset.
                        if (!TextUtils.isEmpty(data)) {
                            long serverTime = DateUtils.getMills(data, true);
                            // Server time is accepted only inside a two-hour window starting at
                            // startTime: 2*60*60*1000 = 7,200,000 ms, so startTime 1,000,000
                            // accepts 1,000,000 through 7,201,000. Inside that window the offset
                            // is computed and logged.
                            if(serverTime >= startTime && serverTime <= startTime + 2 * 60 * 60 * 1000){
                                mView.setTimeDifferentFromServer(calcuationDifferentServer(serverTime));
                            }else{
                                mView.setTimeDifferentFromServer(0L);
                            }
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean uiCall) {
                        // A transport failure reports a zero offset, so the view falls back to its
                        // local clock.
                        mView.setTimeDifferentFromServer(0L);
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void upDateLiveRoomStatus(String videoLiveId, String videoStatus) {
        // Sends {"videoStatus", "videoLiveId"} to the ATS server; the reply and any failure are
        // discarded.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("videoStatus", videoStatus);
        jsonObject.addProperty("videoLiveId", videoLiveId);
        String cloud = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), cloud);
        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), true)
                .createReq(RemoteInterviewService.class).upDateLiveMeetingRoomStatus(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean uiCall) {
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    @Override
    public void upDateLivePeopleStatus(String videoLiveId, String source, String liveStatus) {
        // Sends {"liveStatus", "source", "videoLiveId"} to report one participant's live state; as
        // with the room status call, the reply is discarded.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("liveStatus", liveStatus);
        jsonObject.addProperty("source", source);
        jsonObject.addProperty("videoLiveId", videoLiveId);
        String cloud = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), cloud);
        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), true)
                .createReq(RemoteInterviewService.class).updateInterViewerStatus(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean uiCall) {
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    /**
     * Returns server time minus local time in milliseconds, so a positive value means the server
     * is ahead. For example, server 10,000 against local 9,000 gives 1,000. A server time of 0 is
     * treated as unknown and returns 0 without logging.
     */
    public long calcuationDifferentServer(long serverCurrentTime) {
        long timeInMillis;
        long differentTime = 0L;
        timeInMillis = System.currentTimeMillis();
        if(serverCurrentTime != 0L) {
            differentTime = serverCurrentTime - timeInMillis;
            LogUtils.i("服务器时间:" + serverCurrentTime + "===" + "本地时间:" + timeInMillis + "===" + "误差时间:" + differentTime);
        }
        return differentTime;
    }

    /**
     * Login variant keyed by interview arrangement. It fetches a user signature with no room id,
     * then starts the SDK login and the room-detail query back to back. Both run at once, so room
     * details can reach the view before login completes, and either path may be the one that hides
     * loading.
     */
    @Override
    public void getLiveUserSig(final String interviewArrangementId) {
        // 多人面试，使用腾讯IM
        mView.showLoading();
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), false).createReq(RemoteInterviewService.class).
                getLiveUserSig().enqueue(new ICallBack<ResponseBaseBean<LiveUserSignBean>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<LiveUserSignBean> bean) {
                LiveUserSignBean data = bean.getData();
                // Only an empty or missing signature counts as failure; its error codes and
                // wording match loginIM so the view can handle both flows alike.
                if (data != null && !TextUtils.isEmpty(data.userSig)) {
                    String token = data.userSig;
                    LogUtils.i("直播token获取成功");
                    loginWithToken(token);
                    // Passes false so the detail reply goes to sendInterviewRoomDetail rather than
                    // the second-invite path.
                    queryInterviewRoomDetail(token, interviewArrangementId, false);
                } else {
                    PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ai_label_live, R.string.ai_live_gettokenfail);
                    ToastManager.show_center("请求token失败" + bean.getResponseCode(), 0);
                    LogUtils.i("直播:startrecord,获取token失败");
                    mView.hideLoading();
                    mView.showLoginIMError("-1","请求token失败");
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LiveUserSignBean>> call, Throwable t, String code, boolean uiCall) {
                ToastManager.show_center("请求token失败" + code, 0);
                mView.hideLoading();
                mView.showLoginIMError("-2","code:" + code + " " + (t != null ? t.getMessage() : ""));
            }

            @Override
            public void onFinally() {
            }
        });
    }

    @Override
    public void queryInterviewRoomDetail(final String token, final String interviewArrangementd, final Boolean isInviteTwo) {
        // Posts {"interviewArrangementId": ...} and routes the reply by isInviteTwo to one of two
        // view callbacks; the token is handed back unchanged alongside the room detail.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("interviewArrangementId", interviewArrangementd);
        String cloud = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), cloud);
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), true)
                .createReq(RemoteInterviewService.class).queryInterviewRoomDetail(body)
                .enqueue(new ICallBack<ResponseBaseBean<InterviewRoomDetail>>(true) {

                    @Override
                    public void onSuceess(ResponseBaseBean<InterviewRoomDetail> bean) {
                        mView.hideLoading();
                        InterviewRoomDetail data = bean.getData();
                        // A reply with no data or an empty liveId ends with hideLoading alone and
                        // no detail callback, so the view gets neither a result nor an error.
                        if (data != null && !TextUtils.isEmpty(data.liveId)) {
                            if(isInviteTwo){
                                mView.sendTwoInterviewRoomDetail(token, data);
                            }else{
                                mView.sendInterviewRoomDetail(token, data);
                            }
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<InterviewRoomDetail>> call, Throwable t, String code, boolean uiCall) {
                        // Failures reuse the token-error toast and the "-2" login error, so the
                        // view treats a failed detail query like a failed login.
                        ToastManager.show_center("请求token失败" + code, 0);
                        mView.hideLoading();
                        mView.showLoginIMError("-2", "code:" + code + " " + (t != null ? t.getMessage() : ""));
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void updateInterviewVideoStatus(String videoStatus,String interviewArrangementd) {
        // Posts {"interviewArrangementId", "videoStatus"}; every outcome is ignored, so the caller
        // cannot tell whether the update was stored.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("interviewArrangementId", interviewArrangementd);
        jsonObject.addProperty("videoStatus", videoStatus);
        String cloud = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),cloud);
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), true)
                .createReq(RemoteInterviewService.class).updateInterviewVideoStatus(body).
                enqueue(new ICallBack<ResponseBaseBean>() {

                    @Override
                    public void onSuceess(ResponseBaseBean bean) {

                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean uiCall) {

                    }

                    @Override
                    public void onFinally() {

                    }
                });

    }


    @Deprecated
    private void parseToken(String data) {
    }
}
