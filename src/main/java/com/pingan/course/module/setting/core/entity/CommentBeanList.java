/*
 * One page of comments as parsed from a reply: total counts all comments, and list holds the
 * CommentBean entries of this page.
 */
package com.pingan.course.module.setting.core.entity;

import java.util.ArrayList;
import java.util.List;

/** A page of comments on a suggestion. */
public class CommentBeanList {
    private int total;
    /**
     * Starts as an empty list; getList returns this same list, not a copy.
     */
    private List<CommentBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<CommentBean> getList() {
        return list;
    }

    /**
     * One comment: its id, text, author name, creation date and like count.
     */
    public static class CommentBean {
        private String id;
        private String content;
        private String userName;
        private String createdDate;
        private int likeCount;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getLikeCount() {
            return likeCount;
        }
    }
}
