/*
 * Keeps one shared set of guarded URL fragments, filled once from the server, and answers for each
 * URL whether the gesture check must run before the page opens. isNeedGestureAuth starts the
 * one-off fetch through loadConfig, checks the user's lock switch, then matches the URL by
 * substring against the set. gestureAuth uses that answer to either pass straight through or show
 * the gesture dialog and forward its outcome to a ValidateCallback. The list and the requested and
 * loaded flags are shared with the network callback, and every read or write of them holds the
 * instance's lock.
 */
package com.pingan.hrx.commons.guesture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Decides which pages are guarded by the gesture lock: the server gives the list of guarded URLs
 * (fetched once per session). A guarded page opens only after the gesture check, and only for a
 * user who has the lock switched on.
 */
public class GestureConfigHelper {
    private static final GestureConfigHelper INSTANCE = new GestureConfigHelper();

    /**
     * Guarded URL fragments from the server; cleared and refilled on each successful fetch.
     */
    private final List<String> authUrls = new ArrayList<>();
    /**
     * Set while a fetch is in flight or after one succeeded, so no second request starts; a
     * failure resets it so a later query retries.
     */
    private boolean requested;
    /**
     * True once a server answer is in, even an empty one.
     */
    private boolean loaded;

    public static GestureConfigHelper getInstance() {
        return INSTANCE;
    }

    private synchronized void loadConfig() {
        // Without a session nothing is sent and requested stays false, so the first query after
        // sign-in starts the fetch.
        if (requested || TextUtils.isEmpty(LoginBusiness.getInstance().getPaFa5Session())) {
            return;
        }
        requested = true;
        RetrofitManager.getInstance().createReq(ApiService.class).getGuesturesAuth().enqueue(new ICallBack<ResponseBaseBean<ConfigBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ConfigBean> responseBean) {
                ConfigBean bean = responseBean.getData();
                // The callback runs outside the synchronized method, so it takes the same lock
                // before touching the list and flags.
                synchronized (GestureConfigHelper.this) {
                    authUrls.clear();
                    // Null data or a null list still counts as loaded, with an empty list, so no
                    // URL matches afterwards.
                    if (bean != null && bean.getUrls() != null) {
                        authUrls.addAll(bean.getUrls());
                    }
                    loaded = true;
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ConfigBean>> call, Throwable t, String string, boolean isNetErr) {
                synchronized (GestureConfigHelper.this) {
                    // Lets the next query send the request again; loaded stays false, so meanwhile
                    // every page of a lock-enabled user counts as guarded.
                    requested = false;
                }
            }

            @Override
            public void onFinally() {
            }
        });
    }

    /** Whether url is a guarded page for the signed-in user. */
    public synchronized boolean isNeedGestureAuth(String url) {
        // Called on every query; after the first request it returns at once.
        loadConfig();
        if (TextUtils.isEmpty(url)
                || !SecretUtil.getSwitchStatus(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid())) {
            return false;
        }
        // Until the list arrives, any non-empty URL of a user with the lock on is treated as
        // guarded.
        if (!loaded) {
            return true;
        }
        for (String guarded : authUrls) {
            // Substring match: the path app/salary/detail is guarded by the fragment salary. Empty
            // fragments are skipped because they would match every URL.
            if (!TextUtils.isEmpty(guarded) && url.contains(guarded)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the gesture check first when url is guarded, then tells the callback. */
    public void gestureAuth(Context context, String url, final ValidateCallback callback) {
        if (!isNeedGestureAuth(url)) {
            callback.onValidateSuccess();
            return;
        }
        // A non-Activity context cannot host the dialog, so the app's current Activity is used
        // instead.
        Activity activity = context instanceof Activity ? (Activity) context : HrxApplication.getInstance().currentActivity();
        SecurityUtil.startSecurityCheckShowDialog(activity, new SecurityUtil.OnGesturePwdCheckListener() {
            @Override
            public void onGesturePwdSuccess() {
                callback.onValidateSuccess();
            }

            @Override
            public void onGesturePwdFail() {
                // A failed gesture reaches the caller as a cancel; there is no separate failure
                // signal.
                callback.onValidateCancel();
            }
        });
    }

}
