/*
 * Routes a tapped home-grid item to its destination and, alongside, records analytics and reports
 * newly flagged items to the server. handleOnClick is the entry point. It fires the new-item
 * report asynchronously, counts the click by the item's mark, and then sends the forward URL
 * either to HrxRouterUtil or, when the URL contains "/native/xjl/", to the bridge component. The
 * private helpers each open one destination: a web fragment, punch card, QR scanner, phone dialog,
 * gesture-checked H5 page or colleague search. They all use the Context held from construction,
 * which several of them cast to Activity or BaseActivity.
 */
package com.pingan.hrx.hrhome.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.EventBusMessage.HrhomeNewAppClickEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.GuestureHelper;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.contact.ui.FindColleagueActivity;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.net.NewAppBean;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.hrx.hrhome.util.HrHomeUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * @Description: 中间格子点击统一处理类
 */
public class HomeAdapterHelper {

    /**
     * Drives routing, dialogs and activity starts; the casts in handleOnClick, onPingAnDaXue and
     * onCompanion need it to be an Activity, and onPingAnDaXue needs a BaseActivity.
     */
    private Context context;
    /**
     * Fetched once in the constructor and read only by onPunchCard.
     */
    private Vibrator vibrator;
    private HrHomeResponseBeanNew mHrHomeResponseBean;

    public HomeAdapterHelper(Context context,HrHomeResponseBeanNew hrhome) {
        this.context = context;
        this.mHrHomeResponseBean = hrhome;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Reports a tap on a new item keyed by sceneCode. Only on success does it clear the item's new
     * flag, store sceneCode -> true in MenuHelper's preferences and post HrhomeNewAppClickEvent.
     * On failure nothing changes, so the item stays new and reports again on the next tap.
     */
    private void clickNewApp(String sceneCode, CommonBean.CommonsBean item) {

        // The call is enqueued, so handleOnClick goes on routing without waiting for this
        // response.
        RetrofitManager.getInstance().createReq(GetServiceData.class)
                .onClickNewApp(sceneCode).enqueue(new ICallBack<ResponseBaseBean<NewAppBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<NewAppBean> mResponseBaseBean) {
                item.setIsNew(false);
                MenuHelper.getSPUtils().putBoolean(sceneCode, true);
                EventBus.getDefault().post(new HrhomeNewAppClickEvent());
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<NewAppBean>> call, Throwable t, String errMsg, boolean isCallFaildData) {

            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * 核心点击操作事件
     *
     * @param item
     * @param onPageOpenListener
     */
    public void handleOnClick(CommonBean.CommonsBean item, HrxRouterUtil.OnPageOpenListener onPageOpenListener) {
        if (item.isIsNew()) {
            // Appending "" turns the sequence id into text, e.g. 12 becomes "12", which serves as
            // both the scene code and the preference key.
            clickNewApp(item.getSequenceId() + "", item);
        }
        item.getOperation();
        String forwordUrl = item.getForwardUrl();
        item.getData();
        String mark = item.getMark();
        // Counting runs for every click before the routing decision, including clicks whose URL is
        // null.
        CountHelper.getInstance().CountByMark(mark);
        if (forwordUrl == null || (forwordUrl.indexOf("/native/xjl/") == -1)) {
            HrxRouterUtil.router(context, forwordUrl, onPageOpenListener);
        } else {
            Log.e("xjlhrx", "x教练url=" + forwordUrl);
            // With no bridge component available, such a URL only produces the log line and the
            // count.
            if (ComponentFactory.getHrxBridgeComponent() != null) {
                ComponentFactory.getHrxBridgeComponent().resolveTranslateContent((Activity) context, forwordUrl);
            }
        }
    }

    /**
     * 跳转平安大学
     *
     * @param url
     */
    private void onPingAnDaXue(String url) {
        try {
            // Nothing opens if the looked-up service is not an HrxWebService; any exception,
            // including a failed BaseActivity cast, is caught and dropped.
            Object service1 = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (service1 instanceof HrxWebService) {
                BaseFragment webFragment = (BaseFragment) ((HrxWebService) service1)
                        .getWebFragment(true, url);
                ((BaseActivity) context).PushFragmentToDetails(webFragment, "", 1, "", false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 打卡
     */
    private void onPunchCard() {
        // Counts the page view, sends the tracking event, vibrates for 200 ms, then hands off to
        // HrHomeUtil.cardClick.
        CountUtils.getInstance().updateAppPunchCardPv();
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_homepage_centerfunc, R.string.el_homepage_func_clock_in);
        vibrator.vibrate(200);
        HrHomeUtil.cardClick(context);
    }


    /**
     * 扫码
     */
    private void onQRCodeScan() {
        PAData.onTcAgentEvent(HrxApplication.getInstance(), R.string.ei_homepage_topbusiness, R.string.el_homepage_top_scan);
        Bundle bundle = new Bundle();
        bundle.putBoolean("DEBUGFLAG", true);
        ARouter.getInstance().build("/zxing/enter1").with(bundle).navigation();
    }

    /**
     * The tips text becomes both the dialog body and the number dialled; phoneNum is not passed
     * on.
     */
    private void onPhoneCall(String title, final String tips, String phoneNum) {
        CallPhone(title, tips, R.string.ei_homepage_employee_call, R.string.el_homepage_employee_call_hr_call);
    }

    /**
     * Shows a confirm dialog with phone as its body. Only a tap on dialog_sure acts: with a
     * non-empty phone it asks for CALL_PHONE and then dials straight away with ACTION_CALL.
     */
    private void CallPhone(String title, final String phone, final int userEvent, final int event) {
        LogUtils.i("拨打电话");
        //拨打电话dialog
        HrxCustomDialog dialog = new HrxCustomDialog(context, R.layout.dialog_tips, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        // The dialog is shown before its title and content views are looked up and filled.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.dialog_content)).setText(phone);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);

        dialog.setOnMyItemClickListener((dialog1, view) -> {
            if (view.getId() == R.id.dialog_sure) {
                if (!StringUtils.isEmpty(phone)) {
                    String permissionArray[] = {Manifest.permission.CALL_PHONE};
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onSuccess() {
                            // For phone "12345" the URI is "tel:12345".
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            // NEW_TASK lets the call start even when the context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // 检查权限
                            int hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                            // The re-check keeps the call, and its
                            // tracking event, from running without the permission.
                            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            context.startActivity(intent);
                            PAData.onTcAgentEvent(HrxApplication.getInstance(), userEvent, event);
                        }

                        @Override
                        public void onFaile() {
                            // Runs when the permission is refused, so no call is placed.
                            ToastManager.show_center(context.getString(com.pingan.hrx.hrhome.R.string.hrhome_permision_call_fail), Toast.LENGTH_SHORT);
                        }
                    }, context, permissionArray);
                } else {
                    // An empty number shows this toast and never requests the permission.
                    ToastManager.show_center(context.getString(com.pingan.hrx.hrhome.R.string.hrhome_phone_num_empty), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void onAuth(String link, String iconUrl) {
        // Opens link only through GuestureHelper's gesture-password check; iconUrl is not passed
        // on.
        GuestureHelper.getInstance().checkGuesturePwdOpenH5(context, link);
    }

    /**
     * 同事圈
     */
    private void onCompanion() {
        Intent intent = new Intent();
        intent.setClass(context, FindColleagueActivity.class);
        // CLEAR_TOP removes any activities above an existing FindColleagueActivity instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // If the context is not an Activity, the cast throws and is caught, so the screen still
        // opens, just without the slide-in animation.
        try {
            ((Activity) context).overridePendingTransition(com.pingan.hrx.hrhome.R.anim.activity_anim_right_in, com.pingan.hrx.hrhome.R.anim.activity_anim_stay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
