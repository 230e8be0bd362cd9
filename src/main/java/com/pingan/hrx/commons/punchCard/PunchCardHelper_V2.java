/*
 * Drives a mobile attendance punch from a host Activity. punch() reads stored flags, punchCard()
 * secures device and location permissions, and prePareLocateCardParam() starts two location
 * providers. Each provider callback records a three-state result in bdReturn and tcReturn. The
 * callback that reports second passes the gate in gpsLocation() or gpsLocationWithFace(), which
 * builds an encrypted JSON body from location and device data; the face path first opens a
 * face-detection screen and continues in its Activity result. requestLocateCardData() posts the
 * body with Retrofit and sends the response to a success dialog, a failure dialog or back into the
 * face path, while the loading dialog, request beans and location flags are shared instance state
 * that each new attempt resets.
 */
package com.pingan.hrx.commons.punchCard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.XjlTecentLBSService;
import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.facedetect.RequestParamsLocateCardBean;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.HrhomeICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.punchCard.bean.ResponseParamsLocateCardBean;
import com.pingan.hrx.commons.punchCard.net.PunchCardService;
import com.pingan.hrx.commons.punchCard.utils.SoundPlayUtils;
import com.pingan.hrx.commons.punchCard.view.CardFailedDialog;
import com.pingan.hrx.commons.punchCard.view.CardSuccessDialog;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.NetworkUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.AESUtils;
import com.pingan.hrx.commons.util.DeviceUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.LTEUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.MD5Util;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.SystemUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.widget.H5LoadingDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.tencent.smtt.sdk.WebView;
import com.thirdlib.config.ConfigManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 新版打卡
 */
public class PunchCardHelper_V2 implements HrxCustomDialog.OnMyItemClickListener {

    /**
     * Tag used when face-detection navigation and result messages are written to the log file.
     */
    public static final String TAG = "PunchCardHelper_V2";

    /**
     * Category passed to ExceptionUtils.i with every numeric punch error reported here, for
     * example 40005 when the phone-state permission is missing.
     */
    public static final String EX_TAG = "HRX_APP_PUNCH";

    /**
     * The success and failure dialogs are built again for every result, so each field only holds
     * the latest one.
     */
    private CardSuccessDialog cardSuccessDialog;
    private CardFailedDialog cardFailedDialog;
    /**
     * Kept so that an explanation dialog that is already showing is not opened a second time on
     * top of itself.
     */
    private HrxCustomDialog explainDialog;

    private Context mContext;

    /**
     * Coordinates of the last successful fix; they are read back only in the log lines written
     * when a result dialog's settings action is tapped.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Face-punch request body; created in gpsLocationWithFace and filled and serialised only after
     * the face-detection screen returns its result.
     */
    private RequestParamsLocateCardBean requestParamsLocateCardBean;

    /**
     * Data bean of the latest server reply. showPunchSuccessDialog reads punchTime from it, so it
     * must be set before a success dialog is shown.
     */
    private ResponseParamsLocateCardBean responseParamsLocateCardBean;

    /**
     * Log and record parts of the request, created again for each attempt by gpsLocation,
     * gpsLocationWithFace or the face result handler.
     */
    private RequestParamsLocateCardBean.AbsPunchRecordLogTDTOBean absPunchRecordLogTDTOBean;
    private RequestParamsLocateCardBean.AbsPunchRecordTDTOBean absPunchRecordTDTOBean;
    /**
     * Loaded from preferences in punch(); decides whether the success dialog shows its settings
     * entry.
     */
    private boolean attendanceRecordWhitelist;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the helper has to be
     * constructed on a thread that has one, such as the main thread.
     */
    private Handler handler;

    /**
     * Short-lived WebView used only to read the default user agent handed to the face-detection
     * screen.
     */
    private WebView webView;

    /**
     * Category of the last response, 1 or 3 as derived in requestLocateCardData. Failures that
     * occur before any reply reuse whatever it holds; the initial 0 falls into the default branch
     * of the dialog switches.
     */
    private int type;

    /**
     * Token from a GPS punch reply, forwarded with the later face request; it stays null if no
     * such reply set it.
     */
    private String faceToken;

    /**
     * Failure text for the current reply, taken from the response message or from the bean's msg,
     * depending on the endpoint.
     */
    private String faileTips;

    /**
     * Flags read from per-user preferences in punch() and compared against "Y", "N" and "false"
     * later on.
     */
    private String mAuthType;
    private String mPunchFlag;
    private String mOneFlag;
    /**
     * Set when face detection returns a code other than 10013 or 10014. gpsLocation then sends
     * punchMode punch and clears the flag again.
     */
    private boolean isFaceSdkFalse = false; //人脸sdk失败调gps定位打卡

    /**
     * Three-state value for each provider: not yet reported, succeeded or failed. Both bdReturn
     * and tcReturn must leave LOCATION_START before any request is built.
     */
    private final int LOCATION_START = -1;
    private final int LOCATION_SUCCESS = 1;
    private final int LOCATION_FAILE = 0;
    private int bdReturn = LOCATION_START;
    private int tcReturn = LOCATION_START;
    /**
     * Set to true once a request is being built. Callbacks that check it then do nothing, so late
     * results from a provider are dropped.
     */
    private boolean isTimeout_10 = false;

    /**
     * The context must be an Activity: it is cast to Activity for every dialog and to BaseActivity
     * in the face path.
     */
    public PunchCardHelper_V2(Context context) {
        mContext = context;
        handler = new Handler();
    }

    public void punch() {

        // A loading dialog is shown while preferences are read. finishDialog closes it again in
        // both branches, and punchCard then opens a fresh one.
        createLoadingDialog("", true);
        mAuthType = getSputil().getString("authType");
        //固定为非人脸打卡模式
        mAuthType = "N";
        mPunchFlag = getSputil().getString("punchFlag");
        mOneFlag = getSputil().getString("oneFlag");
        attendanceRecordWhitelist = getSputil().getBoolean("attendanceRecordWhitelist");
        //有人脸打卡权限且需要首次录入时先询问，否则直接去打卡
        if ("Y".equals(mAuthType) && "Y".equals(mOneFlag)) {
            finishDialog();
            // The sure button of this dialog reaches OnMyItemClick and starts the face path.
            // Cancel ends the flow without showing anything else.
            HrxCustomDialog dialog = new HrxCustomDialog(mContext, R.layout.dialog_first_facerecord, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
            dialog.show();
            dialog.setOnMyItemClickListener(this);
            LogUtils.punch("v2提示第一次录入人脸弹窗");
        } else {
            LogUtils.punch("v2没有人脸识别打卡权限或者已经录入过人脸,直接开始打卡");
            finishDialog();
            punchCard(false);
        }

        // The root, multi-instance and mock-location checks only report analytics events and never
        // stop the punch. They run after the permission and location work has already been
        // started. A failing root check is only logged.
        try {
            if (DeviceUtils.isDeviceRoot()) {
                PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_detech_root, "手机被root");
            }
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }

        if (DeviceUtils.isVirtual(mContext)) {
            LogUtils.punch("v2使用非官方应用打卡:verfyPuncard");
            PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_detech_virtual, "手机有多个HRX应用");
        }
        if (null != mContext && DeviceUtils.isAllowMockLocation(mContext)) {
            LogUtils.punch("v2使用虚拟定位打卡:verfyPuncard");
            PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_detech_mocklocation, "虚拟定位打卡");
        }
    }

    /**
     * Listener for the first-record dialog, which is shown from punch() and from a GPS reply with
     * route type F. Only the sure button continues the flow.
     */
    @Override
    public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
        if (view.getId() == R.id.dialog_sure) {
            //开始人脸打卡流程
            LogUtils.punch("v2打卡,用户开始录入人脸数据");
            punchCard(true);
        } else {
            LogUtils.punch("v2打卡,用户取消了录入人脸数据");
        }
    }

    /**
     * isFace is carried through the permission callbacks into prePareLocateCardParam and decides
     * which location path builds the request.
     */
    private void punchCard(boolean isFace) {
        createLoadingDialog("", true);
        LogUtils.punch("v2打卡开始,开始申请打卡需要的定位等权限");
        //获取定位权限
        String[] permission1 = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
        };
        // When any listed permission is missing, an explanation dialog appears first. Only its
        // button triggers the runtime requests: phone state first, then Wi-Fi and location, each
        // waiting for the success of the one before.
        if (!PermissionHelper.hasPermission(mContext, Arrays.asList(permission1))) {
            // Returning while an explanation is already visible keeps repeated taps from stacking
            // dialogs. The loading dialog opened above stays up in that case.
            if (explainDialog != null && explainDialog.isShowing()) {
                return;
            }
            if (explainDialog == null || !explainDialog.isShowing()) {
                explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                explainDialog.setCancelable(false);
            }
            explainDialog.show();
            TextView tvTitle = explainDialog.findViewById(R.id.dialog_title);
            TextView tvContent = explainDialog.findViewById(R.id.dialog_content);
            TextView tvCancel = explainDialog.findViewById(R.id.dialog_cancel);
            tvCancel.setTextColor(0xFFFB745B);
            ThemeUtil.syncTheme(tvCancel);
            tvTitle.setText("权限说明");
            tvContent.setText("申请开启设备信息和定位权限，如果不允许定位权限，您将无法使用“移动打卡、外出签到、天气查看”等功能；允许设备信息权限，以便于您使用“移动打卡、消息推送、安全风控”功能");
            explainDialog.setOnMyItemClickListener((dialog, view) -> {
                explainDialog.dismiss();
                //应用运行时，保证要有设备信息权限
                String[] permission = {
                        Manifest.permission.READ_PHONE_STATE
                };

                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        //应用运行时，保证要有位置权限
                        String[] permission = {
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        };

                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {

                            @Override
                            public void onSuccess() {
                                //获取到权限开始定位
                                LogUtils.punch("v2打卡开始,定位等权限申请成功");
                                // getInstance is called before locating. The request builders
                                // later read getRsrp() from this helper and call destory() on it.
                                LTEUtil.getInstance(mContext);
                                prePareLocateCardParam(isFace);
                            }

                            @Override
                            public void onFaile() {
                                LogUtils.punch("v2打卡开始,定位等权限获取失败");
                                // Reports only the first missing permission, checked in the order
                                // phone state, Wi-Fi, fine location. If none is missing, nothing
                                // is reported, but the failure dialog still appears.
                                if (!PermissionHelper.hasPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
                                    ExceptionUtils.i(EX_TAG, null, "40005", 40005);

                                } else if (!PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE)) {
                                    ExceptionUtils.i(EX_TAG, null, "40006", 40006);
                                } else if (!PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    ExceptionUtils.i(EX_TAG, null, "40002", 40002);
                                }
                                // Type 3 makes the failure dialog log the face_end analytics
                                // event.
                                showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_location_permission), 3);
                            }
                        }, mContext, permission);
                    }

                    @Override
                    public void onFaile() {
                        LogUtils.punch("v2打卡开始,设备信息权限获取失败");
                        if (!PermissionHelper.hasPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
                            ExceptionUtils.i(EX_TAG, null, "40005", 40005);

                        } else if (!PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE)) {
                            ExceptionUtils.i(EX_TAG, null, "40006", 40006);
                        } else if (!PermissionHelper.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ExceptionUtils.i(EX_TAG, null, "40002", 40002);
                        }
                        // Same reporting order as the location failure, but the dialog shows the
                        // device-information message.
                        showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_imei), 3);
                    }
                }, mContext, permission);
            });
        } else {
            //获取到权限开始定位
            LogUtils.punch("v2打卡开始,定位等权限申请成功");
            // Same start as the granted branch above: the LTE helper is created first, then the
            // location parameters are prepared.
            LTEUtil.getInstance(mContext);
            prePareLocateCardParam(isFace);
        }
    }


    /**
     * 提交打卡请求
     *
     * @param addressUrl 打卡接口地址
     */
    private void requestLocateCardData(String addressUrl, String requestJsonString, String address) {
        //请求体含人脸数据和令牌，只记录长度
        LogUtils.punch("v2请求的json数据长度：" + requestJsonString.length());
        Gson gson = new Gson();
        RequestParamsLocateCardBean.AbsPunchRecordLogTDTOBean absPunchRecordLogTDTOBean = gson.fromJson(requestJsonString, RequestParamsLocateCardBean.AbsPunchRecordLogTDTOBean.class);

        // The JSON string is sent unchanged as a UTF-8 application/json body.
        RequestBody entity = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requestJsonString);

        // The host comes from ConfigManager with a fallback value, and addressUrl is the relative
        // endpoint. The callbacks below drive the rest of the flow.
        RetrofitManager
                .getNewInstance(ConfigManager.getInstancs().getHost("https://hrx-api.example/"), true)
                .createReq(PunchCardService.class)
                .getLocateCardData(addressUrl, entity)
                .enqueue(new HrhomeICallBack<ResponseBaseBean<ResponseParamsLocateCardBean>>() {

                    @Override
                    public void onSuceess(ResponseBaseBean<ResponseParamsLocateCardBean> data) {
                        LogUtils.punch("v2成功" + data.getResponseCode() + "===" + data.getResponseMsg());
                        // Response code 10008 takes the separate failure path at the end. Every
                        // other code is handled according to the endpoint.
                        if (!data.getResponseCode().equals("10008")) {
                            responseParamsLocateCardBean = data.getData();

                            // Worked example: addPunchRecord.do gives type 1, while
                            // addPunchRecordWithFace.do is not in this list and gives type 3. The
                            // value then picks the analytics event for any dialog shown for this
                            // reply.
                            if (addressUrl.equals("ess-api/absDmz/punchRecord/addPunchRecord.do")
                                    || addressUrl.equals("absPunchRecordT/addPunchRecordWithFaceV2.do")) {
                                type = 1;
                            } else {
                                type = 3;
                            }

                            // A missing data bean means failure. The server message is shown, or a
                            // generic server-error text when the message is null.
                            if (responseParamsLocateCardBean == null) {
                                if (null != data.getResponseMsg()) {
                                    LogUtils.punch("v2返回数据为空,打卡失败原因:" + data.getResponseMsg());
                                    showPunchFaileDialog(data.getResponseMsg(), type);
                                } else {
                                    LogUtils.punch("v2返回数据为空,打卡失败失败,未获取到失败原因");
                                    showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_server_error), type);
                                }
                                return;
                            }
                            // For the GPS endpoint a false result can reroute the flow. Route type
                            // F asks the user to record a face first, and M restarts the flow on
                            // the face path. Any other route type falls through to the range
                            // check.
                            if (addressUrl.equals("ess-api/absDmz/punchRecord/addPunchRecord.do")) {
                                // The token is saved before any rerouting so that the later face
                                // request can send it.
                                faceToken = responseParamsLocateCardBean.getToken();
                                if (!responseParamsLocateCardBean.getResult()) {
                                    if ("F".equals(responseParamsLocateCardBean.getRouteType())) {
                                        finishDialog();
                                        HrxCustomDialog dialog = new HrxCustomDialog(mContext, R.layout.dialog_first_facerecord, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
                                        dialog.show();
                                        dialog.setOnMyItemClickListener(PunchCardHelper_V2.this);
                                        LogUtils.punch("v2提示第一次录入人脸弹窗");
                                        return;
                                    } else if ("M".equals(responseParamsLocateCardBean.getRouteType())) {
                                        punchCard(true);
                                        return;
                                    }

                                }

                                //gps打卡
                                faileTips = data.getResponseMsg();
                                // OutOfRange ends in a type 1 failure dialog in both Wi-Fi
                                // branches, using the server message as the text.
                                if (null != responseParamsLocateCardBean.getPunchFailType() && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {

                                    String bssid = DeviceUtils.getConnectedWifiMacAddress(mContext);
                                    if (!TextUtils.isEmpty(bssid)) {
                                        LogUtils.punch("v2GPS打卡超出范围,直接失败");
                                        showPunchFaileDialog(faileTips, 1);
                                    } else {
                                        LogUtils.punch("v2GPS打卡超出范围,打卡失败");
                                        showPunchFaileDialog(faileTips, 1);
                                    }
                                } else {
                                    LogUtils.punch("v2GPS打卡结束");
                                    // Any other outcome goes to onCardEvent with type 1, which
                                    // shows success without checking punchFlag.
                                    onCardEvent(responseParamsLocateCardBean, 1);
                                }
                            } else if (addressUrl.equals("ess-api/absDmz/punchRecord/addPunchRecordWithFace.do")) {
                                // The face endpoint reads its failure text from the bean, not from
                                // the response message.
                                faileTips = responseParamsLocateCardBean.getMsg();
                                if (null != responseParamsLocateCardBean.getPunchFailType() && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {

                                    // getInputFlag() is used without a null check here, so an
                                    // OutOfRange face reply has to carry inputFlag. Every branch
                                    // shows the failure with the current type.
                                    if (responseParamsLocateCardBean.getInputFlag().equals("Y")) {
                                        String bssid = DeviceUtils.getConnectedWifiMacAddress(mContext);
                                        if (!TextUtils.isEmpty(bssid)) {
                                            LogUtils.punch("v2GPS人脸打卡超范围,打卡失败");
                                            showPunchFaileDialog(faileTips, type);
                                        } else {
                                            LogUtils.punch("v2GPS人脸打卡超范围,打卡失败");
                                            showPunchFaileDialog(faileTips, type);
                                        }
                                    } else {
                                        LogUtils.punch("v2GPS人脸打卡超范围,打卡失败");
                                        showPunchFaileDialog(faileTips, type);
                                    }
                                } else {
                                    LogUtils.punch("v2GPS人脸打卡结束");
                                    // In onCardEvent, type 3 means immediate success.
                                    onCardEvent(responseParamsLocateCardBean, 3);
                                }
                            } else if (addressUrl.equals("absPunchRecordT/addWifiPunchRecord.do")) {
                                faileTips = data.getResponseMsg();
                                LogUtils.punch("v2wifi打卡结束" + faileTips);
                                onCardEvent(responseParamsLocateCardBean, 3);
                            } else if (addressUrl.equals("absPunchRecordT/addWifiPunchRecordWithFace.do")) {
                                faileTips = responseParamsLocateCardBean.getMsg();
                                LogUtils.punch("v2wifi人脸打卡结束" + faileTips);
                                // Type 4 makes onCardEvent require both inputFlag and punchFlag to
                                // be Y before it shows success; otherwise faileTips is shown.
                                onCardEvent(responseParamsLocateCardBean, 4);
                            }
                        } else {
                            // Code 10008: OutOfRange data gives a type 1 failure with the server
                            // message. Otherwise the message is shown, or a generic server-error
                            // text when it is empty.
                            responseParamsLocateCardBean = data.getData();
                            if (null != responseParamsLocateCardBean && null != responseParamsLocateCardBean.getPunchFailType() && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {
                                faileTips = data.getResponseMsg();
                                String bssid = DeviceUtils.getConnectedWifiMacAddress(mContext);
                                if (!TextUtils.isEmpty(bssid)) {
                                    LogUtils.punch("v2GPS打卡超出范围,直接打卡失败");
                                    showPunchFaileDialog(faileTips, 1);
                                } else {
                                    LogUtils.punch("v2GPS打卡超出范围,打卡失败");
                                    showPunchFaileDialog(faileTips, 1);
                                }

                            } else {
                                if (!TextUtils.isEmpty(data.getResponseMsg())) {
                                    LogUtils.punch("v210008,打卡失败" + data.getResponseMsg());
                                    showPunchFaileDialog(data.getResponseMsg(), 1);
                                } else {
                                    LogUtils.punch("v210008,打卡失败,未获取到失败原因");
                                    showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_server_error), 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<ResponseParamsLocateCardBean>> call, Throwable t, String code) {
                        // Transport failures report 50002. Code 598 picks the
                        // commons_punch_fail_too_many text, and any other code the network-error
                        // text.
                        LogUtils.punch("v2网络请求错误,打卡失败" + code + "===" + t.getMessage());
                        ExceptionUtils.i(EX_TAG, null, "50002", 50002);
                        if ("598".equals(code)) {
                            // type still holds the value from the previous reply here, or 0 on a
                            // first attempt.
                            showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_too_many), type);
                        } else {
                            showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_net_error), type);
                        }
                    }

                    @Override
                    public void onFinally() {
                        // Runs after either callback and closes the loading dialog, even when a
                        // result dialog has already closed it.
                        finishDialog();
                    }
                });
    }


    /**
     * Checks connectivity and the location setting, then starts the location providers. Their
     * callbacks decide whether gpsLocation or gpsLocationWithFace builds the request.
     */
    private void prePareLocateCardParam(boolean isFace) {
        LogUtils.punch("v2打卡,准备打卡需要的参数");
        if (!NetworkUtils.isNetworkConnected()) {
            //无网络,打卡失败
            LogUtils.punch("v2无网络,打卡失败");
            ExceptionUtils.i(EX_TAG, null, "40004", 40004);
            // Type 2 makes the failure dialog log the feedback_fail analytics event.
            showPunchFaileDialog(mContext.getString(R.string.commons_net_sure), 2);
            return;
        }


        //判断定位
        if (!DeviceUtils.getGPSstate()) {
            // With GPS off, the mode from isLocationEnabled picks the text. Modes 1 and 3 show
            // commons_punch_fail_location_per, any other mode shows commons_punch_fail_location,
            // and both report 40004.
            int gpsMode = DeviceUtils.isLocationEnabled();
            if (gpsMode != 1 && gpsMode != 3) {
                LogUtils.punch("v2打卡,判断GPS是否打开,未打开GPS");
                ExceptionUtils.i(EX_TAG, null, "40004", 40004);
                showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_location), 2);
            } else {
                LogUtils.punch("v2打卡,判断GPS是否打开,未打开GPS");
                ExceptionUtils.i(EX_TAG, null, "40004", 40004);
                showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_location_per), 2);
            }
            ToastManager.debugShowToast("locationMode:" + gpsMode);
        } else {//当前GPS打开
            LogUtils.punch("v2打卡,判断GPS是否打开,GPS是打开的,开始定位");
            // Reset for each attempt. Without it, a retry would see stale LOCATION_SUCCESS values
            // and pass the gate after a single callback, or a true isTimeout_10 left from the last
            // request would make the new callbacks return.
            bdReturn = LOCATION_START;
            tcReturn = LOCATION_START;
            isTimeout_10 = false;
            //定位业务
            Object service = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();

            //定位
            if (service instanceof XjlBaiDuLBSService) {
                XjlBaiDuLBSService bdService = (XjlBaiDuLBSService) service;
                bdService.startBaiduLocation(mContext, new ILocation() {
                    @Override
                    public void onLocateSuccess(String lCity, String street, String lAddressDetail, double lLatitude, double lLongitude, String LWgsLatitude, String LWgsLongitude) {
                        LogUtils.punch("PunchCardHelper_v2定位成功 city: " + lCity + "street:" + street + "addressDetail:" + lAddressDetail + "latitude:" + lLatitude + "longitude:" + lLongitude);

                        // Prefers the detailed address. Otherwise it joins city and street with a
                        // space and turns empty parts into empty strings, so a missing street
                        // gives the city followed by a space.
                        String address = TextUtils.isEmpty(lAddressDetail) ? (TextUtils.isEmpty(lCity) ? "" : lCity) + " " +
                                (TextUtils.isEmpty(street) ? "" : street) :
                                lAddressDetail;

                        // With authType "false" or "N", isFace picks the path. Any other authType
                        // always takes the face path.
                        boolean isFalse = mAuthType.equals("false");
                        boolean isN = mAuthType.equals("N");
                        if (isFalse || isN) {
                            if (!isFace) {
                                // A non-face success is dropped once a request has already
                                // started.
                                if (!isTimeout_10) {
                                    bdReturn = LOCATION_SUCCESS;
                                    mLatitude = lLatitude;
                                    mLongitude = lLongitude;
                                    LogUtils.punch("v2GPS打开,定位成功,当前是GPS打卡");
                                    gpsLocation();
                                }
                            } else {//当前是GPS人脸打卡
                                LogUtils.punch("v2GPS打开,定位成功,当前是GPS人脸打卡");
                                bdReturn = LOCATION_SUCCESS;
                                mLatitude = lLatitude;
                                mLongitude = lLongitude;
                                gpsLocationWithFace(address, lLatitude, lLongitude);
                            }
                        } else {//有人脸打卡
                            LogUtils.punch("v2GPS打开,定位成功,当前是GPS人脸打卡");
                            bdReturn = LOCATION_SUCCESS;
                            mLatitude = lLatitude;
                            mLongitude = lLongitude;
                            gpsLocationWithFace(address, lLatitude, lLongitude);
                        }
                    }

                    @Override
                    public void onLocateFail() {
                        ExceptionUtils.i(EX_TAG, null, "30001", 30001);
                        // A Baidu failure records LOCATION_FAILE and tries the gate in
                        // gpsLocation. That method only goes on if the other provider has already
                        // reported.
                        if (!mAuthType.equals("N")) {
                            LogUtils.punch("v2定位失败,有人脸打卡权限,no 转为wifi人脸打卡");
                            bdReturn = LOCATION_FAILE;
                            gpsLocation();
                        } else {
                            if (!isTimeout_10) {
                                bdReturn = LOCATION_FAILE;
                                gpsLocation();
                            }
                        }
                    }
                }, true);
            }
            //启动定位
            LogUtils.punch("PunchCardHelper_v2 prePareLocateCardParam");
            // The second provider starts only for authType N. Its success goes to the face builder
            // or the plain builder according to isFace, and its failure always goes to
            // gpsLocation.
            if (mAuthType.equals("N")) {
                if (service instanceof XjlTecentLBSService) {
                    ((XjlTecentLBSService) service).startTecentLocation(mContext, new ILocation() {
                        @Override
                        public void onLocateSuccess(String lCity, String street, String lAddressDetail, double lLatitude, double lLongitude, String LWgsLatitude, String LWgsLongitude) {

                            LogUtils.punch("PunchCardHelper_v2 onLocateSuccess isTimeout_10" + isTimeout_10);

                            if (!isTimeout_10) {
                                tcReturn = LOCATION_SUCCESS;
                                if (isFace) {
                                    gpsLocationWithFace(lAddressDetail, lLatitude, lLongitude);
                                } else {
                                    gpsLocation();
                                }
                            }
                        }

                        @Override
                        public void onLocateFail() {
                            ExceptionUtils.i(EX_TAG, null, "30004", 30004);
                            if (!isTimeout_10) {
                                tcReturn = LOCATION_FAILE;
                                gpsLocation();
                            }
                        }
                    });
                }
            }
        }


    }


    /**
     * gps人脸打卡
     */
    private void gpsLocationWithFace(String lAddressDetail, double lLatitude, double lLongitude) {
        // Gate: returns until both providers have reported, so the callback that arrives second is
        // the one that continues.
        if (bdReturn == LOCATION_START || tcReturn == LOCATION_START) {
            return;
        }

        //停止定位  初始化数据  请求打卡
        isTimeout_10 = true;
        // Once isTimeout_10 is set, later checking callbacks return.
        // removeCallbacksAndMessages(null) drops everything still pending on the handler.
        handler.removeCallbacksAndMessages(null);

        // Only when both providers failed are the Tencent service and the LTE helper released and
        // the GPS failure shown. One success is enough to continue.
        if ((bdReturn == LOCATION_FAILE) && (tcReturn == LOCATION_FAILE)) {//获取失败
            LogUtils.punch("v2定位失败,打卡失败");
            ExceptionUtils.i(EX_TAG, null, "定位超时", -1);
            Object tecent = ARouter.getInstance().build("/hrxTecentLBS/HrxLocationArouterService").navigation();
            if (tecent instanceof XjlTecentLBSService) {
                ((XjlTecentLBSService) tecent).tecentrelease(mContext);
            }
            LTEUtil.getInstance(mContext).destory();
            showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_gps), type);
            return;
        } else {
            //上传的对象
            requestParamsLocateCardBean = new RequestParamsLocateCardBean();
            absPunchRecordTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordTDTOBean();

            //拼接字符串
            String umid = SystemUtils.getAndroidId(mContext);
            // Coordinates are AES-encrypted as decimal strings. equipmentIdData is the MD5 of the
            // literal noFacePunch joined with the Android ID.
            absPunchRecordTDTOBean.setEmployeeId(LoginBusiness.getInstance().getLoginUmid());
            absPunchRecordTDTOBean.setEquipmentId(umid);
            absPunchRecordTDTOBean.setLatitude(AESUtils.aesEncrypt(String.valueOf(lLatitude)));
            absPunchRecordTDTOBean.setLongitude(AESUtils.aesEncrypt(String.valueOf(lLongitude)));
            absPunchRecordTDTOBean.setEquipmentIdData(MD5Util.MD5("noFacePunch" + umid));
            // The address comes from the calling callback. The Tencent callback passes
            // lAddressDetail without the city-and-street fallback.
            absPunchRecordTDTOBean.setPunchAddress(lAddressDetail);
            absPunchRecordTDTOBean.setSource("HRX");

            // A new WebView replaces any earlier one. It exists only to supply the user agent in
            // doGpsLocationWithFace.
            if (webView != null) {
                webView.destroy();
            }
            webView = new WebView(mContext);

            String[] permission = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            // Same explanation-dialog pattern as punchCard, here for camera and storage. The
            // permissions themselves are requested in doGpsLocationWithFace in both branches.
            if (!PermissionHelper.hasPermission(mContext, Arrays.asList(permission))) {
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                }
                if (explainDialog == null || !explainDialog.isShowing()) {
                    explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                    explainDialog.setCancelable(false);
                }
                explainDialog.show();
                TextView tvTitle = explainDialog.findViewById(R.id.dialog_title);
                TextView tvContent = explainDialog.findViewById(R.id.dialog_content);
                TextView tvCancel = explainDialog.findViewById(R.id.dialog_cancel);
                tvCancel.setTextColor(0xFFFB745B);
                ThemeUtil.syncTheme(tvCancel);
                tvTitle.setText("权限说明");
                tvContent.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                explainDialog.setOnMyItemClickListener((dialog, view) -> {
                    explainDialog.dismiss();
                    doGpsLocationWithFace(lLatitude, lLongitude, permission);
                });
            } else {
                doGpsLocationWithFace(lLatitude, lLongitude, permission);
            }
        }
    }

    /**
     * Requests camera and storage, registers the Activity result listener, then opens the
     * face-detection screen with request code 10012. The punch continues inside that listener.
     */
    private void doGpsLocationWithFace(double lLatitude, double lLongitude, String[] permission) {
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {

                //设置监听
                ((BaseActivity) mContext).setOnResultListener(new BaseActivity.OnFragmentResultListener() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                        LogToFile.i(TAG, "webview openFaceDetect  onFragmentResult：" + requestCode + " " + resultCode);
                        // 10013 with data carries the detection result, and 10013 without data
                        // does nothing. 10014 also does nothing. Any other code falls back to a
                        // plain GPS punch with isFaceSdkFalse set.
                        if (resultCode == 10013) {
                            if (data != null) {
                                // The extra is cast and used without a null check, so the face
                                // screen has to put successJson into the result.
                                RequestParamsLocateCardBean.BioauthFaceDetectBean bean = (RequestParamsLocateCardBean.BioauthFaceDetectBean) data.getSerializableExtra("successJson");
                                RequestParamsLocateCardBean.BioauthFaceDetectBean.ImageBean imageBean = bean.getImage();
                                mLatitude = lLatitude;
                                mLongitude = lLongitude;
                                imageBean.getData();
                                // Hashes noFacePunch, then longitude, then latitude, the same
                                // order gpsLocation uses. For example, longitude 121.5 and
                                // latitude 31.2 hash the text noFacePunch121.531.2.
                                absPunchRecordTDTOBean.setSecretData(
                                        MD5Util.MD5("noFacePunch" + String.valueOf(lLongitude) + String.valueOf(lLatitude)));
                                requestParamsLocateCardBean.setAbsPunchRecordTDTO(absPunchRecordTDTOBean);
                                requestParamsLocateCardBean.setPunchMode("mixPunch");

                                RequestParamsLocateCardBean.BioAuthFaceRequestBean requestBean = new RequestParamsLocateCardBean.BioAuthFaceRequestBean();
                                RequestParamsLocateCardBean.BioAuthFaceRequestBean.DeviceBean deviceBean = new RequestParamsLocateCardBean.BioAuthFaceRequestBean.DeviceBean();
                                deviceBean.setModel(SystemUtils.getSystemModel());
                                deviceBean.setPlat("1");
                                deviceBean.setVersion(AppConfig.getAppVersionName());
                                requestBean.setDevice(deviceBean);

                                RequestParamsLocateCardBean.BioAuthFaceRequestBean.FileBean fileBean = new RequestParamsLocateCardBean.BioAuthFaceRequestBean.FileBean();
                                fileBean.setData(bean.getImage().getData());
                                fileBean.setType(bean.getImage().getContent_type());
                                fileBean.setToken(bean.getImage().getToken());
                                requestBean.setFile(fileBean);
                                requestParamsLocateCardBean.setBioAuthFaceRequest(requestBean);
                                requestParamsLocateCardBean.setToken(faceToken);

                                absPunchRecordLogTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordLogTDTOBean();

                                Object tecentService = ARouter.getInstance().build("/hrxTecentLBS/HrxLocationArouterService").navigation();
                                Object baiduService = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
                                // Tencent coordinates go through getLatitudeTencent and
                                // getLongitudeTencent, are formatted to six decimals (31.23
                                // becomes 31.230000) and are then AES-encrypted. When Tencent did
                                // not succeed, an encrypted 0 is sent instead.
                                if (tcReturn == LOCATION_SUCCESS) {
                                    if (tecentService instanceof XjlTecentLBSService) {
                                        XjlTecentLBSService service = (XjlTecentLBSService) tecentService;

                                        double tecentLat = service.getTecentLat(mContext);
                                        double tecentLng = service.getTecentLng(mContext);
                                        Object baiduService1 = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
                                        if (baiduService1 instanceof XjlBaiDuLBSService) {
                                            XjlBaiDuLBSService service1 = (XjlBaiDuLBSService) baiduService1;
                                            service1.baiduInitialize(HrxApplication.getInstance());
                                        }

                                        absPunchRecordLogTDTOBean.setLatitudeTencent(AESUtils.aesEncrypt(String.format("%.6f", service.getLatitudeTencent(tecentLat, tecentLng))));
                                        absPunchRecordLogTDTOBean.setLongitudeTencent(AESUtils.aesEncrypt(String.format("%.6f", service.getLongitudeTencent(tecentLat, tecentLng))));
                                        LogUtils.i("loc_tc", tecentLat + "_" + tecentLng);
                                        LogUtils.i("loc_tc_bd", service.getLatitudeTencent(tecentLat, tecentLng) + "_" + service.getLongitudeTencent(tecentLat, tecentLng));
                                    }
                                } else {
                                    absPunchRecordLogTDTOBean.setLatitudeTencent(AESUtils.aesEncrypt("0"));
                                    absPunchRecordLogTDTOBean.setLongitudeTencent(AESUtils.aesEncrypt("0"));
                                }

                                absPunchRecordLogTDTOBean.setOsVersion(SystemUtils.getSystemVersion());
                                absPunchRecordLogTDTOBean.setDevice(SystemUtils.getSystemModel());
                                // WIFI is reported as it is. Any other value is replaced by the
                                // cellular type name from LTEUtil.
                                String netWorkType = NetworkUtils.getNetWorkType();
                                if (!"WIFI".equals(netWorkType)) {
                                    netWorkType = LTEUtil.getNetworkTypeName(mContext);
                                }
                                absPunchRecordLogTDTOBean.setNetworkType(netWorkType);
                                if (tecentService instanceof XjlTecentLBSService) {
                                    XjlTecentLBSService service = (XjlTecentLBSService) tecentService;
                                    if (baiduService instanceof XjlBaiDuLBSService) {
                                        XjlBaiDuLBSService bService = (XjlBaiDuLBSService) baiduService;
                                        int satellite = bService.getBaiduSatellite();
                                        absPunchRecordLogTDTOBean.setSatellitesNumber("" + satellite);
                                    }
                                    double tecentAltitude = service.getTecentAltitude(mContext);
                                    String city = service.getTecentCity(mContext);
                                    String tCAddress = service.getTecentAddress(mContext);
                                    // Altitude is formatted to two decimals. City and the Tencent
                                    // address are copied as the service returns them.
                                    absPunchRecordLogTDTOBean.setAltitude(String.format("%.2f", tecentAltitude));
                                    absPunchRecordLogTDTOBean.setCity(city);
                                    absPunchRecordLogTDTOBean.setPunchAddressTencent(tCAddress);
                                    absPunchRecordLogTDTOBean.setGps("" + service.getTecentGPSRssi(mContext));
                                }
                                absPunchRecordLogTDTOBean.setFourG("" + LTEUtil.getInstance(mContext).getRsrp());
                                requestParamsLocateCardBean.setAbsPunchRecordLogTDTO(absPunchRecordLogTDTOBean);

                                // HTML escaping is turned off so that characters such as = or < in
                                // the image data, token or address are not written as unicode
                                // escapes.
                                GsonBuilder builder = new GsonBuilder();
                                builder.disableHtmlEscaping();
                                Gson gson = builder.create();
                                String jString = gson.toJson(requestParamsLocateCardBean);

                                LogUtils.punch("v2人脸识别成功,开始人脸打卡");
                                // Sent to the face endpoint, which requestLocateCardData maps to
                                // type 3.
                                requestLocateCardData("ess-api/absDmz/punchRecord/addPunchRecordWithFace.do", jString,
                                        absPunchRecordTDTOBean.getPunchAddress());

                            }
                        } else if (resultCode != 10014) {
                            //人脸sdk失败
                            isFaceSdkFalse = true;
                            // Because isFaceSdkFalse is set, gpsLocation sends punchMode punch
                            // instead of mixPunch for this request.
                            gpsLocation();
                        }
                    }
                });

                // The throwaway WebView supplies its default user agent, then it is destroyed and
                // the field is cleared.
                String userAgent = webView.getSettings().getUserAgentString();
                webView.destroy();
                webView = null;
                // The NavigationCallback only logs routing events. The actual result arrives
                // through the listener registered above.
                ARouter.getInstance().build("/faceDetect/faceEnter")
                        .withString("userAgent", userAgent)
                        .withBoolean("punchCard", true)
                        .navigation(((BaseActivity) mContext), 10012, new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                                LogToFile.i(TAG, "onFound：" + postcard.getPath());
                            }

                            @Override
                            public void onLost(Postcard postcard) {
                                LogToFile.i(TAG, "onLost：" + postcard.getPath());
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                LogToFile.i(TAG, "onArrival：" + postcard.getPath());
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                                LogToFile.i(TAG, "onInterrupt：" + postcard.getPath());
                            }
                        });

            }

            @Override
            public void onFaile() {
                // The failure dialog uses the current type field.
                showPunchFaileDialog("相机或存储权限获取失败", type);
            }
        }, mContext, permission);
    }

    /**
     * gps打卡
     */
    private synchronized void gpsLocation() {
        //判断是否都回调了
        if (bdReturn == LOCATION_START || tcReturn == LOCATION_START) {
            // Gate for the plain punch: returns until both bdReturn and tcReturn have left
            // LOCATION_START. The method is synchronized, so two callbacks cannot pass the gate at
            // the same time.
            return;
        }
        //停止定位  初始化数据  请求打卡
        isTimeout_10 = true;
        // From here on, checking callbacks return, and anything still pending on the handler is
        // dropped.
        handler.removeCallbacksAndMessages(null);

        // bd holds the object from the Tencent route and bName the one from the Baidu route. Both
        // are looked up again on every call.
        Object bd = ARouter.getInstance().build("/hrxTecentLBS/HrxLocationArouterService").navigation();
        Object bName = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();

        // Both providers failed: the Tencent service and the LTE helper are released and the GPS
        // failure is shown.
        if ((bdReturn == LOCATION_FAILE) && (tcReturn == LOCATION_FAILE)) {//获取失败
            LogUtils.punch("v2定位失败,打卡失败");
            ExceptionUtils.i(EX_TAG, null, "定位超时", -1);
            if (bd instanceof XjlTecentLBSService) {
                ((XjlTecentLBSService) bd).tecentrelease(mContext);
            }
            LTEUtil.getInstance(mContext).destory();
            showPunchFaileDialog(mContext.getString(R.string.commons_punch_fail_gps), type);
            return;
        } else {
            // These defaults are sent when a provider failed: coordinates of 0, and an empty city
            // and address.
            String latitude = "0";
            String longitude = "0";
            String altitude = "0";
            String city = "";

            String tCAddress = "";
            int gps = 0;

            //最终地址
            String bd_add = "";

            // Plain-punch coordinates come only from the Baidu service. They are read back from
            // the service, not taken from the callback values.
            if (bdReturn == LOCATION_SUCCESS) {
                if (bName instanceof XjlBaiDuLBSService) {
                    XjlBaiDuLBSService service = (XjlBaiDuLBSService) bName;
                    latitude = "" + service.getBaiduLat();
                    longitude = "" + service.getBaiduLng();
                }
                LogUtils.i("loc_bd", latitude + "_" + longitude);
            }

            //上传的对象封装
            absPunchRecordTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordTDTOBean();

            //拼接字符串
            String umid = SystemUtils.getAndroidId(mContext);
            absPunchRecordTDTOBean.setEmployeeId(LoginBusiness.getInstance().getLoginUmid());
            absPunchRecordTDTOBean.setEquipmentId(umid);
            absPunchRecordTDTOBean.setLatitude(AESUtils.aesEncrypt(String.valueOf(latitude)));
            absPunchRecordTDTOBean.setLongitude(AESUtils.aesEncrypt(String.valueOf(longitude)));
            // When Baidu failed, the hash covers noFacePunch00, which matches the encrypted 0
            // coordinates.
            absPunchRecordTDTOBean.setSecretData(MD5Util.MD5("noFacePunch" + longitude + latitude));
            absPunchRecordTDTOBean.setEquipmentIdData(MD5Util.MD5("noFacePunch" + umid));
            // The address is built by string concatenation, so a null from getBaiduAddress becomes
            // the text null.
            if (bName instanceof XjlBaiDuLBSService) {
                bd_add = "" + ((XjlBaiDuLBSService) bName).getBaiduAddress();
                absPunchRecordTDTOBean.setPunchAddress(bd_add);
            }

            absPunchRecordTDTOBean.setSource("HRX");

            //日志实体类
            absPunchRecordLogTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordLogTDTOBean();

            // Same Tencent coordinate handling as the face path: converted, formatted to six
            // decimals and encrypted, or an encrypted 0 when Tencent did not succeed.
            if (tcReturn == LOCATION_SUCCESS) {
                if (bd instanceof XjlTecentLBSService) {

                    XjlTecentLBSService service = (XjlTecentLBSService) bd;
                    double tecentLat = service.getTecentLat(mContext);
                    double tecentLng = service.getTecentLng(mContext);

                    Object baiduService = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
                    if (baiduService instanceof XjlBaiDuLBSService) {
                        XjlBaiDuLBSService bdService = (XjlBaiDuLBSService) baiduService;
                        bdService.baiduInitialize(HrxApplication.getInstance());
                    }

                    absPunchRecordLogTDTOBean.setLatitudeTencent(AESUtils.aesEncrypt(String.format("%.6f", service.getLatitudeTencent(tecentLat, tecentLng))));
                    absPunchRecordLogTDTOBean.setLongitudeTencent(AESUtils.aesEncrypt(String.format("%.6f", service.getLongitudeTencent(tecentLat, tecentLng))));

                    LogUtils.i("loc_tc", tecentLat + "_" + tecentLng);
                    LogUtils.i("loc_tc_bd", service.getLatitudeTencent(tecentLat, tecentLng) + "_" + service.getLongitudeTencent(tecentLat, tecentLng));
                }
            } else {
                absPunchRecordLogTDTOBean.setLatitudeTencent(AESUtils.aesEncrypt("0"));
                absPunchRecordLogTDTOBean.setLongitudeTencent(AESUtils.aesEncrypt("0"));
            }


            absPunchRecordLogTDTOBean.setOsVersion(SystemUtils.getSystemVersion());
            absPunchRecordLogTDTOBean.setDevice(SystemUtils.getSystemModel());
            String netWorkType = NetworkUtils.getNetWorkType();
            if (!"WIFI".equals(netWorkType)) {
                netWorkType = LTEUtil.getNetworkTypeName(mContext);
            }
            absPunchRecordLogTDTOBean.setNetworkType(netWorkType);

            // The extra log fields are filled only when the Tencent route resolves. The service is
            // released after reading, and the LTE helper is destroyed in either case.
            if (bd instanceof XjlTecentLBSService) {
                XjlTecentLBSService service = (XjlTecentLBSService) bd;
                if (bName instanceof XjlBaiDuLBSService) {
                    XjlBaiDuLBSService bdService = (XjlBaiDuLBSService) bName;
                    int satellite = bdService.getBaiduSatellite();
                    absPunchRecordLogTDTOBean.setSatellitesNumber("" + satellite);
                }

                tCAddress = service.getTecentAddress(mContext);
                gps = service.getTecentGPSRssi(mContext);

                altitude = "" + service.getTecentAltitude(mContext);
                city = service.getTecentCity(mContext);

                absPunchRecordLogTDTOBean.setPunchAddressTencent(tCAddress);
                absPunchRecordLogTDTOBean.setGps("" + gps);
                // Altitude goes from double to string and back so that it can be formatted to two
                // decimals; 12.3456 becomes 12.35.
                absPunchRecordLogTDTOBean.setAltitude(String.format("%.2f", Double.valueOf(altitude)));
                absPunchRecordLogTDTOBean.setCity(city);
                absPunchRecordLogTDTOBean.setFourG("" + LTEUtil.getInstance(mContext).getRsrp());
                service.tecentrelease(mContext);
            }
            LTEUtil.getInstance(mContext).destory();

            // The body is a map, not a RequestParamsLocateCardBean. It holds the record, the log
            // and punchMode.
            Map<String, Object> map = new HashMap<>();
            map.put("absPunchRecordTDTO", absPunchRecordTDTOBean);
            map.put("absPunchRecordLogTDTO", absPunchRecordLogTDTOBean);
            // mixPunch is sent only when ConfigManager reports isBluemoon and the face SDK has not
            // failed. isFaceSdkFalse is cleared in both branches, so a fallback affects only one
            // request.
            if (ConfigManager.getInstancs().isBluemoon(mContext) && !isFaceSdkFalse) {//混合打卡
                map.put("punchMode", "mixPunch");
                isFaceSdkFalse = false;
            } else {
                map.put("punchMode", "punch");
                isFaceSdkFalse = false;
            }

            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson gson = builder.create();
            String jString = gson.toJson(map);

            // The reply from this GPS endpoint can reroute to the face path through route type F
            // or M.
            requestLocateCardData("ess-api/absDmz/punchRecord/addPunchRecord.do", jString,
                    absPunchRecordTDTOBean.getPunchAddress());
            // The gps analytics event fires when the request is queued, before any reply arrives.
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_gps);
        }
    }

    /**
     * 打卡事件
     */
    private void onCardEvent(ResponseParamsLocateCardBean beanParams, int type) {
        // Types 1 and 3 show success directly. Types 2 and 4 need inputFlag Y and then punchFlag
        // Y, otherwise faileTips is shown. Any other value shows nothing.
        switch (type) {
            case 1:
            case 3:
                LogUtils.punch("v2打卡成功");
                showPunchSuccessDialog(type);
                break;
            case 2:
            case 4:
                //inputFlag为Y时再根据punchFlag判断是否打卡成功
                if (beanParams != null && !TextUtils.isEmpty(beanParams.getInputFlag())
                        && beanParams.getInputFlag().equals("Y")) {
                    // Once inputFlag is Y, getPunchFlag() is used without a null check.
                    if (beanParams.getPunchFlag().equals("Y")) {//打卡成功
                        LogUtils.punch("v2打卡成功");
                        showPunchSuccessDialog(type);
                    } else {
                        LogUtils.punch("v2打卡失败" + faileTips);
                        showPunchFaileDialog(faileTips, type);
                    }
                } else {
                    LogUtils.punch("v2打卡失败" + faileTips);
                    showPunchFaileDialog(faileTips, type);
                }
                break;
        }
    }

    /**
     * 显示打卡成功弹窗
     */
    private void showPunchSuccessDialog(int type) {
        // The loading dialog closes first. Types 1 and 2 log feedback_success, and every other
        // value logs face_success.
        finishDialog();
        switch (type) {
            case 1:
            case 2:
                //反馈页面展示成功
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_success);
                break;
            case 3:
            case 4:
            default:
                //打卡成功
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_face_success);
                break;
        }

        // 播放声音
        SoundPlayUtils.getInstance().play(1);
        // The sound plays even when there is no context; only the dialog needs one.
        if (mContext == null) {
            return;
        }
        // Assumes the reply is set and punchTime has at least 16 characters. For a value shaped
        // yyyy-MM-dd HH:mm:ss the substring is HH:mm, and an empty value gives an empty time.
        String punchTime = responseParamsLocateCardBean.getPunchTime();
        String time = TextUtils.isEmpty(punchTime) ? "" : punchTime.substring(11, 16);
        if (!TextUtils.isEmpty(LibraryConstants.PUNCH_CARD_TYPE)) {
            cardSuccessDialog = new CardSuccessDialog(mContext, time);
        } else {
            cardSuccessDialog = new CardSuccessDialog(mContext, time);
        }
        // The settings action logs the last fix and opens PUNCH_SUCCESS_URL through openH5 when it
        // is set. A tapped picture URL is opened the same way.
        cardSuccessDialog.setOnSettingClickListener(new CardSuccessDialog.OnSettingclickListener() {
            @Override
            public void onSettingClick() {
                LogUtils.punch("v2打卡成功,用户点击设置latitude=" + mLatitude + "&longitude=" + mLongitude);
                //反馈页面点我知道了
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_success);
                cardSuccessDialog.dismiss();
                if (!TextUtils.isEmpty(LibraryConstants.PUNCH_SUCCESS_URL)) {
                    //执行跳转
                    openH5(LibraryConstants.PUNCH_SUCCESS_URL);
                }
            }

            @Override
            public void onPicClick(String url) {
                if (!TextUtils.isEmpty(url)) {
                    //点击广告
                    openH5(url);
                }
            }
        });

        if (mContext != null) {
            // mContext is cast to Activity, and the dialog is skipped while that Activity is
            // finishing.
            if (!((Activity) mContext).isFinishing()) {
                cardSuccessDialog.show();
                TextView tvSetting = cardSuccessDialog.findViewById(R.id.punch_settingTV);
                // The whitelist flag read in punch() shows or hides the settings entry.
                if (attendanceRecordWhitelist) {
                    tvSetting.setVisibility(View.VISIBLE);
                } else {
                    tvSetting.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示打卡失败页面
     *
     * @param faileReason 失败的原因
     */
    private void showPunchFaileDialog(String faileReason, int type) {
        // Follows the same pattern as the success dialog: types 1 and 2 log feedback_fail, every
        // other value including 0 logs face_end, then sound 2 plays.
        finishDialog();
        switch (type) {
            case 1:
            case 2:
                //反馈页面打卡结束
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_fail);
                break;
            case 3:
            case 4:
            default:
                //打卡结束
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_face_end);
                break;
        }

        SoundPlayUtils.getInstance().play(2);
        if (mContext == null) {
            return;
        }
        cardFailedDialog = new CardFailedDialog(mContext);
        // Both settings actions open PUNCH_FAIL_URL through openH5 when it is set. A tapped
        // picture URL is opened the same way.
        cardFailedDialog.setOnSettingClickListener(new CardFailedDialog.OnSettingclickListener() {
            @Override
            public void onSettingClick() {
                LogUtils.punch("v2打卡失败,用户点击设置latitude=" + mLatitude + "&longitude=" + mLongitude);
                //失败反馈页面点我知道了
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_fail);
                cardFailedDialog.dismiss();
                if (!TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_URL)) {
                    //执行跳转
                    openH5(LibraryConstants.PUNCH_FAIL_URL);
                }
            }


            @Override
            public void onPicClick(String url) {
                if (!TextUtils.isEmpty(url)) {
                    //点击广告
                    openH5(url);
                }
            }
        });
        // Retry dismisses the dialog and restarts from punch(). That re-reads the preferences, and
        // prePareLocateCardParam then resets the location state.
        cardFailedDialog.setOnRetryClickListener(new CardFailedDialog.OnRetryOnclickListener() {

            @Override
            public void onRetryOnClick() {
                LogUtils.punch("v2打卡失败,用户点击重试");
                cardFailedDialog.dismiss();
                //失败反馈页面重试
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_again);

                punch();
            }

            @Override
            public void onSettingClick() {
                LogUtils.punch("v2打卡失败,用户点击设置latitude=" + mLatitude + "&longitude=" + mLongitude);
                cardFailedDialog.dismiss();
                if (!TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_URL)) {
                    //执行跳转
                    openH5(LibraryConstants.PUNCH_FAIL_URL);
                }
            }

        });
        if (mContext != null) {
            if (!((Activity) mContext).isFinishing()) {
                cardFailedDialog.show();
                // The reason text is set after show(), once the dialog content exists.
                TextView textView = cardFailedDialog.findViewById(R.id.card_contentTV);
                textView.setText(faileReason);
            }
        }
    }

    /**
     * Runs gesture authentication first. On success it pushes the web fragment for url onto the
     * BaseActivity; cancel does nothing.
     */
    private void openH5(String url) {
        GestureConfigHelper.getInstance().gestureAuth(mContext, url, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {
                if (mContext instanceof BaseActivity) {
                    Object service = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if (service instanceof HrxWebService) {
                        HrxWebService webService = (HrxWebService) service;
                        // The object returned by getWebFragment is cast to BaseFragment.
                        BaseFragment fragment = (BaseFragment) webService.getWebFragment(false, url);
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).PushFragmentToDetails(fragment, "", 1);
                        }
                    }

                }
            }

            @Override
            public void onValidateCancel() {

            }
        });

    }


    private SPUtils spUtils;

    /**
     * Lazily creates the preferences named after the login umid followed by hrhometag. The
     * instance is kept, so a change of login after the first call still reads the earlier file.
     */
    private SPUtils getSputil() {
        if (spUtils == null) {
            spUtils = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance());
        }
        return spUtils;
    }

    private H5LoadingDialog mLoadingDialog;

    /**
     * Builds and shows the loading dialog the first time, or shows the existing one again when it
     * is hidden; a visible dialog is left alone. cancelable only applies when the dialog is
     * created, and the Lottie file is loaded synchronously each time the dialog is shown.
     */
    public void createLoadingDialog(String msg, boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new H5LoadingDialog(mContext, R.layout.hrx_loading_dialog, cancelable);
            // FLAG_ALT_FOCUSABLE_IM set on its own keeps the dialog window from interacting with
            // the input method.
            mLoadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            mLoadingDialog.show();
            lottieAnimationView = mLoadingDialog.findViewById(R.id.loading_anim);
            LottieComposition composition = LottieComposition.fromFileSync(mContext, "h5_loading.json");

            lottieAnimationView.setComposition(composition);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }

        } else if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();

            lottieAnimationView = mLoadingDialog.findViewById(R.id.loading_anim);
            LottieComposition composition = LottieComposition.fromFileSync(mContext, "h5_loading.json");

            lottieAnimationView.setComposition(composition);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    /**
     * Set each time the loading dialog is shown, so finishDialog can cancel its animation.
     */
    private LottieAnimationView lottieAnimationView;

    /**
     * Stops the animation, then dismisses and drops the loading dialog so that the next
     * createLoadingDialog builds a new one. While the Activity is finishing, the dialog is left as
     * it is.
     */
    public void finishDialog() {
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        if (mContext != null) {
            if (!((Activity) mContext).isFinishing()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        }
    }
}
