/*
 * The web module's provider (route /hrxweb/HrxWebArouterService): other modules open H5 pages
 * through it (OpenH5Helper), get the page fragment WebViewFragment, query the offline modules'
 * versions (H5UpdateManager, H5UpdateUtils), register the JS bridge on a web view, start the ID
 * card input, punch in, and download files.
 */
package com.pingan.hrx.commons;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.webview.IAllModuleCallBack;
import com.pingan.hrx.arouter.webview.IOcrInputComplete;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.h5.H5DownloadManager;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.h5.H5UpdateUtils;
import com.pingan.hrx.commons.h5.OpenH5Helper;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.notifier.DownloadSimple;
import com.pingan.hrx.commons.punchCard.PunchCardHelper;
import com.pingan.hrx.commons.punchCard.PunchCardHelper_V2;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.JSNativeInterfaceOld;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.OcrInputIdActivity;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.HashMap;

/**
 * ARouter registers this class under the path in HrxWebService, so other modules look it up by
 * that path and call it through the HrxWebService interface without depending on this module's
 * classes.
 */
@Route(path = HrxWebService.ROUTER_PATH)
public class HrxWebArouterService implements HrxWebService {
    /**
     * The privacy policy page that gotoUserPrivacy opens; it is fixed here rather than taken from
     * the offline modules or from settings.
     */
    private static final String PRIVACY_URL = "https://hrapp.example/app/webBbs/privacy.html#/";

    /**
     * There is nothing to set up: every method below creates its helper or fetches a singleton on
     * each call, so this service holds no state of its own.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Reads a static field of DetailActivity at the moment of the call, so the answer is whatever
     * was last stored there.
     */
    @Override
    public String getPaDataUrl() {
        return DetailActivity.paDataurl;
    }

    /**
     * Takes the same OpenH5Helper path as openH5(Context, String), with the activity as the
     * context.
     */
    @Override
    public void gotoUserPrivacy(Activity activity) {
        OpenH5Helper.getInstance().openH5(activity, PRIVACY_URL);
    }

    @Override
    public void openH5(Context context, String url) {
        OpenH5Helper.getInstance().openH5(context, url);
    }

    /**
     * The url map goes to OpenH5Helper unchanged; this method neither reads nor copies it.
     */
    @Override
    public void openH5(Context context, HashMap<String, Object> urlMap, String url) {
        OpenH5Helper.getInstance().openH5(context, urlMap, url);
    }

    @Override
    public void openH5WithRequestCode(Context mContext, String url) {
        OpenH5Helper.getInstance().openH5WithRequestCode(mContext, url);
    }

    /**
     * A new PunchCardHelper is made for each punch, so nothing carries over from one punch to the
     * next; punchV2 does the same with PunchCardHelper_V2.
     */
    @Override
    public void punch(Context context) {
        new PunchCardHelper(context).punch();
    }

    @Override
    public void punchV2(Context context) {
        new PunchCardHelper_V2(context).punch();
    }

    /**
     * Passes a null callback, so the caller gets no notice when the module query finishes.
     */
    @Override
    public void getAllH5ModuleInfo(Context context) {
        new H5UpdateManager(context).getAllH5ModuleInfo(null);
    }

    @Override
    public void getAllH5ModuleInfo(Context context, final IAllModuleCallBack iAllModuleCallBack) {
        // Wraps the caller's IAllModuleCallBack in a CallBackImp that forwards only onFinish; the
        // null check makes a null callback allowed.
        new H5UpdateManager(context).getAllH5ModuleInfo(new CallBackImp() {
            @Override
            public void onFinish() {
                if (iAllModuleCallBack != null) {
                    iAllModuleCallBack.onFinish();
                }
            }
        });
    }

    @Override
    public int getSingleH5ModuleVersion(String moduleName) {
        return H5UpdateUtils.getInstance().getSingleH5ModuleVersion(moduleName);
    }

    /**
     * The bean comes back typed as Object, so a caller must cast it to the type H5UpdateUtils
     * returns.
     */
    @Override
    public Object getSingleH5ModuleVersionBean(String moduleName) {
        return H5UpdateUtils.getInstance().getSingleH5ModuleVersionBean(moduleName);
    }

    @Override
    public String getH5ModuleNames() {
        return H5UpdateUtils.getInstance().getH5ModuleNames();
    }

    @Override
    public void start(Activity activity, final IOcrInputComplete iOcrInputComplete) {
        // The name and id that OcrInputIdActivity reports are handed to the caller's callback
        // unchanged.
        OcrInputIdActivity.start(activity, new OcrInputIdActivity.InputCompleteListener() {
            @Override
            public void onComplete(String name, String id) {
                iOcrInputComplete.onComplete(name, id);
            }
        });
    }

    @Override
    public String getJsCallFindColleagueSuccess() {
        // Returns a static string field of JSNativeInterfaceOld as it stands at call time.
        return JSNativeInterfaceOld.callFindColleague_Success;
    }

    @Override
    public Fragment getWebFragment() {
        // An empty WebViewParam, so no url or option is set before the fragment is built.
        return WebViewFragment.newInstance(new WebViewParam());
    }

    @Override
    public Fragment getWebFragment(String url) {
        // Only the url is set; every other option keeps the default of a new WebViewParam.
        WebViewParam param = new WebViewParam();
        param.setUrl(url);
        return WebViewFragment.newInstance(param);
    }

    @Override
    public Fragment getWebFragment(WebViewParam param) {
        return WebViewFragment.newInstance(param);
    }

    /** WebViewParam has no restore setting: the fragment is the one getWebFragment(url) gives. */
    @Override
    public Fragment getWebFragment(String url, boolean allowRestore) {
        return getWebFragment(url);
    }

    @Override
    public Fragment getWebFragment(boolean withBackButton, String url) {
        // Sets the back button option and the url; the network-status option keeps its default,
        // unlike the overload below.
        WebViewParam param = new WebViewParam();
        param.setWithBackButton(withBackButton);
        param.setUrl(url);
        return WebViewFragment.newInstance(param);
    }

    @Override
    public Fragment getWebFragment(boolean withBackButton, String url, boolean shownetworkstatus) {
        WebViewParam param = new WebViewParam();
        param.setWithBackButton(withBackButton);
        param.setUrl(url);
        param.setShownetworkstatus(shownetworkstatus);
        return WebViewFragment.newInstance(param);
    }

    /**
     * Only a WebViewFragment (or a subclass) receives tag and result through functionCallback; any
     * other fragment, or null, is silently ignored.
     */
    @Override
    public void commentCallback(Fragment fragment, String tag, String result) {
        if (fragment instanceof WebViewFragment) {
            ((WebViewFragment) fragment).functionCallback(tag, result);
        }
    }

    @Override
    public boolean isWebViewFragment(Fragment fragment) {
        // False for null, since instanceof is false for null.
        return fragment instanceof WebViewFragment;
    }

    @Override
    public void registerJsInterface(WebView mWebView) {
        // A new JSNativeInterface is made and registered on each call, so calling this twice on
        // one web view registers twice.
        new JSNativeInterface().registerInterface(mWebView);
    }

    /**
     * Acts only when the context is a BaseActivity and the fragment a BaseFragment; otherwise
     * nothing happens. It passes an empty string as the second argument, and the toolbar title
     * last.
     */
    @Override
    public void pushFragmentToDetail(Context context, String mToolbarTitle, int mToolbarBtnVisible, String mLinkToWebURL,
                                     Fragment mWebBrowserFragment) {
        if (context instanceof BaseActivity && mWebBrowserFragment instanceof BaseFragment) {
            ((BaseActivity) context).PushFragmentToDetails((BaseFragment) mWebBrowserFragment, "", mToolbarBtnVisible, mToolbarTitle);
        }
    }

    /**
     * Same check as pushFragmentToDetail, but it calls the overload without a title, so
     * mToolbarTitle is not passed on.
     */
    @Override
    public void pushFragmentToDetailAni(Context context, String mToolbarTitle, int mToolbarBtnVisible, String mLinkToWebURL,
                                        Fragment mWebBrowserFragment) {
        if (context instanceof BaseActivity && mWebBrowserFragment instanceof BaseFragment) {
            ((BaseActivity) context).PushFragmentToDetails((BaseFragment) mWebBrowserFragment, "", mToolbarBtnVisible);
        }
    }

    @Override
    public void addDownload(String url, String saveName, final DownloadSimple downloadCallBack) {
        // Adapts the caller's DownloadSimple to H5DownloadManager's DownloadNotifier, forwarding
        // each event one to one; only the failure event changes name, from onFail to onFailed.
        H5DownloadManager.getInstance().addDownload(url, saveName, new DownloadNotifier() {
            @Override
            public void onStart() {
                downloadCallBack.onStart();
            }

            @Override
            public void onPause() {
                downloadCallBack.onPause();
            }

            @Override
            public void onSuccess(File file) {
                downloadCallBack.onSuccess(file);
            }

            @Override
            public void onFail() {
                downloadCallBack.onFailed();
            }

            @Override
            public void onLoading(long total, long current) {
                // Total and current are passed as the manager reports them, so any progress figure
                // such as a percentage is left to the caller.
                downloadCallBack.onLoading(total, current);
            }
        });
    }
}
