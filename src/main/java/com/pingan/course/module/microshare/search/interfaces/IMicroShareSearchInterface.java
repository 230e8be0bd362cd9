/*
 * A result page of the micro-share search (a page of the result pager): set up when first shown,
 * then told every new keyword and the tracking data of the search; refresh searches again.
 */
package com.pingan.course.module.microshare.search.interfaces;

import com.pingan.course.module.microshare.IMicroShareFragment;

import java.util.Map;

public interface IMicroShareSearchInterface extends IMicroShareFragment {
    void init();

    void refresh();

    void dispatchKeyword(String keyword);

    void dispatchTrackData(String eventName, String eventType, Map<String, String> map);
}
