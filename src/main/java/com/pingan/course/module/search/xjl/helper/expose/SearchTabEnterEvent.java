/*
 * Immutable event that carries the SearchType of a search tab and exposes it read-only.
 */
package com.pingan.course.module.search.xjl.helper.expose;

import com.pingan.course.module.search.core.entity.SearchType;

public class SearchTabEnterEvent {
    private final SearchType mType;

    public SearchTabEnterEvent(SearchType type) {
        mType = type;
    }
    public SearchType getType(){
        return mType;
    }
}
