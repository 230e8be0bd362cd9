/*
 * One page of the room's members who are in no discussion group (GroupDiscussSearchApi): the rows
 * and the server's total count.
 */
package com.pingan.module.live.live.discuss.model.bean;

import java.util.List;

public class GroupDiscussNotInEntity {
    private int total;
    private List<GroupDiscussMemberEntity> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GroupDiscussMemberEntity> getData() {
        return data;
    }

    public void setData(List<GroupDiscussMemberEntity> data) {
        this.data = data;
    }
}
