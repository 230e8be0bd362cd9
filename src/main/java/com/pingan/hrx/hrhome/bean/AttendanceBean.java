package com.pingan.hrx.hrhome.bean;

import java.util.List;

/**
 * The attendance home card: the number of abnormal punch records (as text), the card's link,
 * its entries (each with its own link) and whether punch-time reminders are on.
 */
public class AttendanceBean extends CardBaseBean {
    private String abnormalNum;
    private String forwardUrl;
    private String punchTimeNotifi;
    private List<StaticDataBean> staticData;

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getPunchTimeNotifi() {
        return punchTimeNotifi;
    }

    public List<StaticDataBean> getStaticData() {
        return staticData;
    }

    public static class StaticDataBean {
        private String forwardUrl;

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
