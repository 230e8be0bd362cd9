/*
 * Answer to a raised hand; body is the id of the application.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class HandUpResPacket extends BaseReceivePacket {
    private Object body;

    public Object getBody() {
        return body;
    }
}
