/*
 * Wraps three requests used when publishing an essay: the upload itself, a check of whether the
 * approval workflow is switched on, and a sensitive-word check on the body text. The upload
 * reports to the callback given to the constructor. The other two report to a callback passed with
 * each call, which may be null. Each result becomes either a value on onSuccess or an Error on
 * onFail.
 */
package com.pingan.module.microshare.controller;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.common.Error;
import com.pingan.course.common.TransitionCallback;
import com.pingan.module.microshare.http.api.EssayUploadApi;
import com.pingan.module.microshare.http.api.SensitiveWordApi;
import com.pingan.module.microshare.http.api.WorkFlowIsOpenApi;

import java.util.List;

public class EssayUploadController {

    private  Fragment fragment;
    /**
     * This is used only by uploadEssay and must not be null, since that method calls it without a
     * check.
     */
    private TransitionCallback<Boolean> callback;

    public EssayUploadController(Fragment fragment, TransitionCallback<Boolean> callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void uploadEssay(String title, String content, String handleEntance, String videoOrderCover, int isAutoGet,
                            int terminal, String specialCode) {
        EssayUploadApi apiService = new EssayUploadApi(title, content, handleEntance, videoOrderCover,
                isAutoGet, terminal, specialCode);
        XJLApiExecutor.execute(apiService.build(), new XJLApiSubscriber<GenericResp<Boolean>>() {

            @Override
            public void onNext(GenericResp<Boolean> resp) {
                if (resp != null) {
                    // Success here is judged by a result code of 0 rather than by isSuccess, and
                    // the body is handed over as it is.
                    if(resp.getCode()==0){
                        callback.onSuccess(resp.getBody());
                    }else{
                        // The Error is built from dealThrowable with no throwable, and its message
                        // is then replaced with the server's message.
                        Error e = Error.dealThrowable(null);
                        e.setMessage(resp.getMessage());
                        callback.onFail(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFail(Error.dealThrowable(e));
            }
        }, fragment);

    }

    public void queryWorkFLowState(final TransitionCallback<Boolean> transitionCallback) {
        WorkFlowIsOpenApi apiService = new WorkFlowIsOpenApi();
        XJLApiExecutor.execute(apiService.build(), new XJLApiSubscriber<GenericResp<Boolean>>() {

            @Override
            public void onNext(GenericResp<Boolean> resp) {
                if (transitionCallback != null) {
                    if (resp != null && resp.isSuccess()) {
                        transitionCallback.onSuccess(resp.getBody());
                    } else {
                        // A failed response yields a plain Error with no message set, whereas a
                        // thrown error goes through dealThrowable.
                        transitionCallback.onFail(new Error());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (transitionCallback != null) {
                    transitionCallback.onFail(Error.dealThrowable(e));
                }
            }
        }, fragment);
    }

    /**
     * 请求接口, 敏感词校验
     * @param content 正文内容
     * @param transitionCallback 回调
     */
    public void requestSensitiveWords(String content, final TransitionCallback<List<SensitiveWordApi.Entity>> transitionCallback){
        SensitiveWordApi apiService = new SensitiveWordApi(content);
        XJLApiExecutor.execute(apiService.build(), new XJLApiSubscriber<GenericResp<List<SensitiveWordApi.Entity>>>() {

            @Override
            public void onNext(GenericResp<List<SensitiveWordApi.Entity>> resp) {
                if (transitionCallback != null) {
                    if (resp !=null) {
                        if (resp.isSuccess()) {
                            transitionCallback.onSuccess(resp.getBody());
                        } else {
                            Error e = new Error();
                            // A null or empty server message becomes an empty string, so the
                            // message in this branch is never null.
                            e.setMessage(TextUtils.isEmpty(resp.getMessage()) ? "" : resp.getMessage());
                            transitionCallback.onFail(e);
                        }
                    } else {
                        // A null response and a thrown error are both reported with the same fixed
                        // timeout message, so the Error alone cannot tell them apart.
                        Error e = new Error();
                        e.setMessage("网络超时");
                        transitionCallback.onFail(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (transitionCallback != null){
                    Error error = new Error();
                    error.setMessage("网络超时");
                    transitionCallback.onFail(error);
                }
            }
        }, fragment);
    }
}
