/*
 * Shows the suggestion words of the school search in a flow layout and keeps at most one
 * suggestion request alive. The listener may be set before or after the layout is found. It is
 * stored, passed on at once if the layout already exists, and attached again in attachListener.
 * Each new request disposes the previous subscriber, so a reply for older typed text cannot
 * overwrite newer suggestions.
 */
package com.pingan.course.module.search.school.helper;

import android.content.Context;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.core.http.SearchHttpClient;
import com.pingan.course.module.search.school.http.SchoolSearchAssociate;
import com.pingan.xueyuan.R;

/** The suggestions of the school search: words that complete what is typed; a tap searches one. */
public class SchoolAssociateHelper extends BaseSearchHelper {
    private XJLFlowLayout mFlowLayout;
    private XJLFlowLayout.OnTagItemClickListener mListener;
    /**
     * The running request, kept so that a newer request or a search can dispose it.
     */
    private XJLApiSubscriber<GenericResp<SchoolSearchAssociate.Entity>> mRequest;

    public SchoolAssociateHelper(Context context) {
        super(context);
    }

    public void setOnItemSelectListener(XJLFlowLayout.OnTagItemClickListener listener) {
        mListener = listener;
        // mFlowLayout is still null before initHelperView has run; attachListener then applies the
        // stored listener.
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
    }

    @Override
    public void initHelperData() {
    }

    /** Asks the suggestions of the typed words; an older request still running is dropped. */
    public void initAssociateData(String key) {
        disposeAssociate();
        mRequest = new XJLApiSubscriber<GenericResp<SchoolSearchAssociate.Entity>>() {
            @Override
            public void onNext(GenericResp<SchoolSearchAssociate.Entity> resp) {
                // Null or failed replies, empty bodies and bodies without data leave the words
                // already shown; errors are ignored in the same way.
                if (resp == null || !resp.isSuccess() || resp.getBody() == null || resp.getBody().getData() == null) {
                    return;
                }
                mFlowLayout.setData(resp.getBody().getData());
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        new SearchHttpClient().requestLiveSearchAssovite(mRequest, key);
    }

    public void disposeAssociate() {
        // Safe to call repeatedly: a missing or already disposed request is skipped.
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
    }
}
