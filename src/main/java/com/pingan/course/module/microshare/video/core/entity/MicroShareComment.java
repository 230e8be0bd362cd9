/*
 * One page of first-level comments of a micro-share entry, with the total number of comments.
 */
package com.pingan.course.module.microshare.video.core.entity;

import java.util.List;

public class MicroShareComment {

    private int total;
    private List<MicroShareCommentItem> list;

    public int getTotal() {
        return total;
    }

    public List<MicroShareCommentItem> getList() {
        return list;
    }
}
