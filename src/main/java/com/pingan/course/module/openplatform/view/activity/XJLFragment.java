/*
 * Hosts the app's XJL web page inside a fragment and drives it through a lazily created web-view
 * proxy. onCreate reads the WebViewParam argument and builds the proxy. onCreateView inflates the
 * layout, inserts the web view and registers the title-bar views with the proxy by name.
 * onActivityCreated wires long-press and panorama helpers and loads the initial URL. Most
 * lifecycle calls, including back presses and activity results, are forwarded to the same proxy.
 * If a load-URL listener is set, a per-fragment handler re-measures the content height once a second
 * after each page load and reports it to the listener.
 */
package com.pingan.course.module.openplatform.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.course.module.openplatform.XJLOpenPlatformEngine;
import com.pingan.course.module.openplatform.business.IFilePre;
import com.pingan.course.module.openplatform.business.IImagePre;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.h5skin.H5SkinFactory;
import com.pingan.course.module.openplatform.iweb.AbsXJLWebViewProxy;
import com.pingan.course.module.openplatform.iweb.XJLWebViewProxy;
import com.pingan.course.module.openplatform.iweb.apdater.IFilePreAdapter;
import com.pingan.course.module.openplatform.iweb.apdater.ImagePreAdapter;
import com.pingan.course.module.openplatform.iweb.base.BaseWebViewFragment;
import com.pingan.course.module.openplatform.iweb.helper.CommonWebHelper;
import com.pingan.course.module.openplatform.iweb.helper.WebEventReportHelper;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainingAssignmentFileViewFragment;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.course.module.webview.activity.fragment.WebViewFragmentNew;
import com.pingan.xjl.module.courseDetail.listener.LoadUrlListener;
import com.pingan.xueyuan.R;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.List;

import skin.support.widget.SkinCompatSupportable;

public class XJLFragment extends BaseWebViewFragment implements IImagePre, IFilePre, SkinCompatSupportable{


    private LoadUrlListener mLoadUrlListener;

    /**
     * Delegates to WebViewFragmentNew's factory, so the concrete instance returned is whatever
     * that factory builds.
     */
    public static XJLFragment newInstance(WebViewParam param) {
        return WebViewFragmentNew.newInstance(param);
    }

    public void onSaveInstanceState(Bundle outState) {
        // The proxy writes its state into the bundle before the base fragment saves its own.
        getZNWebViewProxy().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected int getLayoutId() {
        return R.layout.fragment_xjl_webview;
    }

    /**
     * Read from the "param" argument in onCreate. Passed to the proxy, the title bar, the share
     * dialog and the exit report.
     */
    private WebViewParam mWebViewParam;

    public void setmLoadUrlListener(LoadUrlListener mLoadUrlListener) {
        this.mLoadUrlListener = mLoadUrlListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments there is no WebViewParam. The host is finished and the rest of setup,
        // including proxy creation, is skipped.
        if (getArguments() == null) {
            finish();
            return;
        }
         // The parameter must be read before initWebView, because the proxy captures mWebViewParam
         // when it is built.
         mWebViewParam = (WebViewParam) getArguments().getSerializable("param");
        // 优先处理特定的url;
        CommonWebHelper.specialUrlHandle(mWebViewParam, getBaseActivity());

        initWebView();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getZNWebViewProxy().onActivityCreated(savedInstanceState);
        CommonWebHelper.registerSaveImageLongClick(getActivity(), getZNWebViewProxy().getWebView(), mWebViewParam);
        // 全景图.
        CommonWebHelper.showPanoramaWelcome(getActivity(), getZNWebViewProxy().getWebView(), mWebViewParam);
        // Loading happens here, after the proxy has received onActivityCreated and the long-click
        // and panorama helpers are attached.
        loadInitUrl();
    }


    @Override
    public void onResume() {
        super.onResume();
        getZNWebViewProxy().onResume();
        // A fresh image-preview adapter and a fresh file-preview adapter are built on every
        // resume. Each is registered with the engine under this page's web view and added to the
        // proxy, so preview calls from the page reach xjlEssayImgPreView and showFile.
        ImagePreAdapter adapter = new ImagePreAdapter(this);
        XJLOpenPlatformEngine.getInstance().registerIImagePreAdapter(getZNWebViewProxy().getIZNWebView(),adapter);
        getZNWebViewProxy().addAdapter(adapter);

        IFilePreAdapter iFilePreAdapter = new IFilePreAdapter(this);
        XJLOpenPlatformEngine.getInstance().registerIFilePreAdapter(getZNWebViewProxy().getIZNWebView(),iFilePreAdapter);
        getZNWebViewProxy().addAdapter(iFilePreAdapter);
    }

    private void initWebView() {
        // Called only for its side effect of creating the proxy early, during onCreate.
        getZNWebViewProxy();
    }

    protected void initView(View rootView) {
        mWebViewContainer = (LinearLayout) rootView.findViewById(R.id.webview_ll);
        mReloadLayout = (LinearLayout) rootView.findViewById(R.id.reload_ll);
        TextView titleTextView_1, titleTextView_2, titleTextView_3, titleTextView_tag;
        ImageView imageView_1, titleLeftButton, titleLeftCloseButton, titleRightImageView, noTitleBackButton;
        RoundedImageView rImageView_1;
        Button titleRightButton;
        RelativeLayout titleLayout;
        View titleTextLayout;
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.title_layout);
        titleTextLayout = rootView.findViewById(R.id.title_text_layout);
        titleLeftButton = (ImageView) rootView.findViewById(R.id.title_left_button);
        titleLeftCloseButton = (ImageView) rootView.findViewById(R.id.title_left_close_button);
        titleTextView_1 = (TextView) rootView.findViewById(R.id.title_text1);
        titleTextView_2 = (TextView) rootView.findViewById(R.id.title_text2);
        titleTextView_3 = (TextView) rootView.findViewById(R.id.title_text3);
        titleTextView_tag = (TextView) rootView.findViewById(R.id.title_text_tag);
        imageView_1 = (ImageView) rootView.findViewById(R.id.title_image1);
        rImageView_1 = (RoundedImageView) rootView.findViewById(R.id.title_rounded_image1);
        titleRightButton = (Button) rootView.findViewById(R.id.title_right_button);
        titleRightImageView = (ImageView) rootView.findViewById(R.id.title_right_iv);
        noTitleBackButton = (ImageView) rootView.findViewById(R.id.left_back_button);
        // The web view is added to the container before any title view is registered. The string
        // keys are the names the proxy uses to look these views up.
        getZNWebViewProxy().addWebView(mWebViewContainer);
        AbsXJLWebViewProxy webviewProxy = getZNWebViewProxy();
        webviewProxy.registerView("titleLayout", titleLayout);
        webviewProxy.registerView("titleTextLayout", titleTextLayout);
        webviewProxy.registerView("titleLeftButton", titleLeftButton);
        webviewProxy.registerView("titleLeftCloseButton", titleLeftCloseButton);
        webviewProxy.registerView("titleRightButton", titleRightButton);
        webviewProxy.registerView("titleRightImageView", titleRightImageView);
        webviewProxy.registerView("titleTextView_1", titleTextView_1);
        webviewProxy.registerView("titleTextView_2", titleTextView_2);
        webviewProxy.registerView("titleTextView_3", titleTextView_3);
        webviewProxy.registerView("imageView_1", imageView_1);
        webviewProxy.registerView("roundImageView_1", rImageView_1);
        webviewProxy.registerView("noTitleBackButton", noTitleBackButton);
        webviewProxy.registerView("titleTextView_tag", titleTextView_tag);
        // Configures the title bar from the page parameters once all title views are registered.
        CommonWebHelper.setTitleBar(getZNWebViewProxy(), mWebViewParam);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getZNWebViewProxy().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this page's pending height-measure messages so its handler does not keep running
        // for a destroyed page.
        if (mHeightHandler != null) {
            mHeightHandler.removeCallbacksAndMessages(null);
        }
        getZNWebViewProxy().onDestroy();
        // The proxy reference is dropped after its onDestroy. Any later getZNWebViewProxy call
        // would build a new proxy.
        mZNWebViewProxy = null;
        cancelWaiting();
        WebEventReportHelper.reportInfoExit(mWebViewParam);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onBackPressed() {
        handleBackPressed();
        // Always reports the back press as consumed. The proxy's realHandleBackPressed decides
        // what back actually does.
        return true;
    }

    @Override
    public void handleBackPressed() {
        getZNWebViewProxy().realHandleBackPressed();
    }

    @Override
    public void startShare(View shareView) {
        ShareParam shareParam = new ShareParam();
        // NEW_QUESTION pages share as QUESTION and OLD_QUESTION pages as OLD_QUESTION. Every other
        // page type shares as INFO. The page URL is used both as the share URL and as the original
        // URL.
        if (mWebViewParam.getType() == WebViewType.NEW_QUESTION) {
            shareParam.setType(ShareParam.ShareType.QUESTION);
        } else if(mWebViewParam.getType() == WebViewType.OLD_QUESTION){
            shareParam.setType(ShareParam.ShareType.OLD_QUESTION);
        } else {
            shareParam.setType(ShareParam.ShareType.INFO);
        }
        shareParam.setUrl(mWebViewParam.getUrl());
        shareParam.setThumbUrl(mWebViewParam.getThumbUrl());
        shareParam.setTitle(mWebViewParam.getTitle());
        shareParam.setDesc(mWebViewParam.getDesc());
        shareParam.setId(mWebViewParam.getId());
        shareParam.setOriUrl(mWebViewParam.getUrl());
        getShareViewHelper().showShareDialog(shareParam);
    }


    public void reload() {
        // Skips the reload when the fragment is detached or its activity is finishing.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        getZNWebViewProxy().reload();
    }

    protected void loadInitUrl() {
        getZNWebViewProxy().loadUrl(mWebViewParam.getUrl());
    }

    @Override
    public void handleError() {
        // Shows the reload layout and raises isErrorReceived. The next onPageLoadComplete then
        // keeps the web view invisible. Tapping the layout reloads and clears the flag, so the
        // following successful load hides the layout again.
        mReloadLayout.setVisibility(View.VISIBLE);
        mReloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getZNWebViewProxy().reload();
                isErrorReceived = false;
            }
        });
        showToastMsg($(R.string.network_error_page));
        isErrorReceived = true;
    }

    private LinearLayout mWebViewContainer;
    private LinearLayout mReloadLayout;

    public boolean isErrorReceived;
    /**
     * Each instance polls with its own handler and counter.
     */
    private MyHandler mHeightHandler;
    private int mHeightTime = 0;
    public static final int HANDLE_WEBVIEW_HEIGHT = 0;
    /**
     * Holds the fragment only through a weak reference, so queued messages do not keep a destroyed
     * fragment alive. Each message is ignored once the fragment has been collected.
     */
    public static class MyHandler extends Handler {
        private WeakReference<XJLFragment> mMainView;

        public <T> MyHandler(WeakReference<XJLFragment> mainView) {
            mMainView = mainView;
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == mMainView || mMainView.get() == null) {
                return;
            }
            // Schedules another measurement one second later until five have run. Example: with
            // the fragment's counter reset to 0, measurements run at about 1s, 2s, 3s, 4s and 5s,
            // raising it to 5. The message at 6s sees 5 and stops the chain.
            if (mMainView.get().mHeightTime < 5) {
                XJLFragment fragment = mMainView.get();
                if (null != fragment) {
                    fragment.measureHeight();
                    sendEmptyMessageDelayed(HANDLE_WEBVIEW_HEIGHT, 1000);
                    fragment.mHeightTime += 1;
                }
            }
        }
    }

    @Override
    public void onPageLoadComplete() {
        super.onPageLoadComplete();
        // After an error the container stays invisible. Otherwise it is shown, and the reload
        // layout is hidden and its click listener removed.
        mWebViewContainer.setVisibility(isErrorReceived ? View.INVISIBLE : View.VISIBLE);
        if (!isErrorReceived) {
            mReloadLayout.setVisibility(View.GONE);
            mReloadLayout.setOnClickListener(null);
        }
        WebView webView = getZNWebViewProxy().getWebView();
        // The height polling only starts when a load-URL listener is set. This is why
        // measureHeight can call the listener without a null check.
        if (mLoadUrlListener != null) {
            createHandler();
            mHeightTime = 0;
            mHeightHandler.removeMessages(HANDLE_WEBVIEW_HEIGHT);
            mHeightHandler.sendEmptyMessageDelayed(HANDLE_WEBVIEW_HEIGHT, 1000);
        }
    }

    /**
     * 测量内容高度
     */
    public void measureHeight() {
        try {
            WebView webView = getZNWebViewProxy().getWebView();
            if (null != webView) {
                // Passing UNSPECIFIED for both dimensions lets the web view report its natural
                // content height instead of a height limited by the screen. Any exception, such as
                // a missing listener, is logged and that measurement is skipped.
                webView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                mLoadUrlListener.loadSuccess(webView.getMeasuredHeight());
            }
        } catch (Exception e) {
            XJLLog.e(TAG, e.getMessage());
        }
    }

    private void createHandler() {
        if (mHeightHandler == null) {
            mHeightHandler = new MyHandler(new WeakReference(this));
        }
    }


    private AbsXJLWebViewProxy mZNWebViewProxy;

    protected AbsXJLWebViewProxy getZNWebViewProxy() {

        // Built once on first use with this fragment as host and page listener, then reused until
        // onDestroy clears it.
        if (mZNWebViewProxy == null) {
            mZNWebViewProxy = new XJLWebViewProxy(this, mWebViewParam, this);
            mZNWebViewProxy.setPageListener(this);
        }
        return mZNWebViewProxy;
    }

    @Override
    public void xjlEssayImgPreView(List<String> imgUrls, int position) {
        // Null or empty lists are ignored. Otherwise the preview opens at the given position.
        if(imgUrls!=null&&imgUrls.size()>0) {
            PicPreViewActivity.actionViewPager(getContext(), imgUrls, 108, position);
        }
    }

    @Override
    public void showFile(String filePath, String fileName) {
        // Wraps the remote path and name in an attachment bean with an empty local path and pushes
        // the file-view fragment onto the host activity.
        SubmitAttachRespListBean bean = new SubmitAttachRespListBean(filePath);
        bean.setFileName(fileName);
        bean.setFilePath(filePath);
        bean.setLocalPath("");
        getBaseActivity().PushFragmentToDetails(TrainingAssignmentFileViewFragment.newInstance(bean));
    }

    @Override
    public void applySkin() {
        // The current theme skin is serialised to JSON and formatted into the LOCATION_JS_CALLBACK
        // template under the "XJLAppThemeHasChanged" name. Loading that string in the web view
        // tells the page that the theme changed.
        String skinJJson = new Gson().toJson(H5SkinFactory.createThemeSkin());

        String sJsCb = String.format(XJLConstants.JSBridge.LOCATION_JS_CALLBACK, "XJLAppThemeHasChanged", skinJJson);
        XJLLog.d(TAG, "sJsCb = " + sJsCb);
        WebView webView = getZNWebViewProxy().getWebView();
        webView.loadUrl(sJsCb);
    }
}
