/*
 * Signs the user out: it clears notifications and the push badge, passes "logout" to the bridge
 * component on an activity, resets security and library state, and records the account for
 * analytics. It then clears the stored login, keeps the last um or phone, opens the "/hi/login"
 * route and finishes all activities. logoutForH5 clears notifications before the bridge call and
 * only prints navigation errors. logout calls the bridge first, wraps every step in one try,
 * launches with FLAG_ACTIVITY_NEW_TASK and, if routing fails, starts the login class by name. In
 * SDK mode both stop before navigation.
 */
package com.pingan.hrx.commons.login;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.util.LogToFile;

import java.util.HashMap;
import java.util.Map;

public class LoginUtils {

    /**
     * context may be null. Notifications and badge are then left as they are, the bridge uses the
     * app's current activity, and the analytics call receives the null context.
     */
    public static void logoutForH5(Context context, String um, String phone) {
        LogToFile.i("hrx2.0", "LoginUtils logoutForH5 ：" + context);
        if (context != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, not only chat ones.
            manager.cancelAll();
            //清除对应的角标
            Object service = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
            // If the route lookup yields anything other than an IPushManagerService, including
            // null, the badge count is left unchanged.
            if (service instanceof IPushManagerService) {
                IPushManagerService hrxPushService = (IPushManagerService) service;
                hrxPushService.setBadgeCount(context, 0);
            }
        }
        // An Activity context goes straight to the bridge. Any other context, or null, falls back
        // to the app's current activity, and when that is also null the bridge step is skipped.
        if (context != null &&  context instanceof Activity) {
            LogToFile.i("hrx2.0", "XjlApiManager resolveTranslateContent1 ：" + context);
            if (ComponentFactory.getHrxBridgeComponent() != null) {
                ComponentFactory.getHrxBridgeComponent().resolveTranslateContent((Activity)context, "logout");
            }
        } else {
            LogToFile.i("hrx2.0", "XjlApiManager resolveTranslateContent2 ：" + context);
            if (HrxApplication.getInstance().currentActivity() != null) {
                LogToFile.i("hrx2.0", "XjlApiManager resolveTranslateContent3 ：" + context);
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(), "logout");
                }
            }
        }
        SecurityUtil.reset();
        LibraryConstants.reset();

        // The analytics payload is filled before clearLoginItem runs, so it holds the tel and
        // emplid read while the account was still stored.
        Map<String, Object> data = new HashMap<>();
        data.put("mno", LoginBusiness.getInstance().getTel());
        data.put("userid", LoginBusiness.getInstance().getEmplid());

        LoginBusiness.getInstance().clearLoginItem();
        // The stored login way decides which identifier is kept. "umLoginWay" saves the passed um
        // and swaps phone for the stored old phone, and "phoneLoginWay" does the reverse. Any
        // other value, or null, passes both arguments on unchanged. Example: way "umLoginWay", um
        // "a", phone "b" saves "a" and navigates with um "a" and the saved old phone.
        if (LoginBusiness.getInstance().getLoginWay() != null
                && LoginBusiness.getInstance().getLoginWay().equals("umLoginWay")){
            LoginBusiness.getInstance().saveOldUm(um);
            phone = LoginBusiness.getInstance().getOldPhone();
        }else if (LoginBusiness.getInstance().getLoginWay() != null
                && LoginBusiness.getInstance().getLoginWay().equals("phoneLoginWay")){
            LoginBusiness.getInstance().saveOldPhone(phone);
            um = LoginBusiness.getInstance().getOldUm();
        }

        // In SDK mode the method ends here, after all state above is cleared: no login screen, no
        // logout event and no activities finished.
        if (HrxConfigUtil.isSDK()) {
            return;
        }

        try {
            // withTransition(0, 0) asks for no animation. A navigation failure is only printed,
            // and the event and activity finishing still run.
            ARouter.getInstance().build("/hi/login").withString("phone", phone)
                    .withString("um", um)
                    .withTransition(0, 0)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PAData.onTCAgentEventParam(context, R.string.ei_logout, R.string.el_logout, data);
        // Runs last, after the login route has been requested and the event recorded.
        HrxApplication.getInstance().finishAllActivityNoAnimForH5();
    }

    /**
     * Same steps as logoutForH5, but the bridge call comes before notification clearing. Any
     * exception stops the remaining steps and is only printed.
     */
    public static void logout(Context context, String um, String phone) {
        try {
            if (context != null && context instanceof Activity) {
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent((Activity)context, "logout");
                }
            } else {
                if (HrxApplication.getInstance().currentActivity() != null) {
                    if (ComponentFactory.getHrxBridgeComponent() != null) {
                        ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(), "logout");
                    }
                }
            }

            if (context != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancelAll();
                //清除对应的角标
                Object service = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
                if (service instanceof IPushManagerService) {
                    IPushManagerService hrxPushService = (IPushManagerService) service;
                    hrxPushService.setBadgeCount(context, 0);
                }
            }

            SecurityUtil.reset();
            LibraryConstants.reset();

            Map<String, Object> data = new HashMap<>();
            data.put("mno", LoginBusiness.getInstance().getTel());
            data.put("userid", LoginBusiness.getInstance().getEmplid());

            LoginBusiness.getInstance().clearLoginItem();
            if (LoginBusiness.getInstance().getLoginWay() != null &&
                    LoginBusiness.getInstance().getLoginWay().equals("umLoginWay")) {
                LoginBusiness.getInstance().saveOldUm(um);
                phone = LoginBusiness.getInstance().getOldPhone();
            } else if (LoginBusiness.getInstance().getLoginWay() != null
                    && LoginBusiness.getInstance().getLoginWay().equals("phoneLoginWay")) {
                LoginBusiness.getInstance().saveOldPhone(phone);
                um = LoginBusiness.getInstance().getOldUm();
            }

            if (HrxConfigUtil.isSDK()) {
                return;
            }

            try {
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as
                // the application context.
                ARouter.getInstance().build("/hi/login").withString("phone", phone)
                        .withString("um", um)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } catch (Exception e) {
                try {
                    // Fallback when routing throws: the login activity class is loaded by name,
                    // and any failure here is swallowed without output.
                    Class<?> clazz = Class.forName("com.pingan.hrx.login.activity.LoginActivity");
                    if (context == null) {
                        // A null context is replaced by the application context, and that
                        // replacement is also what the analytics call below receives.
                        context = HrxApplication.getInstance().getApplicationContext();
                    }
                    Intent intent = new Intent(context, clazz);
                    intent.putExtra("phone", phone);
                    intent.putExtra("um", um);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                } catch (Exception ex) {
                }
            }
            PAData.onTCAgentEventParam(context, R.string.ei_logout, R.string.el_logout, data);
            HrxApplication.getInstance().finishAllActivityNoAnimForH5();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
