/*
 * A live room as the life-course lists show it: ids and names, picture, start time, status, its anchors and the answer/share settings.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no checks: a field whose setter never runs reads as Java's default, so null
 * for strings and lists, 0 for the numbers and false for the flags.
 */
public class LifeRoomDetail implements Serializable {
    /**
     * With the serial version fixed at 1L, a changed field set is still read as the same class, so
     * a field dropped or retyped here must stay compatible with copies already serialized.
     */
    private static final long serialVersionUID = 1L;
    private String roomId;
    private String roomName;
    private String roomPic;
    /**
     * The start time is kept as a long here, while ReserveInfoBean keeps its times as strings; no
     * unit is fixed by this class.
     */
    private long startTime;
    private int status;
    private String awardContent;
    private String h5ShareType;
    /**
     * answerType is a String here but an int in LiveDetailPacket, so moving it between the two
     * needs a conversion.
     */
    private String answerType;
    /**
     * The getter is named getIsLiveTheAnswer, so JavaBeans introspection sees a property called
     * isLiveTheAnswer, not liveTheAnswer.
     */
    private boolean isLiveTheAnswer;
    /**
     * An int rather than a boolean like the other flags, so it can hold more than two values and
     * callers compare it with a number.
     */
    private int isSchoolLive;
    private boolean personPk;
    private boolean rushSubject;
    private boolean shareEnd;
    /**
     * May be null or empty; getFirstAnchor covers both cases, but code that loops over getAnchors
     * must check for null itself.
     */
    private List<HostInfoEntity> anchors;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAwardContent() {
        return awardContent;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }

    public String getH5ShareType() {
        return h5ShareType;
    }

    public void setH5ShareType(String h5ShareType) {
        this.h5ShareType = h5ShareType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public boolean getIsLiveTheAnswer() {
        return isLiveTheAnswer;
    }

    public void setIsLiveTheAnswer(boolean isLiveTheAnswer) {
        this.isLiveTheAnswer = isLiveTheAnswer;
    }

    public int getIsSchoolLive() {
        return isSchoolLive;
    }

    public void setIsSchoolLive(int isSchoolLive) {
        this.isSchoolLive = isSchoolLive;
    }

    public boolean isPersonPk() {
        return personPk;
    }

    public void setPersonPk(boolean personPk) {
        this.personPk = personPk;
    }

    public boolean isRushSubject() {
        return rushSubject;
    }

    public void setRushSubject(boolean rushSubject) {
        this.rushSubject = rushSubject;
    }

    public boolean isShareEnd() {
        return shareEnd;
    }

    public void setShareEnd(boolean shareEnd) {
        this.shareEnd = shareEnd;
    }

    /** The first anchor, or null when the room lists none. */
    public HostInfoEntity getFirstAnchor() {
        // The null test runs first, so isEmpty is never called on a null list; for anchors [a, b]
        // the result is a.
        return anchors == null || anchors.isEmpty() ? null : anchors.get(0);
    }

    public List<HostInfoEntity> getAnchors() {
        // Returns the stored list itself, not a copy, so a change made through it also changes
        // what getFirstAnchor returns.
        return anchors;
    }

    public void setAnchors(List<HostInfoEntity> anchors) {
        this.anchors = anchors;
    }
}
