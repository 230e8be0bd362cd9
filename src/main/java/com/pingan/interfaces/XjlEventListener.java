/*
 * Callback interface through which a subscriber receives an XjlCommonEvent.
 */
package com.pingan.interfaces;

import com.pingan.common.core.data.event.XjlCommonEvent;

/**
 * 订阅事件
 */

public interface XjlEventListener {
    void onXjlEvent(XjlCommonEvent xjlCommonEvent);
}
