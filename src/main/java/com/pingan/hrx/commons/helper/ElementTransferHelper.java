/*
 * Maps an integer page type to one of the app's H5 pages. switchPage converts the number with
 * WebViewType.valueOf and calls one handler per constant. Each handler looks up HrxWebService
 * through ARouter at /hrxweb/HrxWebArouterService, asks it for a web fragment for a fixed page
 * path, and pushes that fragment onto the calling BaseActivity with a type code. When the lookup
 * does not yield an HrxWebService, nothing opens. Every handler casts the context to BaseActivity,
 * so callers must pass one.
 */
package com.pingan.hrx.commons.helper;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.webview.HtmlConstant;
import com.pingan.hrx.commons.webview.WebViewType;

public class ElementTransferHelper {

    /**
     * Public entry point that only forwards to switchPage.
     */
    public static void transferToPage(Activity context, int pageType) {
        switchPage(context, pageType);
    }

    /**
     * WebViewType.valueOf here takes an int, so it is the enum's own lookup, not the built-in
     * name-based valueOf. Constants without a case fall to default and open nothing.
     */
    public static void switchPage(Activity context, int pageType) {
        WebViewType type = WebViewType.valueOf(pageType);
        switch (type) {
            case HRHOME:
                // Each case passes only the activity; the handler itself owns the page path and
                // the type code.
                hrHome(context);
                break;
            case POSITION:
                onGoodJob(context);
                break;
            case SALARY:
                onQuerySalary(context);
                break;

            case ATTENDANCE:
                onKaoQin(context);
                break;
            case SEND_INVALIDATION:
                onSendInvalidate(context);
                break;
            case MYPROFILE:
                // Pages without a dedicated handler go through showH5Activity with an inline path
                // and their own type code.
                showH5Activity(context, "/html/myprofile/home.html", WebViewType.MYPROFILE.getType());
                break;
            case PROOF_MAKE:
                onProofMake(context);
                break;
            case PERFORMANCE:
                onPerformanceJob(context);
                break;
            case BOLE_MORE_JOB:
                onBoleMoreJob(context);
                break;
            case POLI_REGU:
                onPolicyRegulation(context);
                break;
            case SIGNIN:
                signIn(context);
                break;
            case EAP:
                eap(context);
                break;
            case CERTIFICATION:
                certification(context);
                break;
            case PUNCHCARD:
                punchcard(context);
                break;
            case INTERVIEW:
                interview(context);
                break;
            case RECOMMEND:
                recommend(context);
                break;
            case ONEKEYFORLEAVE:
                // Same kaoqin page that onKaoQin opens for ATTENDANCE, but with the #/exception
                // fragment appended, so it starts at that route.
                showH5Activity(context, "/html/clockingIn/kaoqin.html#/exception", WebViewType.ONEKEYFORLEAVE.getType());
                break;
            case ASKFORDOCTOR:
                showH5Activity(context, HtmlConstant.ASK_FOR_DOCTOR, WebViewType.ASKFORDOCTOR.getType());
                break;
            case QUICK_REGISTRATION:
                // These cases take their paths from HtmlConstant instead of literals.
                showH5Activity(context, HtmlConstant.QUICK_REGISTRATION, WebViewType.QUICK_REGISTRATION.getType());
                break;
            case HEALTH_MANAGER:
                showH5Activity(context, HtmlConstant.HEALTH_MANAGER, WebViewType.HEALTH_MANAGER.getType());
                break;
            case TESTNATVIE:
                showH5Activity(context, "/html/hrx_demo/hrxdemo.html", WebViewType.TESTNATVIE.getType());
                break;
            case SELFENTRY:
                showH5Activity(context, "/html/selfEntry/index.html", WebViewType.SELFENTRY.getType());
                break;
            default:
                break;
        }
    }

    /**
     * 职位推荐
     *
     * @param context
     */
    public static void gotoPostDetail(BaseActivity context, String url) {
    }


    /**
     * 绩效
     *
     * @param context
     */
    private static void onPerformanceJob(Activity context) {
        // Uses the boolean-first getWebFragment overload and the five-argument
        // PushFragmentToDetails, with fixed code 1, an empty string and true, instead of a
        // WebViewType code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            // The returned object is cast to BaseFragment, so the service must hand back one.
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(false, "/performance/index.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", 1, "", true);
        }
    }

    /**
     * 政策法规
     *
     * @param context
     */
    private static void onPolicyRegulation(Activity context) {
    }

    /**
     * 伯乐推荐
     *
     * @param context
     */
    private static void onBoleMoreJob(Activity context) {
        // Same call shape as onPerformanceJob; only the boolean passed to getWebFragment differs,
        // true here.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {

            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(true,
                "/html/recommend/search.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", 1, "", true);
        }
    }


    /**
     * 通过URL打开一个Web页面
     *
     * @param context
     * @param url
     */

    private static void showH5Activity(Activity context, String url, int type) {
        // Generic handler for the switch cases above. The caller supplies both the page path and
        // the type code, and the single-argument getWebFragment overload is used.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(url);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", type);
        }
    }

    /**
     * 证照申请
     *
     * @param context
     */
    private static void certification(Activity context) {

        // The dedicated handlers from here on repeat the lookup-and-push steps of showH5Activity,
        // each with its own fixed path and WebViewType code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/certification2/index.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.CERTIFICATION.getType());
        }
    }

    /**
     * 打卡
     *
     * @param context
     */
    private static void punchcard(Activity context) {

        // The path comes from HtmlConstant.PUNCHCARD_URL rather than a literal.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(HtmlConstant.PUNCHCARD_URL);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.PUNCHCARD.getType());
        }
    }

    /**
     * 组织支持
     *
     * @param context
     */
    private static void eap(Activity context) {
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/eap/index.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.EAP.getType());
        }
    }

    /**
     * 在线开证明
     *
     * @param context
     */
    private static void onProofMake(Activity context) {
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {

            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/coreEap/certification/cetification_handle.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.PROOF_MAKE.getType());
        }
    }


    /**
     * 欢迎页面
     *
     * @param context
     */
    private static void hrHome(Activity context) {
        // The only handler given a full http address instead of an app-relative path; it uses the
        // (String, boolean) overload with true.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("http://h5.campaign.example/2018/05/summary/", true);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.HRHOME.getType());
        }
    }

    /**
     * 签到人员列表
     *
     * @param context
     */
    private static void signIn(Activity context) {
        // Opens the same page as onOfficeSign, but with the single-argument overload and the
        // SIGNIN code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/signIn/signIn.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.SIGNIN.getType());
        }
    }

    /**
     * 待邀入职
     *
     * @param context
     */
    private static void checkInvitation(Activity context) {
        // Calls getWebFragment with no path and pushes with the literal code 4 instead of a
        // WebViewType constant.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment();
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", 4);
        }
    }

    /**
     * 查工资
     *
     * @param context
     */
    private static void onQuerySalary(Activity context) {
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/mysalary/gzd-chaxun.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.SALARY.getType());
        }
    }

    /**
     * 好工作
     *
     * @param context
     */
    private static void onGoodJob(Activity context) {
        // Position search page, pushed with the POSITION code that switchPage matched.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/pushPosition/positionSearch.html");

            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.POSITION.getType());
        }
    }

    /**
     * 考勤
     *
     * @param context
     */
    private static void onKaoQin(Activity context) {
        // The plain attendance page; ONEKEYFORLEAVE reaches the same file through showH5Activity
        // with a route suffix.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/clockingIn/kaoqin.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.ATTENDANCE.getType());
        }
    }

    /**
     * 发送激活
     *
     * @param context
     */
    private static void onSendInvalidate(Activity context) {
        // Reached from the SEND_INVALIDATION case and pushed with that same code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/checkInvitation/mySendInvitation.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.SEND_INVALIDATION.getType());
        }
    }

    /*
     *考勤签到
     *
     */
    public static void onOfficeSign(Context context) {
        // Public and typed to Context, so it can be called without switchPage, yet the context is
        // still cast to BaseActivity. It pushes the sign-in page through the boolean-first
        // overload with the ATTENDANCE code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(true, "/html/signIn/signIn.html");
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.ATTENDANCE.getType());
        }
    }

    /**
     * 弹窗广告显示页面
     *
     */
    public static void gotoAdWeb(Context context, String url) {
        // Opens a caller-given URL rather than a fixed path, through the boolean-first overload
        // with true. Like onOfficeSign, it pushes with the ATTENDANCE code.
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment(true, url);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.ATTENDANCE.getType());
        }
    }


    /**
     * Uses the (String, boolean) overload with true, like hrHome and recommend, and pushes with
     * the INTERVIEW code.
     */
    private static void interview(Activity context) {
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/interview/index.html", true);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.INTERVIEW.getType());
        }
    }

    /**
     * Opens the recommendation index page. onBoleMoreJob instead opens the recommend search page
     * through the boolean-first overload and code 1.
     */
    private static void recommend(Activity context) {
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigation instanceof HrxWebService) {
            BaseFragment webFragment = (BaseFragment) ((HrxWebService) navigation).getWebFragment("/html/recommend/index.html", true);
            ((BaseActivity) context).PushFragmentToDetails(webFragment, "", WebViewType.RECOMMEND.getType());
        }
    }
}
