/*
 * Carries the progress of group creation as a live event, with a step number, a group count and an
 * optional list of group entities. isStepTwo and isStepFinish check the step against the two
 * declared step constants.
 */
package com.pingan.module.live.live.discuss.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;

import java.util.List;

/**
 * 描述：创建分组通知事件
 */

public class CreateDiscussEvent extends LiveEvent {

    /**
     * An identifying key for this kind of event.
     */
    public static final String CREATE_DISCUSS = "create_discuss";
    /** 第一步的时候：未配置分组  ， 第二步的时候：已经配置了分组  */
    public static final int CREATE_STEP_TWO = 2;
    /** 第三步的时候：分组配置完成，点击完成关闭弹窗  */
    public static final int CREATE_STEP_FINISH = 3;

    private int groupNum;
    /**
     * Stays 0 when the no-argument constructor is used; that value matches neither isStepTwo nor
     * isStepFinish.
     */
    private int step;
    /**
     * This list is not part of toString, so logged events show only the step and the group count.
     */
    private List<GroupDiscussV2Entity> mList;

    public CreateDiscussEvent() {
    }

    public CreateDiscussEvent(int step, int groupNum) {
        this.step = step;
        this.groupNum = groupNum;
    }


    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isStepTwo() {
        return step == CREATE_STEP_TWO;
    }

    public boolean isStepFinish() {
        return step == CREATE_STEP_FINISH;
    }

    public List<GroupDiscussV2Entity> getmList() {
        return mList;
    }

    public void setmList(List<GroupDiscussV2Entity> mList) {
        this.mList = mList;
    }

    @Override
    public String toString() {
        return "CreateDiscussEvent{" +
                "step=" + step +
                ", groupNum=" + groupNum +
                '}';
    }
}
