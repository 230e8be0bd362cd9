/*
 * The red packet an exam rewards: who gets it, the money and the exam score.
 */
package com.pingan.module.live.live.core.model;

public class GsonExamRedpacketItem {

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
        private String score;

        public String getUserId() {
            return userId;
        }

        public String getRpMoney() {
            return rpMoney;
        }

        public String getScore() {
            return score;
        }
    }
}
