package com.pingan.xjl.framework.interfaces;

import com.pingan.interfaces.XjlEventListener;
import com.pingan.xjl.framework.interfaces.api.XjlFwCommonApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwComponentApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwEvnApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwPageJumpApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwThirdPartySdkApi;

/**
 * 框架函数.
 *
 */
public interface XjlFrameworkApi extends XjlFwCommonApi, XjlFwPageJumpApi, XjlFwComponentApi, XjlFwThirdPartySdkApi, XjlFwEvnApi {

    /**注册应用层监听.
     * @param xjlEventListener 监听器.
     */
    void registerEventListener(XjlEventListener xjlEventListener);

    /**注销监听.
     * @param xjlEventListener
     * 监听器.
     */
    void unRegisterEventListener(XjlEventListener xjlEventListener);
}
