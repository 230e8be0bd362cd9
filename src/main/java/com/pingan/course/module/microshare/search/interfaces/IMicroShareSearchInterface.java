/*
 * A result page of the micro-share search: set up when first shown, then told every new keyword
 * and the tracking data of the search.
 */
package com.pingan.course.module.microshare.search.interfaces;

import java.util.Map;

public interface IMicroShareSearchInterface {
    void init();

    void dispatchKeyword(String keyword);

    void dispatchTrackData(String eventName, String eventType, Map<String, String> map);
}
