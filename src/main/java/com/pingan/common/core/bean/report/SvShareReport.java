/*
 * Reports a short-video share event, carrying a share date and a share channel on top of the
 * shared fields. builder() presets the SHARE_MESSAGE event ID. build() passes the builder to the
 * constructor, which copies the shared fields through super and then both share fields.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频分享数据上报实体
 */

public class SvShareReport extends BaseSvReportEntity {
    // 分享日期
    private final String shareDate;
    // 分享渠道
    private final Integer channel;

    public String getShareDate() {
        return shareDate;
    }

    /**
     * Sets only the event ID, the date and the channel; every other shared field stays null.
     */
    public SvShareReport(String shareDate, Integer channel) {
        super(SvReportEventType.SHARE_MESSAGE.eventId);

        this.shareDate = shareDate;
        this.channel = channel;
    }

    public SvShareReport(SvShareReportBuilder builder) {
        super(builder);

        this.shareDate = builder.shareDate;
        this.channel = builder.channel;
    }

    public static SvShareReportBuilder builder() {
        return new SvShareReportBuilder(SvReportEventType.SHARE_MESSAGE.eventId);
    }

    public static class SvShareReportBuilder extends BaseSvReportBuilder<SvShareReportBuilder> {
        private String shareDate;
        /**
         * Boxed Integer, so the channel stays null when channel() is never called, unlike a
         * primitive that would default to 0.
         */
        private Integer channel;

        /**
         * Package-private, so code outside this package reaches it only through builder(), which
         * fixes the event ID.
         */
        SvShareReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvShareReportBuilder shareDate(String shareDate) {
            this.shareDate = shareDate;
            return this;
        }

        public SvShareReportBuilder channel(Integer channel) {
            this.channel = channel;
            return this;
        }

        public SvShareReport build() {
            return new SvShareReport(this);
        }
    }
}
