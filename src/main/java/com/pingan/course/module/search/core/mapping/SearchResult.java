package com.pingan.course.module.search.core.mapping;

import java.util.ArrayList;
import java.util.List;

/** One kind of search hits: a page of items and whether more pages follow ("Y"). */
public class SearchResult<T> {
    private List<T> arr = new ArrayList<>();
    private String hasMore;

    public List<T> getArr() {
        return arr;
    }

    public boolean hasMore() {
        return "Y".equalsIgnoreCase(hasMore) || "1".equals(hasMore) || "true".equalsIgnoreCase(hasMore);
    }
}
