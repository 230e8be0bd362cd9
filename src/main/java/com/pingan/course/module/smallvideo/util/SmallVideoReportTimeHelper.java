/*
 * Watch times of small videos not yet reported, one entry per viewing session (the video item
 * with its session id, start time and watched milliseconds). Entries leave once reported.
 */
package com.pingan.course.module.smallvideo.util;

import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmallVideoReportTimeHelper {

    private final Map<String, MicroShareVideoItem> mSmallVideoItemMap = new LinkedHashMap<>();

    /** The entries by session id; the caller may mark them reported. */
    public Map<String, MicroShareVideoItem> getSmallVideoItemMap() {
        return mSmallVideoItemMap;
    }

    public void removeBySessionId(String sessionId) {
        mSmallVideoItemMap.remove(sessionId);
    }
}
