/*
 * Holds the context, search view, entrance value and an optional listener for micro-share search.
 * getAdvertise and search are empty overrides, so calling them has no effect.
 */
package com.pingan.course.module.microshare.search.activity.helper;

import android.content.Context;

import com.pingan.course.module.microshare.search.interfaces.IMSSearcherListener;
import com.pingan.course.module.search.base.AbsSearchPresenter;
import com.pingan.course.module.search.base.ISearchView;

public class MSSearchPresenter extends AbsSearchPresenter {

    private final Context mContext;
    private final ISearchView mSearchView;
    private final int mEntrance;
    private IMSSearcherListener mSearchListener;


    public MSSearchPresenter(Context context, ISearchView view, int entrance) {
        mContext = context;
        mSearchView = view;
        mEntrance = entrance;
    }

    public void setSearchListener(IMSSearcherListener listener) {
        // A null listener is ignored, so the last listener set stays in place and cannot be
        // cleared through this method.
        if (listener == null) {
            return;
        }
        mSearchListener = listener;
    }

    @Override
    public void getAdvertise() {

    }

    @Override
    public void search(final String key) {

    }

}
