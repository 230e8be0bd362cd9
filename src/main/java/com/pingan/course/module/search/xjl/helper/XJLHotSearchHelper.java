/*
 * Asks the server for a search screen's hot words each time initHelperData runs, from mPath
 * (APP_TOPSEARCH by default), with the entrance passed to SearchHotWordsApi. The view is hidden as
 * soon as it is built and becomes visible only when a successful reply has at least one word, so
 * failures and empty replies leave it hidden. Taps on a word go to the listener given to
 * setOnItemSelectListener.
 */
package com.pingan.course.module.search.xjl.helper;

import android.content.Context;
import android.view.View;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.ISearchView;
import com.pingan.course.module.search.xjl.http.SearchHotWordsApi;
import com.pingan.xueyuan.R;

import java.util.List;

/** The hot words of a search screen, asked from the server once; a tap searches the word. */
public class XJLHotSearchHelper extends BaseSearchHelper {
    private final ISearchView mSearchView;
    private final int mEntrance;
    private final String mPath;
    private XJLFlowLayout mFlowLayout;
    private XJLFlowLayout.OnTagItemClickListener mListener;

    public XJLHotSearchHelper(Context context, ISearchView searchView, int entrance) {
        this(context, searchView, entrance, APIUrlConstants.APP_TOPSEARCH);
    }

    /**
     * The path lets another screen ask its hot words from a different address with the same
     * helper.
     */
    public XJLHotSearchHelper(Context context, ISearchView searchView, int entrance, String path) {
        super(context);
        mSearchView = searchView;
        mEntrance = entrance;
        mPath = path;
    }

    /**
     * The listener is kept for attachListener in case the views are not built yet; if they are, it
     * is applied at once.
     */
    public void setOnItemSelectListener(XJLFlowLayout.OnTagItemClickListener listener) {
        mListener = listener;
        if (mFlowLayout != null) {
            mFlowLayout.setOnItemSelectListener(listener);
        }
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.xjl_search_hot_layout;
    }

    @Override
    protected void initHelperView() {
        mFlowLayout = (XJLFlowLayout) findView(R.id.xjl_search_hot_flow);
        // Hidden from the start, so the screen shows no empty hot-words block while the request
        // runs or after it fails.
        getView().setVisibility(View.GONE);
    }

    @Override
    protected void attachListener() {
        mFlowLayout.setOnItemSelectListener(mListener);
    }

    @Override
    public void initHelperData() {
        XJLApiExecutor.execute(new SearchHotWordsApi(mPath, mEntrance).build(),
                new XJLApiSubscriber<GenericResp<List<String>>>() {
                    @Override
                    public void onNext(GenericResp<List<String>> resp) {
                        // Any of these cases returns before setData, leaving the view as it was:
                        // hidden on the first load.
                        if (resp == null || !resp.isSuccess() || resp.getBody() == null || resp.getBody().isEmpty()) {
                            return;
                        }
                        mFlowLayout.setData(resp.getBody());
                        getView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, mContext);
    }
}
