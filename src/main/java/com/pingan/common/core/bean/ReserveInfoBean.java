/*
 * A live room's booking page: name, picture, status ("0" not started ... "3" replay), start time,
 * how many minutes before the start it opens, the server's current time, booking and viewer
 * counts, whether the user may book, and its teachers (AnchorIdsBean) and assistants.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;

/**
 * The id field has a getter but no setter in this class, unlike every other field.
 */
public class ReserveInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * Status is a String, so compare it with equals, for example "3".equals(getStatus()), which
     * also returns false rather than throwing when status is null.
     */
    private String status;
    private String roomPic;
    /**
     * startTime, openTime and currentTime are all strings, so any time arithmetic must parse them
     * first and check them for null before doing so.
     */
    private String startTime;
    private String openTime;
    private String currentTime;
    /**
     * Both counts stay strings, so they can be shown as given but must be parsed before any sum or
     * comparison.
     */
    private String reserveCount;
    private String viewerCount;
    /**
     * A boxed Boolean that may be null, unlike the primitive flags elsewhere.
     */
    private Boolean isCanReserve;
    /**
     * Both lists may be null and are stored and returned as given, not copied, so the caller and
     * this bean share the same list.
     */
    private java.util.List<AnchorIdsBean> anchorIds;
    private java.util.List<Assistant> assistants;

    /** The room's id. */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(String reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getViewerCount() {
        return viewerCount;
    }

    public void setViewerCount(String viewerCount) {
        this.viewerCount = viewerCount;
    }

    /**
     * Returns the Boolean itself; using it directly in a condition unboxes it and throws
     * NullPointerException when the value was never set.
     */
    public Boolean isCanReserve() {
        return isCanReserve;
    }

    public void setCanReserve(Boolean isCanReserve) {
        this.isCanReserve = isCanReserve;
    }

    public java.util.List<AnchorIdsBean> getAnchorIds() {
        return anchorIds;
    }

    public void setAnchorIds(java.util.List<AnchorIdsBean> anchorIds) {
        this.anchorIds = anchorIds;
    }

    public java.util.List<Assistant> getAssistants() {
        return assistants;
    }

    public void setAssistants(java.util.List<Assistant> assistants) {
        this.assistants = assistants;
    }

    /** A teacher of the room; source "0" opens the teacher page given by anchorDetailUrl. */
    public static class AnchorIdsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * anchorId and userId are two separate ids of the same teacher; code must not assume they
         * are equal.
         */
        private String anchorId;
        private String userId;
        /**
         * name and empName are two separate names of the teacher, and this class does not choose
         * between them.
         */
        private String name;
        private String empName;
        private String photo;
        private String orgName;
        /**
         * source is a String, so the "0" case must be tested with equals, and a null source
         * matches no case.
         */
        private String source;
        private String anchorDetailUrl;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAnchorDetailUrl() {
            return anchorDetailUrl;
        }

        public void setAnchorDetailUrl(String anchorDetailUrl) {
            this.anchorDetailUrl = anchorDetailUrl;
        }
    }
}
