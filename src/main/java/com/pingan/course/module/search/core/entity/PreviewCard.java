/*
 * Collects the result items of one SearchType under a title for a preview card, along with a
 * hasMore flag and two layout flags. Each setList variant appends the items of one result kind and
 * copies that result's more flag. A null or empty result only clears hasMore and leaves earlier
 * items in place. The list stays an Object list, so it can hold any of these item types.
 */
package com.pingan.course.module.search.core.entity;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.bean.ResultMoreSpecial;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.search.core.mapping.SearchCourseResult;
import com.pingan.course.module.search.core.mapping.SearchResult;
import com.pingan.course.module.search.core.mapping.SearchTopicResult;

import java.util.ArrayList;
import java.util.List;

public class PreviewCard {
    String title;
    boolean hasMore;
    boolean showTitle = true;
    boolean marginTop = false;
    /**
     * Only ever appended to, never cleared here. Repeated setList calls add up, and hasMore
     * reflects the last call.
     */
    List<Object> list = new ArrayList<>();

    SearchType mSearchType;

    public PreviewCard(SearchType searchType, String title) {
        this.title = title;
        this.mSearchType = searchType;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSearchType(SearchType searchType) {
        mSearchType = searchType;
    }

    public void setList(SearchCourseResult result) {
        if (result == null || CollectionUtil.isEmpty(result.getArr())) {
            setHasMore(false);
            return;
        }
        list.addAll(result.getArr());
        setHasMore(result.hasMore());
    }

    public void setList(SearchTopicResult result) {
        if (result == null || CollectionUtil.isEmpty(result.getArr())) {
            setHasMore(false);
            return;
        }
        list.addAll(result.getArr());
        setHasMore(result.hasMore());
    }

    public void setList(ResultMore result) {
        if (result == null || CollectionUtil.isEmpty(result.data)) {
            setHasMore(false);
            return;
        }
        list.addAll(result.data);
        setHasMore(result.haveMore);
    }

    /**
     * Micro-share results nest the items: only the list inside the first data element is added. If
     * that element is null, nothing is added, but hasMore is still copied from the result.
     */
    public void setMicroShareList(ResultMoreSpecial<MicroShareVideoItem> result) {
        if (result != null && !CollectionUtil.isEmpty(result.data)) {
            if (result.data.get(0) != null) {
                list.addAll(result.data.get(0).list);
            }
            setHasMore(result.haveMore);
        } else {
            setHasMore(false);
        }
    }


    public void setAIPracticeList(SearchResult<AIPracticeItem> result) {
        if (result == null || CollectionUtil.isEmpty(result.getArr())) {
            setHasMore(false);
            return;
        }
        list.addAll(result.getArr());
        setHasMore(result.hasMore());
    }

    public List getList() {
        return list;
    }

    public int getListSize() {
        return list.size();
    }

    /**
     * Gives the first item, or null when the list is empty.
     */
    public Object getOneCell() {
        return !CollectionUtil.isEmpty(list) ? list.get(0) : null;
    }

    /**
     * Null cells are dropped, so the list never holds null from this path.
     */
    public void addCell(Object o) {
        if (o == null) {
            return;
        }
        getList().add(o);
    }

    public SearchType getSearchType() {
        return mSearchType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isMarginTop() {
        return marginTop;
    }

    public void setMarginTop(boolean marginTop) {
        this.marginTop = marginTop;
    }
}
