/*
 * Builds the school (live) search screen on BaseSearchActivity by supplying its helpers and its
 * search call. Intent extras set the box hint and an entrance code, which is also stored in the
 * shared SearchInfo. Each helper is created lazily on first request and then reused, and the
 * hot-word, history and suggestion helpers all share one tap listener that searches the tapped
 * word. A search drops any running suggestion request, records the key, then asks for the all-tab
 * first page and hands the result to the result helper.
 */
package com.pingan.course.module.search.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.base.BaseSearchActivity;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.SearchHistoryItem;
import com.pingan.course.module.search.school.helper.SchoolAssociateHelper;
import com.pingan.course.module.search.school.helper.SchoolResultHelper;
import com.pingan.course.module.search.school.helper.SchoolSearchPresenter;
import com.pingan.course.module.search.school.http.SchoolSearchApi;
import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;
import com.pingan.course.module.search.xjl.helper.XJLHistoryHelper;
import com.pingan.course.module.search.xjl.helper.XJLHotSearchHelper;

/**
 * The school (live) search: the box with the advertised words as hint, history and hot words of
 * the live search, suggestions while typing, and the result tabs (all, live, play-back, hosts,
 * small videos) of a search.
 */
public class SchoolSearchActivity extends BaseSearchActivity {
    private SchoolSearchPresenter mSearchPresenter;
    private XJLHotSearchHelper mHotSearchHelper;
    private XJLHistoryHelper mHistoryHelper;
    private SchoolAssociateHelper mAssociateHelper;
    private SchoolResultHelper mResultHelper;
    private String mHintStr;
    private int mEntrance;

    @Override
    protected void initArgs() {
        super.initArgs();
        Intent intent = getIntent();
        // Without an intent the hint stays null, mEntrance stays 0 and SearchInfo.entrance keeps
        // its earlier value.
        if (intent == null) {
            return;
        }
        mHintStr = intent.getStringExtra("type");
        // Defaults to 1 when the extra is absent; the static SearchInfo.entrance lets other code
        // read the same value.
        mEntrance = intent.getIntExtra("life_search_from", 1);
        SearchInfo.entrance = mEntrance;
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty or missing extra keeps whatever hint the box already has.
        if (!TextUtils.isEmpty(mHintStr)) {
            mSearchEt.setHint(mHintStr);
        }
    }

    @Override
    protected SchoolSearchPresenter getSearchPresenter() {
        if (mSearchPresenter == null) {
            mSearchPresenter = new SchoolSearchPresenter(this, this);
        }
        return mSearchPresenter;
    }

    @Override
    protected XJLHotSearchHelper getHotSearchHelper() {
        if (mHotSearchHelper == null) {
            // Gets the entrance code from initArgs, so if it is first asked before initArgs has
            // run, it is built with entrance 0.
            mHotSearchHelper = new XJLHotSearchHelper(this, this, mEntrance, APIUrlConstants.APP_GET_HOT_WORDS);
            mHotSearchHelper.setOnItemSelectListener(mOnItemSelectListener);
        }
        return mHotSearchHelper;
    }

    @Override
    protected XJLHistoryHelper getHistorySearchHelper() {
        if (mHistoryHelper == null) {
            // Keeps history under the school kind only, separate from the other search kinds.
            mHistoryHelper = new XJLHistoryHelper(this, SearchHistoryItem.TYPE_SCHOOL);
            mHistoryHelper.setOnItemSelectListener(mOnItemSelectListener);
        }
        return mHistoryHelper;
    }

    @Override
    protected SchoolResultHelper getResultHelper() {
        if (mResultHelper == null) {
            mResultHelper = new SchoolResultHelper(this);
        }
        return mResultHelper;
    }

    @Override
    protected SchoolAssociateHelper getAssociateHelper() {
        if (mAssociateHelper == null) {
            mAssociateHelper = new SchoolAssociateHelper(this);
            mAssociateHelper.setOnItemSelectListener(mOnItemSelectListener);
        }
        return mAssociateHelper;
    }

    @Override
    protected void getAssociateData(String searchText) {
        // The helper disposes any earlier request before starting this one.
        getAssociateHelper().initAssociateData(searchText);
    }

    @Override
    protected void doSearch(int actionId) {
        // Stops a late suggestion reply from filling the suggestion list after the search has
        // started.
        getAssociateHelper().disposeAssociate();
        // The tab fragments page with this static key, so it must be set before any tab loads.
        SearchInfo.key = getKey();
        // mHistoryHelper and mResultHelper are used directly here, so their getters must already
        // have been called before a search runs.
        mHistoryHelper.addItemToHistoryDB(getKey());
        addWaiting();
        // Page 1 of the all tab; SchoolSearchApi sends it to the all-results address, whose reply
        // holds the tabs and the first hits of every kind.
        XJLApiExecutor.execute(new SchoolSearchApi(getKey(), SchoolTabItem.TabId.ALL.getId(), 1).build(),
                new XJLApiSubscriber<GenericResp<SearchAllEntity>>() {
                    @Override
                    public void onNext(GenericResp<SearchAllEntity> resp) {
                        cancelWaiting();
                        showResult();
                        // A null or failed reply passes null, and the result helper decides how an
                        // empty result is shown.
                        mResultHelper.showResult(resp != null && resp.isSuccess() ? resp.getBody() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelWaiting();
                        showResult();
                        mResultHelper.showNoData();
                    }
                }, this);
    }

    @Override
    protected boolean isFromSchool() {
        return true;
    }

    /**
     * Shared by hot words, history and suggestions; a null or empty word is ignored, so no blank
     * search runs.
     */
    private final XJLFlowLayout.OnTagItemClickListener mOnItemSelectListener = new XJLFlowLayout.OnTagItemClickListener() {
        @Override
        public void onItemClick(int position, View view, String str) {
            if (StringUtils.isEmpty(str)) {
                return;
            }
            onSearchItemClick(str);
        }
    };
}
