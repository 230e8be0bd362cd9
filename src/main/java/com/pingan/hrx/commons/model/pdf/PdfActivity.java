/*
 * Shows a PDF whose URL arrives in the "pdfPath" intent extra, and keeps a copy in a pdf subfolder
 * of the app's files directory. initViews takes a local file name from the URL's last path
 * segment. It then either renders the cached file at once, or opens a loading dialog and asks an
 * ARouter-resolved HrxWebService to download to that same path. The download callback renders the
 * file and closes the dialog. Rendering registers this activity as the PDFView's page-change, load
 * and page-error listener, so page moves update the title and a finished load logs the document's
 * metadata and outline.
 */
package com.pingan.hrx.commons.model.pdf;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.notifier.DownloadSimple;
import com.pingan.hrx.commons.notifier.DownloadSimple$$CC;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;

/**
 * PDF文件显示Activity
 *
 */
public class PdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private static final String TAG = PdfActivity.class.getSimpleName();

    private String mFileUrl = "";// 远程文件地址
    private String mFileName;// 下载后存储的文件名
    /**
     * Resolved when the activity object is built, through the application singleton, so that
     * singleton must already exist. The path ends with a slash, which lets startDownload join it
     * to mFileName by plain concatenation and reach the same path getLocalFile builds.
     */
    private String mSaveDir = HrxApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/pdf/";

    PDFView pdfView;
    String pdfFileName;
    /**
     * Zero-based page index, passed as the default page on each load and updated on every page
     * change.
     */
    Integer pageNumber = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        pdfView = findViewById(R.id.pdfview);
        mFileUrl = getIntent().getStringExtra("pdfPath");
        String title = getIntent().getStringExtra("title");
        TextView topTextView = findViewById(R.id.toolbar_title);
        topTextView.setVisibility(View.VISIBLE);
        if (title != null)
            topTextView.setText(title);
        findViewById(R.id.rl_back).setOnClickListener(v -> {
            finish();
        });
        // The file name alone is the cache key: any two URLs ending in the same segment share one
        // local file, and a cached copy is reused without looking at the remote one.
        mFileName = parseName(mFileUrl);
        if (isLocalExist()) {
            pdfView.setBackgroundColor(Color.WHITE);
            displayFromAsset();
        } else {
            // The dialog stays open until the download reports success or failure.
            createLoadingDialog(null);
            startDownload();
        }
    }

    /**
     * 本地是否存在该文件
     */
    private boolean isLocalExist() {
        File file = getLocalFile();
        return file.exists();
    }

    /**
     * 获取本地文件
     */
    private File getLocalFile() {
        File file = null;
        file = new File(mSaveDir, mFileName);
        return file;
    }

    /**
     * 获取文件格式
     */
    private String parseFormat(String url) {
        return url.substring(url.lastIndexOf(".") + 1);
    }

    private String parseName(String url) {
        String ret = null;
        try {
            ret = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(ret)) {
                ret = String.valueOf(System.currentTimeMillis());
            }
        }
        return ret;
    }

    private void displayFromAsset() {
        pdfFileName = mFileName;
        // Always reads the local copy, both for a cached file and after a download; the listeners
        // set here call back into this activity.
        pdfView.fromFile(new File(getLocalFile().getAbsolutePath()))
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The library reports a zero-based page, so page 2 of 10 sets the title to "<name> 3 /
        // 10", using the file name assigned in displayFromAsset; keeping the index lets a later load
        // reopen at the same page.
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        // Logs the document information fields and then the outline; nothing in the UI changes
        // when loading completes.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Walks the outline depth first and adds one dash per level, so a chapter logs with "-" and
     * its sections with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    private void startDownload() {
        // Looks up the download service by route path; if the lookup yields anything other than an
        // HrxWebService, no download is started.
        Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (object instanceof HrxWebService) {
            HrxWebService hrxWebService = (HrxWebService) object;
            // The target path equals getLocalFile(), so onSuccess can ignore the File it receives
            // and render from the usual location.
            hrxWebService.addDownload(mFileUrl, mSaveDir + mFileName, new DownloadSimple() {
                @Override
                public void onSuccess(File arg0) {
                    pdfView.setBackgroundColor(Color.WHITE);
                    displayFromAsset();
                    finishDialog();
                }

                @Override
                public void onFailed() {
                    // On failure only the dialog closes; the PDF view is left without content.
                    finishDialog();
                }

                @Override
                public void onLoading(long count, long current) {
                    // Progress, pause and start are handed to the shared no-op bodies in
                    // DownloadSimple$$CC.
                    DownloadSimple$$CC.onLoading(this, count, current);
                }

                @Override
                public void onPause() {
                    DownloadSimple$$CC.onPause(this);
                }

                @Override
                public void onStart() {
                    DownloadSimple$$CC.onStart(this);
                }
            });
        }
    }
}
