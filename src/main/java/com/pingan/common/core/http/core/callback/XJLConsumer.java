/*
 * The varargs accept lets one callback receive zero, one or several results.
 */
package com.pingan.common.core.http.core.callback;

/**
 * 通用结果回调
 */
public interface XJLConsumer<T> {
    void accept(T... t);
}
