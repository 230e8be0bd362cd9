package com.pingan.course.module.search.school.http;

import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of a school search: the tabs to show, and the first results of each kind (a tab
 * search fills only its own kind and says whether more pages follow).
 */
public class SearchAllEntity implements Serializable {
    public List<SchoolTabItem> tags;
    public List<SearchLiveItem> live;
    public List<SearchLiveItem> playBack;
    public List<Host> host;
    public List<ShortVideoItem> smallVideo;
    public boolean hasMore;

    /** A live host that matches the search. */
    public static class Host implements Serializable {
        public String id;
        public String name;
        public String photo;
    }
}
