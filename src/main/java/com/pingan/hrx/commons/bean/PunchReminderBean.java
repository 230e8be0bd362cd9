package com.pingan.hrx.commons.bean;

import java.util.List;

/** The user's punch reminder times ("yyyy-MM-dd HH:mm"), for going on and off duty. */
public class PunchReminderBean {
    private List<String> onDutyCallTimeList;
    private List<String> offDutyCallTimeList;

    public List<String> getOnDutyCallTimeList() {
        return onDutyCallTimeList;
    }

    public void setOnDutyCallTimeList(List<String> onDutyCallTimeList) {
        this.onDutyCallTimeList = onDutyCallTimeList;
    }

    public List<String> getOffDutyCallTimeList() {
        return offDutyCallTimeList;
    }

    public void setOffDutyCallTimeList(List<String> offDutyCallTimeList) {
        this.offDutyCallTimeList = offDutyCallTimeList;
    }
}
