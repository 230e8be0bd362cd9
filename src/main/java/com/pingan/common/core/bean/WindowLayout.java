/*
 * The video window layout of a live room sent to the server: one SeqsBean per visible stream, in
 * window order.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.List;

public class WindowLayout implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<SeqsBean> seqs;

    public List<SeqsBean> getSeqs() {
        return seqs;
    }

    public void setSeqs(List<SeqsBean> seqs) {
        this.seqs = seqs;
    }

    /**
     * One window: its position (from 1), whose stream it shows, "camera" or "shareScreen", whether
     * it is hidden and whether the stream has video ("1") or only audio ("0").
     */
    public static class SeqsBean implements Serializable, Comparable<SeqsBean> {
        private static final long serialVersionUID = 1L;
        public static final String VIDEO_TYPE_SHARE_SCREEN = "shareScreen";

        private int index;
        private String userId;
        private String videoType;
        private boolean hide;
        private String connectType;

        /** Windows sort by their position. */
        @Override
        public int compareTo(SeqsBean other) {
            return Integer.compare(index, other.index);
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        /** The stream's source type as the SDK numbers it: 2 for a shared screen, 1 for a camera. */
        public int getVideoTypeValue() {
            return VIDEO_TYPE_SHARE_SCREEN.equals(videoType) ? 2 : 1;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public String getConnectType() {
            return connectType;
        }

        public void setConnectType(String connectType) {
            this.connectType = connectType;
        }
    }
}
