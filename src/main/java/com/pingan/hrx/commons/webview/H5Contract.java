/*
 * Contract between a screen that shows H5 modules and H5presenterImpl, which downloads, checks,
 * unzips and restores a module's package: the presenter reports progress, failures and the
 * finished module through the view.
 */
package com.pingan.hrx.commons.webview;

import android.content.Context;

import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;

/**
 * H5View is implemented by the screen and H5Presenter by the presenter; each side calls only the
 * other's methods.
 */
public interface H5Contract {

    interface H5View {
        void showLoadingDialog();

        void hideLoading();

        /**
         * Receives the source and loading URLs, module name, file path, download mode, unzip flag
         * and update config of the failed download.
         */
        void showDownloadFailDialog(String sourceurl, String loadingUrl, String moduleName, String filePath, int downLoadMode,
                                    boolean isUnzip, H5UpdateResponseBean configBean);

        /**
         * Gets the same values as the download failure, plus the URL that failed and the zip
         * file's path.
         */
        void showUnZipFailDialog(String failUrl, String sourceurl, String loadingUrl, String moduleName, String zipFilePath,
                                 int downLoadMode, boolean isUnzip, H5UpdateResponseBean configBean);

        void showDownloadProgress(long progress);

        void showToast(String msg);

        void onFinish();

        void onshowH5();

        void onDownlayoutGone();
    }

    interface H5Presenter {
        void unsubscribe();

        /**
         * Starts fetching one module's package; fileMd5 and versionCode travel on to onUnzip for
         * the check and the install.
         */
        void onStartDown(String downUrl, String fileName, String downModuleName, int versionCode, String fileMd5, boolean isFull,
                         H5UpdateResponseBean bean);

        void onStopDown(String downUrl);

        /**
         * Unpacks a fetched package; isFull and isPermission pass on how the package was obtained
         * and whether permission was granted.
         */
        void onUnzip(String fileMd5, String downloadUrl, String fileName, String filePath, String downModuleName, int versionCode,
                     boolean isFull, boolean isPermission, H5UpdateResponseBean bean);

        void onApplePermisssion(String[] checkUrl, Context context, String downUrl, String moduleName, int versionCode,
                                String fileMD5, H5UpdateResponseBean bean);

        /**
         * isClearTemp chooses whether the module's temporary files are removed while restoring.
         */
        void onRestore(String downModuleName, boolean isClearTemp);

        void onClearTemp(String downModuleName);

        void onClearDown(String fileName);
    }
}
