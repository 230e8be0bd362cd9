/*
 * A page of live rooms (roomArr) with the user's live figures: follows, fans, gifts, score and
 * times on the mic. Each RoomsBean is one room of a list: its id, name, cover, status ("1" live,
 * "2" not started, "3" ended), start time, viewer counts, whether it is pinned, and its hosts.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;

import java.util.ArrayList;

/**
 * All counters are kept as strings exactly as the packet holds them, and each getter returns null
 * when the field was never filled, so callers must handle null and parse the numbers themselves.
 */
public class LiveRoomsPacket extends BaseReceivePacket {
    /**
     * roomArr can be null. setRoomArr replaces the whole list rather than adding to it.
     */
    private ArrayList<RoomsBean> roomArr;
    private String followCount;
    private String fansCount;
    private String giftCount;
    private String score;
    private String upCount;

    public ArrayList<RoomsBean> getRoomArr() {
        return roomArr;
    }

    public void setRoomArr(ArrayList<RoomsBean> roomArr) {
        this.roomArr = roomArr;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getScore() {
        return score;
    }

    public String getUpCount() {
        return upCount;
    }

    /**
     * The setters let a caller change a room's name, cover, status, start text, viewer count,
     * hosts and selection after the packet arrives. Id, startTime, browsePerson and isTop have
     * getters only.
     */
    public static class RoomsBean {
        private String roomId;
        private String roomName;
        private String roomPic;
        /**
         * status is kept as a string, so comparisons must use the string codes and not numbers.
         */
        private String status;
        private String startTime;
        /**
         * startTime and startTimeStr are separate fields, and only startTimeStr can be replaced
         * through a setter.
         */
        private String startTimeStr;
        /**
         * nowPerson and browsePerson are two separate viewer counts; both are strings, and only
         * nowPerson has a setter.
         */
        private String nowPerson;
        private String browsePerson;
        /**
         * isTop is a string flag, so it has to be compared as text.
         */
        private String isTop;
        /**
         * This list can be null when a room comes without hosts; setAnchors replaces the whole
         * list.
         */
        private ArrayList<HostInfoEntity> anchors;
        /**
         * select is not one of the room values listed above. It starts as false and changes only
         * through setSelect.
         */
        private boolean select;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomPic() {
            return roomPic;
        }

        public void setRoomPic(String roomPic) {
            this.roomPic = roomPic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public String getNowPerson() {
            return nowPerson;
        }

        public void setNowPerson(String nowPerson) {
            this.nowPerson = nowPerson;
        }

        public String getBrowsePerson() {
            return browsePerson;
        }

        public String getIsTop() {
            return isTop;
        }

        public ArrayList<HostInfoEntity> getAnchors() {
            return anchors;
        }

        public void setAnchors(ArrayList<HostInfoEntity> anchors) {
            this.anchors = anchors;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
