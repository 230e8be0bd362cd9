/*
 * Reports a short-video collect event and adds a collection time to the shared fields. builder()
 * returns a builder preset with the COLLECT_MESSAGE event ID. build() hands that builder to the
 * constructor, which copies the shared fields through super and then its own date.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 收藏上报实体
 */

public class SvCollectionReport extends BaseSvReportEntity {
    // 收藏时间
    private final String collectionDate;

    public String getCollectionDate() {
        return collectionDate;
    }

    /**
     * Sets only the event ID and the date, so the shared user, video and organisation fields stay
     * null.
     */
    public SvCollectionReport(String collectionDate) {
        super(SvReportEventType.COLLECT_MESSAGE.eventId);

        this.collectionDate = collectionDate;
    }

    public SvCollectionReport(SvCollectionReportBuilder builder) {
        super(builder);

        this.collectionDate = builder.collectionDate;
    }

    public static SvCollectionReportBuilder builder() {
        return new SvCollectionReportBuilder(SvReportEventType.COLLECT_MESSAGE.eventId);
    }

    public static class SvCollectionReportBuilder extends BaseSvReportBuilder<SvCollectionReportBuilder> {
        private String collectionDate;

        /**
         * Package-private, so code outside this package obtains the builder only through
         * builder(), which always supplies the matching event ID.
         */
        SvCollectionReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvCollectionReportBuilder collectionDate(String collectionDate) {
            this.collectionDate = collectionDate;
            return this;
        }

        public SvCollectionReport build() {
            return new SvCollectionReport(this);
        }
    }
}
