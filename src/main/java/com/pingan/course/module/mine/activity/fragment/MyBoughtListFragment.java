/*
 * Lists the courses the user has bought. load requests BoughtCourseList, turns the body's data
 * array into a list, and each row shows the course title with a price or a paying note. A tap
 * opens the store course. The page title comes from the argument newInstance stored.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.base.module.http.api.course.BoughtCourseList;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.Arrays;
import java.util.List;

/** The courses the user bought, with what was paid; a tap opens the store course. */
public class MyBoughtListFragment extends MineListFragment<BoughtCourseList.Entity.Data> {

    public static MyBoughtListFragment newInstance(String title) {
        MyBoughtListFragment fragment = new MyBoughtListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        // With no arguments the title is "". If arguments exist but lack "title", getString
        // returns null.
        return getArguments() == null ? "" : getArguments().getString("title");
    }

    @Override
    protected void load() {
        request(new BoughtCourseList(20, 1, "").build(), new Rows<BoughtCourseList.Entity, BoughtCourseList.Entity.Data>() {
            @Override
            public List<BoughtCourseList.Entity.Data> rows(BoughtCourseList.Entity resp) {
                // body.data is an array, so Arrays.asList wraps it. A null body or null array
                // gives null rows.
                return resp.body == null || resp.body.data == null ? null : Arrays.asList(resp.body.data);
            }
        });
    }

    @Override
    protected CharSequence itemTitle(BoughtCourseList.Entity.Data item) {
        return item.courseTitle;
    }

    /**
     * For example, payStatus 1 with payPrice 1990 formats 19.9 into bought_price. Any other
     * payStatus shows bought_paying.
     */
    @Override
    protected CharSequence itemSub(BoughtCourseList.Entity.Data item) {
        // As BoughtAdapter: only payStatus 1 (paid) shows the price, given in fen.
        return item.payStatus == 1 ? String.format(getString(R.string.bought_price), item.payPrice / 100.0)
                : getString(R.string.bought_paying);
    }

    @Override
    protected void onItemClick(BoughtCourseList.Entity.Data item, int position) {
        // Opens by storeCourseId through LocalEnum.STORE, not by a plain course id.
        open(LocalEnum.STORE, EnterParams.create(item.storeCourseId).setTitle(item.courseTitle));
    }
}
