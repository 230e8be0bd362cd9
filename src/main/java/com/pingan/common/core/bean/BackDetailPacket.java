/*
 * Detail of a live room's playback: the room, its status, where the entry started and the recorded streams (PlayPath) to play.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseReceivePacket, so a playback reply also carries the reply code, message, raw text
 * and page. Its own fields add the room, its status, the entry source and the list of clips.
 */
public class BackDetailPacket extends BaseReceivePacket implements Serializable {
    /**
     * Fixed so serialized packets read back after compatible changes; BaseReceivePacket is
     * Serializable too, so its reply fields are written along with these.
     */
    private static final long serialVersionUID = 1L;
    private String roomId;
    private String status;
    private int fromType;
    /**
     * Null until set. The list keeps the order it was given in; PlayPath compares by startTime, so
     * Collections.sort would put the clips in play order.
     */
    private List<PlayPath> vodReplayArr;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public List<PlayPath> getVodReplayArr() {
        return vodReplayArr;
    }

    public void setVodReplayArr(List<PlayPath> vodReplayArr) {
        this.vodReplayArr = vodReplayArr;
    }

    /** One recorded stream of the playback and the user whose stream it is; clips sort by start time. */
    public static class PlayPath implements Serializable, Comparable<PlayPath> {
        private static final long serialVersionUID = 1L;
        private String url;
        private String fileUserId;
        private String fileId;
        private String fileName;
        /**
         * The only field compareTo reads; changing it on a clip already in a sorted list leaves
         * that list out of order until it is sorted again.
         */
        private long startTime;
        private long endTime;
        private long duration;
        private long mPlayerDuration;
        private long mSeekbarStart;
        private boolean hostVideoOld;
        private boolean shareVideoOld;

        /**
         * Long.compare gives -1, 0 or 1 without the overflow that subtracting two longs and
         * casting to int could cause. For example, start times 5000 and 12000 give -1, so the 5000
         * clip sorts first. Equal start times give 0, and a stable sort keeps such clips in their
         * given order. equals is not overridden, so a TreeSet keyed on PlayPath would hold one
         * clip per start time.
         */
        @Override
        public int compareTo(PlayPath other) {
            return Long.compare(startTime, other.startTime);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileUserId() {
            return fileUserId;
        }

        public void setFileUserId(String fileUserId) {
            this.fileUserId = fileUserId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getmPlayerDuration() {
            return mPlayerDuration;
        }

        public void setmPlayerDuration(long mPlayerDuration) {
            this.mPlayerDuration = mPlayerDuration;
        }

        public long getmSeekbarStart() {
            return mSeekbarStart;
        }

        public void setmSeekbarStart(long mSeekbarStart) {
            this.mSeekbarStart = mSeekbarStart;
        }

        public boolean isHostVideoOld() {
            return hostVideoOld;
        }

        public void setHostVideoOld(boolean hostVideoOld) {
            this.hostVideoOld = hostVideoOld;
        }

        public boolean isShareVideoOld() {
            return shareVideoOld;
        }

        public void setShareVideoOld(boolean shareVideoOld) {
            this.shareVideoOld = shareVideoOld;
        }
    }
}
