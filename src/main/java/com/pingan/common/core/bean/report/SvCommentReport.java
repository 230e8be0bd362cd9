/*
 * Reports a short-video comment event and adds a comment time to the shared fields. builder()
 * presets the COMMENT_MESSAGE event ID. build() passes the filled builder to the constructor,
 * which copies the shared fields through super and then the comment date.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 评论上报实体
 */

public class SvCommentReport extends BaseSvReportEntity {
    // 评论时间
    private final String commentDate;

    public String getCommentDate() {
        return commentDate;
    }

    /**
     * Sets only the event ID and the comment date; the shared user and video fields stay null.
     */
    public SvCommentReport(String commentDate) {
        super(SvReportEventType.COMMENT_MESSAGE.eventId);

        this.commentDate = commentDate;
    }

    public SvCommentReport(SvCommentReportBuilder builder) {
        super(builder);

        this.commentDate = builder.commentDate;
    }

    public static SvCommentReportBuilder builder() {
        return new SvCommentReportBuilder(SvReportEventType.COMMENT_MESSAGE.eventId);
    }

    public static class SvCommentReportBuilder extends BaseSvReportBuilder<SvCommentReportBuilder> {
        private String commentDate;

        /**
         * Package-private, so code outside this package reaches it only through builder(), which
         * fixes the event ID.
         */
        SvCommentReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvCommentReportBuilder commentDate(String commentDate) {
            this.commentDate = commentDate;
            return this;
        }

        public SvCommentReport build() {
            return new SvCommentReport(this);
        }
    }
}
