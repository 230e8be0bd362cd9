/*
 * Adapts Retrofit's Callback into the app's success and failure hooks by reading the server
 * envelope, not only the HTTP status. onResponse hands the response to handleResult, which takes
 * responseCode, or code when that is empty. It calls onSuceess for the success codes and onFaild
 * for other codes and for non-200 statuses. For 10005, 20007 and 20008 it posts a PushEvent on
 * EventBus instead of calling either hook. Transport errors arrive in onFailure, which flags
 * connection, timeout and unknown-host errors as network errors, and onFinally runs after both
 * paths.
 */
package com.pingan.hrx.commons.http;

import android.text.TextUtils;

import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.thirdlib.config.ConfigManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ICallBack<T extends ResponseBaseBean> implements Callback<T> {

    public ICallBack(boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public ICallBack() {
    }

    /**
     * When true, onFailure never sets isNetErr and skips the debug toast, even for connection
     * errors.
     */
    private boolean isSpecial = false;

    public abstract void onSuceess(T responseBean);

    /**
     * string holds the envelope code, the HTTP status or the exception message; isNetErr can be
     * true only when called from onFailure.
     */
    public abstract void onFaild(Call<T> call, Throwable t, String string, boolean isNetErr);


    /**
     * Runs once per onResponse or onFailure from their finally blocks, including for the PushEvent
     * codes where no other hook runs.
     */
    public abstract void onFinally();


    /**
     * Anything thrown inside handleResult, including from a subclass's onSuceess or onFaild, is
     * caught here and reported through onFaild with the exception's message.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            handleResult(call, response);
        } catch (Exception e) {
            if (HrxConfigUtil.isDebug()) {

                // The trace is of the current call inside onResponse, not of e, and is logged only
                // when HrxConfigUtil.isDebug() is true.
                StackTraceElement[] stacks = new Throwable().getStackTrace();
                if (stacks != null) {
                    for (StackTraceElement stackTraceElement : stacks) {
                        LogUtils.i("tracer" + "onResponse：" + stackTraceElement.getClassName() + "/t"
                                + stackTraceElement.getFileName() + "/t" + stackTraceElement.getLineNumber() + "/t" + stackTraceElement.getMethodName());

                    }
                }

                //抛出了异常，无论怎样都要回调onFaild接口
            }

            onFailed(call, e, e.getMessage());
        } finally {
            onFinally();
        }
    }

    private void handleResult(Call call, Response<T> response) {
        // Only status 200 reads the envelope; a 201 or 204 goes to the else branch and reaches
        // onFaild with "201" or "204".
        if (response.code() == 200) {
            // A null body, or a body of another type, throws here, and onResponse turns that into
            // onFaild.
            ResponseBaseBean baseBean = (ResponseBaseBean) response.body();
            //responseCode为空时，错误码取自code
            String code = baseBean.getResponseCode();
            // Example: responseCode "" and code "0" gives "0", a success; if both are empty or
            // null, the equals calls below throw and the catch in onResponse reports it.
            if (TextUtils.isEmpty(code)) {
                code = baseBean.getCode();
            }
            if (code.equals("10001") || code.equals("0") || code.equals("120001")) {
                onSuceess((T) baseBean);
            } else if (code.equals("20002")) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                Exception e = new Exception("" + baseBean.getResponseMsg());
                onFailed(call, e, code);
            } else if (code.equals("10005")) {
                // 被服务端踢掉，或者Token过期

                PushEvent pushEvent = new PushEvent(baseBean.getResponseMsg());
                pushEvent.setPush(true);
                // For 10005, 20007 and 20008 neither onSuceess nor onFaild runs, so the caller
                // sees the outcome only through the EventBus subscriber and onFinally.
                EventBus.getDefault().post(pushEvent);
            } else if (code.equals("20007")) {
                PushEvent pushEvent = new PushEvent(baseBean.getResponseMsg());
                pushEvent.setPush(true);
                EventBus.getDefault().post(pushEvent);
            } else if (code.equals("20008")) {//id无效，服务器提示被挤下线
                PushEvent pushEvent = new PushEvent(baseBean.getResponseMsg());
                pushEvent.setPush(true);
                EventBus.getDefault().post(pushEvent);
            } else {
                Exception e = new Exception("" + baseBean.getResponseMsg());
                onFailed(call, e, code);
            }
            try {
				// Only 20002, 10005 and 20007 are logged, after the hooks above have already run;
				// 20008 and other failure codes are not logged.
				if (code.equals("20002") || code.equals("10005") || code.equals("20007")) {
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// Records the user id, code, message and request URL, with both tokens passed
					// through maskToken and the token times formatted as local date-time text.
					ExceptionUtils.recordToken("HRX_APP_TOKEN", null,
							"step:TOKEN失效\n" + LoginBusiness.getInstance().getLoginUmid() + ":[" + code + "]" + baseBean.getResponseMsg()
									+ "\nApi:" + response.raw().request().url().toString() // 请求的URL
									+ "\nToken:" + maskToken(LoginBusiness.getInstance().getPaFa5Session())
									+ "\nRefreshToken:" + maskToken(LoginBusiness.getInstance().getRefreshToken())
									+ "\nTokenCreateTime:" + simpleDateFormat.format(new Date(LoginBusiness.getInstance().getAccessTokenCreateTime()))
									+ "\nTokenExpireTime:" + simpleDateFormat.format(new Date(LoginBusiness.getInstance().getAccessTokenExpireTime()))
									+ ""
					);
				}
            } catch (Exception e) {
                // A failure while building the log is printed and swallowed, so it never reaches
                // onResponse's catch and never triggers a second onFaild.
                e.printStackTrace();
            }
        } else {
            Exception e = new Exception("" + response.code());
            onFailed(call, e, response.code() + "");
        }

    }

    /**
     * 日志中只记录token是否存在及长度，不记录token内容
     */
    private static String maskToken(Object token) {
        // Example: "abcdef" gives "***(6)", while null or "" gives "empty".
        String value = token == null ? "" : token.toString();
        return value.isEmpty() ? "empty" : "***(" + value.length() + ")";
    }

    /**
     * Response-side failures always pass isNetErr as false.
     */
    private void onFailed(Call<T> call, Throwable e, String response) {
        onFaild(call, e, response, false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            // A null Throwable still reaches onFaild, with the request URL wrapped in a new
            // Throwable and appended directly after "Throwable == null" with no separator.
            if (t == null) {
                String url = "";
                if (call != null && call.request() != null && call.request().url() != null) {
                    url = call.request().url().toString();
                }
                onFaild(call, new Throwable("url=" + url), "Throwable == null" + url, false);
                return;
            }

            boolean isNetErr = false;
            // Example: an UnknownHostException with isSpecial false gives isNetErr true; any other
            // exception type gives false.
            if (!isSpecial && t != null && (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException)) {
                isNetErr = true;
                //线上屏蔽toast
                LogUtils.i("-----拦截到网络异常");

                String url = "";
                if (call != null && call.request() != null && call.request().url() != null) {
                    url = call.request().url().toString();
                }
                ToastManager.debugShowToast("onFailure: " + t.getMessage() + "  " + url);
            }
            // A null message becomes the text "null".
            onFaild(call, t, t.getMessage() + "", isNetErr);
            // This toast follows every failure that gets this far, network or not, whenever isPG
            // is true for the application.
            if (ConfigManager.getInstancs().isPG(HrxApplication.getInstance())) {
                ToastManager.show_PGcenter("The network or service is unavailable, please try again later", 0);
            }
        } finally {
            onFinally();
        }
    }
}
