/*
 * Runs a mobile attendance punch from a hosting activity. It reads per-user flags from preferences
 * and may prompt for first face enrolment. It then requests phone-state and location permissions,
 * takes one location fix, and posts either a plain GPS punch or, once a face-detection screen
 * returns a result, a face punch. The server response becomes a success or failure dialog, each
 * with a sound and an analytics event, and the failure dialog's retry re-enters punch(). Instance
 * fields carry state between the asynchronous steps, and a single loading dialog is shared by
 * createLoadingDialog and finishDialog.
 */
package com.pingan.hrx.commons.punchCard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.location.ILocation;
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
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.MD5Util;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.SystemUtils;
import com.pingan.hrx.commons.widget.H5LoadingDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.tencent.smtt.sdk.WebView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements the custom dialog's click listener so the first-enrolment prompt created in punch()
 * reports its button taps back to OnMyItemClick.
 */
public class PunchCardHelper implements HrxCustomDialog.OnMyItemClickListener {
    /**
     * Cast to Activity when deciding whether dialogs may be shown or dismissed, and to
     * BaseActivity on the face path and when opening pages, so it must be an activity.
     */
    private Context mContext;
    private RequestParamsLocateCardBean requestParamsLocateCardBean;
    private RequestParamsLocateCardBean.AbsPunchRecordTDTOBean absPunchRecordTDTOBean;
    private ResponseParamsLocateCardBean responseParamsLocateCardBean;
    /**
     * Failure text that onCardEvent shows. It comes from the envelope's responseMsg on the plain
     * GPS endpoint and from the response bean's msg on the face endpoint.
     */
    private String faileTips;
    private String holidayTips;
    /**
     * Chooses the analytics event in the dialogs. Each server response sets it to 1 for GPS
     * endpoints or 3 for WiFi endpoints, and it keeps that value for later failures. On a fresh
     * instance it is 0, which the failure dialog counts under the non-GPS event.
     */
    private int type;
    /**
     * Only ever created briefly to read the default user-agent string, then destroyed and cleared.
     */
    private WebView webView;
    private String mPunchFlag;//获取是否有打卡权限
    private String mOneFlag;//获取否第一次录入人脸
    private CardFailedDialog cardFailedDialog;
    private CardSuccessDialog cardSuccessDialog;
    /**
     * Animation view inside mLoadingDialog, kept so finishDialog can stop it before dismissing.
     */
    private LottieAnimationView lottieAnimationView;
    /**
     * Null means no loading dialog exists. finishDialog nulls it, so the next createLoadingDialog
     * builds a fresh one.
     */
    private H5LoadingDialog mLoadingDialog;
    private int cardType;
    private String mAuthType;//打卡是否是人脸识别
    /**
     * Created on first use by getSputil and reused for the instance's lifetime.
     */
    private SPUtils spUtils;
    /**
     * Coordinates of the last fix. They only appear in log lines when the user taps a dialog's
     * settings button.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Read in punch() and used by showSuccessDialog to show or hide the success dialog's settings
     * button.
     */
    private boolean attendanceRecordWhitelist;

    /**
     * Tag passed to ExceptionUtils for the network, GPS and timeout reports in this class.
     */
    public static final String EX_TAG = "HRX_APP_PUNCH";
    public static final String TAG = "PunchCardHelper";

    /**
     * Stores only the context. Preference flags are read again on each punch() call, not here.
     */
    public PunchCardHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Entry point for a punch, and the target of the failure dialog's retry button. Later steps
     * run asynchronously from here.
     */
    public void punch() {
        // The loading dialog goes up first. Each permission branch below takes it down again
        // through finishDialog, and punchCard puts it back up.
        createLoadingDialog("", true);
        //判断是否有移动打卡或者打卡权限
        mAuthType = getSputil().getString("authType");
        mPunchFlag = getSputil().getString("punchFlag");
        mOneFlag = getSputil().getString("oneFlag");
        // All four flags are reread on every call, so values saved between punches take effect on
        // the next attempt.
        attendanceRecordWhitelist = getSputil().getBoolean("attendanceRecordWhitelist");

        LogUtils.punch("进入判断打卡权限方法:verfyPuncard");
        // Example: "Y" or "true" passes both checks and continues. "N", "false" or empty shows the
        // no-permission toast. Any other value, such as "X", passes this check but not the next
        // one, so only the device checks below run.
        if (!TextUtils.isEmpty(mPunchFlag) && !mPunchFlag.equals("false") && !mPunchFlag.equals("N")) {//判断是否有打卡权限
            if (mPunchFlag.equals("true") || mPunchFlag.equals("Y")) {
                //有打卡权限,判断是否需要录入人脸信息
                if (mAuthType.equals("Y") && "Y".equals(mOneFlag)) {//需要录入人脸信息
                    // Taken down before the enrolment prompt so the two dialogs don't stack. The
                    // punch then continues only if the user confirms in OnMyItemClick.
                    finishDialog();
                    HrxCustomDialog dialog = new HrxCustomDialog(mContext, R.layout.dialog_first_facerecord, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
                    dialog.show();
                    dialog.setOnMyItemClickListener(this);
                    LogUtils.punch("提示第一次录入人脸弹窗");
                } else {//不需要录入人脸信息
                    LogUtils.punch("没有人脸识别打卡权限或者已经录入过人脸,直接开始打卡");
                    finishDialog();
                    // No enrolment needed, so the flow goes straight to the permission and
                    // location steps.
                    punchCard();
                }
            }
        } else {
            ToastManager.show_center("抱歉，您暂无移动打卡权限，请与考勤管理员联系", 0);
            finishDialog();
            LogUtils.punch("很抱歉,您还没有打卡权限");
        }
        // These device checks run after the flow has already started, whatever the permission
        // outcome. They only send analytics events and never stop the punch. An exception from the
        // root check is logged and ignored.
        try {
            if (DeviceUtils.isDeviceRoot()){
                PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard,R.string.el_punchcard_detech_root,"手机被root");
            }
        }catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
        if (DeviceUtils.isVirtual(mContext)) {
            LogUtils.punch("使用非官方应用打卡:verfyPuncard");
            PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_detech_virtual, "手机有多个HRX应用");
        }
        // Mock-location detection is skipped when there is no context.
        if (mContext != null && DeviceUtils.isAllowMockLocation(mContext)) {
            LogUtils.punch("使用虚拟定位打卡:verfyPuncard");
            PAData.onTCAgentEventParamPunch(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_detech_mocklocation, "虚拟定位打卡");
        }
    }

    @Override
    public void OnMyItemClick(HrxCustomDialog dialog, View v) throws Exception {
        // Only the confirm button continues to punchCard. Any other view id is treated as cancel
        // and only logged.
        if (v.getId() == R.id.dialog_sure) {
            LogUtils.punch("打卡,用户开始录入人脸数据");
            punchCard();
        } else {
            LogUtils.punch("打卡,用户取消了录入人脸数据");
        }
    }

    /**
     * 打卡
     */
    private void punchCard() {
        // Shows the loading dialog again, since punch() dismissed it before reaching here.
        createLoadingDialog("", true);
        LogUtils.punch("打卡开始,开始申请打卡需要的定位等权限");
        // Two permission requests are issued. This one asks for all four permissions at once. The
        // one below asks for phone state first and then chains a request for WiFi and location.
        String[] WifiPermission = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Shared by both success callbacks so prePareLocateCardParam runs at most once, even if
        // both requests succeed. It is a one-element array because anonymous classes can only
        // capture effectively final locals, and this lets them change it.
        final boolean[] prepared = new boolean[1];
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                LogUtils.punch("打卡开始,定位等权限申请成功");
                if (!prepared[0]) {
                    prepared[0] = true;
                    prePareLocateCardParam();
                }
            }

            @Override
            public void onFaile() {
                LogUtils.punch("打卡开始,定位等权限获取失败");
                // A failure on either request opens the failure dialog with type 3, the non-GPS
                // analytics event.
                showPunchFaileDialog("定位,电话等权限获取失败", 3);
            }
        }, mContext, WifiPermission);
        String[] SdPermission = new String[]{Manifest.permission.READ_PHONE_STATE};
        // Chained request: the WiFi and location permissions are asked for only after phone-state
        // access is granted.
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                String[] p = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.punch("打卡开始,定位等权限申请成功");
                        if (!prepared[0]) {
                            prepared[0] = true;
                            prePareLocateCardParam();
                        }
                    }

                    @Override
                    public void onFaile() {
                        LogUtils.punch("打卡开始,定位等权限获取失败");
                        showPunchFaileDialog("请确认定位是否开启并已授权APP使用",3);
                    }
                }, PunchCardHelper.this.mContext, p);
            }

            @Override
            public void onFaile() {
                LogUtils.punch("打卡开始,设备信息权限获取失败");
                showPunchFaileDialog("请确认是否已允许APP访问设备信息",3);
            }
        }, mContext, SdPermission);
    }

    /**
     * 请求打卡数据接口
     *
     * @param url
     * @param bodyRaw
     */
    private void requestLocateCardData(final String url, String bodyRaw) {
        // Posts the prepared JSON to the given relative endpoint path and turns the response into
        // a success or failure dialog.
        LogUtils.punch("请求的json数据：" + bodyRaw);
        // The body is sent raw as UTF-8 JSON rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyRaw);
        // A new Retrofit service is built for each punch request.
        PunchCardService service = RetrofitManager.getNewInstance("https://hr-api.example/", true).createReq(PunchCardService.class);
        Call<ResponseBaseBean<ResponseParamsLocateCardBean>> call = service.getLocateCardData(url, body);
        // Asynchronous. onFinally takes down the loading dialog, while onSuceess or onFaild opens
        // the result dialog.
        call.enqueue(new HrhomeICallBack<ResponseBaseBean<ResponseParamsLocateCardBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ResponseParamsLocateCardBean> responseBaseBean) {
                LogUtils.punch("成功" + responseBaseBean.getResponseCode() + "===" + responseBaseBean.getResponseMsg() + "===" + new Gson().toJson(responseBaseBean.getData()));
                // Any response code except 10008 is classified by endpoint below. A 10008 response
                // goes to the final else branch, which only separates out-of-range failures from
                // other messages.
                if (!responseBaseBean.getResponseCode().equals("10008")) {//打卡成功，失败
                    responseParamsLocateCardBean = responseBaseBean.getData();
                    // GPS endpoints set type to 1 and every other path sets it to 3. The value
                    // then drives the analytics choice for this and later failures.
                    if (url.equals("absPunchRecordT/addpunchrecordV2.do") || url.equals("absPunchRecordT/addPunchRecordWithFaceV2.do")) {//判断GPS是否打卡成功
                        type = 1;
                    } else {//判断WIFI打卡是否成功
                        type = 3;
                    }
                    // A response without data is a failure. It shows the server's message, or a
                    // generic server-error text when there is none.
                    if (responseParamsLocateCardBean == null) {
                        if (responseBaseBean.getResponseMsg() != null) {
                            LogUtils.punch("返回数据为空,打卡失败原因:" + responseBaseBean.getResponseMsg());
                            showPunchFaileDialog(responseBaseBean.getResponseMsg(), type);
                        } else {
                            LogUtils.punch("返回数据为空,打卡失败失败,未获取到失败原因");
                            showPunchFaileDialog("服务器出错了", type);
                        }
                    } else {
                        // Plain GPS punch. An OutOfRange fail type shows the failure text, and
                        // anything else goes to onCardEvent with type 1, which always shows
                        // success.
                        if (url.equals("absPunchRecordT/addpunchrecordV2.do")) {

                            faileTips = responseBaseBean.getResponseMsg();
                            if (responseParamsLocateCardBean.getPunchFailType() != null && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {

                                // Whether a WiFi MAC address is present changes only the log line.
                                // Either way the failure dialog shows faileTips with type 1.
                                if (!TextUtils.isEmpty(DeviceUtils.getConnectedWifiMacAddress(mContext))) {
                                    LogUtils.punch("GPS打卡超出范围,直接失败");
                                    showPunchFaileDialog(faileTips, 1);
                                } else {
                                    LogUtils.punch("GPS打卡超出范围,打卡失败");
                                    showPunchFaileDialog(faileTips, 1);
                                }

                            } else {
                                LogUtils.punch("GPS打卡结束");
                                onCardEvent(responseParamsLocateCardBean, 1);
                            }
                        } else if (url.equals("absPunchRecordT/addPunchRecordWithFaceV2.do")) {

                            // The face endpoint carries its failure text in the response bean
                            // rather than in the envelope.
                            faileTips = responseParamsLocateCardBean.getMsg();

                            if (responseParamsLocateCardBean.getPunchFailType() != null && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {
                                // Both branches show the same failure dialog and differ only in
                                // the condition checked first.
                                if (responseParamsLocateCardBean.getInputFlag().equals("Y") && !TextUtils.isEmpty(DeviceUtils.getConnectedWifiMacAddress(mContext))) {
                                    LogUtils.punch("GPS人脸打卡超范围,打卡失败");
                                    showPunchFaileDialog(faileTips, type);
                                } else {
                                    LogUtils.punch("GPS人脸打卡超范围,打卡失败");
                                    showPunchFaileDialog(faileTips, type);
                                }

                            } else {
                                LogUtils.punch("GPS人脸打卡结束");
                                // Type 2 makes onCardEvent also require the input flag and punch
                                // flag to be "Y" before it reports success.
                                onCardEvent(responseParamsLocateCardBean, 2);
                            }
                        } else if (url.equals("absPunchRecordT/addWifiPunchRecord.do")) {
                            faileTips = responseBaseBean.getResponseMsg();
                            LogUtils.punch("wifi打卡结束" + faileTips);
                            onCardEvent(responseParamsLocateCardBean, 3);
                        } else if (url.equals("absPunchRecordT/addWifiPunchRecordWithFace.do")) {
                            faileTips = responseParamsLocateCardBean.getMsg();
                            LogUtils.punch("wifi人脸打卡结束" + faileTips);
                            onCardEvent(responseParamsLocateCardBean, 4);
                        }
                    }
                } else {
                    //10008处理
                    responseParamsLocateCardBean = responseBaseBean.getData();
                    // Code 10008 with an OutOfRange fail type shows the envelope message. With no
                    // data or another fail type, it falls through to the message-or-generic-text
                    // branch below.
                    if (responseParamsLocateCardBean != null && responseParamsLocateCardBean.getPunchFailType() != null && responseParamsLocateCardBean.getPunchFailType().equals("OutOfRange")) {

                        faileTips = responseBaseBean.getResponseMsg();

                        // The WiFi check again changes only the log text, and both paths show type
                        // 1.
                        if (!TextUtils.isEmpty(DeviceUtils.getConnectedWifiMacAddress(mContext))) {
                            LogUtils.punch("GPS打卡超出范围,直接打卡失败");
                            showPunchFaileDialog(faileTips, 1);
                        } else {
                            LogUtils.punch("GPS打卡超出范围,打卡失败");
                            showPunchFaileDialog(faileTips, 1);
                        }
                    } else {
                        // An empty or missing message is replaced by the generic server-error
                        // text.
                        if (!TextUtils.isEmpty(responseBaseBean.getResponseMsg())) {
                            LogUtils.punch("10008,打卡失败" + responseBaseBean.getResponseMsg());
                            showPunchFaileDialog(responseBaseBean.getResponseMsg(), 1);
                        } else {
                            LogUtils.punch("10008,打卡失败,未获取到失败原因");
                            showPunchFaileDialog("服务器出错了", 1);
                        }
                    }

                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ResponseParamsLocateCardBean>> call, Throwable t, String errorCode) {
                LogUtils.punch("网络请求错误,打卡失败" + errorCode + "===" + t.getMessage());
                ExceptionUtils.i(EX_TAG, null, "50002", 50002);
                // Error code "598" gets the busy-period message and every other code gets a
                // generic network error. type is whatever the last response left, not the current
                // endpoint.
                if ("598".equals(errorCode)) {
                    showPunchFaileDialog(" 打卡高峰期，请稍后尝试，感谢配合", type);
                } else {
                    showPunchFaileDialog("网络错误", type);
                }

            }

            @Override
            public void onFinally() {
                // Takes down the loading dialog whether the request succeeded or failed.
                finishDialog();
            }
        });
    }

    /**
     * 打卡预处理
     */
    private void prePareLocateCardParam() {
        // Checks, in order, network connectivity and then the GPS state, both failing with type 2
        // (the GPS analytics event). Only after both pass is a single location fix requested.
        LogUtils.punch("打卡,准备打卡需要的参数");
        //判断当前网络是否开启
        if (!NetworkUtils.isNetworkConnected()) {
            LogUtils.punch("无网络,打卡失败");
            showPunchFaileDialog("请确认手机网络是否已开启", 2);
            return;
        }
        if (!DeviceUtils.getGPSstate()) {//未打开GPS,直接打卡失败
            LogUtils.punch("打卡,判断GPS是否打开,未打开GPS");
            ExceptionUtils.i(EX_TAG, null, "40004", 40004);
            showPunchFaileDialog("请确认定位是否开启", 2);
        } else {//打开GPS，开始单次定位，判断当前GPS定位的地点是否在规定的打卡地点打卡范围内
            LogUtils.punch("打卡,判断GPS是否打开,GPS是打开的,开始定位");
            // The location service is looked up by route path. If the lookup returns no
            // XjlBaiDuLBSService, no fix is requested and only the log line after this block runs.
            Object service = ARouter.getInstance()
                    .build("/hrxBaiDuLBS/HrxLocationArouterService")
                    .navigation();
            if (service instanceof XjlBaiDuLBSService) {
                ((XjlBaiDuLBSService) service).startBaiduLocation(mContext, new ILocation() {
                    @Override
                    public void onLocateSuccess(String city, String street, String addressDetail, double latitude, double longitude, String district, String province) {
                        LogUtils.punch("PunchCardHelper 定位成功 city: " + city + "street:" + street + "addressDetail:" + addressDetail + "latitude:" + latitude + "longitude:" + longitude);
                        // Cached only for the log lines written later from the dialogs' settings
                        // buttons.
                        mLatitude = latitude;
                        mLongitude = longitude;
                        // Only an auth type of exactly "N" picks the plain GPS punch. Any other
                        // value picks the face punch.
                        if (!mAuthType.equals("N")) {
                            LogUtils.punch("GPS打开,定位成功,当前是GPS人脸打卡");
                            gpsLocationWithFace(addressDetail, latitude, longitude);
                        } else {
                            LogUtils.punch("GPS打开,定位成功,当前是GPS打卡");
                            gpsLocation(addressDetail, latitude, longitude);
                        }
                    }

                    @Override
                    public void onLocateFail() {
                        LogUtils.punch("定位失败,无人脸打卡权限,no 转为wifi打卡");
                        ExceptionUtils.i(EX_TAG, null, "定位超时", -1);
                        // A failed fix uses the current type value, since no response has set it
                        // in this flow yet.
                        showPunchFaileDialog("GPS信号弱，请尝试移动位置或到空旷地带打卡", type);
                    }
                }, true);
            }
            LogUtils.punch("PunchCardHelper prePareLocateCardParam()");
        }
    }

    /**
     * 判断是否GPS打卡，是的话调用人脸识别，失败上抛失败，成功继续请求打卡接口
     */
    private void gpsLocationWithFace(final String data, final double latitude, final double longitude) {
        // Builds the punch record before opening face detection. Coordinates are AES-encrypted,
        // and the equipment field is the MD5 of "facePunch" followed by the Android ID. The secret
        // field waits for the face image because it hashes the image data.
        requestParamsLocateCardBean = new RequestParamsLocateCardBean();
        // This local, not the field of the same name, is filled in. It is final so the result
        // listener below can complete it later.
        final RequestParamsLocateCardBean.AbsPunchRecordTDTOBean absPunchRecordTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordTDTOBean();
        String androidId = SystemUtils.getAndroidId(mContext);//手机唯一标示
        absPunchRecordTDTOBean.setEmployeeId(LoginBusiness.getInstance().getLoginUmid());//用户工号
        absPunchRecordTDTOBean.setEquipmentId(androidId);
        absPunchRecordTDTOBean.setLatitude(AESUtils.aesEncrypt(String.valueOf(latitude)));//当前定位的经纬度加密
        absPunchRecordTDTOBean.setLongitude(AESUtils.aesEncrypt(String.valueOf(longitude)));
        absPunchRecordTDTOBean.setEquipmentIdData(MD5Util.MD5("facePunch" + androidId));
        absPunchRecordTDTOBean.setPunchAddress(data);
        absPunchRecordTDTOBean.setSource("HRX");
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_face);
        // Camera and storage access are asked for only on the face path, after the location fix.
        String[] CameraPermission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                ((BaseActivity) mContext).setOnResultListener(new BaseActivity.OnFragmentResultListener() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                        LogToFile.i(TAG, "webview openFaceDetect  onFragmentResult：" + requestCode + " " + resultCode);
                        // Result 10013 carries the detection result as the serializable
                        // "successJson" extra and leads to the face punch. 10014 shows a
                        // face-recognition failure. Other codes, or a null intent, are ignored.
                        if (resultCode == 10013) {
                            if (data != null) {
                                RequestParamsLocateCardBean.BioauthFaceDetectBean successJson = (RequestParamsLocateCardBean.BioauthFaceDetectBean) data.getSerializableExtra("successJson");
                                RequestParamsLocateCardBean.BioauthFaceDetectBean.ImageBean imageBean = successJson.getImage();
                                mLatitude = latitude;
                                mLongitude = longitude;
                                String imageData = imageBean.getData();
                                // The hash input is "facePunch", then longitude, then latitude,
                                // then the image data. Example: longitude 121.5 and latitude 31.2
                                // give a string starting "facePunch121.531.2", followed by the
                                // image data.
                                absPunchRecordTDTOBean.setSecretData(MD5Util.MD5("facePunch" + String.valueOf(longitude) + String.valueOf(latitude) + imageData));
                                // The face request wraps the record together with the full
                                // detection result and is serialized with Gson.
                                requestParamsLocateCardBean.setAbsPunchRecordTDTO(absPunchRecordTDTOBean);
                                requestParamsLocateCardBean.setBioauthFaceDetect(successJson);
                                String json = new Gson().toJson(requestParamsLocateCardBean);
                                LogUtils.punch("人脸识别成功,开始人脸打卡");
                                requestLocateCardData("absPunchRecordT/addPunchRecordWithFaceV2.do", json);
                            }
                        } else if (resultCode == 10014) {
                            if (data != null) {
                                showPunchFaileDialog("人脸识别失败", type);
                            }
                        }
                    }
                });
                // A throwaway WebView supplies its default user-agent string, which is passed
                // along with the address to the face-entry route. The route is opened with request
                // code 10012 so the listener above receives its result.
                webView = new WebView(mContext);
                String userAgent = webView.getSettings().getUserAgentString();
                webView.destroy();
                webView = null;
                //人脸识别sdk对接
                ARouter.getInstance().build("/faceDetect/faceEnter")
                        .withString("userAgent", userAgent)
                        .withBoolean("punchCard", true)
                        .withString("address", data)
                        .navigation((BaseActivity) mContext, 10012, new NavigationCallback() {
                            // These routing callbacks only write log entries and never change the
                            // punch flow.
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
                // A denied camera or storage permission fails the punch with the current type.
                showPunchFaileDialog("相机权限获取失败", type);
            }
        }, mContext, CameraPermission);
    }

    /**
     * 无人脸的GPS打卡，直接请求打卡接口
     */
    private void gpsLocation(String data, double latitude, double longitude) {
        // Unlike the face path, this writes to the field and sends the record alone, not wrapped
        // in a request bean.
        absPunchRecordTDTOBean = new RequestParamsLocateCardBean.AbsPunchRecordTDTOBean();
        String androidId = SystemUtils.getAndroidId(mContext);//手机唯一标示
        absPunchRecordTDTOBean.setEmployeeId(LoginBusiness.getInstance().getLoginUmid());//用户工号
        absPunchRecordTDTOBean.setEquipmentId(androidId);
        absPunchRecordTDTOBean.setLatitude(AESUtils.aesEncrypt(String.valueOf(latitude)));//当前定位的经纬度加密
        absPunchRecordTDTOBean.setLongitude(AESUtils.aesEncrypt(String.valueOf(longitude)));
        // Hash of "noFacePunch", then longitude, then latitude. Example: longitude 121.5 and
        // latitude 31.2 hash the string "noFacePunch121.531.2".
        absPunchRecordTDTOBean.setSecretData(MD5Util.MD5("noFacePunch" + String.valueOf(longitude) + String.valueOf(latitude)));
        absPunchRecordTDTOBean.setEquipmentIdData(MD5Util.MD5("noFacePunch" + androidId));
        absPunchRecordTDTOBean.setPunchAddress(data);
        absPunchRecordTDTOBean.setSource("HRX");
        Gson gson = new Gson();
        String sendJSON = gson.toJson(absPunchRecordTDTOBean);
        requestLocateCardData("absPunchRecordT/addpunchrecordV2.do", sendJSON);
        // The analytics event is sent after the request is queued, without waiting for its result.
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_gps);

    }

    /**
     * * 1普通定位打卡 2人脸识别打卡，3wifi打卡，4wifi人脸打卡
     *
     * @param ResponseParams
     * @param type
     */
    private void onCardEvent(ResponseParamsLocateCardBean ResponseParams, int type) {
        // Types 1 and 3 always show success. Out-of-range and empty responses on those paths were
        // already turned into failures in requestLocateCardData.
        if (type == 1 || type == 3) {//打卡成功
            LogUtils.punch("打卡成功");
            showSuccessDialog(type);
        } else if (type == 2 || type == 4) {
            // Face types 2 and 4 succeed only when both the input flag and the punch flag are "Y".
            // Otherwise faileTips, set earlier from the response, is shown.
            if (ResponseParams != null && !TextUtils.isEmpty(ResponseParams.getInputFlag()) && ResponseParams.getInputFlag().equals("Y")) {//录入人脸成功
                if (ResponseParams.getPunchFlag().equals("Y")) {//打卡时间判断
                    LogUtils.punch("打卡成功");
                    showSuccessDialog(type);
                } else {//打卡失败
                    LogUtils.punch("打卡失败" + faileTips);
                    showPunchFaileDialog(faileTips, type);
                }
            } else {//打卡失败
                LogUtils.punch("打卡失败" + faileTips);
                showPunchFaileDialog(faileTips, type);
            }
        }
    }

    /**
     * 打卡成功弹框
     * type 1普通定位打卡 2人脸识别打卡，3wifi打卡，4wifi人脸打卡
     *
     * @param type
     */
    private void showSuccessDialog(int type) {
        // Takes down any loading dialog before the result dialog appears.
        finishDialog();
        // GPS types 1 and 2 log the feedback-success event. WiFi types 3 and 4 log the
        // face-success event.
        if (type == 1 || type == 2) {
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_success);
        } else {
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_face_success);
        }

        // The success sound plays even when there is no context to show the dialog.
        SoundPlayUtils.getInstance().play(1);
        if (mContext == null)
            return;
        // Reads from the field set by requestLocateCardData. substring(11, 16) takes the hour and
        // minute from a timestamp laid out as year-month-day then hour:minute:second, so it needs
        // at least 16 characters. An empty time leaves the dialog's time text empty.
        String punchTime = responseParamsLocateCardBean.getPunchTime();
        String TYMD = "";
        if (!TextUtils.isEmpty(punchTime)) {
            punchTime = punchTime.substring(11, 16);
            TYMD = punchTime;
        }
        if (!TextUtils.isEmpty(LibraryConstants.PUNCH_CARD_TYPE)) {
            cardSuccessDialog = new CardSuccessDialog(this.mContext, TYMD);
        } else {
            cardSuccessDialog = new CardSuccessDialog(this.mContext, TYMD);
        }
        // The settings button opens PUNCH_SUCCESS_URL when one is configured. A tap on the picture
        // opens the URL it supplies, unless that URL is empty.
        cardSuccessDialog.setOnSettingClickListener(new CardSuccessDialog.OnSettingclickListener() {
            @Override
            public void onSettingClick() {
                LogUtils.punch("打卡成功,用户点击设置" + "latitude=" + mLatitude + "&longitude=" + mLongitude);
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_success);
                cardSuccessDialog.dismiss();
                if (!TextUtils.isEmpty(LibraryConstants.PUNCH_SUCCESS_URL)) {
                    openH5(LibraryConstants.PUNCH_SUCCESS_URL);
                }
            }

            @Override
            public void onPicClick(String url) {
                if (!TextUtils.isEmpty(url)) {
                    openH5(url);
                }
            }
        });
        // The dialog is shown only while the activity is not finishing. The settings button is
        // looked up after show() and hidden unless the attendance-record whitelist flag was set.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            cardSuccessDialog.show();
            TextView popupBtn = (TextView) cardSuccessDialog.findViewById(R.id.punch_settingTV);
            if (attendanceRecordWhitelist) {
                popupBtn.setVisibility(View.VISIBLE);
            } else {
                popupBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示打卡失败的弹框
     *
     * @param message
     * @param type    1普通定位打卡 2人脸识别打卡，3wifi打卡，4wifi人脸打卡
     */
    private void showPunchFaileDialog(final String message, int type) {
        // Takes down any loading dialog first, so a failure during any step leaves only this
        // dialog on screen.
        finishDialog();
        //失败处理
        if (type == 1 || type == 2) {
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_feedback_fail);
        } else {
            PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_face_end);
        }
        SoundPlayUtils.getInstance().play(2);
        if (mContext == null)
            return;
        // A new failure dialog is built on each call. The field keeps the latest one so its
        // listeners can dismiss it.
        cardFailedDialog = new CardFailedDialog(this.mContext);
        cardFailedDialog.setOnRetryClickListener(new CardFailedDialog.OnRetryOnclickListener() {
            @Override
            public void onRetryOnClick() {
                LogUtils.punch("打卡失败,用户点击重试");
                cardFailedDialog.dismiss();
                PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_punchcard, R.string.el_punchcard_again);
                // Retry restarts the whole flow from punch(), so flags, permissions and location
                // are all checked again.
                punch();
            }

            @Override
            public void onSettingClick() {
                LogUtils.punch("打卡失败,用户点击设置" + "latitude=" + mLatitude + "&longitude=" + mLongitude);
                cardFailedDialog.dismiss();
                // The settings button opens PUNCH_FAIL_URL only when it is configured.
                if (!TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_URL)) {
                    openH5(LibraryConstants.PUNCH_FAIL_URL);
                }
            }
        });
        // The message is written into the dialog's text view only after it is shown, and only
        // while the activity is not finishing.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            cardFailedDialog.show();
            ((TextView) cardFailedDialog.findViewById(R.id.card_contentTV)).setText(message);
        }
    }

    /**
     * Opens a web page only after gesture validation succeeds and the context is a BaseActivity.
     * The page fragment comes from the web service found by route path. Cancelling validation does
     * nothing.
     */
    private void openH5(String url) {
        GestureConfigHelper.getInstance().gestureAuth(
                mContext, url, new ValidateCallback() {
                    @Override
                    public void onValidateSuccess() {
                        if (mContext instanceof BaseActivity) {
                            Object service = ARouter.getInstance()
                                    .build("/hrxweb/HrxWebArouterService")
                                    .navigation();
                            if (service instanceof HrxWebService) {
                                BaseFragment baseFragment = (BaseFragment) ((HrxWebService) service).getWebFragment(false, url);
                                ((BaseActivity) mContext).PushFragmentToDetails(baseFragment, "", 1);
                            }
                        }
                    }

                    @Override
                    public void onValidateCancel() {

                    }
                });
    }

    /**
     * Preferences are kept per user by naming the file with the login id plus "hrhometag". The
     * instance is cached, so a login change after the first call still reads the earlier user's
     * file.
     */
    private SPUtils getSputil() {
        if (spUtils == null) {
            spUtils = new SPUtils((LoginBusiness.getInstance().getLoginUmid()) + "hrhometag", HrxApplication.getInstance());
        }
        return spUtils;
    }

    /**
     * Three cases: with no dialog it builds one, sets the window flag, shows it and starts the
     * animation. A dialog that exists but is hidden is shown again with the animation reloaded. A
     * dialog already showing is left alone. The message argument is not used.
     */
    public void createLoadingDialog(String message, boolean isCancel) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new H5LoadingDialog(mContext, R.layout.hrx_loading_dialog, isCancel);
            mLoadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialog.show();
            lottieAnimationView = (LottieAnimationView) mLoadingDialog.findViewById(R.id.loading_anim);
            // The animation is loaded synchronously from the "h5_loading.json" asset each time the
            // dialog is shown.
            LottieComposition mComposition = LottieComposition.fromFileSync(mContext, "h5_loading.json");
            lottieAnimationView.setComposition(mComposition);

            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        } else if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
            lottieAnimationView = (LottieAnimationView) mLoadingDialog.findViewById(R.id.loading_anim);
            LottieComposition mComposition = LottieComposition.fromFileSync(mContext, "h5_loading.json");
            lottieAnimationView.setComposition(mComposition);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    /**
     * Stops the animation and then dismisses and clears the dialog, but only while the activity is
     * not finishing. Otherwise the reference is kept, and createLoadingDialog may reuse it.
     */
    public void finishDialog(){
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
        }
    }

}
