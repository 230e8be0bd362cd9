package com.pingan.course.module.openplatform.iweb.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.openplatform.iweb.AbsXJLWebViewProxy;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.xueyuan.R;
import com.tencent.smtt.sdk.WebView;

import java.util.Collections;

/**
 * Set-up shared by the web page screens: options read from the page's url, the title bar, saving
 * a picture of the page on a long press and the panorama map's welcome tip.
 */
public class CommonWebHelper {

    /** A url asking for no title bar (showNavBar=0) opens the page without one. */
    public static void specialUrlHandle(WebViewParam param, BaseActivity activity) {
        if (param == null || TextUtils.isEmpty(param.getUrl())) {
            return;
        }
        try {
            if ("0".equals(Uri.parse(param.getUrl()).getQueryParameter(WebConstant.SHOW_NAV_BAR))) {
                param.setNoTitle(true);
            }
        } catch (Exception ignored) {
            // an url that is not hierarchical has no such option
        }
    }

    /** Title text, back and close buttons, or no title bar, as the page's param says. */
    public static void setTitleBar(final AbsXJLWebViewProxy proxy, WebViewParam param) {
        if (param == null) {
            return;
        }
        View titleLayout = proxy.getView("titleLayout");
        View noTitleBackButton = proxy.getView("noTitleBackButton");
        boolean noTitle = param.isNoTitle() || param.getTitleStyle() == WebViewParam.STYLE_NO_TITLE
                || param.getTitleStyle() == WebViewParam.STYLE_NO_TITLE_SHOW_BACK_BUTTON;
        if (titleLayout != null) {
            titleLayout.setVisibility(noTitle ? View.GONE : View.VISIBLE);
        }
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proxy.realHandleBackPressed();
            }
        };
        if (noTitleBackButton != null) {
            noTitleBackButton.setVisibility(param.getTitleStyle() == WebViewParam.STYLE_NO_TITLE_SHOW_BACK_BUTTON
                    ? View.VISIBLE : View.GONE);
            noTitleBackButton.setOnClickListener(back);
        }
        View titleLeftButton = proxy.getView("titleLeftButton");
        if (titleLeftButton != null) {
            titleLeftButton.setOnClickListener(back);
        }
        final View titleLeftCloseButton = proxy.getView("titleLeftCloseButton");
        if (titleLeftCloseButton != null) {
            titleLeftCloseButton.setVisibility(param.isShowClose() ? View.VISIBLE : View.GONE);
            titleLeftCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getContext() instanceof Activity) {
                        ((Activity) v.getContext()).finish();
                    }
                }
            });
        }
        View titleTextView = proxy.getView("titleTextView_1");
        if (titleTextView instanceof TextView) {
            ((TextView) titleTextView).setText(param.getTitle());
        }
    }

    /** A long press on a picture of the page opens it in the picture preview, where it can be saved. */
    public static void registerSaveImageLongClick(final Activity activity, final WebView webView, WebViewParam param) {
        if (activity == null || webView == null) {
            return;
        }
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (result == null || TextUtils.isEmpty(result.getExtra())
                        || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                        && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    return false;
                }
                PicPreViewActivity.actionViewPager(activity, Collections.singletonList(result.getExtra()),
                        PicPreViewActivity.Param.FLAG_PREVIEW_SIMPLE, 0);
                return true;
            }
        });
    }

    /** The panorama map tells how to look around it. */
    public static void showPanoramaWelcome(Activity activity, WebView webView, WebViewParam param) {
        if (activity == null || param == null || param.getType() != WebViewType.PANORAMA_MAP) {
            return;
        }
        ToastN.show(activity, activity.getString(R.string.panorama_welcome_tip), Toast.LENGTH_LONG);
    }
}
