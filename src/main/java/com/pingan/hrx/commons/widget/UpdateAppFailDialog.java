/*
 * Shows a non-cancelable dialog that offers to download the upgrade APK again or close. Tapping
 * download checks the network and then the storage permission, showing an explanation dialog
 * before the permission request. updateApp downloads straight away on Wi-Fi, or asks for
 * confirmation first on mobile data. When a download starts, this dialog is swapped for an
 * AppDownLoadingDialog that gets progress updates. A failed download closes that dialog and shows
 * this one again. Each dialog close writes 0 to DIALOG_STATUS in a lazily created
 * SharedPreferences wrapper that all instances share.
 */
package com.pingan.hrx.commons.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.download.NewDownLoadUtils;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.ThemeUtil;

import java.io.File;
import java.util.Arrays;

public class UpdateAppFailDialog extends Dialog implements View.OnClickListener {

    public static final String LAST_UPGRADE_TIME = "LastUpgradeTime";
    public static final String LAST_UPGRADE_STATUS = "LastUpgradeStatus";
    /**
     * Preference key that every close path in this class sets to 0; unlike its neighbours it is
     * not final.
     */
    public static String DIALOG_STATUS = "dialog_status";
    /**
     * Both download paths write to this fixed name under the public Downloads directory, so each
     * retry targets the same file.
     */
    public static final String DOWNLOAD_APP_NAME = "hrx_app.apk";
    /**
     * Only the two-argument constructor sets this and responseNativeUpgradeBean; the other
     * constructors leave both null.
     */
    private Context mContext;
    private TextView update_contentTV;
    private TextView download_again;
    private TextView update_closeIV;
    private ResponseNativeUpgradeBean responseNativeUpgradeBean;
    private View root;
    private View vDivider;
    private HrxCustomDialog explainDialog;

    private TextView title_tv;
    /**
     * Built in onCreate; only its dismiss callback, which closes the progress dialog, is wired up
     * here.
     */
    private DownLoadApkTask downLoadApkTask;
    /**
     * Created in a download's onStart and set back to null in onFail, so callbacks check it for
     * null before use.
     */
    private AppDownLoadingDialog appDownLoadingDialog2;

    public UpdateAppFailDialog(@NonNull Context context, ResponseNativeUpgradeBean responseNativeUpgradeBean) {
        super(context, R.style.hrhome_CardDialog);
        this.mContext = context;
        this.responseNativeUpgradeBean = responseNativeUpgradeBean;
    }

    public UpdateAppFailDialog(@NonNull Context context) {
        super(context, R.style.hrhome_CardDialog);
    }

    protected UpdateAppFailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateAppFailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commons_update_app_fail);
        // All child views are looked up from the decor view after setContentView has inflated the
        // layout.
        root = this.getWindow().getDecorView();
        // Back and outside touches are both disabled, so the dialog closes only through its
        // buttons or a download start.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The task's dismiss listener closes the progress dialog only if it exists and is showing,
        // and resets the status key.
        downLoadApkTask = new DownLoadApkTask(mContext, responseNativeUpgradeBean);
        downLoadApkTask.setDismissUpGradingListener(new DownLoadApkTask.DismissUpGradingInterface() {
            @Override
            public void dismissDialog() {
                if (appDownLoadingDialog2 != null) {
                    if (appDownLoadingDialog2.isShowing()) {
                        appDownLoadingDialog2.dismiss();
                        getSpUtils().putInt(DIALOG_STATUS, 0);
                    }

                }

            }
        });


        update_closeIV = (TextView) root.findViewById(R.id.cancel);
        download_again = (TextView) root.findViewById(R.id.download_again);
        update_contentTV = (TextView) root.findViewById(R.id.update_contentTV);
        vDivider = root.findViewById(R.id.v_divider);
        title_tv = (TextView) root.findViewById(R.id.title_tv);

        // Without upgrade data, both the close button and the divider keep their layout
        // visibility.
        if(responseNativeUpgradeBean != null){
            // A forced version hides the close button and its divider, leaving download as the
            // only choice.
            if (responseNativeUpgradeBean.getIsForceVersion().equals("Y")) {
                update_closeIV.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            } else {
                update_closeIV.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
            }
        }


        download_again.setOnClickListener(this);
        update_closeIV.setOnClickListener(this);


    }

    /**
     * Removes every occurrence of "undefined" and returns the result; null or empty input comes
     * back unchanged, e.g. "v2undefined" becomes "v2".
     */
    public static String deleteUndifine(String source) {
        if (!TextUtils.isEmpty(source)) {
            if (source.contains("undefined")) {
                source = source.replace("undefined", "");
            }

        }
        return source;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download_again) {
//第二次下载时要再判断是否有网络
            if (!NetworkStatUtils.isNetworkAvailable(getContext())) {
                ToastManager.show_center("当前无可用网络,无法下载", 1);
                return;
            }
            // Captures the URL here so the permission success callback below can use the same
            // value later.
            LogUtils.i("" + NetworkStatUtils.isWifiAvailable(getContext()));
            String url = responseNativeUpgradeBean.getUrl();//APK下载地址
            String[] needPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            LogUtils.i("6.0以上的版本");
            // If the permission is missing, the download waits until the user confirms the
            // explanation dialog and the request succeeds.
            if (!PermissionHelper.hasPermission(mContext, Arrays.asList(needPermission))) {

                // Repeated taps while the explanation is already showing do nothing, so
                // explanation dialogs never stack.
                if (explainDialog != null && explainDialog.isShowing()) {
                    return;
                } else {
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        // Only dialog_cancel is registered as a clickable id, so that button is
                        // the one that leads on to the permission request.
                        explainDialog = new HrxCustomDialog(mContext, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView textView = (TextView) explainDialog.findViewById(R.id.dialog_title);
                    TextView contentTv = (TextView) explainDialog.findViewById(R.id.dialog_content);
                    TextView tvCancle = (TextView) explainDialog.findViewById(R.id.dialog_cancel);
                    // Sets a fixed text colour, then lets ThemeUtil apply the theme to the same
                    // view.
                    tvCancle.setTextColor(0xFFFB745B);
                    ThemeUtil.syncTheme(tvCancle);
                    textView.setText("权限说明");
                    contentTv.setText("申请开启存储权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片");

                    // The explanation closes before the system request; success continues to
                    // updateApp, and failure sends the user to the settings screen from the last
                    // activity.
                    explainDialog.setOnMyItemClickListener(((content, dialog) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {

                                LogUtils.i("成功申请权限");
                                updateApp(url);
                            }

                            @Override
                            public void onFaile() {
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启存储权限");
                            }
                        }, mContext, needPermission);
                    }));


                }
            } else {
                updateApp(url);
            }

        } else if (v.getId() == R.id.cancel) {
            LogUtils.i("关闭升级弹窗");
            // Closing also resets the status key so other code sees that no dialog is open.
            this.dismiss();
            getSpUtils().putInt(DIALOG_STATUS, 0);
        }
    }


    //监听器接口
    public interface UpdateListener {
        void showAdDialog();
    }

    //设置监听器
    private UpdateListener mUpdateListener;

    /**
     * Stores the listener in mUpdateListener.
     */
    public void setUpGradDismiss(UpdateListener updateListener) {
        this.mUpdateListener = updateListener;
    }

    /**
     * On Wi-Fi the download starts at once, on mobile data it waits for confirmation, and with
     * neither connection nothing happens.
     */
    private void updateApp(String apkUrl) {
        if (NetworkStatUtils.isWifiAvailable(getContext())) {
            //WIFI下直接下载
            LogUtils.i("abc" + responseNativeUpgradeBean.getIsForceVersion());
            String apkPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + File.separator + DOWNLOAD_APP_NAME;
            // Passes the URL, the target path, the notifier, the context and the expected MD5 from
            // the upgrade data.
            NewDownLoadUtils.getInstance().startDownLoad(apkUrl, apkPath, new DownloadNotifier() {
                @Override
                public void onStart() {
                    LogUtils.i("UpdateAppDialog2 onStart:" + apkUrl);
                    // This dialog hides while the download runs and the progress dialog takes its
                    // place.
                    dismiss();
                    getSpUtils().putInt(DIALOG_STATUS, 0);
                    appDownLoadingDialog2 = new AppDownLoadingDialog(getContext());
                    appDownLoadingDialog2.show();
                }

                @Override
                public void onSuccess(File file) {
                    LogUtils.i("UpdateAppDialog2 onSuccess:" + file.getAbsolutePath());
                    if (appDownLoadingDialog2 != null) {
                        if (appDownLoadingDialog2.isShowing()) {
                            appDownLoadingDialog2.dismiss();
                            getSpUtils().putInt(DIALOG_STATUS, 0);
                        }
                    }

                }

                @Override
                public void onFail() {
                    LogUtils.i("UpdateAppDialog2 onFail:");
                    // The progress dialog reference is cleared only if it was showing, then this
                    // dialog reappears so the user can retry.
                    if (appDownLoadingDialog2 != null) {
                        if (appDownLoadingDialog2.isShowing()) {
                            appDownLoadingDialog2.dismiss();
                            appDownLoadingDialog2 = null;
                        }
                    }
                    show();
                }

                @Override
                public void onLoading(long total, long current) {
                    LogUtils.i("UpdateAppDialog2 onLoading total:" + total + "  current:" + current);
                    // Progress updates are dropped while no progress dialog exists.
                    if (appDownLoadingDialog2 != null)
                        appDownLoadingDialog2.onLoading(total, current);
                }

                @Override
                public void onPause() {

                }
            }, mContext, responseNativeUpgradeBean.getMd5(),false);
        } else if (NetworkStatUtils.isMobileConnected(getContext())) {

            // Both buttons are registered as clickable, so the listener gets either the close tap
            // or the download tap.
            int ids[] = {R.id.mobile_close_tv, R.id.mobile_download_apk_tv};
            HrxCustomDialog dialog = new HrxCustomDialog(getContext(), R.layout.commons_mobile_download_apk_dialog, ids);
            dialog.show();
            dialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                @Override
                public void OnMyItemClick(HrxCustomDialog customDialog, View view) throws Exception {
                    if (view.getId() == R.id.mobile_close_tv) {
                        customDialog.dismiss();
                        getSpUtils().putInt(DIALOG_STATUS, 0);
                    } else if (view.getId() == R.id.mobile_download_apk_tv) {
                        customDialog.dismiss();
                        String apkPath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS) + File.separator + DOWNLOAD_APP_NAME;
                        // Repeats the Wi-Fi notifier exactly, so any change to one download path
                        // must be mirrored here.
                        NewDownLoadUtils.getInstance().startDownLoad(apkUrl, apkPath, new DownloadNotifier() {
                            @Override
                            public void onStart() {
                                LogUtils.i("UpdateAppDialog2 onStart:" + apkUrl);
                                dismiss();
                                getSpUtils().putInt(DIALOG_STATUS, 0);
                                appDownLoadingDialog2 = new AppDownLoadingDialog(getContext());
                                appDownLoadingDialog2.show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                LogUtils.i("UpdateAppDialog2 onSuccess:" + file.getAbsolutePath());
                                if (appDownLoadingDialog2 != null) {
                                    if (appDownLoadingDialog2.isShowing()) {
                                        appDownLoadingDialog2.dismiss();
                                        getSpUtils().putInt(DIALOG_STATUS, 0);
                                    }
                                }

                            }

                            @Override
                            public void onFail() {
                                LogUtils.i("UpdateAppDialog2 onFail:");
                                if (appDownLoadingDialog2 != null) {
                                    if (appDownLoadingDialog2.isShowing()) {
                                        appDownLoadingDialog2.dismiss();
                                        appDownLoadingDialog2 = null;
                                    }
                                }
                                show();
                            }

                            @Override
                            public void onLoading(long total, long current) {
                                LogUtils.i("UpdateAppDialog2 onLoading total:" + total + "  current:" + current);
                                if (appDownLoadingDialog2 != null)
                                    appDownLoadingDialog2.onLoading(total, current);
                            }

                            @Override
                            public void onPause() {

                            }
                        }, mContext, responseNativeUpgradeBean.getMd5(),false);
                    }
                }


            });
        }
    }

    private static SPUtils spUtils;

    /**
     * Built on first use from the application instance rather than a dialog context, and shared by
     * every instance through the static field.
     */
    public static SPUtils getSpUtils() {
        if (spUtils == null) {
            spUtils = new SPUtils(HrSPName, HrxApplication.getInstance());
        }
        return spUtils;
    }

    /**
     * Read only when getSpUtils first builds the wrapper, so changing it later does not affect the
     * existing instance.
     */
    public static String HrSPName = "hrhomeInfo";
    public static String InfoKey = "info";
}
