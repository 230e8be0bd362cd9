/*
 * One page of suggestions with the overall total.
 */
package com.pingan.course.module.setting.core.entity;

import java.util.ArrayList;
import java.util.List;

/** A page of suggestions. */
public class FeedbackBeanList {
    /**
     * The count across all pages; the service desk compares it with the rows it has loaded.
     */
    private int total;
    private List<DetailBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<DetailBean> getList() {
        return list;
    }
}
