/*
 * Reports a short-video download event and adds a download time to the shared fields. builder()
 * presets the DOWNLOAD_MESSAGE event ID. build() passes the builder to the constructor, which
 * copies the shared fields through super and then the download date.
 */
package com.pingan.common.core.bean.report;

/**
 * 小视频 - 下载上报实体
 */

public class SvDownloadReport extends BaseSvReportEntity {
    // 下载时间
    private final String downloadDate;

    /**
     * Sets only the event ID and the date; every other shared field stays null.
     */
    public SvDownloadReport(String downloadDate) {
        super(SvReportEventType.DOWNLOAD_MESSAGE.eventId);

        this.downloadDate = downloadDate;
    }

    public SvDownloadReport(SvDownloadReportBuilder builder) {
        super(builder);

        this.downloadDate = builder.downloadDate;
    }

    public static SvDownloadReportBuilder builder() {
        return new SvDownloadReportBuilder(SvReportEventType.DOWNLOAD_MESSAGE.eventId);
    }

    public static class SvDownloadReportBuilder extends BaseSvReportBuilder<SvDownloadReportBuilder> {
        private String downloadDate;

        /**
         * Package-private, so outside callers must use builder(), which supplies the event ID.
         */
        SvDownloadReportBuilder(Integer eventId) {
            super(eventId);
        }

        public SvDownloadReportBuilder downloadDate(String downloadDate) {
            this.downloadDate = downloadDate;
            return this;
        }

        public SvDownloadReport build() {
            return new SvDownloadReport(this);
        }
    }
}
