/*
 * Defines the SDK's combined public contract by merging the third-party, common, main and
 * environment API groups, and adds observer-style registration and removal of listeners for custom
 * events.
 */
package com.pingan.xjl.sdk.interfaces;

import com.pingan.interfaces.XjlEventListener;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlCommonApi;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlEvnApi;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlMainApi;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlThirdPartySdkApi;

public interface XjlSdkApi extends XjlThirdPartySdkApi, XjlCommonApi, XjlMainApi,XjlEvnApi {
    /**
     * 向sdk注册事件监听器,用于监听自定义事件,此接口为观察者模式
     */
    void registerEventListener(XjlEventListener listener);
    /**
     * 向sdk注销事件监听器
     */
    void unRegisterEventListener(XjlEventListener listener);
}
