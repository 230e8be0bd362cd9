/*
 * A page of live-room hits with a text flag that says whether more pages follow.
 */
package com.pingan.course.module.search.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.ArrayList;
import java.util.List;

/** A page of live rooms that match a search. */
public class SearchLiveMoreResult extends BaseReceivePacket {
    private List<SearchLiveItem> arr = new ArrayList<>();
    private String hasMore;

    public List<SearchLiveItem> getArr() {
        return arr;
    }

    /**
     * True for "Y" or "true" in any case, or exactly "1"; null or any other text gives false.
     */
    public boolean hasMore() {
        return "Y".equalsIgnoreCase(hasMore) || "1".equals(hasMore) || "true".equalsIgnoreCase(hasMore);
    }
}
