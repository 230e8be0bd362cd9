/*
 * initViews lists the files in the log folder and starts the upload with the first one. Each
 * upload callback, success or failure, starts the next file, so the files go up strictly one after
 * another. Only successes raise the counter. When the index passes the end of the list, the status
 * shows the count of uploads against the total.
 */
package com.pingan.hrx.commons.zxing.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pingan.cameraScan.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;
import com.pingan.hrx.commons.http.upload.UploadBussiness;
import com.pingan.hrx.commons.util.LogToFile;

import java.io.File;

/**
 * Opened by scanning the log-upload code: uploads the app's log files one after another to the
 * object storage and shows how many went up.
 */
public class UpLoadLogsActivity extends BaseActivity {

    private TextView statusText;
    private File[] logFiles;
    /**
     * Counts only successful uploads; failures are skipped without being counted.
     */
    private int uploaded;

    @Override
    public int getLayoutId() {
        return R.layout.zxing_activity_upload_logs;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        statusText = findViewById(R.id.tv_upload_logs);
        File dir = LogToFile.getLogDir();
        // A missing folder, an unreadable folder or an empty one all end in the "none" message.
        logFiles = dir == null ? null : dir.listFiles();
        if (logFiles == null || logFiles.length == 0) {
            statusText.setText(R.string.zxing_upload_logs_none);
            return;
        }
        statusText.setText(R.string.zxing_upload_logs_running);
        upload(0);
    }

    private void upload(final int index) {
        if (index >= logFiles.length) {
            // For example, 3 files with 2 successes formats the done text with 2 and 3.
            statusText.setText(getString(R.string.zxing_upload_logs_done, uploaded, logFiles.length));
            return;
        }
        // A separate UploadBussiness is created for each file, and its listener is bound to this
        // index.
        UploadBussiness upload = new UploadBussiness();
        upload.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String msg, String code) {
                // A token failure skips this file and moves on to the next one.
                upload(index + 1);
            }

            @Override
            public void onUploadSuccess(int i, ResIobsEntity iobsEntity) {
                uploaded++;
                upload(index + 1);
            }

            @Override
            public void onProgress(double current, double total) {
            }

            @Override
            public void onError(String msg, int status) {
                upload(index + 1);
            }
        });
        // Starts this file's upload with its path; the chain continues only when one of the
        // callbacks above fires.
        upload.getImgToken(logFiles[index].getAbsolutePath());
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
