/*
 * Reports a short-video publish event and adds a publish time to the shared fields. builder()
 * presets the PUBLISH_MESSAGE event ID. build() hands the builder to the constructor, which copies
 * the shared fields through super and then the publish date.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 发布上报实体
 */

public class SvPublishReport extends BaseSvReportEntity {
    // 发布时间
    private final String publishDate;

    public String getPublishDate() {
        return publishDate;
    }

    /**
     * Sets only the event ID and the publish date; the shared user and video fields stay null.
     */
    public SvPublishReport(String publishDate) {
        super(SvReportEventType.PUBLISH_MESSAGE.eventId);

        this.publishDate = publishDate;
    }

    public SvPublishReport(SvPublishReportBuilder builder) {
        super(builder);

        this.publishDate = builder.publishDate;
    }

    public static SvPublishReportBuilder builder() {
        return new SvPublishReportBuilder(SvReportEventType.PUBLISH_MESSAGE.eventId);
    }

    public static class SvPublishReportBuilder extends BaseSvReportBuilder<SvPublishReportBuilder> {
        private String publishDate;

        /**
         * Package-private, so code outside this package gets a builder only through builder(),
         * which fixes the event ID.
         */
        SvPublishReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvPublishReportBuilder publishDate(String publishDate) {
            this.publishDate = publishDate;
            return this;
        }

        public SvPublishReport build() {
            return new SvPublishReport(this);
        }
    }
}
