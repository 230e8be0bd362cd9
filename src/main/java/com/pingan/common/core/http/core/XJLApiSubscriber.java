/*
 * Gives onComplete an empty body, so subclasses only need to handle onNext and onError.
 */
package com.pingan.common.core.http.core;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 接口请求的订阅者：子类实现 onNext/onError，可 dispose 取消请求。
 */
public abstract class XJLApiSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onComplete() {
    }
}
