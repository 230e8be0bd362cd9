/*
 * A single-method interface, so a lambda can serve as a no-argument callback.
 */
package com.pingan.common.core.http.core.callback;

/**
 * 无参回调
 */
public interface XJLCallBack {
    void onCallBack();
}
