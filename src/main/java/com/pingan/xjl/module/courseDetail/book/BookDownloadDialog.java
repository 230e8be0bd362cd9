/*
 * The e-book download prompt: shown as soon as it is made, it downloads the book from its address
 * to the given path (through the learning app's downloader) with a progress bar, and tells the
 * caller when the download finished, failed or was cancelled by the user.
 */
package com.pingan.xjl.module.courseDetail.book;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.xueyuan.R;

import java.io.File;

public class BookDownloadDialog extends Dialog {

    /**
     * Each dialog sends at most one of these three calls, guarded by the finished flag.
     */
    public interface DowanloadCallback {
        void dowanloadFinish();

        void downloadFail();

        void cancel();
    }

    private final String url;
    private final String path;
    private final DowanloadCallback callback;
    private final ProgressBar progressBar;
    /**
     * Set by whichever of success, failure or cancel happens first; the other paths then do
     * nothing, so the callback fires at most once.
     */
    private boolean finished;

    public BookDownloadDialog(Context context, String url, String path, DowanloadCallback callback) {
        super(context);
        this.url = url;
        this.path = path;
        this.callback = callback;
        // Touches outside the dialog do not cancel it. The back key and the cancel text still do,
        // and both go through the cancel listener.
        setCanceledOnTouchOutside(false);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setPadding(pad, pad, pad, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so the cancel listener runs and pauses the
                // download.
                cancel();
            }
        });
        content.addView(cancel);
        setContentView(content);

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!finished) {
                    finished = true;
                    // Pauses the transfer for this address and path, so it stops writing the file
                    // after the user gives up.
                    XJLDownloader.getInstance().pause(BookDownloadDialog.this.url, BookDownloadDialog.this.path);
                    BookDownloadDialog.this.callback.cancel();
                }
            }
        });
        // The dialog shows itself and the download starts inside the constructor, so making the
        // dialog is enough; there is no separate start call.
        show();
        XJLDownloader.getInstance().download(DownloadParam.remote(url).local(path).callback(new DownloadNotifier() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, int percent) {
                // The percentage fills the bar directly, because the bar's maximum was set to 100.
                progressBar.setProgress(percent);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onSuccess(File file) {
                if (!finished) {
                    finished = true;
                    // dismiss does not run the cancel listener, and finished is already set, so a
                    // completed download is not also reported as cancelled.
                    dismiss();
                    BookDownloadDialog.this.callback.dowanloadFinish();
                }
            }

            @Override
            public void onFail() {
                if (!finished) {
                    // As with success, the dialog closes first and then the caller is told; a
                    // later cancel or success is ignored.
                    finished = true;
                    dismiss();
                    BookDownloadDialog.this.callback.downloadFail();
                }
            }
        }).build());
    }
}
