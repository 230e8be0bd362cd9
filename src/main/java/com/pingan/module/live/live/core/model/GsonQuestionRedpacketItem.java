/*
 * The questionnaire red-packet reward pushed to the room (the actionParam of command 4123): the
 * result code and message, and in the body the rewarded user and the money.
 */
package com.pingan.module.live.live.core.model;

public class GsonQuestionRedpacketItem {

    private int code;
    private String message;
    private Body body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String userId;
        private String rpMoney;

        public String getUserId() {
            return userId;
        }

        public String getRpMoney() {
            return rpMoney;
        }
    }
}
