/*
 * Opens an in-app web page from a URL plus an optional map of display options. The public
 * token-aware openH5 overloads record the caller's context in mContext. When the URL holds the
 * ${token} placeholder, they first run a token check through TokenUtils, and its onFinally
 * callback substitutes the URL-encoded session value before continuing. The private openH5 turns
 * the option map into a WebViewParam. It then either pushes a WebViewFragment onto a BaseActivity,
 * or starts a detail activity from a plain Activity and hands the fragment over through Global.
 */
package com.pingan.hrx.commons.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.TokenResponseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.token.TokenUtils;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.DetailDialogActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OpenH5Helper {

    /**
     * Context of the latest openH5 call on this helper. The private openH5 reads it later,
     * possibly from inside the token callback, so it is set before the check starts. getInstance
     * builds a new helper each time, so each caller has its own mContext.
     */
    private Context mContext;

    /**
     * Placeholder searched for in URLs; openTokenUrl replaces every occurrence, not just the
     * first, with the encoded session value.
     */
    private static final String tokenValue = "${token}";

    private OpenH5Helper() {

    }

    public static OpenH5Helper getInstance() {
        return new OpenH5Helper();
    }

    /**
     * 需要添加 token的方式
     *
     * @param context
     * @param params
     * @param url
     */
    public void openH5(final Context context, final HashMap<String, Object> params, final String url) {

        // A context that is not a BaseActivity only gets a debug toast and a log line; the call
        // still goes on, and the private openH5 later branches on the context's actual type.
        LogUtils.e("h5trace", "openH5-- " + url + " " + context);
        if (!(context instanceof BaseActivity)) {
            ToastManager.debugShowToast("! context instanceof BaseActivity");
            LogUtils.e("OpenH5Helper", "! context instanceof BaseActivity");
        }

        mContext = context;

        // TextUtils.isEmpty also covers null, so an empty or null URL skips the check and reaches
        // the private openH5, which rejects it.
        if (!TextUtils.isEmpty(url) && url.contains(tokenValue)) {

            TokenUtils.getInstance().onJudgeToken(new TokenUtils.TokenListener() {
                @Override
                public void onSuccess(ResponseBaseBean body) {
                }

                // Only onFinally acts and isTickedSuccess is not read, so the page is opened
                // whatever the check reports.
                @Override
                public void onFinally(boolean isTickedSuccess) {
                    openTokenUrl(url, params);
                }

                @Override
                public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String type) {
                }
            });
        } else {
            openH5(url, params);

        }
    }


    /**
     * 需要添加token 方式
     *
     * @param context
     * @param url
     */
    public void openH5(final Context context, final String url) {

        // Same flow as the overload above but with no options, so every setting keeps its default:
        // not half-height, no dialog detection, navigation bar shown, height 0.
        LogUtils.e("h5trace", "openH5-- " + url + " " + context);
        if (!(context instanceof BaseActivity)) {
            ToastManager.debugShowToast("! context instanceof BaseActivity");
            LogUtils.e("OpenH5Helper", "! context instanceof BaseActivity");
        }

        mContext = context;
        if (!TextUtils.isEmpty(url) && url.contains(tokenValue)) {

            TokenUtils.getInstance().onJudgeToken(new TokenUtils.TokenListener() {
                @Override
                public void onSuccess(ResponseBaseBean body) {
                }

                @Override
                public void onFinally(boolean isTickedSuccess) {
                    openTokenUrl(url, null);
                }

                @Override
                public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String type) {
                }
            });
        } else {

            openH5(url, null);

        }
    }


    /**
     * 需要添加 token的方式
     *
     * @param url
     * @param params
     */
    private void openTokenUrl(String url, HashMap<String, Object> params) {
        String token = LoginBusiness.getInstance().getPaFa5Session();
        String token_encode = "";
        try {
            // Encoding keeps reserved characters from breaking the URL: a session value a/b=c
            // becomes a%2Fb%3Dc. If encoding throws, token_encode stays empty and the placeholder
            // is simply removed.
            token_encode = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 需要填充token
        openH5(url.replace(tokenValue, token_encode), params);
    }

    /**
     * 在BaseActivity中打开H5页面
     *
     * @param context
     * @param url
     */
    public void openH5WithRequestCode(Context context, String url) {
        // Unlike the openH5 overloads, this casts context to BaseActivity with no type check,
        // leaves mContext alone, does no placeholder substitution, applies no options and pushes
        // with type code 1.
        WebViewParam param = new WebViewParam();
        param.setWithBackButton(false);
        param.setUrl(url);
        WebViewFragment webViewFragment = WebViewFragment.newInstance(param);
        ((BaseActivity) context).PushFragmentToDetails(webViewFragment, "", 1);
    }

    /**
     * Common end point of the token-aware overloads. Option values are unboxed by cast, so each
     * key present must hold a non-null Boolean, or a Float for the height key; an Integer or
     * Double there throws ClassCastException.
     */
    private void openH5(String url, HashMap<String, Object> params) {
        LogUtils.e("OpenH5Helper", "openH5 " + url);
        // An empty URL returns here, before the EventBus posts at the end.
        if (TextUtils.isEmpty(url)) {
            ToastManager.debugShowToast("openH5 url=" + url);
            return;
        }
        boolean isHalfWebView = false;// 默认非半屏
        boolean isDetectDialog = false;// 默认不检测

        float dialogHeight = 0.0f;

        if (params != null && params.containsKey("is_detect_dialog_key")) {
            isDetectDialog = (boolean) params.get("is_detect_dialog_key");
        }

        WebViewParam param = new WebViewParam();
        param.setWithBackButton(false);
        param.setUrl(url);

        if (params != null && params.containsKey("object_key")) {
            param.setObject(params.get("object_key"));
        }

        if (params != null && params.containsKey("is_half_webview_key")) {
            isHalfWebView = (boolean) params.get("is_half_webview_key");
        }

        if (params != null && params.containsKey("half_webview_dialog_height_key")) {
            dialogHeight = (float) (params.get("half_webview_dialog_height_key"));
        }

        boolean isHideNavBar = false;
        if (params != null && params.containsKey("is_hide_navbar")) {
            isHideNavBar = (boolean) (params.get("is_hide_navbar"));
        }

        param.setHideNavBar(isHideNavBar);
        param.setDialogHeight(dialogHeight);
        param.setDetectDialog(isDetectDialog);
        // A BaseActivity hosts the fragment itself and is given isHalfWebView along with it.
        if (mContext instanceof BaseActivity) {
            WebViewFragment webViewFragment = WebViewFragment.newInstance(param);
            ((BaseActivity) mContext).PushFragmentToDetails(webViewFragment, isHalfWebView, "", 1);
            LogUtils.e("OpenH5Helper", "openH5 BaseActivity1 " + mContext);
        } else if (mContext instanceof Activity) {
            // Otherwise a detail activity is started with request code 200. The fragment does not
            // travel in the Intent; it is stored in both Global.mDetailFragment and
            // Global.lastFragment just before the start.
            LogUtils.e("OpenH5Helper", "openH5 Activity2 " + mContext);
            WebViewFragment webViewFragment = WebViewFragment.newInstance(param);
            Intent intent = new Intent();
            // Half-height pages go to DetailDialogActivity and enter from below; others go to
            // DetailActivity and enter from the right. The calling activity uses the stay
            // animation in both cases.
            if (isHalfWebView) {
                intent.setClass(mContext, DetailDialogActivity.class);
                Global.getInstance().mDetailFragment = webViewFragment;
                Global.getInstance().lastFragment = webViewFragment;
                ((Activity) mContext).startActivityForResult(intent, 200);
                ((Activity) mContext).overridePendingTransition(R.anim.activity_down_in,R.anim.activity_anim_stay);
            } else {
                intent.setClass(mContext, DetailActivity.class);
                Global.getInstance().mDetailFragment = webViewFragment;
                Global.getInstance().lastFragment = webViewFragment;
                ((Activity) mContext).startActivityForResult(intent, 200);
                ((Activity) mContext).overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
            }
        } else {
            LogUtils.e("OpenH5Helper", "mContext not instanceof BaseActivity");
        }
        // Posted for every non-empty URL, even when no page was opened above; subscribers receive
        // these exact strings.
        EventBus.getDefault().post("finishLoginActivity");
        EventBus.getDefault().post("finishLoadingActivity");
    }


    /**
     * Title variant: only a BaseActivity shows the page, with the title handed to
     * PushFragmentToDetails. There is no placeholder substitution, no empty-URL check and no
     * options, and other contexts get nothing, not even a log.
     */
    public void openH5(Context context, String url, String title) {
        this.mContext = context;
        WebViewParam param = new WebViewParam();
        param.setWithBackButton(false);
        param.setUrl(url);
        if (mContext instanceof BaseActivity) {
            WebViewFragment webViewFragment = WebViewFragment.newInstance(param);
            ((BaseActivity) mContext).PushFragmentToDetails(webViewFragment, "", 1, title);
        }
    }

}
