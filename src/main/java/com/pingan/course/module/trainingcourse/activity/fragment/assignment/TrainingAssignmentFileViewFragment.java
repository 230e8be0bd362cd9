/*
 * Shows one attachment of a homework answer under its file name: the server copy (filePath) when
 * there is one, else the local file still to upload.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.assignment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.xueyuan.R;

import java.io.File;

/**
 * The attachment travels as a Serializable argument. onCreateView reads it back, titles the screen
 * with its file name and loads source(bean) into a WebView, which is destroyed together with the
 * view.
 */
public class TrainingAssignmentFileViewFragment extends BaseTitleFragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String KEY_FILE = "file";

    private WebView mWebView;

    public static TrainingAssignmentFileViewFragment newInstance(SubmitAttachRespListBean bean) {
        TrainingAssignmentFileViewFragment fragment = new TrainingAssignmentFileViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_FILE, bean);
        fragment.setArguments(args);
        return fragment;
    }

    /** Where the attachment is read from: the server path if it has one, else the local file. */
    static String source(SubmitAttachRespListBean bean) {
        // A non-empty server path wins, even when a local path is also set.
        if (!TextUtils.isEmpty(bean.getFilePath())) {
            return bean.getFilePath();
        }
        return TextUtils.isEmpty(bean.getLocalPath()) ? null : Uri.fromFile(new File(bean.getLocalPath())).toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_training_assignment_file_view, null, false);
        SubmitAttachRespListBean bean = (SubmitAttachRespListBean) getArguments().getSerializable(KEY_FILE);
        setBaseTile(bean.getFileName());
        mWebView = (WebView) root.findViewById(R.id.training_assignment_file_web);
        // File access is enabled so that file URIs returned by source() can load.
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Setting a plain WebViewClient makes link clicks load inside this WebView rather than
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        String source = source(bean);
        // With no source the page stays blank and only the title shows.
        if (source != null) {
            mWebView.loadUrl(source);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // The null check skips destroy when no WebView was created; clearing the field drops the
        // reference once the view is gone.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
