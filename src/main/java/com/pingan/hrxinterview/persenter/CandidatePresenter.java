/*
 * Drives the candidate side of a remote interview by turning view requests into Retrofit calls
 * against RemoteInterviewService and reporting results through CandidateContract.View. There are
 * two login paths: loginIM fetches a live token, and getLiveUserSig fetches a user sig and also
 * starts a room-detail query. Both end in loginWithToken, which signs into TRTCMeeting and then
 * lets the view hide loading and learn the user id. The status-update methods are fire-and-forget,
 * and getServerTime checks the server clock against a start time.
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

public class CandidatePresenter implements CandidateContract.Presenter {

    private String mBizNo;
    private int mAppId;
    private String mIMToken;
    private String userId;
    private CandidateContract.View mView;

    public CandidatePresenter(CandidateContract.View view) {

        this.mView = view;

        // Registering with the view at once lets the view call back into this presenter as soon as
        // construction returns.
        mView.setPresenter(this);
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }


    @Override
    public void loginIM(final String userId, String videoLiveId) {
        // Loading ends on every reported outcome, either in the failure branches below or in
        // loginWithToken's callback.
        mView.showLoading();
        this.userId=userId;
        // The token endpoint uses a fixed host, not the ATS URL used by the status methods, and
        // videoLiveId goes out as a query parameter.
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), false)
                .createReq(RemoteInterviewService.class)
                .getLiveToken(videoLiveId).enqueue(new ICallBack<ResponseBaseBean<LiveTokenResponseBean>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<LiveTokenResponseBean> httpResBean) {


                LiveTokenResponseBean dataBeen = httpResBean.getData();
                String token = null;
                // Each level is checked because the bean, its nested live token or the token
                // string may be absent. Only a non-empty token continues to the meeting login.
                if (dataBeen != null && dataBeen.getLiveToken() != null && !TextUtils.isEmpty(dataBeen.getLiveToken().getToken())) {
                    token = dataBeen.getLiveToken().getToken();
                    LogUtils.i("直播token获取成功:" + token);
                    loginWithToken(userId, token);
                } else {
                    // Error code "-1" marks a reply that arrived without a usable token. Code "-2"
                    // marks a failed request.
                    PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ai_label_live, R.string.ai_live_gettokenfail);
                    ToastManager.show_center("请求token失败" + httpResBean.getResponseCode(), 0);
                    LogUtils.i("直播:startrecord,获取token失败");
                    mView.hideLoading();
                    mView.showLoginIMError("-1","请求token失败");

                }

            }


            @Override
            public void onFaild(Call<ResponseBaseBean<LiveTokenResponseBean>> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

                ToastManager.show_center("请求token失败" + responseDesc, 0);
                mView.hideLoading();
                // The exception message is appended only when one exists; with responseDesc "500"
                // and no exception the message becomes "code:500 ".
                mView.showLoginIMError("-2","code:"+responseDesc+" "+(exception!=null?exception.getMessage():""));


            }

            @Override
            public void onFinally() {
            }
        });

    }

    /**
     * This is the shared last step of both login paths.
     */
    private void loginWithToken(final String userId, String token) {

        // The app id is read from ConfigManager on each call, not taken from the token reply.
        int appId = ConfigManager.getInstancs().getImAppId(HrxApplication.getInstance());
        TRTCMeeting.sharedInstance(HrxApplication.getInstance()).login(appId, userId, token, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // Loading ends on every callback; the view receives userId only when the code
                // reports success, and an error otherwise.
                mView.hideLoading();
                if (code != 0) {
                    mView.showLoginIMError(String.valueOf(code), msg);
                    return;
                }
                mView.setUserId(userId);


            }
        });


    }

    @Override
    public void logoutIM() {
        // Both callbacks are empty, so the view hears nothing about the logout result.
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
    public void setSwitchVoiceMode(String id, boolean interViewMode) {

        JsonObject paramsJsonObj = new JsonObject();
        paramsJsonObj.addProperty("id", id);
        // type holds "2" when interViewMode is true and "1" otherwise.
        paramsJsonObj.addProperty("type", interViewMode ? "2" : "1");
        String strUploadJSON = paramsJsonObj.toString();


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strUploadJSON);
        // Success is ignored, and a failure only produces a debug-room toast.
        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), false)
                .createReq(RemoteInterviewService.class)
                .setSwitchVoiceMode(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean responseBaseBean) {

                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

                        ToastManager.debugRoom("____切换语音模式失败 code:" + responseDesc + " " + (exception != null ? exception.getMessage() : "null"));

                    }

                    @Override
                    public void onFinally() {

                    }
                });


    }

    @Override
    public void getServerTime(final long startTime) {

        // The endpoint receives an empty JSON body.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), "");
        // This call uses the shared RetrofitManager instance and its default base URL, while the
        // other calls here build a new instance with an explicit host.
        RetrofitManager.getInstance().createReq(RemoteInterviewService.class)
                .getServerCurrentTime(requestBody).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean httpResBean) {
                // getData is untyped on the raw bean and is cast to String, so a payload of any
                // other type makes the cast throw.
                String data = (String) httpResBean.getData();
                // A null or empty time string leaves setTimeDifferentFromServer uncalled.
                if (!TextUtils.isEmpty(data)) {
                    // The value is parsed into milliseconds so it can be compared with startTime.
                    // For example, startTime 1,000,000 accepts server values from 1,000,000
                    // through 8,200,000, because 7,200,000 ms is two hours.
                    long serverLaunchTime = DateUtils.getMills(data, true);

                    // 服务器时间需在开始时间后两小时内
                    if (serverLaunchTime >= startTime && serverLaunchTime <= startTime + 7200000L) {
                        /**
                         * 校准后减轻时间差，获取服务器时间与本地时间的误差
                         */
                        long timeDifferentFromServer = calcuationDifferentServer(serverLaunchTime);
                        mView.setTimeDifferentFromServer(timeDifferentFromServer);
                    } else {
                        mView.setTimeDifferentFromServer(0);
                    }

                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

                // A failed request reports an offset of 0.
                mView.setTimeDifferentFromServer(0);

            }

            @Override
            public void onFinally() {

            }
        });
    }


    /**
     * 获取登录sig
     */
    @Override
    public void getLiveUserSig(final String interviewArrangementId) {
        // As in loginIM, loading is hidden either in a failure branch or in loginWithToken's
        // callback.
        mView.showLoading();
        // The endpoint takes no body and no parameters; the sig is tied to the session, not to the
        // argument.
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), false)
                .createReq(RemoteInterviewService.class)
                .getLiveUserSig().enqueue(new ICallBack<ResponseBaseBean<LiveUserSignBean>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<LiveUserSignBean> httpResBean) {


                LiveUserSignBean dataBeen = httpResBean.getData();
                String token = null;
                // Only a non-empty userSig continues. It serves both as the login token and as the
                // sig passed on with the room detail.
                if (dataBeen != null && !TextUtils.isEmpty(dataBeen.userSig)) {
                    token = dataBeen.userSig;
                    LogUtils.i("直播token获取成功:" + token);
                    // The login user id comes from LoginBusiness. This method's argument is used
                    // only as the interview arrangement id.
                    final String userId = LoginBusiness.getInstance().getLoginUmid();
                    loginWithToken(userId, token);
                    // The query runs alongside the meeting login, not after it, so their callbacks
                    // may arrive in either order.
                    queryInterviewRoomDetail(token, interviewArrangementId, false);
                } else {
                    PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ai_label_live, R.string.ai_live_gettokenfail);
                    ToastManager.show_center("请求token失败" + httpResBean.getResponseCode(), 0);
                    LogUtils.i("直播:startrecord,获取token失败");
                    mView.hideLoading();
                    // The error codes match loginIM's: "-1" for a reply without a sig, "-2" for a
                    // failed request.
                    mView.showLoginIMError("-1", "请求token失败");

                }

            }


            @Override
            public void onFaild(Call<ResponseBaseBean<LiveUserSignBean>> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

                ToastManager.show_center("请求token失败" + responseDesc, 0);
                mView.hideLoading();
                mView.showLoginIMError("-2", "code:" + responseDesc + " " + (exception != null ? exception.getMessage() : ""));


            }

            @Override
            public void onFinally() {
            }
        });
    }

    @Override
    public void queryInterviewRoomDetail(final String sig, final String id, final Boolean sendtwo) {

        JsonObject paramsJsonObj = new JsonObject();
        paramsJsonObj.addProperty("interviewArrangementId", id);

        String strUploadJSON = paramsJsonObj.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strUploadJSON);
        // Posts {"interviewArrangementId": id}; a null id is written by Gson as a JSON null.
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), true)
                .createReq(RemoteInterviewService.class)
                .queryInterviewRoomDetail(requestBody).enqueue(new ICallBack<ResponseBaseBean<InterviewRoomDetail>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<InterviewRoomDetail> httpResBean) {

                InterviewRoomDetail dataBeen = httpResBean.getData();
                // A reply without a liveId is dropped, and neither view callback runs.
                if (dataBeen != null && !TextUtils.isEmpty(dataBeen.liveId)) {
                    // sendtwo is unboxed here, so a null Boolean throws NullPointerException. True
                    // routes to sendTwoInterviewRoomDetail, and both callbacks receive the same
                    // sig.
                    if (sendtwo) {
                        mView.sendTwoInterviewRoomDetail(sig, dataBeen);
                    } else {
                        mView.sendInterviewRoomDetail(sig, dataBeen);

                    }
                }
            }


            @Override
            public void onFaild(Call<ResponseBaseBean<InterviewRoomDetail>> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

                ToastManager.show_center("请求token失败" + responseDesc, 0);
                mView.hideLoading();
                // A failure here is reported with the same "-2" login error as the token requests.
                mView.showLoginIMError("-2", "code:" + responseDesc + " " + (exception != null ? exception.getMessage() : ""));


            }

            @Override
            public void onFinally() {
            }
        });

    }

    @Override
    public void updateInterviewVideoStatus(String status, String AI) {

        JsonObject paramsJsonObj = new JsonObject();
        // AI is sent as interviewArrangementId. Both values go out as JSON strings exactly as
        // passed.
        paramsJsonObj.addProperty("interviewArrangementId", AI);
        paramsJsonObj.addProperty("videoStatus", status);

        String strUploadJSON = paramsJsonObj.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strUploadJSON);
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hrapp.example/"), true)
                .createReq(RemoteInterviewService.class)
                .updateInterviewVideoStatus(requestBody).enqueue(new ICallBack<ResponseBaseBean>() {
            // Neither success nor failure is reported to the view.
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {

            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

            }

            @Override
            public void onFinally() {

            }
        });

    }

    @Override
    public void upDateLiveRoomStatus(String liveId, String status) {
        JsonObject paramsJsonObj = new JsonObject();
        // The status is keyed by videoLiveId. Like the other status updates, the outcome never
        // reaches the view.
        paramsJsonObj.addProperty("videoStatus", status);
        paramsJsonObj.addProperty("videoLiveId", liveId);
        String strUploadJSON = paramsJsonObj.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strUploadJSON);

        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), true)
                .createReq(RemoteInterviewService.class)
                .upDateLiveMeetingRoomStatus(requestBody).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {

            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

            }

            @Override
            public void onFinally() {

            }
        });

    }

    @Override
    public void upDateLivePeopleStatus(String liveId, String liveCode, String flag) {
        JsonObject paramsJsonObj = new JsonObject();
        // liveStatus takes flag and source takes liveCode, both keyed by videoLiveId.
        paramsJsonObj.addProperty("liveStatus", flag);
        paramsJsonObj.addProperty("source", liveCode);
        paramsJsonObj.addProperty("videoLiveId", liveId);
        String strUploadJSON = paramsJsonObj.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strUploadJSON);

        // This goes to the ATS server, and its outcome is not reported.
        RetrofitManager.getNewInstance(HrxRemoteInterviewConfig.getATSServerUrl(), true)
                .createReq(RemoteInterviewService.class)
                .updateInterViewerStatus(requestBody).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {

            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable exception, String responseDesc, boolean isNeedDeal) {

            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * 服务器时间误差
     */
    public long calcuationDifferentServer(long timeInt) {
        long timeLocal = System.currentTimeMillis();//本地时间
        // A timeInt of 0 is treated as no server time and yields an offset of 0.
        if (timeInt != 0) {
            // The offset is positive when the server is ahead: a server time of 1,000,500 against
            // a local 1,000,000 gives 500 ms.
            long timeDifferent = timeInt - timeLocal;
            LogUtils.i("服务器时间:" + timeInt + "===本地时间:" + timeLocal + "===误差时间:" + timeDifferent);
            return timeDifferent;
        }
        return 0;
    }

}
