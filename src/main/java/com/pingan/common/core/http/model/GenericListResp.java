/*
 * Typed paged-list response whose body holds page number, page size, total and the items; getList
 * reads the items through a possibly null body, and getListSafe turns a missing list into an empty
 * one.
 */
package com.pingan.common.core.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表返回报文，body 为 {"pageNo":1,"pageSize":15,"total":n,"list":[...]}
 */
public class GenericListResp<T> extends GenericResp<GenericListResp.ListBody<T>> {

    public static class ListBody<T> extends com.pingan.common.core.bean.ResultMore<T> {
        public int pageNo;
        public int pageSize;
        public int total;
        public List<T> list;
    }

    public List<T> getList() {
        return getBody() == null ? null : getBody().list;
    }

    /** 不为 null 的列表 */
    public List<T> getListSafe() {
        List<T> list = getList();
        // A new ArrayList is made on each call when the list is null, so adding to it does not
        // change the response.
        return list == null ? new ArrayList<T>() : list;
    }
}
