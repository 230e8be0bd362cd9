/*
 * The hot-search panel of the micro-share search. The micro-share search has no hot words of its
 * own: XjlMsSearchActivity hides this panel as soon as its data is set up, so the panel only
 * holds the place the base search screen reserves for it.
 */
package com.pingan.course.module.microshare.search.activity.helper;

import android.content.Context;

import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.xueyuan.R;

public class MSHotSearchHelper extends BaseSearchHelper {

    public MSHotSearchHelper(Context context) {
        super(context);
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.ms_search_hot_layout;
    }

    @Override
    protected void initHelperView() {
    }

    @Override
    protected void attachListener() {
    }

    @Override
    public void initHelperData() {
    }
}
