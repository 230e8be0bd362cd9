/*
 * The signature that logs the user into the live room's messaging and video service.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class UserSigPacket extends BaseReceivePacket {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }
    }
}
