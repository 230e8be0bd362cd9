/*
 * Counts a forward (share) of a micro-share entry on the server (type 1 video, 2 essay). One
 * shared instance; the optional IMicroShareForward hears whether the count was taken.
 */
package com.pingan.course.module.microshare.widget;

import android.content.Context;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MicroShareForwardController {

    public interface IMicroShareForward {
        void onForwardSuccess();

        void onForwardFail();
    }

    /**
     * The single instance holds one listener at a time; each setiMicroShareForward call replaces
     * the previous one.
     */
    private static final MicroShareForwardController INSTANCE = new MicroShareForwardController();

    private IMicroShareForward iMicroShareForward;

    public static MicroShareForwardController getInstance() {
        return INSTANCE;
    }

    /**
     * The static instance keeps the listener reachable until it is replaced, so a screen that
     * leaves should set null here.
     */
    public void setiMicroShareForward(IMicroShareForward iMicroShareForward) {
        this.iMicroShareForward = iMicroShareForward;
    }

    public void upForward(Context context, int type, String code) {
        // The listener is captured when the request starts. A listener set later does not hear
        // this result, and the one set at start hears it even if it was replaced meanwhile.
        final IMicroShareForward callback = iMicroShareForward;
        XJLApiExecutor.execute(new ForwardApi(type, code).build(), new XJLApiSubscriber<GenericResp>() {
            @Override
            public void onNext(GenericResp resp) {
                // With no listener the forward is still sent and counted; only the outcome is
                // dropped.
                if (callback != null) {
                    if (resp.isSuccess()) {
                        callback.onForwardSuccess();
                    } else {
                        // A server answer that is not a success ends here, like a network error at
                        // onError. The listener therefore cannot tell the two apart.
                        callback.onForwardFail();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onForwardFail();
                }
            }
        }, context);
    }

    /**
     * POSTs the entry's type and code to the isForward path.
     */
    static class ForwardApi extends XJLApi<GenericResp> {
        private final RequestBean mRequestBean = new RequestBean();

        ForwardApi(int type, String code) {
            mRequestBean.type = type;
            mRequestBean.code = code;
        }

        @Override
        public Flowable<GenericResp> build() {
            return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.MS_COMMON_ISFORWARD), getRequestMap(), mRequestBean);
        }

        interface Api {
            @Headers("Accept-Encoding:gzip")
            @POST
            Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
        }

        private static class RequestBean {
            int type;
            String code;
        }
    }
}
