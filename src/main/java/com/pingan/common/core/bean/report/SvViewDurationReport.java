/*
 * Reports how long a short video was watched in one session. It carries start and end times, a
 * duration, a session ID and a view count on top of the shared fields, and the video's URI when
 * the direct constructor is given it. builder() presets the VIEW_DURATION event ID. build() passes
 * the builder to the constructor, which copies the shared fields through super and then these five
 * values, leaving the URI null. Both constructors set the fields independently: duration is never
 * computed from the two dates, and nothing checks that they agree.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 观看时长上报实体
 */

public class SvViewDurationReport extends BaseSvReportEntity {
    // 开始时间
    private final String startDate;
    // 结束时间
    private final String endDate;
    private final long duration;
    // 视频地址
    private String uri;
    // 会话ID
    private final String sessionID;
    private final long views;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getDuration() {
        return duration;
    }

    public String getUri() {
        return uri;
    }

    public String getSessionID() {
        return sessionID;
    }

    public long getViews() {
        return views;
    }

    /**
     * Sets only the event ID and the viewing fields; the shared user and video fields stay null.
     */
    public SvViewDurationReport(String startDate, String endDate, long duration, String uri, String sessionID, long views) {
        super(SvReportEventType.VIEW_DURATION.eventId);

        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
        this.uri = uri;
        this.sessionID = sessionID;
        this.views = views;
    }

    public SvViewDurationReport(SvViewDurationReportBuilder builder) {
        super(builder);

        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.duration = builder.duration;
        this.sessionID = builder.sessionID;
        this.views = builder.views;
    }

    public static SvViewDurationReportBuilder builder() {
        return new SvViewDurationReportBuilder(SvReportEventType.VIEW_DURATION.eventId);
    }

    public static class SvViewDurationReportBuilder extends BaseSvReportBuilder<SvViewDurationReportBuilder> {
        private String startDate;
        private String endDate;
        /**
         * duration and views are primitive longs, so each stays 0 when its setter is never called.
         */
        private long duration;
        private String sessionID;
        private long views;

        /**
         * Package-private, so outside callers get a builder only through builder(), which supplies
         * the event ID.
         */
        SvViewDurationReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvViewDurationReportBuilder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public SvViewDurationReportBuilder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public SvViewDurationReportBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public SvViewDurationReportBuilder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public SvViewDurationReportBuilder views(long views) {
            this.views = views;
            return this;
        }

        public SvViewDurationReport build() {
            return new SvViewDurationReport(this);
        }
    }
}
