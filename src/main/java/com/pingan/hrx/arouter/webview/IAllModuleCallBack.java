/*
 * Single-method callback that signals completion and carries no result or error.
 */
package com.pingan.hrx.arouter.webview;

public interface IAllModuleCallBack {

    void onFinish();
}
