/*
 * The outcome of one report (complaint) the user made against a micro-share entry or a host,
 * opened from its message: what was reported, of which kind, why, and the review's result with
 * its explanation (ComplaintDetailsApi).
 */
package com.pingan.course.module.microshare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.essay.core.http.api.ComplaintDetailsApi;
import com.pingan.xueyuan.R;

public class ComplaintDetailFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the complaint id and onViewCreated reads it
     * back.
     */
    private static final String KEY_COMPLAINT_ID = "complaint_id";

    private TextView mNameView;
    private TextView mTypeView;
    private TextView mReasonView;
    private TextView mResultView;
    private TextView mResultDescView;

    /**
     * The id goes into the fragment's arguments rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static ComplaintDetailFragment newInstance(String complaintId) {
        ComplaintDetailFragment fragment = new ComplaintDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COMPLAINT_ID, complaintId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_complaint_detail, container, false);
        mNameView = (TextView) view.findViewById(R.id.tv_complaint_name);
        mTypeView = (TextView) view.findViewById(R.id.tv_complaint_type);
        mReasonView = (TextView) view.findViewById(R.id.tv_complaint_reason);
        mResultView = (TextView) view.findViewById(R.id.tv_complaint_result);
        mResultDescView = (TextView) view.findViewById(R.id.tv_complaint_result_desc);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If there are no arguments or no id, the request is still made, with a null id.
        String id = getArguments() == null ? null : getArguments().getString(KEY_COMPLAINT_ID);
        // The request starts here, after onCreateView has bound the five TextViews, so onNext can
        // fill them.
        XJLApiExecutor.execute(new ComplaintDetailsApi(id).build(), new XJLApiSubscriber<GenericResp<ComplaintDetailsApi.Entity>>() {
            @Override
            public void onNext(GenericResp<ComplaintDetailsApi.Entity> resp) {
                // A null reply, a reply that is not a success or one with no body shows the
                // server's message, or network_error when there is none. The text views are left
                // as the layout set them.
                if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                    showToastMsg(resp != null && resp.getMessage() != null ? resp.getMessage() : getString(R.string.network_error));
                    return;
                }
                // Each entity field goes to its own view in the order name, type, reason, result
                // and result description.
                ComplaintDetailsApi.Entity entity = resp.getBody();
                mNameView.setText(entity.getName());
                mTypeView.setText(entity.getType());
                mReasonView.setText(entity.getReson());
                mResultView.setText(entity.getResult());
                mResultDescView.setText(entity.getResultScribe());
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error shows the same network_error toast, whatever the cause.
                showToastMsg(getString(R.string.network_error));
            }
        }, this);
    }
}
