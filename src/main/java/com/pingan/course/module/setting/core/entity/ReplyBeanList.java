package com.pingan.course.module.setting.core.entity;

/** Replies to a suggestion comment; the reply list reply is a plain list of ReplyBean. */
public class ReplyBeanList {

    public static class ReplyBean {
        private String id;
        private String content;
        private String userName;
        private String replyToName;
        private String createdDate;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getReplyToName() {
            return replyToName;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
