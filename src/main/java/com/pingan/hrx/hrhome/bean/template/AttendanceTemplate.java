package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.AttendanceBean;

/** Template of the attendance card (T00005); its data has the fields of the card it becomes. */
public class AttendanceTemplate extends TemplateBaseBean {
    private int sequenceId;
    // carried over to the card by convert()
    private String name;
    private String unit;
    private String more;
    private String abnormalNum;
    private String forwardUrl;
    private String punchTimeNotifi;
    private java.util.List<String> abnormalDates;
    private java.util.List<StaticDataBean> staticData;

    public int getSequenceId() {
        return sequenceId;
    }

    public AttendanceBean convert() {
        return TemplateConvert.to(this, AttendanceBean.class, sequenceId);
    }

    /** One entry of the attendance card: its name, icon and link. */
    public static class StaticDataBean {
        private String itemName;
        private String outerImgUrlx3;
        private String forwardUrl;

        public String getItemName() {
            return itemName;
        }

        public String getOuterImgUrlx3() {
            return outerImgUrlx3;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
