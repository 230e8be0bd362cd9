/*
 * Reports a short-video like event, carrying a like count and a like time on top of the shared
 * fields. builder() presets the RATING_MESSAGE event ID. build() passes the builder to the
 * constructor, which copies the shared fields through super and then both rating fields.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 点赞上报实体
 */

public class SvRatingReport extends BaseSvReportEntity {
    // 点赞个数
    private final int ratings;
    // 点赞时间
    private final String ratingDate;

    public int getRatings() {
        return ratings;
    }

    public String getRatingDate() {
        return ratingDate;
    }

    /**
     * Sets only the event ID plus the count and the date; the shared user and video fields stay
     * null.
     */
    public SvRatingReport(int ratings, String ratingDate) {
        super(SvReportEventType.RATING_MESSAGE.eventId);

        this.ratings = ratings;
        this.ratingDate = ratingDate;
    }

    public SvRatingReport(SvRatingReportBuilder builder) {
        super(builder);

        this.ratings = builder.ratings;
        this.ratingDate = builder.ratingDate;
    }

    public static SvRatingReportBuilder builder() {
        return new SvRatingReportBuilder(SvReportEventType.RATING_MESSAGE.eventId);
    }

    public static class SvRatingReportBuilder extends BaseSvReportBuilder<SvRatingReportBuilder> {
        /**
         * A primitive int, so the count is 0 when ratings() is never called, never null.
         */
        private int ratings;
        private String ratingDate;

        /**
         * Package-private, so outside callers use builder(), which supplies the event ID.
         */
        SvRatingReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvRatingReportBuilder ratings(int ratings) {
            this.ratings = ratings;
            return this;
        }

        public SvRatingReportBuilder ratingDate(String ratingDate) {
            this.ratingDate = ratingDate;
            return this;
        }

        public SvRatingReport build() {
            return new SvRatingReport(this);
        }
    }
}
