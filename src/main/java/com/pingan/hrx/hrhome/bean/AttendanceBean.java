package com.pingan.hrx.hrhome.bean;

import com.pingan.hrx.hrhome.bean.template.AttendanceTemplate;

import java.util.List;

/**
 * The attendance home card: its name, the number of abnormal punch records (as text) and their
 * unit, the "more" label, the card's link, the days with abnormal records, its entries (each
 * with its own link) and whether punch-time reminders are on.
 */
public class AttendanceBean extends CardBaseBean {
    private String abnormalNum;
    private String forwardUrl;
    private String punchTimeNotifi;
    private List<AttendanceTemplate.StaticDataBean> staticData;
    private String name;
    private String unit;
    private String more;
    private List<String> abnormalDates;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public String getMore() {
        return more;
    }

    /** The days (yyyy-MM-dd) with abnormal punch records. */
    public List<String> getAbnormalDates() {
        return abnormalDates;
    }

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getPunchTimeNotifi() {
        return punchTimeNotifi;
    }

    public List<AttendanceTemplate.StaticDataBean> getStaticData() {
        return staticData;
    }
}
