/*
 * Detail of one live room as the room-detail request answers it (a BackDetailPacket, so a
 * finished room plays as a replay): ids, name, status, the answer-pay settings and the team-fight mode; fromType records where the entry started.
 * A paid room also has its fee settings: the fee type ("0" free), the free minutes, whether the
 * user has paid, the lucky points asked and the user's lucky points.
 */
package com.pingan.common.core.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LiveDetailPacket extends BackDetailPacket implements Serializable {
    private static final long serialVersionUID = 1L;
    private String anchorLevelName;
    private String anchorHonor;
    private String roomName;
    private String awardContent;
    private int answerPayPrice;
    private int answerType;
    private boolean fightSingle;
    private List<HostInfoEntity> anchors;
    private String feeType;
    private String freeTime;
    private String isPaid;
    private String payFee;
    private String luckyPoint;

    public String getFeeType() {
        return feeType;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPayFee() {
        return payFee;
    }

    public String getLuckyPoint() {
        return luckyPoint;
    }



    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }



    public String getAwardContent() {
        return awardContent;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }

    public int getAnswerPayPrice() {
        return answerPayPrice;
    }

    public void setAnswerPayPrice(int answerPayPrice) {
        this.answerPayPrice = answerPayPrice;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }



    public boolean isFightSingle() {
        return fightSingle;
    }

    public void setFightSingle(boolean fightSingle) {
        this.fightSingle = fightSingle;
    }

    public List<HostInfoEntity> getAnchors() {
        return anchors;
    }

    public void setAnchors(List<HostInfoEntity> anchors) {
        this.anchors = anchors;
    }

    public String getAnchorLevelName() {
        return anchorLevelName;
    }

    public void setAnchorLevelName(String anchorLevelName) {
        this.anchorLevelName = anchorLevelName;
    }

    public String getAnchorHonor() {
        return anchorHonor;
    }

    public void setAnchorHonor(String anchorHonor) {
        this.anchorHonor = anchorHonor;
    }

    /** The anchors' nick names joined with "、", skipping empty ones. */
    public static String getNickName(List<HostInfoEntity> anchors) {
        StringBuilder sb = new StringBuilder();
        if (anchors != null) {
            for (HostInfoEntity anchor : anchors) {
                String name = anchor == null ? null : anchor.getNickName();
                if (TextUtils.isEmpty(name)) {
                    name = anchor == null ? null : anchor.getAnchorName();
                }
                if (!TextUtils.isEmpty(name)) {
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(name);
                }
            }
        }
        return sb.toString();
    }

    /** Like getNickName, but with every anchor's name, however many there are. */
    public static String getUnlimitedName(List<HostInfoEntity> anchors) {
        return getNickName(anchors);
    }
}
