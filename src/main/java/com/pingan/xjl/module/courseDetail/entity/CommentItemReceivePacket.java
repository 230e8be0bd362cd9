/*
 * Reply of one page of a course's comments.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import java.util.ArrayList;
import java.util.List;

public class CommentItemReceivePacket extends BaseReceivePacket {

    /**
     * Starts empty, so a reply with no comments iterates as an empty list unless setData is given
     * null.
     */
    private List<CommentItem> data = new ArrayList<>();

    public List<CommentItem> getData() { return data; }
    public void setData(List<CommentItem> data) { this.data = data; }
}
