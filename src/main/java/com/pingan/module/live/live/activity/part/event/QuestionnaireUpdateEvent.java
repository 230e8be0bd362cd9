/*
 * Drives questionnaire and red-packet UI through one event whose EventType says what to do, such
 * as showing or closing a dialog, refreshing the list, or updating the unanswered count. The type
 * is given at construction and can be changed later. intgId, intgTitle and redpacketItem start
 * null and are optional extras filled through setters.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.GsonQuestionRedpacketItem;

public class QuestionnaireUpdateEvent extends LiveEvent {

    /**
     * Receivers can switch on getType(). A null type passed to the constructor would make such a
     * switch throw a NullPointerException.
     */
    public enum EventType{
        MEMBER_NOTICE_DIALOG,//学生收到推送消息，命令弹窗展示//学生
        UPDATE_MEMBER_VIEW,//更新所有讲师收到推送消息，命令弹窗展示//讲师
        UPDATE_HOST_VIEW,//问卷列表数据更新，需刷新列表
        UPDATE_UNDO_NUM,//问卷未答数量更新，需刷新讲师tab上的小红点
        HOST_CHANGE_DISMISS,//讲师切换房间消息，需关闭弹窗//讲师
        DIALOG_DISMISS,//关闭弹窗
        SHOW_REDPACKET_DIALOG,//显示红包弹窗
        DISMISS_FOR_REDBAG,//抢到红包后发送广播告知弹窗
    }

    private EventType type;

    private String intgId;

    private String intgTitle;

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public QuestionnaireUpdateEvent(EventType type) {
        this.type = type;
    }

    public String getIntgId() {
        return intgId;
    }

    public void setIntgId(String intgId) {
        this.intgId = intgId;
    }

    public String getIntgTitle() {
        return intgTitle;
    }

    public void setIntgTitle(String intgTitle) {
        this.intgTitle = intgTitle;
    }

    private GsonQuestionRedpacketItem redpacketItem;

    public GsonQuestionRedpacketItem getRedpacketItem() {
        return redpacketItem;
    }

    public void setRedpacketItem(GsonQuestionRedpacketItem redpacketItem) {
        this.redpacketItem = redpacketItem;
    }

}
