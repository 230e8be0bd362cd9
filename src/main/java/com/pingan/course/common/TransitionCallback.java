/*
 * Generic result callback: onSuccess delivers a value, onFail an Error.
 */
package com.pingan.course.common;

/**
 * 各模块之间的回调接口
 */
public interface TransitionCallback<T> {
    void onSuccess(T t);

    void onFail(Error error);
}
