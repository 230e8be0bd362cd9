/*
 * Inflates a flow layout of suggestion words and sends each tapped word to the listener.
 * fetchAssociateData first disposes any running request through onDetach. It then asks
 * KeyWordAssociate for the key and replaces the words of the flow layout with the returned
 * keywords, in the order they come. initView must run before fetchAssociateData, because the reply
 * writes into mFlowLayout. An error leaves the words already shown in place.
 */
package com.pingan.course.module.search.activity.fragment.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.xjl.http.KeyWordAssociate;
import com.pingan.course.module.search.xjl.http.entity.SuggestEntity;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions of an in-page search (a tab's own search box): words that complete what is
 * typed; a tap goes to the IAssociateListener.
 */
public class SearchAssociateHelper {
    private final Context mContext;
    private XJLFlowLayout mFlowLayout;
    private IAssociateListener mListener;
    /**
     * Only the newest request is kept. Starting another one or calling onDetach disposes it.
     */
    private XJLApiSubscriber<GenericResp<KeyWordAssociate.Entity>> mRequest;

    public SearchAssociateHelper(Context context) {
        mContext = context;
    }

    public interface IAssociateListener {
        void onAssociateItemClick(String key);
    }

    public void setAssociateListener(IAssociateListener listener) {
        mListener = listener;
    }

    public View initView() {
        // Inflated with no parent, so the caller places the returned view in its own layout.
        View root = LayoutInflater.from(mContext).inflate(R.layout.xjl_search_associate_layout, null);
        mFlowLayout = (XJLFlowLayout) root.findViewById(R.id.xjl_search_associate_flow);
        mFlowLayout.setOnItemSelectListener(new XJLFlowLayout.OnTagItemClickListener() {
            @Override
            public void onItemClick(int position, View view, String str) {
                // Null or empty words are not passed on to the listener.
                if (mListener != null && str != null && !str.isEmpty()) {
                    mListener.onAssociateItemClick(str);
                }
            }
        });
        return root;
    }

    /** Asks the suggestions of the typed words; an older request still running is dropped. */
    public void fetchAssociateData(String key) {
        // Reuses onDetach to drop the previous request, so only the reply for the latest key fills
        // the layout.
        onDetach();
        mRequest = XJLApiExecutor.execute(new KeyWordAssociate(key).build(),
                new XJLApiSubscriber<GenericResp<KeyWordAssociate.Entity>>() {
                    @Override
                    public void onNext(GenericResp<KeyWordAssociate.Entity> resp) {
                        // A failed reply, or one without a body or searchArr, gives an empty list,
                        // which clears the words shown.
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

    /** Drops a suggestion request that is still running. */
    public void onDetach() {
        // The isDisposed check avoids disposing a request that has already ended or was already
        // dropped.
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
    }
}
