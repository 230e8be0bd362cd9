/*
 * Reply of the published-topics list: paging and the topics of the page.
 */
package com.pingan.xjl.module.publish.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import java.util.ArrayList;
import java.util.List;

public class PublishTopicReceivePacket extends BaseReceivePacket {

    /**
     * totalPage is an Integer and stays null when the reply lacks it; discussNum is kept as text,
     * not a number.
     */
    private Integer totalPage;
    private String discussNum;
    /**
     * Starts empty, so a page with no topics gives an empty list rather than null, unless
     * setDiscussArr puts null here.
     */
    private List<PublishTopicEntity> discussArr = new ArrayList<>();

    public Integer getTotalPage() { return totalPage; }
    public void setTotalPage(Integer totalPage) { this.totalPage = totalPage; }
    public String getDiscussNum() { return discussNum; }
    public void setDiscussNum(String discussNum) { this.discussNum = discussNum; }
    public List<PublishTopicEntity> getDiscussArr() { return discussArr; }
    public void setDiscussArr(List<PublishTopicEntity> discussArr) { this.discussArr = discussArr; }
}
