/*
 * Shows an upgrade prompt built from a ResponseNativeUpgradeBean. When the user taps update, it
 * either opens the download URL in a browser (upgrade type 1) or downloads the APK into the public
 * Downloads directory through NewDownLoadUtils. onCreate binds the views and hides controls
 * according to the bean's force flag and upgrade type. onClick checks the network and storage
 * permission, then calls updateApp, which downloads at once on Wi-Fi and asks for confirmation
 * first on mobile data. The download callbacks replace this dialog with an AppDownLoadingDialog
 * that shows progress, show one reused UpdateAppFailDialog on failure, and write DIALOG_STATUS 0
 * to a shared SPUtils store when dialogs close.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.download.NewDownLoadUtils;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.ThemeUtil;

import java.io.File;
import java.util.Arrays;

/**
 * @Description: 版本升级Dialog
 */

public class UpdateAppDialog extends Dialog implements View.OnClickListener {


    public static final String LAST_UPGRADE_TIME = "LastUpgradeTime";
    public static final String LAST_UPGRADE_STATUS = "LastUpgradeStatus";
    /**
     * Appended to the public Downloads directory in both download paths, so every download targets
     * the same file path.
     */
    public final static String DOWNLOAD_APP_NAME = "hrx_app.apk";
    private TextView now_updateTV;
    private ImageView update_closeIV;
    private TextView update_contentTV;
    private TextView title_tv;
    private Context mContext;
    private View root;
    /**
     * Built in onCreate; only its dismiss callback is used here, to close the progress dialog.
     */
    private DownLoadApkTask downLoadApkTask;
    /**
     * Only the two-argument constructor sets this bean and mContext; onCreate, onClick and
     * updateApp all read them.
     */
    private ResponseNativeUpgradeBean responseNativeUpgradeBean;
    /**
     * A new instance is created in each onStart. onFail sets it back to null, which is why
     * onLoading checks for null before forwarding progress.
     */
    private AppDownLoadingDialog appDownLoadingDialog;
    private HrxCustomDialog explainDialog;
    /**
     * Created on the first failure and then kept, so repeated failures show the same instance
     * again instead of stacking new ones.
     */
    private UpdateAppFailDialog updateAppFailDialog;
    /**
     * Preference file name used by getSpUtils; InfoKey and DIALOG_STATUS are keys inside that
     * store.
     */
    public static String HrSPName = "hrhomeInfo";
    public static String InfoKey = "info";
    public static String DIALOG_STATUS = "dialog_status";
    /**
     * Static, so every UpdateAppDialog shares one store; getSpUtils creates it on first use.
     */
    private static SPUtils spUtils = null;

    public UpdateAppDialog(@NonNull Context context, ResponseNativeUpgradeBean responseNativeUpgradeBean) {
        super(context, R.style.hrhome_CardDialog);
        this.mContext = context;
        this.responseNativeUpgradeBean = responseNativeUpgradeBean;
    }

    /**
     * Leaves mContext and the upgrade bean unset.
     */
    public UpdateAppDialog(@NonNull Context context) {
        super(context, R.style.hrhome_CardDialog);
    }

    protected UpdateAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateAppDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置点击取消或返回键的时候不消失显示弹框
        setContentView(R.layout.commons_update_app);
        // The decor view serves as the root for every findViewById below.
        root = getWindow().getDecorView();
        // Together with the next line, the back key and touches outside cannot close the prompt.
        // Only the close icon or the start of a download dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The task's dismiss callback closes the progress dialog only if it is showing, and then
        // writes status 0.
        downLoadApkTask = new DownLoadApkTask(mContext, responseNativeUpgradeBean);
        downLoadApkTask.setDismissUpGradingListener(new DownLoadApkTask.DismissUpGradingInterface() {
            @Override
            public void dismissDialog() {
                if (appDownLoadingDialog != null && appDownLoadingDialog.isShowing()) {
                    appDownLoadingDialog.dismiss();
                    getSpUtils().putInt(DIALOG_STATUS, 0);
                }
            }
        });
        now_updateTV = root.findViewById(R.id.now_updateTV);

        ThemeUtil.syncTheme(now_updateTV);
        update_closeIV = root.findViewById(R.id.update_closeIV);
        update_contentTV = root.findViewById(R.id.update_contentTV);
        title_tv = root.findViewById(R.id.title_tv);
        if (responseNativeUpgradeBean != null) {
            // A force-upgrade flag of "Y" hides the close icon, leaving no close control on the
            // prompt.
            if (responseNativeUpgradeBean.getIsForceVersion().equals("Y")) { //强制升级版本
                update_closeIV.setVisibility(View.GONE);
            }
            // The description is shown with every "undefined" removed; see deleteUndifine.
            update_contentTV.setText(deleteUndifine(responseNativeUpgradeBean.getHomePageDescription()));
            // The title is "全新版本" followed by the version string, for example "全新版本3.2.0".
            title_tv.setText("全新版本" + responseNativeUpgradeBean.getLastVersion());

            // Upgrade type 2 hides the update button and its divider; every other type shows them.
            showUpdateBt(responseNativeUpgradeBean.getUpGradeType() != 2);
        }

        now_updateTV.setOnClickListener(this);
        update_closeIV.setOnClickListener(this);
    }

    /**
     * When hidden, the content text gets a 20dp bottom margin, converted to pixels by DensityUtil,
     * in place of the space the button row took.
     */
    private void showUpdateBt(boolean show) {
        now_updateTV.setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.line).setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) update_contentTV.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 20);
            update_contentTV.setLayoutParams(layoutParams);
        }
    }

    /**
     * 去掉 undefined 字段
     */
    public static String deleteUndifine(String orginText) {
        // String.replace removes every occurrence, so "新功能undefined优化undefined" becomes "新功能优化". A
        // null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(orginText) && orginText.contains("undefined")) {
            orginText = orginText.replace("undefined", "");
        }
        return orginText;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.now_updateTV) { //点击“立即更新”的时候处理
            // With no network, a toast is shown and the method returns before showAdDialog is
            // called.
            if (!NetworkStatUtils.isNetworkAvailable(getContext())) {
                ToastManager.show_center("当前无可用网络,无法下载", Toast.LENGTH_LONG);
                return;
            }

            LogUtils.i("" + NetworkStatUtils.isWifiAvailable(getContext()));
            if (responseNativeUpgradeBean == null) {
                ToastManager.show_center("下载地址异常！", Toast.LENGTH_SHORT);
                return;
            }
            final String url = responseNativeUpgradeBean.getUrl();
            if (responseNativeUpgradeBean.getUpGradeType() == 1) {
                if (!TextUtils.isEmpty(url) && url.toUpperCase().startsWith("HTTP")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // 没有可处理该链接的浏览器时给出提示，避免打开时崩溃
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastManager.show_center("下载地址异常！", Toast.LENGTH_SHORT);

                    }
                } else {
                    ToastManager.show_center("下载地址异常！", Toast.LENGTH_SHORT);
                }
                return;
            }
            // All other types save the APK in the public Downloads directory, so write access to
            // external storage is checked first.
            final String PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            LogUtils.i("6.0以上的版本");
            if (!PermissionHelper.hasPermission(mContext, Arrays.asList(PERMISSIONS))) {
                // If the explanation dialog is already on screen, the method returns, so a second
                // tap neither stacks another dialog nor calls showAdDialog.
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                } else if (explainDialog == null || !explainDialog.isShowing()) {
                    // Only dialog_cancel is registered as a clickable item, so that button is the
                    // only way to move past the explanation.
                    explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm,
                            new int[]{R.id.dialog_cancel});
                    explainDialog.setCancelable(false);

                }
                explainDialog.show();
                TextView dialog_title = explainDialog.findViewById(R.id.dialog_title);
                TextView dialog_content = explainDialog.findViewById(R.id.dialog_content);
                TextView dialog_cancel = explainDialog.findViewById(R.id.dialog_cancel);
                dialog_cancel.setTextColor(0xfffb745b);
                ThemeUtil.syncTheme(dialog_cancel);
                dialog_title.setText("权限说明");
                dialog_content.setText("申请开启存储权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片");
                // Closing the explanation starts the system permission request. A grant continues
                // with updateApp; a denial opens the settings screen from the application's last
                // activity.
                explainDialog.setOnMyItemClickListener((Dialog, view1) -> {
                    //HrxCustomDialog继承自Dialog，获取当前点击dialog
                    explainDialog.dismiss();
                    PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.i("成功申请权限");
                            updateApp(url);
                        }

                        @Override
                        public void onFaile() {
                            PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(),
                                    "开启存储权限");
                        }
                    }, mContext, PERMISSIONS);

                });


            } else {
                // Permission is already held, so the download flow starts directly.
                updateApp(url);

            }

        } else if (view.getId() == R.id.update_closeIV) { //点击“关闭”的时候处理
            LogUtils.i("关闭升级弹窗");
            // Dismissing here also writes status 0 to the shared store.
            this.dismiss();
            getSpUtils().putInt(DIALOG_STATUS, 0);
        }
        // Runs after a close, after updateApp, or right after the permission explanation appears.
        // It does not run after the early returns for no network, type 1 or an already-showing
        // explanation.
        if (mUpdateListener != null) {
            mUpdateListener.showAdDialog();
        }
    }

    /**
     * Set through setUpGradDismiss and called at the end of onClick.
     */
    private UpdateListener mUpdateListener;

    public interface UpdateListener {
        void showAdDialog();
    }

    public void setUpGradDismiss(UpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    /**
     * Created on first call with the application instance, so the store does not depend on this
     * dialog's context.
     */
    public static SPUtils getSpUtils() {
        if (null == spUtils) {
            spUtils = new SPUtils(HrSPName, HrxApplication
                    .getInstance());
        }
        return spUtils;
    }


    /**
     * Wi-Fi is tested first, so when both Wi-Fi and mobile data are available the download starts
     * immediately. When neither is available, nothing happens.
     */
    private void updateApp(String url) {
        if (NetworkStatUtils.isWifiAvailable(getContext())) {

            LogUtils.i("abc" + responseNativeUpgradeBean.getIsForceVersion());

            // The result is <public Downloads>/hrx_app.apk.
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + DOWNLOAD_APP_NAME;
            // The bean's MD5 is passed together with the URL and path. The last two arguments are
            // mContext and false.
            NewDownLoadUtils.getInstance().startDownLoad(url, savePath, new DownloadNotifier() {
                @Override
                public void onStart() {
                    LogUtils.i("UpdateAppDialog onStart:" + url);
                    // On start, the prompt is replaced by a fresh progress dialog and status 0 is
                    // written.
                    UpdateAppDialog.this.dismiss();
                    getSpUtils().putInt(DIALOG_STATUS, 0);
                    appDownLoadingDialog = new AppDownLoadingDialog(getContext());
                    appDownLoadingDialog.show();
                }

                @Override
                public void onSuccess(File file) {

                    LogUtils.i("UpdateAppDialog onSuccess:" + file.getAbsolutePath());
                    // Only the progress dialog is closed here; these callbacks take no further
                    // step with the downloaded file.
                    if (null != appDownLoadingDialog && appDownLoadingDialog.isShowing()) {
                        appDownLoadingDialog.dismiss();
                        getSpUtils().putInt(DIALOG_STATUS, 0);
                    }


                }

                @Override
                public void onFail() {

                    // The failure dialog receives the same bean, and it is shown only if it is not
                    // already visible.
                    if (null == updateAppFailDialog) {
                        updateAppFailDialog = new UpdateAppFailDialog(getContext(), responseNativeUpgradeBean);

                    }
                    if (!updateAppFailDialog.isShowing()) {
                        updateAppFailDialog.show();
                    }
                    if (null != appDownLoadingDialog && appDownLoadingDialog.isShowing()) {
                        appDownLoadingDialog.dismiss();
                        // Setting the field to null makes later onLoading calls no-ops until the
                        // next onStart creates a new dialog.
                        appDownLoadingDialog = null;
                    }
                    LogUtils.i("UpdateAppDialog onFail:");
                }

                @Override
                public void onLoading(long total, long current) {
                    LogUtils.i("UpdateAppDialog onLoading total:" + total + "  current:" + current);
                    // Progress is forwarded only while a progress dialog exists; before onStart or
                    // after onFail the value is only logged.
                    if (appDownLoadingDialog != null) {
                        appDownLoadingDialog.onLoading(total, current);
                    }


                }

                @Override
                public void onPause() {

                }
            }, mContext, responseNativeUpgradeBean.getMd5(), false);

        } else if (NetworkStatUtils.isMobileConnected(getContext())) {
            // On mobile data, a confirmation dialog with a close button and a download button
            // appears before any data is used.
            int dialog_ids[] = {R.id.mobile_close_tv, R.id.mobile_download_apk_tv};
            HrxCustomDialog dialog = new HrxCustomDialog(getContext(), R.layout.commons_mobile_download_apk_dialog, dialog_ids);
            dialog.show();
            dialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                @Override
                public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {
                    // Closing the confirmation leaves the upgrade prompt open underneath and
                    // writes status 0.
                    if (view.getId() == R.id.mobile_close_tv) {
                        dialog.dismiss();
                        getSpUtils().putInt(DIALOG_STATUS, 0);
                    } else if (view.getId() == R.id.mobile_download_apk_tv) {
                        dialog.dismiss();

                        // Same save path, MD5 and callback behaviour as the Wi-Fi branch, except
                        // for the log prefix "UpdateAppDialog2".
                        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + DOWNLOAD_APP_NAME;

                        NewDownLoadUtils.getInstance().startDownLoad(url, savePath, new DownloadNotifier() {
                            @Override
                            public void onStart() {
                                LogUtils.i("UpdateAppDialog2 onStart:" + url);
                                UpdateAppDialog.this.dismiss();
                                getSpUtils().putInt(DIALOG_STATUS, 0);
                                appDownLoadingDialog = new AppDownLoadingDialog(getContext());
                                appDownLoadingDialog.show();

                            }

                            @Override
                            public void onSuccess(File file) {

                                LogUtils.i("UpdateAppDialog2 onSuccess:" + file.getAbsolutePath());
                                if (null != appDownLoadingDialog && appDownLoadingDialog.isShowing()) {
                                    appDownLoadingDialog.dismiss();
                                    getSpUtils().putInt(DIALOG_STATUS, 0);
                                }

                            }

                            @Override
                            public void onFail() {

                                // As in the Wi-Fi path, the single failure dialog is created once
                                // and reused.
                                if (null == updateAppFailDialog) {
                                    updateAppFailDialog = new UpdateAppFailDialog(getContext(), responseNativeUpgradeBean);

                                }
                                if (!updateAppFailDialog.isShowing()) {
                                    updateAppFailDialog.show();
                                }
                                if (null != appDownLoadingDialog && appDownLoadingDialog.isShowing()) {
                                    appDownLoadingDialog.dismiss();
                                    appDownLoadingDialog = null;
                                }

                                LogUtils.i("UpdateAppDialog2 onFail:");
                            }

                            @Override
                            public void onLoading(long total, long current) {
                                LogUtils.i("UpdateAppDialog2 onLoading total:" + total + "  current:" + current);
                                // Same null check as the Wi-Fi path: progress after a failure is
                                // only logged.
                                if (appDownLoadingDialog != null) {
                                    appDownLoadingDialog.onLoading(total, current);
                                }

                            }

                            @Override
                            public void onPause() {

                            }
                        }, mContext, responseNativeUpgradeBean.getMd5(), false);
                    }

                }
            });
        }
    }


}
