/*
 * Loads the web page named by the "url" intent extra into a WebViewFragment that is pushed into
 * the detail container. The page only loads after GestureConfigHelper's gesture check reports
 * success. A missing or empty url skips both the check and the page, and a cancelled check also
 * leaves the screen without content.
 */
package com.pingan.hrx.commons.webview.openh5;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;

@Route(path = "/appdetail/h5main")
public class H5MainActivity extends DetailActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ExceptionUtils.createFile(this);

        // The same url is used for the gesture check and then for loading, so the check applies to
        // exactly the page that will open.
        final String url = getIntent().getStringExtra("url");

        if (!TextUtils.isEmpty(url)) {
            GestureConfigHelper.getInstance().gestureAuth(this, url, new ValidateCallback() {
                @Override
                public void onValidateSuccess() {
                    openH5(url);
                }

                // Nothing is loaded on cancel, and the activity is not finished here either.
                @Override
                public void onValidateCancel() {
                }
            });
        }
    }

    private void openH5(final String url){
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setUrl(url);
        // The page is treated as whitelisted when the caller sent no "isWhitelist" extra, because
        // the default here is true.
        webViewParam.setWhitelist(getIntent().getBooleanExtra("isWhitelist",true));
        PushFragmentToDetailsNoAnima(WebViewFragment.newInstance(webViewParam));
    }
}
