/*
 * Static entry points that each perform one app function, mostly by routing through ARouter or
 * starting an Activity from the application's current foreground activity. Several actions share
 * the "/mine/UpGradeFragment" route and differ only by the "item_msg" extra and whatever extras
 * they copy from an optional parameter map. Methods that need an Activity fetch it from
 * HrxApplication at call time and either toast or skip when it is null. Phone calls also pass
 * through a confirmation dialog and a runtime permission request before the call is placed.
 */
package com.pingan.hrx.commons.util.router;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.ElementTransferHelper;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.model.pdf.PdfActivity;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.webview.WebViewType;
import com.pingan.hrx.commons.widget.HrxCustomDialog;

import java.io.Serializable;
import java.util.HashMap;

public class FunctionHelper {
    /**
     * 打电话
     *
     * @param name
     * @param phone
     */
    public static void CallPhone(String name,final String phone) {
        // The activity is captured once here and reused later by the permission request and by the
        // grant check after the dialog is confirmed.
        final Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity == null) {
            ToastManager.showToast("punchcard failed activity=null");
            return ;
        }
        LogUtils.i("拨打电话");
        HrxCustomDialog builder = new HrxCustomDialog(activity, R.layout.dialog_tips,
                new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        builder.show();

        ((TextView) builder.findViewById(R.id.dialog_content)).setText(phone);
        ((TextView) builder.findViewById(R.id.dialog_title)).setText(name);
        builder.setOnMyItemClickListener(new HrxCustomDialog.OnCustomerItemListener() {
            @Override
            public void onItemListener(Dialog parentDialog, View dialogLayoutView) {
                // Only a click on dialog_sure does anything in this listener.
                if (dialogLayoutView.getId() == R.id.dialog_sure) {
                        // An empty number is rejected only at confirm time, after the dialog has
                        // already been shown with it.
                        if (StringUtils.isEmpty(phone)){
                            ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_phone_num_empty), Toast.LENGTH_SHORT);
                            return;

                        }
                        String[] perms = {Manifest.permission.CALL_PHONE};
                        // This callback runs once the CALL_PHONE request is answered; a denial
                        // sends the user to the app's settings screen for the phone permission.
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(
                                        "tel:" + phone));
                                // The call is started from the application context rather than an
                                // Activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The grant is checked again right before ACTION_CALL; if it is
                                // missing, the call is silently dropped.
                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                                    return;
                                }

                                HrxApplication.getInstance().startActivity(intent);

                            }

                            @Override
                            public void onFaile() {
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "电话权限");
                                ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.commons_permission_call_fail), Toast.LENGTH_SHORT);
                            }
                        }, activity, perms);
                }
            }
        });

    }


    /**
     * 扫码
     */
    public static void onQRCodeScan(){
        Bundle bundle = new Bundle();
        // DEBUGFLAG is passed to the scanner route as a boolean extra, and any navigation
        // exception is swallowed so a missing route does not crash the caller.
        bundle.putBoolean("DEBUGFLAG", true);
        try {
            ARouter.getInstance().build("/zxing/enter1").with(bundle).navigation();
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 考勤打卡
     */
    public static void punchcard(){
        final Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity==null){
            ToastManager.showToast("punchcard failed activity=null");
            return;
        }
        // The count and the analytics event are recorded before the 200 ms vibration and before
        // the punch service is resolved, so they are logged even when the service turns out to be
        // unavailable.
        Vibrator vb = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        //打卡次数统计
        CountUtils.getInstance().updateAppPunchCardPv();
        //TalkingData埋点
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_homepage_centerfunc, R.string.el_homepage_func_clock_in);
        vb.vibrate(200);
        // The web service is resolved by path at runtime; if the result is not an HrxWebService,
        // punchV2 is skipped and the punch does nothing beyond the feedback above.
        Object punchService = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (punchService instanceof HrxWebService) {
            ((HrxWebService) punchService).punchV2(activity);
        }
    }

    /**
     * 邀请朋友
     * @param hashMap
     */
    public static void invite(HashMap<String,Object> hashMap){
        String outerUrl="";
        String qrCodeUrl="";
        // Both values are cast to String from the map, and a null map leaves them empty.
        if (hashMap!=null){
            outerUrl= (String) hashMap.get("outerUrl");
            qrCodeUrl= (String) hashMap.get("qrCodeUrl");
        }
        // The URLs are forwarded only as a pair: if either is empty, neither is sent and the page
        // opens with just item_msg.
        if (TextUtils.isEmpty(outerUrl)||TextUtils.isEmpty(qrCodeUrl)){
            ARouter.getInstance().build("/mine/UpGradeFragment")
                    .withString("item_msg", "msg_call_frend")
                    .navigation();
        }else {
            ARouter.getInstance().build("/mine/UpGradeFragment")
                    .withString("item_msg", "msg_call_frend")
                    .withString("outerUrl", outerUrl)
                    .withString("qrCodeUrl", qrCodeUrl)
                    .navigation();
        }

    }

    /**
     * 跳转找同事
     */
    public static void onCompanion(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("DEBUGFLAG", true);
        ARouter.getInstance().build("/contact/FindColleagueActivity").navigation();
    }

    /**
     * 测试方法
     */
    public static void test(){
        final Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity == null) {
            ToastManager.showToast("h5 test failed activity=null");
            return;
        }

        // Opens the page type registered as TESTNATVIE through the element transfer helper, using
        // the current activity.
        ElementTransferHelper.transferToPage(activity, WebViewType.TESTNATVIE.getType());

    }


    /**
     * 名片
     * @param hashMap
     */
    public static void mycard(HashMap<String, Object> hashMap) {

        Serializable serializable = null;
        // A null map or a missing "user_Msg_item" entry still navigates, with a null serializable
        // extra.
        if (hashMap != null) {

            serializable = (Serializable) hashMap.get("user_Msg_item");
        }

        ARouter.getInstance().build("/mine/UpGradeFragment")
                .withString("item_msg", "msg_user_card")
                .withSerializable("user_Msg_item", serializable)
                .navigation();

    }

    /**
     * 反馈
     * @param haveRedHot
     */
    public static void feedback(boolean haveRedHot) {
        // haveRedHot is passed through unchanged for the destination to read.
        ARouter.getInstance().build("/mine/UpGradeFragment")
                .withString("item_msg", "msg_feedback")
                .withBoolean("haveRedHot", haveRedHot)
                .navigation();
    }
    /**
     * 设置
     * @param hashMap
     */
    public static void set(HashMap<String, Object> hashMap) {

        String androidLink = null;
        if (hashMap != null) {
            androidLink = (String) hashMap.get("androidLink");

        }
        // androidLink is attached only when it is non-empty; otherwise the settings page opens
        // with item_msg alone.
        if (!TextUtils.isEmpty(androidLink)){
            ARouter.getInstance().build("/mine/UpGradeFragment")
                    .withString("item_msg", "msg_set")
                    .withString("androidLink",androidLink)
                    .navigation();
        }else {
            ARouter.getInstance().build("/mine/UpGradeFragment")
                    .withString("item_msg", "msg_set")
                    .navigation();
        }
    }


    /**
     * 敬请期待的dialog
     */
    public static void  showDevelopingDialog(){
        Activity activity = HrxApplication.getInstance().currentActivity();
        // The dialog is skipped when there is no current activity or when that activity is
        // finishing, so it is never shown over an activity that is going away.
        if (activity!=null && !activity.isFinishing()){
            HrxCustomDialog builder = new HrxCustomDialog(activity, R.layout.dialog_h5_error_new,
                    new int[]{R.id.dialog_cancel});
            builder.show();

            ((TextView) builder.findViewById(R.id.dialog_content)).setText(activity.getString(R.string.commons_dialog_developing));
            ((TextView) builder.findViewById(R.id.dialog_title)).setVisibility(View.VISIBLE);
            ((TextView) builder.findViewById(R.id.dialog_cancel)).setText(activity.getString(R.string.common_dialog_btn_ok));
            builder.setOnMyItemClickListener(new HrxCustomDialog.OnCustomerItemListener() {
                @Override
                public void onItemListener(Dialog parentDialog, View dialogLayoutView) {
                }
            });
        }

    }


    /**
     * 全局搜索
     */
    public static void  onSearch(){
        Class<?> companionActivity;
        try {
            // The search screen is looked up by class name at runtime; if the class is not
            // present, the method logs and returns without navigating.
            companionActivity = Class.forName("com.pingan.hrx.contact.ui.ContactSearchActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(HrxApplication.getInstance(), companionActivity);
        // The intent's component is set from the application context, but the intent is started
        // from the current activity, so no new-task flag is needed.
        Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }

    }

    /**
     * 打开pdf
     * @param pdfUrl
     */
    public static void  onOpenPdf(String pdfUrl){
        Intent pdfIntent=new Intent();
        pdfIntent.putExtra("pdfPath",pdfUrl);
        try {
            // The title is the text after "customTitle=" up to the next "&", e.g.
            // "report.pdf?customTitle=Payslip&v=2" gives "Payslip". Without an "&", the rest of
            // the URL is used, and an empty or absent value gives "".
            if (pdfUrl.contains("customTitle=")){
                String title=pdfUrl.substring(pdfUrl.indexOf("customTitle=")+"customTitle=".length());
                if (title.contains("&")){
                    title=title.substring(0,title.indexOf("&"));
                }
                if (TextUtils.isEmpty(title)){
                    pdfIntent.putExtra("title","");
                }else {
                    pdfIntent.putExtra("title",title);

                }
            }else {
                pdfIntent.putExtra("title","");

            }
        }catch (Exception e){
            pdfIntent.putExtra("title","");
        }
        pdfIntent.setClass(HrxApplication.getInstance(), PdfActivity.class);
        Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity != null) {
            activity.startActivity(pdfIntent);
        }

    }

    /**
     * 打开h5信息页面
     */
    public static void  onH5InforActivity(){
        Class<?> companionActivity;
        try {
            // Any failure, including a missing class, is swallowed, and nothing starts when there
            // is no current activity.
            companionActivity = Class.forName("com.pingan.hrx.mine.showh5.H5DebugActivity");
            Activity activity = HrxApplication.getInstance().currentActivity();
            if(activity != null){
                Intent intent = new Intent(HrxApplication.getInstance(), companionActivity);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            return;
        }
    }
}
