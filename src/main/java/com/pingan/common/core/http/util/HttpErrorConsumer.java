/*
 * RxJava error consumer that forwards each throwable to a handler that can be replaced at any
 * time, and drops the error when none is set.
 */
package com.pingan.common.core.http.util;

import io.reactivex.functions.Consumer;

/**
 * 全局的请求错误处理：转交给 XJLApiExecutor.init 设定的处理者，未设定时忽略。
 */
public class HttpErrorConsumer implements Consumer<Throwable> {
    private volatile Consumer<Throwable> errorHandler;

    public void setErrorHandler(Consumer<Throwable> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The volatile field is read once, so a concurrent setErrorHandler(null) cannot clear it
        // between the check and the call.
        Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            handler.accept(throwable);
        }
    }
}
