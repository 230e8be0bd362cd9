package com.pingan.course.module.shop.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;

import java.util.ArrayList;
import java.util.List;

/** A page of a shop's courses or services that match a search. */
public class ShopSearchPacket extends BaseReceivePacket {
    private List<SearchCourseItem> arr = new ArrayList<>();
    private String hasMore;

    public List<SearchCourseItem> getArr() {
        return arr;
    }

    public boolean hasMore() {
        return "Y".equalsIgnoreCase(hasMore) || "1".equals(hasMore) || "true".equalsIgnoreCase(hasMore);
    }
}
