/*
 * Response packet for a viewer list. It extends BaseReceivePacket with the viewer entries and a
 * total count that is kept as a string. Gson fills viewArr from either the "viewArr" or the
 * "viewerList" key. getWatcherArr and setWatcherArr are a second pair of accessors on that same
 * list and do not touch viewerArr.
 */
package com.pingan.module.live.live.core.model;

import com.google.gson.annotations.SerializedName;
import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

public class WatcherListPacket extends BaseReceivePacket {

    /**
     * Both JSON names land in this one field; if a payload carried both, Gson keeps the last one
     * it reads.
     */
    @SerializedName(value = "viewArr", alternate = {"viewerList"})
    private List<WatcherItem> viewArr;
    private List<WatcherItem> viewerArr;
    private String totalCount;

    public List<WatcherItem> getViewArr() {
        return viewArr;
    }

    public void setViewArr(List<WatcherItem> viewArr) {
        this.viewArr = viewArr;
    }

    public List<WatcherItem> getViewerArr() {
        return viewerArr;
    }

    public void setViewerArr(List<WatcherItem> viewerArr) {
        this.viewerArr = viewerArr;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns viewArr, not viewerArr.
     */
    public List<WatcherItem> getWatcherArr() {
        return viewArr;
    }

    public void setWatcherArr(List<WatcherItem> viewArr) {
        this.viewArr = viewArr;
    }
}
