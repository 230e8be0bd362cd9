package com.pingan.course.module.search.xjl.http;

import com.pingan.course.module.search.core.entity.SearchType;

/** A result tab the search reply offers: its id (a SearchType id) and title. */
public class XJLTabItem {
    public String id;
    public String name;

    public SearchType getTabType() {
        return SearchType.getType(id);
    }
}
