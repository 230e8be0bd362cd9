/*
 * Holds the fields shared by every short-video report event and lets each subclass fill them
 * through one generic builder. A subclass builder starts with its fixed event ID. It sets the
 * shared fields through chained setters that return the subclass builder type, and then passes
 * itself to the builder constructor here, which copies every shared field. Every constructor fixes
 * source to APP_SOURCE, and source can't change afterwards. orgId is the only shared field that
 * can still be changed after construction.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频数据上报实体
 */

public class BaseSvReportEntity {
    // 事件ID
    private Integer eventId;
    // 小视频ID
    private String shortVideoId;
    private String shortVideoName;
    // 用户ID
    private String userId;
    // 用户员工编号
    private String empId;
    // 用户名
    private String empName;
    // 企业ID
    private String enterpriseId;
    // 组织ID
    private String orgId;
    // 数据来源标识
    private final String source;
    /**
     * All three constructors assign this value to source, so every report instance carries the
     * same source tag.
     */
    public static final String APP_SOURCE = "android";

    public BaseSvReportEntity() {
        source = APP_SOURCE;
    }

    /**
     * Reads the builder's private fields directly, which Java allows because the builder is nested
     * in this class. Any shared field not set on the builder stays null.
     */
    public BaseSvReportEntity(BaseSvReportBuilder builder) {
        this.source = APP_SOURCE;

        this.eventId = builder.eventId;
        this.shortVideoId = builder.shortVideoId;
        this.shortVideoName = builder.shortVideoName;
        this.userId = builder.userId;
        this.empId = builder.empId;
        this.empName = builder.empName;
        this.enterpriseId = builder.enterpriseId;
        this.orgId = builder.orgId;
    }

    /**
     * Sets only the event ID and leaves every other shared field null. Each subclass's direct
     * constructor uses it.
     */
    public BaseSvReportEntity(Integer eventId) {
        this.source = APP_SOURCE;

        this.eventId = eventId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getShortVideoId() {
        return shortVideoId;
    }

    public String getShortVideoName() {
        return shortVideoName;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * T is the concrete subclass builder, so a chain such as builder().userId(a).collectionDate(b)
     * keeps the subclass type and still reaches the subclass's own setters and build().
     */
    public static class BaseSvReportBuilder<T extends BaseSvReportBuilder> {
        private final Integer eventId;
        private String shortVideoId;
        private String shortVideoName;
        private String userId;
        private String empId;
        private String empName;
        private String enterpriseId;
        private String orgId;

        /**
         * Takes a primitive int, so an Integer passed by a subclass builder is unboxed here, and a
         * null value would throw NullPointerException.
         */
        public BaseSvReportBuilder(int eventId) {
            this.eventId = eventId;
        }

        public T shortVideoId(String shortVideoId) {
            this.shortVideoId = shortVideoId;
            return (T) this;
        }

        public T shortVideoName(String shortVideoName) {
            this.shortVideoName = shortVideoName;
            return (T) this;
        }

        public T userId(String userId) {
            this.userId = userId;
            return (T) this;
        }

        public T empId(String empId) {
            this.empId = empId;
            return (T) this;
        }

        public T empName(String empName) {
            this.empName = empName;
            return (T) this;
        }

        public T enterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
            return (T) this;
        }

        public T orgId(String orgId) {
            this.orgId = orgId;
            return (T) this;
        }
    }
}
