/*
 * Turns a failed network call into user feedback on the application context: a toast, a forced
 * kick-out, or nothing. handle() tests the throwable against a fixed order of exception types, and
 * the first match decides what happens. HTTP errors are read as an XJLResp body to get the
 * server's message. API exceptions are routed by their numeric code.
 */
package com.pingan.base.module.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.core.exception.ConnectionException;
import com.pingan.common.core.http.core.exception.StatusCodeException;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.xjl.extension.GsonsKt;
import com.pingan.xjl.framework.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class XJLApiErrorHandler {
    /**
     * Rx error consumer that ignores every throwable, for subscriptions whose errors need no
     * action.
     */
    public static final Consumer<Throwable> sErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
        }
    };
    private static final String TAG = "XJLApiErrorHandler";

    public static void handle(Throwable throwable) {

        XJLLog.e(TAG, "XJLApiErrorHandler handle");

        Context context = XBaseApplication.getXJLApplicationContext();

        if (throwable instanceof HttpException) {

            String errorMessage = null;

            try {
                // Any null along this chain, or a body that won't parse, lands in the catch below
                // and is only logged.
                String errorResponse = ((HttpException) throwable).response().errorBody().string();

                XJLResp response = GsonsKt.getGSON().fromJson(errorResponse, XJLResp.class);

                errorMessage = response.getMessage();

                // An empty or null server message shows no toast at all.
                if (!TextUtils.isEmpty(errorMessage)) {

                    ToastN.show(context, errorMessage, Toast.LENGTH_LONG);
                }

            } catch (Exception e) {
                XJLLog.e(TAG, e);
            }

        } else if (throwable instanceof ConnectionException) {

            ToastN.show(context, context.getString(R.string.network_error), Toast.LENGTH_LONG);

        } else if (throwable instanceof SocketTimeoutException || throwable instanceof StatusCodeException) {

            ToastN.show(context, context.getString(R.string.network_timeout), Toast.LENGTH_LONG);

        } else if (throwable instanceof XJLApiException) {

            XJLApiException e = (XJLApiException) throwable;
            XJLLog.e(TAG, "XJLApiErrorHandler throwable instanceof XJLApiException" + e.getCode());
            int code = e.getCode();

            // Codes other than the four listed fall through silently. -4 triggers the kick-out
            // flow; the other three show the exception's own message.
            switch (code) {
                // 被踢下线
                case -4:
                    XJLLog.e(TAG, "XJLApiErrorHandler CODE_KICKED_OUT");
                    Components.find(XJLComponent.class).kickedOut(context);
                    break;
                case 41766:
                case 41767:
                case -100:
                    ToastN.show(context, throwable.getMessage(), Toast.LENGTH_LONG);
                    break;
            }

        } else if (throwable instanceof IOException) {
            ToastN.show(context, XBaseApplication.getXJLApplicationContext().getString(R.string.network_error), Toast.LENGTH_LONG);
        }
    }
}
