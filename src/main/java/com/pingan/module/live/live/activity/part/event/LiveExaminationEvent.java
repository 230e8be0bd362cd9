/*
 * Tells the exam part and the activity what happened around an exam: the room ended or the host
 * changed or left while it runs, the user came back from the background, a red packet for the
 * exam arrived, or the exam views need refreshing. Pushed exams carry their id, round and name.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.GsonExamRedpacketItem;

public class LiveExaminationEvent extends LiveEvent {

    public enum EventType {
        LIVE_END, DIALOG_DISMISS, RESUME_FROM_BACK, HOST_CHANGE_DISMISS, DISMISS_FOR_REDBAG, HOST_LEAVE,
        UPDATE_UNDO_NUM, UPDATE_MEMBER_VIEW, UPDATE_HOST_VIEW, SHOW_REDPACKET_DIALOG, MEMBER_NOTICE_DIALOG
    }

    private final EventType type;
    private String testId;
    private String testName;
    private String examRoundId;
    private boolean fromAssistant;
    private GsonExamRedpacketItem redpacketItem;

    public LiveExaminationEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getExamRoundId() {
        return examRoundId;
    }

    public void setExamRoundId(String examRoundId) {
        this.examRoundId = examRoundId;
    }

    public boolean isFromAssistant() {
        return fromAssistant;
    }

    public void setFromAssistant(boolean fromAssistant) {
        this.fromAssistant = fromAssistant;
    }

    public GsonExamRedpacketItem getRedpacketItem() {
        return redpacketItem;
    }

    public void setRedpacketItem(GsonExamRedpacketItem redpacketItem) {
        this.redpacketItem = redpacketItem;
    }
}
