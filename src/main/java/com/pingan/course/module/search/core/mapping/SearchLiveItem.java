package com.pingan.course.module.search.core.mapping;

/** A live room hit of a search (live or playback). */
public class SearchLiveItem extends com.pingan.course.module.search.xjl.http.BaseSearchItemBean {
    private String roomId;
    private String roomName;
    private String roomPic;
    private String anchorName;
    private String startDate;
    private String status;
    private String liveType;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getLiveType() {
        return liveType;
    }
}
