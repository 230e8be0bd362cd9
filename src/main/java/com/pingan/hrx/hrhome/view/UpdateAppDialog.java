/*
 * Shows an upgrade prompt filled from a ResponseNativeUpgradeBean and, when the update button is
 * tapped, checks the network, asks for storage write permission, then downloads the APK into the
 * public Downloads directory as hrx_app.apk. A forced upgrade ("Y") hides the close icon and, once
 * the download starts, replaces this dialog with an AppDownLoadingDialog. An optional one ("N")
 * dismisses the prompt and downloads without a notifier. On mobile data, an extra confirmation
 * dialog must be accepted first. Each dismissal writes 0 to HrHomeUtil.DIALOG_STATUS, and the
 * click handler then notifies the UpdateListener so the caller can show its ad dialog.
 */
package com.pingan.hrx.hrhome.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.download.NewDownLoadUtils;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.net.DownLoadApkTask;
import com.pingan.hrx.hrhome.util.HrHomeUtil;
import com.pingan.hrx.hrhome.util.StringUtils;

import java.io.File;

/**
 * app首页 app升级的Dialog
 */

public class UpdateAppDialog extends Dialog implements View.OnClickListener {
    /**
     * Only the two-argument constructor sets mContext and responseNativeUpgradeBean, and onCreate,
     * onClick and updateApp all read them, so that constructor is the one to use.
     */
    private Context mContext;
    private View root;
    private TextView now_updateTV;
    private TextView update_contentTV,title_tv;
    private ImageView update_closeIV;
    /**
     * Created in a forced download's onStart and dismissed on success or through the
     * DownLoadApkTask callback, which both also reset DIALOG_STATUS.
     */
    private AppDownLoadingDialog appDownLoadingDialog;
    private ResponseNativeUpgradeBean responseNativeUpgradeBean;
    private DownLoadApkTask downLoadApkTask;
    /**
     * Set true when a forced Wi-Fi download starts or succeeds and false when it fails; the
     * mobile-data path never changes it.
     */
    private boolean isShowingLoading=false;

    /**
     * Called from onClick once a button branch has run, letting the caller chain its next dialog
     * after this one.
     */
    public interface  UpdateListener{
        void showAdDialog();
    }

    public UpdateAppDialog(@NonNull Context mContext, ResponseNativeUpgradeBean responseNativeUpgradeBean) {
        super(mContext, R.style.hrhome_CardDialog);
        this.mContext=mContext;
        this.responseNativeUpgradeBean=responseNativeUpgradeBean;
    }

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
        setContentView(R.layout.hrhome_update_app);
        root = getWindow().getDecorView();
        // Back presses and outside touches cannot close the prompt, so only the close icon or the
        // download flow dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        downLoadApkTask=new DownLoadApkTask(mContext, responseNativeUpgradeBean);
        // Gives the task a way to close the loading dialog and reset DIALOG_STATUS.
        downLoadApkTask.setDismissUpGradingListener(new DownLoadApkTask.DismissUpGradingInterface() {
            @Override
            public void dismissDialog() {
                if(appDownLoadingDialog!=null&&appDownLoadingDialog.isShowing()){
                    appDownLoadingDialog.dismiss();
                    HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);

                }
            }
        });
        now_updateTV=root.findViewById(R.id.now_updateTV);
        ThemeUtil.syncTheme(now_updateTV);
        update_closeIV=root.findViewById(R.id.update_closeIV);
        update_contentTV = root.findViewById(R.id.update_contentTV);
        title_tv=root.findViewById(R.id.title_tv);
        if(responseNativeUpgradeBean!=null){
            // Hiding the close icon on a forced upgrade leaves the update button as the only way
            // out.
            if (responseNativeUpgradeBean.getIsForceVersion().equals("Y")) {
                update_closeIV.setVisibility(View.GONE);
            }
            update_contentTV.setText(StringUtils.deleteUndifine(responseNativeUpgradeBean.getHomePageDescription()));
            // The title is the localized new-version prefix followed directly by getLastVersion().
            title_tv.setText(mContext.getString(R.string.hrhome_new_verison)+responseNativeUpgradeBean.getLastVersion());
        }
        now_updateTV.setOnClickListener(this);
        update_closeIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.now_updateTV){
            // When offline, a toast is shown and the method returns early, so the UpdateListener
            // is not notified.
            if (!NetworkStatUtils.isNetworkAvailable(getContext())){
                ToastManager.show_center(mContext.getString(R.string.hrhome_network_error_download_fail),Toast.LENGTH_LONG);
                return;
            }
            LogUtils.i(NetworkStatUtils.isWifiAvailable(getContext())+"");
            final String apkUrl = responseNativeUpgradeBean.getUrl();
            // Only external-storage write access is requested, because the APK is written to the
            // public Downloads directory.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            LogUtils.i("6.0以上的版本");
            PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.i("成功申请权限");
                    updateApp(apkUrl);
                }
                @Override
                public void onFaile() {
                    ToastManager.show_center(mContext.getString(R.string.hrhome_permisiton_write_fail),Toast.LENGTH_SHORT);
                }
            }, mContext, permissions);
        }else if(view.getId()==R.id.update_closeIV){
            LogUtils.i("关闭升级弹窗");
            dismiss();
            HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
        }
        // This runs for both buttons once their branch returns: after the close tap, and right
        // after an online update tap hands off the permission request, not after the download.
        if (mUpdateListener != null) {
            mUpdateListener.showAdDialog();
        }
    }
    private  UpdateListener mUpdateListener;
    /**
     * Registers the listener that onClick notifies; it may stay unset, and a null listener is
     * skipped.
     */
    public void setUpGradDismiss(UpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }


    public boolean isShowingLoading() {
        return isShowingLoading;
    }

    /**
     * 开始更新APP
     */
    private void updateApp(final String apkUrl) {
        // Wi-Fi is checked before mobile data. With neither available, the method does nothing.
        if (NetworkStatUtils.isWifiAvailable(getContext())) {
            LogUtils.i("abc"+responseNativeUpgradeBean.getIsForceVersion());
            if (responseNativeUpgradeBean.getIsForceVersion().equals("Y")) {
                // Every path uses the same fixed file name under Downloads, so each download
                // targets the same file.
                String initPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "hrx_app.apk";
                NewDownLoadUtils.getInstance().startDownLoad(apkUrl, initPath, new DownloadNotifier() {
                    @Override
                    public void onLoading(long finished, long total) {

                    }

                    @Override
                    public void onSuccess(File result) {
                        if(appDownLoadingDialog!=null&&appDownLoadingDialog.isShowing()){
                            appDownLoadingDialog.dismiss();
                            HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                        }
                        isShowingLoading=true;

                    }

                    @Override
                    public void onFail() {
                        isShowingLoading=false;

                    }

                    @Override
                    public void onStart() {
                        // Swaps dialogs when the download begins: this prompt closes and the
                        // loading dialog appears until onSuccess or the task callback dismisses
                        // it.
                        dismiss();
                        HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                        appDownLoadingDialog = new AppDownLoadingDialog(getContext());
                        appDownLoadingDialog.show();
                        isShowingLoading=true;

                    }

                    @Override
                    public void onPause() {

                    }
                }, mContext, responseNativeUpgradeBean.getMd5(),false);
            } else if (responseNativeUpgradeBean.getIsForceVersion().equals("N")) {
                // The optional upgrade closes the prompt first and passes a null notifier with
                // true as the last argument, where the forced path passes false.
                dismiss();
                String initPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "hrx_app.apk";
                NewDownLoadUtils.getInstance().startDownLoad(apkUrl, initPath, null, mContext, responseNativeUpgradeBean.getMd5(),true);
                HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
            }
        } else if (NetworkStatUtils.isMobileConnected(getContext())) {
            // These ids are the views whose clicks HrxCustomDialog forwards to OnMyItemClick.
            int[] idsId = {R.id.mobile_close_tv, R.id.mobile_download_apk_tv};
            HrxCustomDialog dialog = new HrxCustomDialog(getContext(), R.layout.hrhome_mobile_download_apk_dialog, idsId);
            dialog.show();
            dialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                @Override
                public void OnMyItemClick(HrxCustomDialog dialog, View v) throws Exception {
                    if (v.getId() == R.id.mobile_close_tv) {
                        // Only the mobile-data confirmation closes here; the update prompt itself
                        // stays open underneath.
                        dialog.dismiss();
                        HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                    } else if (v.getId() == R.id.mobile_download_apk_tv) {
                        dialog.dismiss();
                        // This repeats the Wi-Fi branches' forced and optional handling, except
                        // that isShowingLoading is left untouched.
                        if (responseNativeUpgradeBean.getIsForceVersion().equals("Y")) {
                            String initPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "hrx_app.apk";
                            NewDownLoadUtils.getInstance().startDownLoad(apkUrl, initPath, new DownloadNotifier() {
                                @Override
                                public void onLoading(long finished, long total) {

                                }

                                @Override
                                public void onSuccess(File result) {
                                    if(appDownLoadingDialog!=null&&appDownLoadingDialog.isShowing()){
                                        appDownLoadingDialog.dismiss();
                                        HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                                    }

                                }

                                @Override
                                public void onFail() {

                                }

                                @Override
                                public void onStart() {
                                    dismiss();
                                    HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                                    appDownLoadingDialog = new AppDownLoadingDialog(getContext());
                                    appDownLoadingDialog.show();

                                }

                                @Override
                                public void onPause() {

                                }
                            }, mContext, responseNativeUpgradeBean.getMd5(),false);
                        } else if (responseNativeUpgradeBean.getIsForceVersion().equals("N")) {
                            dismiss();
                            HrHomeUtil.getSpUtils().putInt(HrHomeUtil.DIALOG_STATUS, 0);
                            String initPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "hrx_app.apk";
                            NewDownLoadUtils.getInstance().startDownLoad(apkUrl, initPath, null, mContext, responseNativeUpgradeBean.getMd5(),true);
                        }
                    }
                }
            });
        }
    }
}
