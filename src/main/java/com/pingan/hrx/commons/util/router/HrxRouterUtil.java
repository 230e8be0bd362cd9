/*
 * Turns a forward URL into in-app navigation. After an optional gesture-password check, doRouter
 * sorts the URL by prefix and sends it to one of five places: a native function, an H5 page
 * through an ARouter-provided HrxWebService, a third-party auth page, a PDF preview, or the xjl
 * bridge component. The public router and routerWithDialog overloads differ only in how they pick
 * the Activity and which gesture check they run; each ends in doRouter when the check passes. xjl
 * links go through handleXJL. On its first call that finds a current Activity, it configures the
 * bridge component and registers a listener whose events can log out, fetch a login code over
 * Retrofit, sync the avatar, refresh the token or route a URL back through router. The static
 * isInitXjl flag is the only state shared between calls.
 */
package com.pingan.hrx.commons.util.router;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.GetCodeBean;
import com.pingan.hrx.commons.bean.LoginCodeBean;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.api.HrxApiService;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.TokenResponseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.token.TokenUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthHelper;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.interfaces.XjlEventListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Hrx路由工具类
 *
 */

public class HrxRouterUtil {

    /**
     * Route paths matched exactly in doRouter's native switch after the query string is cut off.
     * The switch compares them case-sensitively, even though the prefix test before it ignores
     * case.
     */
    private static final String ADDRESSBOOK1 = "/native/yd/page/addressbook/index";
    private static final String ALLSERVICE1 = "/native/yd/page/allservice/index";
    private static final String ALLSERVICE_SEARCH1 = "/native/yd/page/allservice/search";
    private static final String CALL1 = "/native/yd/function/home/hr_hotline";
    public static final String DEVELOPING1 = "/native/yd/function/developing";
    private static final String FEEDBACK1 = "/native/yd/page/mine/feedback";
    /**
     * HTML_ROUTER and HTML_ROUTER_1 hold the same value; doRouter tests and strips the
     * HTML_ROUTER_1 copy.
     */
    public static final String HTML_ROUTER = "/html";
    public static final String HTML_ROUTER_1 = "/html";
    /**
     * Matched as a lowercase prefix, so both http and https URLs pass it.
     */
    public static final String HTTP = "http";

    public static final String INTERVIEW = "/native/yd/page/interview";

    public static final String INVITE1 = "/native/yd/page/mine/invite";
    public static final String MYCARD1 = "/native/yd/page/mine/my_card";
    /**
     * NATIVE_ROUTER_1 is the broader prefix accepted at the top of doRouter. Only URLs under
     * NATIVE_ROUTER1 reach the native switch; other /native paths fall through to the xjl or H5
     * branches.
     */
    public static final String NATIVE_ROUTER1 = "/native/yd";
    public static final String NATIVE_ROUTER_1 = "/native";
    /**
     * Matched anywhere in the URL, not as a prefix; everything after it is handed to the PDF
     * viewer.
     */
    private static final String PDF1 = "/preview/pdf/";
    public static final String PUNCHCARD1 = "/native/yd/function/home/punchcard";
    private static final String SCAN1 = "/native/yd/page/scan";
    private static final String SEARCH = "/native/yd/page/home/search/index";
    public static final String SET1 = "/native/yd/page/js/setting/lockMethod";
    public static final String TEST1 = "/native/yd/page/mine/h5_test";
    private static final String UPDATE1 = "/native/yd/page/update/newfunc/update";
    /**
     * Has no leading slash, so the contains test in doRouter also matches /native/xjl, and
     * finallyDealWithHttpUrl prepends the slash itself.
     */
    public static final String XJL2 = "native/xjl";
    /**
     * Set to true the first time handleXJL finds a current Activity, before the bridge setup runs.
     * As a result, setup and listener registration happen at most once, even if the bridge
     * component was absent on that call.
     */
    private static boolean isInitXjl = false;

    /**
     * Unlike router, this overload decides itself whether a gesture check is needed and then shows
     * the SecurityUtil dialog. A null or non-Activity context falls back to the application's
     * current Activity. Params are always null, and a failed check does nothing.
     */
    public static void routerWithDialog(Context context, String forwardUrl,OnPageOpenListener listener) {

        if (TextUtils.isEmpty(forwardUrl)) {
            ToastManager.debugShowToast("forwardUrl = null ,无法跳转");
            return;
        }

        if (GestureConfigHelper.getInstance().isNeedGestureAuth(forwardUrl)) {
            Activity activity ;
            if (context == null) {
                activity = HrxApplication.getInstance().currentActivity();
            }else {
                if (context instanceof Activity) {
                    activity= (Activity) context;
                }else
                    activity = HrxApplication.getInstance().currentActivity();
            }
            // Navigation continues only from the success callback, so the route waits until the
            // user passes the check.
            SecurityUtil.startSecurityCheckShowDialog(activity, new SecurityUtil.OnGesturePwdCheckListener() {
                @Override
                public void onGesturePwdSuccess() {
                    doRouter(forwardUrl, null,listener);
                }

                @Override
                public void onGesturePwdFail() {
                }
            });
        } else {
            doRouter(forwardUrl, null,listener);
        }
    }

    /**
     * Same flow as the Context overload, but the dialog is always shown on the current Activity.
     */
    public static void routerWithDialog(final String forwardUrl,OnPageOpenListener listener) {

        if (TextUtils.isEmpty(forwardUrl)) {
            ToastManager.debugShowToast("forwardUrl = null ,无法跳转");
            return;
        }

        if (GestureConfigHelper.getInstance().isNeedGestureAuth(forwardUrl)) {
            Activity activity = HrxApplication.getInstance().currentActivity();
            SecurityUtil.startSecurityCheckShowDialog(activity, new SecurityUtil.OnGesturePwdCheckListener() {
                @Override
                public void onGesturePwdSuccess() {

                    doRouter(forwardUrl, null,listener);

                }

                @Override
                public void onGesturePwdFail() {
                }
            });
        } else {
            doRouter(forwardUrl, null,listener);
        }
    }

    /**
     * Hands both the decision and the UI of the gesture check to GestureConfigHelper.gestureAuth
     * with the given Activity. Params reach doRouter only after validation succeeds; a cancel just
     * logs.
     */
    public static void router(Activity context, final String forwardUrl, final HashMap<String, Object> params,OnPageOpenListener listener) {

        if (TextUtils.isEmpty(forwardUrl)) {
            ToastManager.debugRoom("forwardUrl = null ,无法跳转");
            return;
        }
        GestureConfigHelper.getInstance().gestureAuth(context, forwardUrl, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {

                LogUtils.e("yiqin", "onValidateSuccess" + forwardUrl);

                doRouter(forwardUrl, params,listener);
            }

            @Override
            public void onValidateCancel() {
                LogUtils.e("yiqin", "onValidate   cancle" + forwardUrl);
            }
        });
    }

    /**
     * Same as the Activity overload but validates against the current Activity. The xjl event
     * listener in handleXJL uses this overload with a null listener.
     */
    public static void router(final String forwardUrl, final HashMap<String, Object> params,OnPageOpenListener listener) {

        if (TextUtils.isEmpty(forwardUrl)) {
            ToastManager.debugShowToast("forwardUrl = null ,无法跳转");
            return;
        }
        GestureConfigHelper.getInstance().gestureAuth(HrxApplication.getInstance().currentActivity(), forwardUrl, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {

                LogUtils.e("yiqin", "onValidateSuccess-- " + forwardUrl);
                doRouter(forwardUrl, params,listener);
            }

            @Override
            public void onValidateCancel() {
                LogUtils.e("yiqin", "onValidate   cancle" + forwardUrl);
                Log.e("OpenH5Helper", "openH5 onValidateCancel HrxRouterUtil router " + forwardUrl);
            }
        });

    }

    /**
     * Normalises the context to an Activity, replacing null or a non-Activity context with the
     * current Activity, and routes with no params.
     */
    public static void router(Context context, final String forwardUrl, OnPageOpenListener listener) {
        if (context == null) {
            router(HrxApplication.getInstance().currentActivity(), forwardUrl, null,listener);
        } else {
            if (context instanceof Activity) {
                router((Activity) context, forwardUrl, null,listener);
            }else
            {
                router(HrxApplication.getInstance().currentActivity(), forwardUrl, null,listener);
            }
        }
    }
    /**
     * Routes against the current Activity with no params.
     */
    public static void router(final String forwardUrl,OnPageOpenListener listener) {
        router(forwardUrl, null,listener);
    }

    /**
     * Callbacks for the two routes the caller handles itself; with a null listener, those routes
     * are silently skipped.
     */
    public interface OnPageOpenListener{
        public void openAllservice();
        public void openAllserviceSearch();
    }

    /**
     * 具体跳转
     *
     * @param forwardUrl
     */
    private static void doRouter(String forwardUrl, HashMap<String, Object> params, OnPageOpenListener listener) {
        if (TextUtils.isEmpty(forwardUrl)) {
            ToastManager.debugShowToast("forwardUrl = null ,无法跳转");
            return;
        }
        LogUtils.e("yiqin", "doRouter:" + forwardUrl);
        if (forwardUrl.toLowerCase().startsWith("hrx://")) {
            ToastManager.show_long("当前协议不支持 ,无法跳转! " + forwardUrl);
        } else if (forwardUrl.toLowerCase().startsWith(HTTP) || forwardUrl.toLowerCase().startsWith(HTML_ROUTER_1) || forwardUrl.toLowerCase().startsWith(NATIVE_ROUTER_1)
            || forwardUrl.toLowerCase().startsWith("/third") || forwardUrl.toLowerCase().startsWith("/url") || forwardUrl.toLowerCase().startsWith("/preview")) {
            if (forwardUrl.contains("/url/http")) {
                forwardUrl = forwardUrl.substring(forwardUrl.indexOf("/url/http") + "/url/".length());
            }

            //h5 预览pdf
            if (forwardUrl.toLowerCase().contains(PDF1)) {
                // The remainder is cut from the URL in its original case, so /preview/pdf/doc.pdf
                // yields doc.pdf for the viewer.
                String url = forwardUrl.substring(forwardUrl.indexOf("/preview/pdf/") + "/preview/pdf/".length());

                FunctionHelper.onOpenPdf(url);
            }
            //原生
            else if (forwardUrl.toLowerCase().startsWith(NATIVE_ROUTER1)) {
                //支持去掉参数
                String routerTemp = forwardUrl.trim();
                // Only the path before the first ? is matched, so /native/yd/page/scan?from=home
                // still selects SCAN1. Cases that need query values parse them from forwardUrl
                // again.
                if (forwardUrl.contains("?")) {
                    routerTemp = forwardUrl.substring(0, forwardUrl.indexOf("?")).trim();
                }
                // Every case ends in break; unknown paths under /native/yd show the
                // not-yet-available toast from default.
                switch (routerTemp) {
                    case INTERVIEW: {
                        //面试
                        try{
                            // Query pairs are split on & and then =, and only pairs with exactly
                            // one = are read. So interviewType=1 is taken, while a=b=c or a bare
                            // flag is ignored. Values are used as written, without URL decoding.
                            Intent intent=new Intent();
                            String[] temp= forwardUrl.substring(forwardUrl.indexOf("?") + 1).split("&");
                            String interviewType=null;
                            String interviewArrangementId=null;
                            if(temp!=null&&temp.length>0){
                                for(String item:temp){
                                    if(!TextUtils.isEmpty(item)){
                                        String[] params2=item.split("=");
                                        if(params2!=null&&params2.length==2){
                                            if("interviewArrangementId".equals(params2[0])){
                                                interviewArrangementId=params2[1];
                                            }
                                            if("interviewType".equals(params2[0])){
                                                interviewType=params2[1];
                                            }
                                        }
                                    }
                                }
                            }
                            // Type 1 and type 2 load different interview activities by class name
                            // through reflection. Any exception, such as the class not being in
                            // the build, is caught and only printed.
                            Class cls=null;
                            if(interviewType.equals("1")){
                                cls = Class.forName("com.pingan.hrxinterview.CandidateActivity");
                            }else if(interviewType.equals("2")){
                                cls = Class.forName("com.pingan.hrxinterview.NewOne2ManyInterViewActivity");
                            }
                            intent.setClass(HrxApplication.getInstance().currentActivity(),cls);
                            intent.putExtra("interviewArrangementId",interviewArrangementId);
                            HrxApplication.getInstance().currentActivity().startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    }
                    case TEST1: {
                        //h5 测试用
                        FunctionHelper.onH5InforActivity();
                        break;
                    }




                    case UPDATE1: {
                        //更新
                        ToastManager.debugShowToast("UPDATE");
                        break;
                    }
                    case SCAN1: {

                        FunctionHelper.onQRCodeScan();
                        break;
                    }
                    case SEARCH: {

                        FunctionHelper.onSearch();
                        break;
                    }
                    // SET1, MYCARD1 and INVITE1 forward the caller's map unchanged. It is null
                    // when the route came through routerWithDialog or a params-less router
                    // overload.
                    case SET1: {

                        FunctionHelper.set(params);
                        break;
                    }
                    case DEVELOPING1: {
                        FunctionHelper.showDevelopingDialog();
                        break;
                    }
                    case MYCARD1: {

                        FunctionHelper.mycard(params);
                        break;
                    }
                    case ADDRESSBOOK1: {

                        FunctionHelper.onCompanion();
                        break;
                    }
                    case INVITE1: {
                        FunctionHelper.invite(params);
                        break;
                    }
                    case FEEDBACK1: {
                        // A null map keeps the empty string, and a missing key becomes the text
                        // null through String.valueOf. So only a stored Boolean true or the string
                        // true opens feedback with the red-dot flag.
                        String haveRedHot = "";
                        if (params != null) {
                            haveRedHot = String.valueOf(params.get("haveRedHot"));
                        }

                        if ("true".equals(haveRedHot)) {
                            FunctionHelper.feedback(true);
                        } else {
                            FunctionHelper.feedback(false);
                        }
                        break;
                    }
                    // Handled by the caller through OnPageOpenListener rather than here.
                    case ALLSERVICE1: {
                        if (listener!=null)
                            listener.openAllservice();
                        break;
                    }
                    case ALLSERVICE_SEARCH1: {
                        if (listener!=null)
                            listener.openAllserviceSearch();
                        break;
                    }
                    case PUNCHCARD1: {
                        // Both coarse and fine location must already be granted to skip straight
                        // to punchcard. Otherwise a non-cancelable explanation dialog appears
                        // before the system request.
                        String[] permissions2 = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

                        if (!PermissionHelper.hasPermission(com.pingan.hrx.commons.base.HrxApplication.getInstance().currentActivity(), Arrays.asList(permissions2))) {
                            final HrxCustomDialog dialog = new HrxCustomDialog(HrxApplication.getInstance().currentActivity(), R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                            dialog.setCancelable(false);
                            dialog.show();
                            TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
                            TextView content = (TextView) dialog.findViewById(R.id.dialog_content);

                            TextView cancel = (TextView) dialog.findViewById(R.id.dialog_cancel);
                            cancel.setTextColor(0xFFFB745B);
                            ThemeUtil.syncTheme(cancel);
                            title.setText("权限说明");
                            content.setText("申请开启位置权限，如果不允许，您将无法使用“移动打卡、外出签到”等功能");
                            // The dialog registers clicks only for dialog_cancel, so that button
                            // both closes it and starts the permission request. On denial, the
                            // settings screen is opened from the last Activity instead of
                            // punchcard.
                            dialog.setOnMyItemClickListener((dlg, v) -> {
                                dialog.dismiss();
                                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        FunctionHelper.punchcard();
                                    }

                                    @Override
                                    public void onFaile() {
                                        PermissionHelper.openSettingActivity(HrxApplication.getInstance().getLastActivity(), "位置权限");
                                    }
                                }, HrxApplication.getInstance().currentActivity(), permissions2);

                            });
                        } else {
                            FunctionHelper.punchcard();
                        }
                        break;
                    }
                    case CALL1: {

                        try {
                            String  name = null;
                            String phoneNumber = null;

                            // Reads hotline and title from the query with the same exactly-one-=
                            // rule as the interview case. A URL without ? gives index 0, so the
                            // whole URL is parsed, no hotline is found and only a debug toast
                            // appears.
                            String[]  temp = forwardUrl.substring(forwardUrl.indexOf("?") + 1).split("&");
                            if (temp != null && temp.length > 0) {
                                for (String item : temp) {
                                    if (!TextUtils.isEmpty(item)) {
                                        String[] params2 = item.split("=");
                                        if (params2 != null && params2.length == 2) {
                                            if ("hotline".equals(params2[0])) {
                                                phoneNumber = params2[1];
                                            }
                                            if ("title".equals(params2[0])) {
                                                name = params2[1];
                                            }
                                        }
                                    }
                                }
                            }
                            // The title may stay null; only the number is required to place the
                            // call.
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                FunctionHelper.CallPhone(name,phoneNumber);
                            } else {

                                ToastManager.debugShowToast("forwardUrl hotline = null ,无法打电话");
                            }
                        } catch (Exception e) {

                            ToastManager.debugShowToast("无法打电话" + e.getMessage());

                        }
                        break;
                    }
                    default: {
                        ToastManager.show_center("功能暂未开通", 0);
                        break;
                    }
                }
            }
            /**
             * html页面
             */
            else if (forwardUrl.toLowerCase().startsWith(HTML_ROUTER_1)) {
                //去掉 /html 前缀
                forwardUrl = forwardUrl.substring(HTML_ROUTER_1.length());
                // After /html is stripped, /html/news/list becomes /news/list. It opens as an
                // in-app H5 page unless ThirdAuthHelper treats it as an outside page.
                LogUtils.e("yiqin", "HTML_ROUTER-- " + forwardUrl);
                Object navH5 = ARouter.getInstance()
                    .build("/hrxweb/HrxWebArouterService")
                    .navigation();

                // 去掉前缀后是外部地址的, 与 http 链接一样按第三方页面打开
                if (ThirdAuthHelper.getInstance().isOutSidePage(forwardUrl)) {
                    ThirdAuthHelper.getInstance().openThirdAuthPage(HrxApplication.getInstance().currentActivity(), params, forwardUrl);
                } else if (navH5 instanceof HrxWebService) {
                    ((HrxWebService) navH5).openH5(HrxApplication.getInstance().currentActivity(), params, forwardUrl);
                }
            } else if (forwardUrl.toLowerCase().startsWith(HTTP)) {
                //第三方认证页面

                if (ThirdAuthHelper.getInstance().isOutSidePage(forwardUrl)) {

                    // Outside pages go to the third-party auth flow with the caller's params.
                    // Every other http URL is first checked for an embedded xjl target in
                    // finallyDealWithHttpUrl.
                    ThirdAuthHelper.getInstance().openThirdAuthPage(HrxApplication.getInstance().currentActivity(), params, forwardUrl);

                }
                //h5 web页面
                else {
                    finallyDealWithHttpUrl( forwardUrl , params );
                }

            } else if(forwardUrl.toLowerCase().contains(XJL2)){
                // Reached by URLs under /native but not /native/yd, such as /native/xjl/home, or
                // by a /third or /preview path containing native/xjl. The whole URL is passed on
                // unchanged.
                LogToFile.i("roterUtil", "handleXjl:" + forwardUrl);


                handleXJL(forwardUrl);
            }
            else {
                //h5页面
                Object navH5 = ARouter.getInstance()
                    .build("/hrxweb/HrxWebArouterService")
                    .navigation();
                // Fallback for the other accepted prefixes, for example /third/x, /preview/x
                // without /pdf/, or /native/other. If ARouter returns no HrxWebService, the route
                // is dropped without a message.
                if (navH5 instanceof HrxWebService) {
                    ((HrxWebService) navH5).openH5(HrxApplication.getInstance().currentActivity(), params, forwardUrl);
                }

            }
        } else {
            ToastManager.show_long("当前协议不支持 ,无法跳转! " + forwardUrl);
        }
    }

    //http 链接: 若带有 hrx_targeturl=/native/xjl 参数则交给 xjl 处理, 然后按 H5 页面打开
    public static void finallyDealWithHttpUrl(String forwardUrl,  HashMap<String, Object> params) {


        // The whole URL is decoded only for the test, which lets an encoded hrx_targeturl match,
        // but the value is cut from the raw URL. For ?hrx_targeturl=%2Fnative%2Fxjl%2Fhome&a=1,
        // the cut stops at & and gives %2Fnative%2Fxjl%2Fhome, which decodes to /native/xjl/home
        // before handleXJL receives it.
        try {
            String tempa = URLDecoder.decode(forwardUrl, "UTF-8");

            if (tempa.contains("hrx_targeturl=/" + XJL2)) {
                String tempb = forwardUrl.substring(forwardUrl.indexOf("hrx_targeturl=") + "hrx_targeturl=".length());
                if (tempb.indexOf("&") != -1) {
                    tempb = tempb.substring(0, tempb.indexOf("&"));
                }
                tempb = URLDecoder.decode(tempb, "UTF-8");

                handleXJL(tempb);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //h5页面
        Object navH5 = ARouter.getInstance()
            .build("/hrxweb/HrxWebArouterService")
            .navigation();

        // The H5 page opens whether or not an xjl target was found, so such a URL triggers both
        // the bridge and the web page.
        if (navH5 instanceof HrxWebService) {
            ((HrxWebService) navH5).openH5(HrxApplication.getInstance().currentActivity(), params, forwardUrl);
        }
    }

    /**
     * Posts the app id and login umid as a JSON body. The outcome goes to the bridge component as
     * a code query: the returned code on success, -1 on failure. Nothing is passed on if the
     * bridge component is null when the response arrives.
     */
    private static void getLoginCode(final String appId) {
        Log.e("xjlhrx","bg getLoginCode,appid="+appId);
        Log.e("xjlhrx", "bg getLoginCode,umid=" + LoginBusiness.getInstance().getLoginUmid());
        GetCodeBean getCodeBean = new GetCodeBean();
        getCodeBean.setAppID(appId);
        getCodeBean.setUmId(LoginBusiness.getInstance().getLoginUmid());

        String gsonStr = new Gson().toJson(getCodeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gsonStr);
        Call<ResponseBaseBean<LoginCodeBean>> call = RetrofitManager.getInstance().createReq(HrxApiService.class).getLoginCode(body);

        call.enqueue(new ICallBack<ResponseBaseBean<LoginCodeBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean data) {
                LoginCodeBean model = (LoginCodeBean) data.getData();


                Log.e("xjlhrx","getLoginCode成功");
                if(ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(), "hrxbm://native/xjl/code?code=" + model.getCode());

                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginCodeBean>> call, Throwable throwable, String error, boolean noNetwork) {
                Log.e("xjlhrx","getLoginCode失败");
                if(ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(), "hrxbm://native/xjl/code?code=-1");
                }

            }

            @Override
            public void onFinally() {

            }
        });
    }

    /** The learning app's environment: the backend's address (the learning app adds training/ to it). */
    public static String getXjlEnv() {
        return ConfigManager.getInstancs().getHost("https://app.example/app-api/").replace("/app-api/", "");
    }

    /**
     * Needs a current Activity. Without one, it shows a failure toast and leaves isInitXjl
     * untouched, so setup is tried again on the next call. Each call that has an Activity ends by
     * passing the link to the bridge component, after the one-time setup on the first such call.
     */
    private static void handleXJL(String tempb) {


        final Activity activity= HrxApplication.getInstance().currentActivity();

        LogToFile.i("roterUtil","handleXjl:"+activity);
        if(activity!=null){

            if(!isInitXjl){
                LogToFile.i("roterUtil","  XjlApiManager.getInstance().initEvn:"+ConfigManager.getEnv(activity));
                isInitXjl=true;

                LogUtils.e("xjl","env="+ConfigManager.getEnv(activity)+",CompanyName="+ConfigManager.getInstancs().getCompanyName(activity));
                // Setup order: first the environment and company name, then the app language as a
                // locale link, then the event listener and the API object built by WXAPIFactory
                // from the configured app id.
                String apiEvn = getXjlEnv();
                if(ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().initEvn(apiEvn, ConfigManager.getInstancs().getCompanyName(activity));

                }

                if(ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(activity, "native/xjl/locale?language="+ LanguageUtil.getAppLanguage(activity));
                }

                //处理退出、登录 code、同步头像、token 以及打开页面等事件
                XjlEventListener eventListener=new XjlEventListener() {
                    // Dispatches on the numeric event id. Ids not tested here are ignored, and
                    // 1005 acts only when the current Activity is a BaseActivity.
                    @Override
                    public void onXjlEvent(XjlCommonEvent event) {
                        if (event.getEventId() == 1008) {

                            // logoutForH5 receives the login umid as its second argument and the
                            // value from getTel as its third.
                            String umid = LoginBusiness.getInstance().getTel();
                            String sessionId =LoginBusiness.getInstance().getLoginUmid();
                            LoginUtils.logoutForH5(HrxApplication.getInstance().currentActivity(), sessionId ,umid);
                        }else if(event.getEventId() == 1003){

                            Log.e("xjlhrx","开始请求code");
                            // The app id is read from the application, not the current Activity;
                            // the code reaches the bridge later, from getLoginCode's callback.
                            getLoginCode(ConfigManager.getInstancs().getAPPId(HrxApplication.getInstance()));
                        }
                        else if (event.getEventId() == 1005 && HrxApplication.getInstance().currentActivity() instanceof BaseActivity) {

                            // canSyncIcon is set even when no icon URL is known yet. A non-empty
                            // URL is URL-encoded as the headImageUrl value, so an & or ? inside it
                            // cannot split the query.
                            BaseActivity current = (BaseActivity) HrxApplication.getInstance().currentActivity();
                            current.setCanSyncIcon(true);
                            if(!"".equals(current.getStrIconUrl())){
                                try {
                                    Log.e("xjlhrx","开始同步icon,url="+current.getStrIconUrl());
                                    if(ComponentFactory.getHrxBridgeComponent() != null) {
                                        ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(current, NATIVE_ROUTER_1+"/xjl/function/getHeadImageUrl?headImageUrl="
                                            + URLEncoder.encode(current.getStrIconUrl(), "UTF-8"));
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else if(event.getEventId() == 1006 ){

                            // The token check's result itself is not used. Whatever the outcome,
                            // onFinally runs TokenUtils.handOnSession on the UI thread of the
                            // Activity that is current at that moment, and skips it if there is
                            // none.
                            TokenUtils.getInstance().onJudgeToken(new TokenUtils.TokenListener() {
                                @Override
                                public void onSuccess(ResponseBaseBean data) {

                                }

                                @Override
                                public void onFinally(boolean isSuccess) {
                                    Activity current = HrxApplication.getInstance().currentActivity();
                                    if(current!=null){
                                        current.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                TokenUtils.handOnSession();
                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable throwable, String error) {

                                }
                            });
                        }else if(event.getEventId() == 1009){
                            // Copies event values into the params map the H5 router reads. Each
                            // flag is true whenever its value is non-empty, whatever the text, and
                            // a missing height stays 0. The URL goes through router, so the
                            // gesture check applies and the two listener-only routes are skipped.
                            String targetUrl = event.getValue("url_key");
                            boolean depend_detect_photo_dialog = !TextUtils.isEmpty(event.getValue("isInitDetectFace_key"));
                            boolean open_with_dialog = !TextUtils.isEmpty(event.getValue("open_with_dialog"));
                            String height = event.getValue("open_with_dialog_height");
                            float openWithDialogHeight = 0;
                            if (!TextUtils.isEmpty(height)) {
                                openWithDialogHeight = Float.parseFloat(height);
                            }

                            Object promatsObj = event.getValueObj("object_key");
                            String OPEN_WITH_DIALOG_NARBAR = event.getValue("open_with_dialog_narbar");
                            boolean is_hide_navbar = !TextUtils.isEmpty(OPEN_WITH_DIALOG_NARBAR) ? true : false;

                            HashMap<String,Object> params = new HashMap<>();
                            params.put("is_detect_dialog_key",depend_detect_photo_dialog);
                            params.put("is_half_webview_key",open_with_dialog);
                            params.put("half_webview_dialog_height_key",openWithDialogHeight);
                            params.put("is_hide_navbar",is_hide_navbar);
                            if(promatsObj!=null){
                                params.put("object_key",promatsObj);

                            }
                            HrxRouterUtil.router(targetUrl, params, null);
                        }
                    }
                };
                // Registration and the WXAPIFactory setup both need the bridge component at this
                // moment. If it is null, they are skipped for good, because isInitXjl is already
                // true.
                if(ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().registerEventListener(eventListener);
                    ComponentFactory.getHrxBridgeComponent().initWeiXinSdKManager(WXAPIFactory.createWXAPI(activity.getApplicationContext(), ConfigManager.getInstancs().getWxAppId()));
                }
            }
            // tempb is the full link: either the original /native/xjl route or a target decoded
            // out of an http URL.
            LogToFile.i("roterUtil","  XjlApiManager.getInstance().resolveTranslateContent:"+tempb);
            if(ComponentFactory.getHrxBridgeComponent() != null) {
                ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(activity, tempb);
            }
        }else{
            ToastManager.show_long("打开xjl失败！");
        }
    }
}
