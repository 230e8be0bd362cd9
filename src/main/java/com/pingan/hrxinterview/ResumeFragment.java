/*
 * The candidate's resume beside the interview video: the H5 page of the resume link in the app's
 * WebView fragment.
 */
package com.pingan.hrxinterview;

import android.os.Bundle;

import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;

public class ResumeFragment extends WebViewFragment {

    public static ResumeFragment newInstance(WebViewParam param) {
        ResumeFragment fragment = new ResumeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }
}
