/*
 * Event ids of the short-video reports; each report entity passes its type's id to
 * BaseSvReportEntity.
 */
package com.pingan.common.core.bean.report;

public enum SvReportEventType {
    PUBLISH_MESSAGE(1),
    COMMENT_MESSAGE(2),
    COLLECT_MESSAGE(3),
    SHARE_MESSAGE(4),
    RATING_MESSAGE(5),
    DOWNLOAD_MESSAGE(6),
    VIEW_DURATION(7);

    public final Integer eventId;

    SvReportEventType(int eventId) {
        this.eventId = eventId;
    }
}
