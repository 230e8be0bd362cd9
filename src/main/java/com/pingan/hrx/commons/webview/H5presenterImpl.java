/*
 * Downloads, verifies and installs zipped H5 modules, and reports progress, failures and
 * completion back through H5Contract.H5View. Control runs from onApplePermisssion to onStartDown,
 * whose download callback calls onUnzip. onUnzip checks the MD5, copies the live module directory
 * to a "temp"-prefixed sibling, and then extracts over the live directory. On success the version
 * and MD5 are saved and the zip and backup are deleted; on extraction failure onRestore copies the
 * backup back. Every path is built from H5Constants directories plus the module name, so the same
 * name must reach every step.
 */
package com.pingan.hrx.commons.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.h5.H5Controller;
import com.pingan.hrx.commons.h5.H5DownloadManager;
import com.pingan.hrx.commons.h5.H5UpdateUtils;
import com.pingan.hrx.commons.h5.bean.UpdateVersionInfo;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.FileUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * H5Presenter接口实现类
 */

public class H5presenterImpl implements H5Contract.H5Presenter {

    /**
     * This view is set once by the constructor and is the only receiver of progress values,
     * dialogs and the final show call from every callback below.
     */
    private H5Contract.H5View mView;
    public H5presenterImpl(H5Contract.H5View mView){
        this.mView = mView;
    }

    /**
     * The body is empty, so a running download is stopped only through onStopDown.
     */
    @Override
    public void unsubscribe() {

    }

    /**
     * 开启H5权限后开始下载H5的压缩包
     */
    @Override
    public void onStartDown(final String downUrl, final  String fileName, final String downModuleName,final int versionCode,final String fileMd5, final boolean isFull, final H5UpdateResponseBean bean) {
        File downFile=null;
        downFile = FileUtil.createFile(H5Constants.getApplicationFilePath(),fileName);
        // A leftover file with the same name is deleted first, so each download writes into a
        // fresh file.
        if(downFile!=null && downFile.exists()){
            downFile.delete();
        }
        // The download is keyed by its URL, which onStopDown uses to stop it. onSuccess passes the
        // file to onUnzip, and onFail ends in the download-fail dialog.
        H5DownloadManager.getInstance().addDownload(downUrl, downFile.getAbsolutePath(),
            new DownloadNotifier() {
                @Override
                public void onStart() {
                    LogUtils.i("H5 download start");
                }

                @Override
                public void onPause() {
                    LogUtils.i("H5 download pause");
                }

                @Override
                public void onSuccess(File file) {
                    LogUtils.i("H5 download success");
                    UpdateVersionInfo updateVersionInfo;
                    // The module's UpdateVersionInfo comes from the full map or the incremental
                    // map, whichever matches the package kind. Its outer URL, or the download URL
                    // when there is no bean, becomes the downloadUrl that onUnzip shows on failure.
                    if(bean == null) {
                        updateVersionInfo = null;
                    } else if(isFull) {
                        updateVersionInfo = bean.getFullUpgradeInfo().get(downModuleName);
                    }else{
                        updateVersionInfo = bean.getIncreaseUpgradeInfo().get(downModuleName);
                    }
                    // isPermission is false here, so onUnzip backs up the current module before
                    // extracting. The zip name is rebuilt as the module name plus .zip, which is
                    // the same name onApplePermisssion gave onStartDown.
                    onUnzip(fileMd5,updateVersionInfo != null ? updateVersionInfo.getVersionInfo().getOuterUrl() : downUrl, downModuleName+".zip", file.getAbsolutePath(), downModuleName, versionCode, isFull,false, bean);
                }

                @Override
                public void onFail() {
                     LogUtils.i("H5 download fail");
                    // The failure event carries the login user id, a fixed reason and the module
                    // name.
                    Map<String,Object> map=new HashMap<String, Object>();
                    map.put("UM号", LoginBusiness.getInstance().getLoginUmid());
                    map.put("原因","下载失败");
                    map.put("模块",downModuleName);
                    ToastManager.debugShowToast("无法下载 downUrl:" +downUrl);
                    PAData.onTCAgentEventParamH5(HrxApplication.getInstance().getApplicationContext(), R.string.ei_h5_upgrade,R.string.el_h5_upgrade_fail,map);
                    // All of the original arguments are passed to the dialog unchanged.
                    mView.showDownloadFailDialog(fileMd5, downUrl,fileName,downModuleName,versionCode,isFull, bean);
                }

                @Override
                public void onLoading(long total, long current) {
                    Log.e("h5down","total " +total + "  current " + current);
                    long size = total;
                    // When the total is zero or negative the divisor becomes current + 1, which
                    // keeps the value just under 100. For example, current 499 gives 499/500 =
                    // 0.998, which becomes 99.
                    if(total <= 0){
                        size = current+1;
                    }
                    float percentage = current * 1.0f / size;
                    // The cast truncates, so the value reaches 100 only when current equals total.
                    // For example, total 2000 and current 1999 give 99.95, which shows as 99.
                    long progress = (long)(percentage * 100);
                    mView.showDownloadProgress(progress);
                }
    });


    }

    @Override
    public void onStopDown(String downUrl) {
          H5DownloadManager.getInstance().stopDownload(downUrl);
    }


    /**
     * 下载完毕解压zip包
     */
    @Override
    public void onUnzip(final String fileMd5,final String downloadUrl,final String fileName,String filePath, final String downModuleName, final int versionCode, final boolean isFull, final boolean isPermission, final H5UpdateResponseBean bean) {
        // An empty path is reported through the download-fail dialog, not the unzip-fail dialog,
        // and nothing is extracted.
        if(TextUtils.isEmpty(filePath)){
            ToastManager.debugShowToast("无法下载 downUrl:" +downloadUrl);
            mView.showDownloadFailDialog(fileMd5, downloadUrl,fileName,downModuleName,versionCode,isFull, bean);
            return;
        }
        final File unzipFile = new File(filePath);
        if(unzipFile.exists()) {
            // The digest is taken before anything is extracted. The success callback later logs it
            // next to the expected value.
            String downfileMd5 =FileUtil.getFileMD5(unzipFile);

            // An empty expected MD5 skips the check. Otherwise any mismatch returns before the
            // live directory is touched.
            if(!TextUtils.isEmpty(fileMd5)&&!fileMd5.equals(downfileMd5)){
                ToastManager.debugShowToast("无法下载 file check md5 fail 服务器返回的md5和 文件md5不匹配");
                LogUtils.i("file check md5 fail");
                mView.showDownloadFailDialog(fileMd5, downloadUrl,fileName,downModuleName,versionCode,isFull, bean);
                return;
            }
            try {
                H5Controller h5Controller = new H5Controller();
                // The live directory and its backup sit side by side. For example, module
                // selfEntry gives <dir>selfEntry/ and <dir>tempselfEntry/. onRestore and
                // onClearTemp build these same two paths.
                String filePath1 =H5Constants.getNativeH5FileDirectory() + downModuleName + "/";
                String tempfilePath =H5Constants.getNativeH5FileDirectory() + "temp"+downModuleName + "/";
                // The backup copy is made only when isPermission is false. onRestore depends on
                // this copy if extraction fails.
                if(!isPermission) {
                    FileUtil.copy(filePath1, tempfilePath);
                }
                LogUtils.i("获取到的目录名是：" + filePath1);
                // H5Controller extracts the zip into the live directory using the isFull flag. Its
                // listener then either commits the new version or rolls it back.
                h5Controller.handleExtractLocalH5ZipforH5New(new H5Controller.H5Listener() {
                    @Override
                    public void onSuccess() {
                        mView.showDownloadProgress(100L);
                        String saveMd5 = "";
                        // A full package stores the MD5 from the server. An incremental package
                        // keeps the MD5 that H5UpdateUtils already holds for the module, so only
                        // the version code changes.
                        if(isFull) {
                            saveMd5 = fileMd5;
                        } else {
                            saveMd5 = H5UpdateUtils.getInstance().getSingleH5ModuleVersionBean(downModuleName).getMd5();
                        }
                        H5UpdateUtils.getInstance().saveSingleH5Version(downModuleName, versionCode, saveMd5);
                        LogUtils.i("tags", "onUnzip=fileMd5:"+fileMd5);
                        LogUtils.i("tags", "onUnzip=downfileMd5:"+downfileMd5);
                        LogUtils.i("tags", "onUnzip=saveMd5:"+saveMd5);
                        // Only the selfEntry module updates the shared last-check time in
                        // H5UpdateUtils.
                        if("selfEntry".equals(downModuleName)) {
                            H5UpdateUtils.SELF_ENTRY_LAST_CHECK_TIME = System.currentTimeMillis();
                        }
                        PAData.onTCAgentEventParamH5(HrxApplication.getInstance().getApplicationContext(), R.string.ei_h5_upgrade,R.string.el_h5_upgrade_success,null);
                        // Cleanup runs after the version is saved: the zip and the backup are
                        // removed before the view is told to show the page.
                        onClearDown(fileName);
                        onClearTemp(downModuleName);
                        mView.onshowH5();

                    }

                    @Override
                    public void onFailed() {
                        Map<String,Object> map=new HashMap<String, Object>();
                        map.put("UM号", LoginBusiness.getInstance().getLoginUmid());
                        map.put("原因","解压失败");
                        map.put("模块",downModuleName);
                        PAData.onTCAgentEventParamH5(HrxApplication.getInstance().getApplicationContext(), R.string.ei_h5_upgrade,R.string.el_h5_upgrade_fail,map);
                        // The live directory is rolled back from the backup. Passing true leaves
                        // the backup directory in place.
                        onRestore(downModuleName, true);
                        mView.showUnZipFailDialog(fileMd5, downloadUrl,fileName,filePath,downModuleName,versionCode,isFull, bean);
                    }
                }, unzipFile, filePath1,isFull);
            } catch (Exception e) {
                // This catch covers exceptions thrown while copying the backup or starting the
                // extraction. Unlike onFailed, it hides the download layout and does not call
                // onRestore.
                e.printStackTrace();
                Map<String,Object> map=new HashMap<String, Object>();
                map.put("UM号", LoginBusiness.getInstance().getLoginUmid());
                map.put("原因","解压失败");
                map.put("模块",downModuleName);
                PAData.onTCAgentEventParamH5(HrxApplication.getInstance().getApplicationContext(), R.string.ei_h5_upgrade,R.string.el_h5_upgrade_fail,map);
                mView.onDownlayoutGone();
                mView.showUnZipFailDialog(fileMd5, downloadUrl,fileName,filePath,downModuleName,versionCode,isFull,bean);
            }
        }else{
            ToastManager.debugShowToast("下载失败 下载文件被删除");
            mView.showDownloadFailDialog(fileMd5, downloadUrl,fileName,downModuleName,versionCode,isFull, bean);
        }

    }

    @Override
    public void onApplePermisssion(String[] checkUrl, Context context, final String downUrl, final String moduleName, final int versionCode, final String fileMD5, H5UpdateResponseBean bean) {
        // isFull is true when there is no bean, or when the bean's full-upgrade map is non-empty.
        // For example, a bean with only incremental entries gives false.
        boolean isFull = (bean != null ? (bean.getFullUpgradeInfo() != null && bean.getFullUpgradeInfo().size() != 0) : true);
        // The zip is named after the module; onUnzip and onClearDown later use this same name.
        onStartDown(downUrl, moduleName + ".zip", moduleName, versionCode, fileMD5, isFull, bean);
    }



    /**
     * 复原H5
     */
    @Override
    public void onRestore(String downModuleName,boolean isClearTemp) {
        String filePath1 =H5Constants.getNativeH5FileDirectory() + downModuleName + "/";
        String tempfilePath =H5Constants.getNativeH5FileDirectory() + "temp"+downModuleName +"/";
        File tempfile = new File(tempfilePath);
        File file1=new File(filePath1);
        // This runs only when a backup directory exists. The live directory is deleted and then
        // replaced by a copy of the backup, so files from a partial extraction do not remain.
        if(tempfile!=null&&tempfile.isDirectory()) {
            if (tempfile.isDirectory()) {
                if(file1!=null&&file1.exists()&&file1.isDirectory()) {
                        FileUtil.deleteDirectory(filePath1);
                }
                FileUtil.copy(tempfilePath, filePath1);
                // The backup is deleted only when isClearTemp is false; the failure path in
                // onUnzip passes true.
                if(!isClearTemp){
                    FileUtil.deleteDirectory(tempfilePath);
                }

            }
        }
    }

    @Override
    public void onClearTemp(String downModuleName) {
        // A missing backup directory makes this a no-op.
        String tempfilePath =H5Constants.getNativeH5FileDirectory() + "temp"+downModuleName +"/";
        File tempfilePatht = new File(tempfilePath);
        if(tempfilePatht!=null&&tempfilePatht.exists()&&tempfilePatht.isDirectory()) {
            FileUtil.deleteDirectory(tempfilePath);
        }
    }

    @Override
    public void onClearDown(String fileName) {
        File file=null;
        // The zip path is resolved the same way onStartDown resolved it, and the file is deleted
        // only if it exists.
        file = FileUtil.createFile(H5Constants.getApplicationFilePath(),fileName);

        if(file!=null&&file.exists()) {
            FileUtil.delete(file);
        }
    }


}
