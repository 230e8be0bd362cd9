package com.pingan.course.module.search.xjl.helper;

import android.content.Context;
import android.text.Editable;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.course.module.search.base.BaseSearchActivity;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.ISearchView;
import com.pingan.course.module.search.xjl.http.KeyWordAssociate;
import com.pingan.course.module.search.xjl.http.entity.SuggestEntity;
import com.pingan.xueyuan.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** The suggestions of the course search screen: words that complete what is typed; a tap searches one. */
public class XJLAssociateHelper extends BaseSearchHelper {
    private final ISearchView mSearchView;
    private XJLFlowLayout mFlowLayout;
    private XJLFlowLayout.OnTagItemClickListener mListener;
    private Disposable mAssoDisposable;

    public XJLAssociateHelper(Context context, ISearchView searchView) {
        super(context);
        mSearchView = searchView;
    }

    public void setOnItemSelectListener(XJLFlowLayout.OnTagItemClickListener listener) {
        mListener = listener;
        if (mFlowLayout != null) {
            mFlowLayout.setOnItemSelectListener(listener);
        }
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.xjl_search_associate_layout;
    }

    @Override
    protected void initHelperView() {
        mFlowLayout = (XJLFlowLayout) findView(R.id.xjl_search_associate_flow);
    }

    @Override
    protected void attachListener() {
        mFlowLayout.setOnItemSelectListener(mListener);
        // The screen leaves getAssociateData empty: this helper follows the search box itself.
        if (mContext instanceof BaseSearchActivity) {
            ((BaseSearchActivity) mContext).getSearchEditText().addTextChangedListener(new TextWatchAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    String key = s.toString().trim();
                    // A word the screen put into the box itself (a picked word) is not asked again.
                    if (!key.isEmpty() && !key.equals(((BaseSearchActivity) mContext).getKey())) {
                        initAssociateData(key);
                    }
                }
            });
        }
    }

    @Override
    public void initHelperData() {
    }

    /** Asks the suggestions of the typed words; an older request still running is dropped. */
    private void initAssociateData(String key) {
        disposeAssociate();
        mAssoDisposable = XJLApiExecutor.execute(new KeyWordAssociate(key).build(),
                new XJLApiSubscriber<GenericResp<KeyWordAssociate.Entity>>() {
                    @Override
                    public void onNext(GenericResp<KeyWordAssociate.Entity> resp) {
                        List<String> words = new ArrayList<>();
                        if (resp != null && resp.isSuccess() && resp.getBody() != null && resp.getBody().searchArr != null) {
                            for (SuggestEntity entity : resp.getBody().searchArr) {
                                words.add(entity.getKeyword());
                            }
                        }
                        mFlowLayout.setData(words);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, mContext);
    }

    /** Drops a suggestion request that is still running, so its words cannot cover the results. */
    public void disposeAssociate() {
        if (mAssoDisposable == null || mAssoDisposable.isDisposed()) {
            return;
        }
        mAssoDisposable.dispose();
    }
}
