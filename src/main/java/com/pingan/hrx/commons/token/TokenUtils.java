package com.pingan.hrx.commons.token;

import android.text.TextUtils;

import com.pingan.component.ComponentFactory;
import com.pingan.hrx.commons.EventBusMessage.TokenOverEvent;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.TokenResponseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.thirdlib.config.ConfigManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Keeps the access token alive: refreshes it with the refresh token at the auth server, saves the
 * new pair into the login item and hands the new session to the learning app, and, when the server
 * refuses the refresh token, posts a TokenOverEvent whose dialog logs the user out.
 */
public class TokenUtils {
    /** An access token this close to its expiry is refreshed before it is used. */
    static final long EXPIRE_MARGIN_MS = 5 * 60 * 1000L;

    private static final TokenUtils INSTANCE = new TokenUtils();

    interface RefreshService {
        @POST(LoginUrlConstants.refreshToekn)
        Call<ResponseBaseBean<TokenResponseBean>> refreshToken(@Body RequestBody body);
    }

    /** Told how a token check or refresh went; onFinally always runs, with whether the session is usable. */
    public abstract static class TokenListener {
        public void onSuccess(ResponseBaseBean data) {
        }

        public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String error) {
        }

        public abstract void onFinally(boolean isSuccess);
    }

    public static TokenUtils getInstance() {
        return INSTANCE;
    }

    /** Refreshes first when the access token is (nearly) expired, otherwise reports it usable at once. */
    public void onJudgeToken(TokenListener listener) {
        long expire = LoginBusiness.getInstance().getAccessTokenExpireTime();
        if (expire > 0 && System.currentTimeMillis() + EXPIRE_MARGIN_MS >= expire) {
            refreshToken(listener, false);
        } else if (listener != null) {
            listener.onFinally(!TextUtils.isEmpty(LoginBusiness.getInstance().getPaFa5Session()));
        }
    }

    /**
     * Asks the auth server for a new token pair. With sync true the call runs on this thread
     * (callers use a worker thread), otherwise in the background.
     */
    public void refreshToken(final TokenListener listener, boolean sync) {
        String refreshToken = LoginBusiness.getInstance().getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            if (listener != null) {
                listener.onFinally(false);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("refreshToken", refreshToken);
        params.put("umId", LoginBusiness.getInstance().getLoginUmid());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new com.google.gson.Gson().toJson(params));
        String url = ConfigManager.getInstancs().getHost(LoginUrlConstants.LOGIN_REFRESH_BASEURL);
        Call<ResponseBaseBean<TokenResponseBean>> call = RetrofitManager.getNewInstance(url, false)
                .createReq(RefreshService.class).refreshToken(body);
        if (sync) {
            try {
                handle(call, call.execute(), listener);
            } catch (Exception e) {
                fail(call, e, e.getMessage(), listener);
            }
        } else {
            call.enqueue(new Callback<ResponseBaseBean<TokenResponseBean>>() {
                @Override
                public void onResponse(Call<ResponseBaseBean<TokenResponseBean>> c, Response<ResponseBaseBean<TokenResponseBean>> response) {
                    handle(c, response, listener);
                }

                @Override
                public void onFailure(Call<ResponseBaseBean<TokenResponseBean>> c, Throwable t) {
                    fail(c, t, t.getMessage(), listener);
                }
            });
        }
    }

    private void handle(Call<ResponseBaseBean<TokenResponseBean>> call, Response<ResponseBaseBean<TokenResponseBean>> response, TokenListener listener) {
        ResponseBaseBean<TokenResponseBean> bean = response.body();
        if (!response.isSuccessful() || bean == null) {
            fail(call, new Exception("" + response.code()), "" + response.code(), listener);
            return;
        }
        String code = TextUtils.isEmpty(bean.getResponseCode()) ? bean.getCode() : bean.getResponseCode();
        TokenResponseBean data = bean.getData();
        if (("0".equals(code) || "10001".equals(code)) && data != null) {
            LoginItem item = LoginBusiness.getInstance().getLoginItem();
            if (item != null) {
                item.setAccessToken(data.getAccessToken());
                item.setRefreshToken(data.getRefreshToken());
                item.setAccessTokenCreateTime(data.getAccessTokenCreateTime());
                item.setAccessTokenExpireTime(data.getAccessTokenExpireTime());
                LoginBusiness.getInstance().saveLoginItem(item);
                // the learning app sends the host's session with its requests (the old one ends a minute later)
                HrxApplication.mainHandler.post(TokenUtils::handOnSession);
            }
            if (listener != null) {
                listener.onSuccess(bean);
                listener.onFinally(true);
            }
            return;
        }
        // The refresh token itself is no longer valid: the session is over.
        LogUtils.i("TokenUtils", "refresh refused: " + code + " " + bean.getResponseMsg());
        EventBus.getDefault().post(new TokenOverEvent(bean.getResponseMsg()));
        fail(call, new Exception("" + bean.getResponseMsg()), code, listener);
    }

    /** Hands the host's session to the learning app (native/xjl/hrxSession); runs on the main thread. */
    public static void handOnSession() {
        if (ComponentFactory.getHrxBridgeComponent() != null) {
            ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(),
                    "/native/xjl/hrxSession?hrxSession=" + LoginBusiness.getInstance().getPaFa5Session());
        }
    }

    private void fail(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String error, TokenListener listener) {
        if (listener != null) {
            listener.onFailed(call, t, error);
            listener.onFinally(false);
        }
    }
}
