/*
 * Presenter that requests the search advertisement text and passes it to the search view. The
 * request runs through XJLApiExecutor, and the subscriber forwards only a non-blank body from a
 * successful response.
 */
package com.pingan.course.module.search.school.helper;

import android.content.Context;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.search.base.AbsSearchPresenter;
import com.pingan.course.module.search.base.ISearchView;
import com.pingan.course.module.search.school.http.SearchAdvertise;

public class SchoolSearchPresenter extends AbsSearchPresenter {
    private final Context mContext;
    private final ISearchView mSearchView;

    public SchoolSearchPresenter(Context mContext, ISearchView mSearchView) {
        this.mContext = mContext;
        this.mSearchView = mSearchView;
    }

    @Override
    public void getAdvertise() {
        XJLApiExecutor.execute(new SearchAdvertise().build(), new XJLApiSubscriber<GenericResp<String>>() {
            @Override
            public void onNext(GenericResp<String> stringGenericResp) {
                // The view is called only with non-blank text from a successful response. Null,
                // failed or blank responses leave it unchanged.
                if (stringGenericResp == null || StringUtils.isBlank(stringGenericResp.getBody())
                        || !stringGenericResp.isSuccess()) {
                    return;
                }

                // The view can be null, because the constructor does not require it.
                if (mSearchView != null) {
                    mSearchView.showAdvertise(stringGenericResp.getBody());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, mContext);
    }
}
