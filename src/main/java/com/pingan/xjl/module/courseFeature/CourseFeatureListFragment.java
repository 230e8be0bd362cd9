/*
 * A course feature (course subject) page: its title in the title bar and a button that subscribes
 * to the feature or cancels the subscription. The current state is asked from the server when the
 * page opens; each tap saves the other state and shows the answer.
 */
package com.pingan.xjl.module.courseFeature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeCancelApi;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeSaveApi;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeStatusApi;
import com.pingan.xueyuan.R;

/**
 * Keeps the subscription state locally and mirrors it on a single button. The button is disabled
 * while any request is in flight, so a second tap cannot start a second request.
 */
public class CourseFeatureListFragment extends BaseTitleFragment {

    /** Business type of a course feature in the subscription requests. */
    private static final int BUSINESS_TYPE = 2;

    private String mId;
    private String mTitle;
    /**
     * The last state the server confirmed; it changes only when a status load or a save succeeds.
     */
    private boolean mSubscribed;
    /**
     * Decides what a tap does. Until a status load succeeds, a tap retries the load instead of
     * toggling, so a toggle never acts on an unknown state.
     */
    private boolean mStatusLoaded;
    private Button mSubscribeButton;

    /**
     * The from value is not put in the arguments; it is set on the fragment directly through
     * setFrom.
     */
    public static CourseFeatureListFragment getInstance(String id, String title, String shareTitle, String from) {
        CourseFeatureListFragment fragment = new CourseFeatureListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        args.putString("shareTitle", shareTitle);
        fragment.setArguments(args);
        fragment.setFrom(from);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Needs the arguments that getInstance sets; a fragment built without them would fail here
        // on getArguments().
        mId = getArguments().getString("id");
        mTitle = getArguments().getString("title");
        setBaseTile(mTitle);
        mSubscribeButton = new Button(inflater.getContext());
        // Starts disabled with the subscribe label until loadStatus answers.
        mSubscribeButton.setEnabled(false);
        mSubscribeButton.setText(R.string.course_feature_subscribe);
        mSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatusLoaded) {
                    toggleSubscribe();
                } else {
                    loadStatus();
                }
            }
        });
        // The status request starts as the view is made, so the first state is shown once it
        // answers.
        loadStatus();
        return mSubscribeButton;
    }

    private void showState() {
        mSubscribeButton.setEnabled(true);
        mSubscribeButton.setText(mSubscribed ? R.string.course_feature_unsubscribe : R.string.course_feature_subscribe);
    }

    /**
     * On success it records the state and shows it. On a failed reply or a network error it shows
     * a toast and re-enables the button but leaves mStatusLoaded false, so the next tap calls
     * loadStatus again.
     */
    private void loadStatus() {
        mSubscribeButton.setEnabled(false);
        XJLApiExecutor.execute(new ContentSubscribeStatusApi(mId, String.valueOf(BUSINESS_TYPE)).build(), new XJLApiSubscriber<GenericResp<Boolean>>() {
            @Override
            public void onNext(GenericResp<Boolean> resp) {
                if (resp != null && resp.isSuccess()) {
                    mStatusLoaded = true;
                    // Boolean.TRUE.equals counts a null body as not subscribed.
                    mSubscribed = Boolean.TRUE.equals(resp.getBody());
                    showState();
                } else {
                    showToastMsg(R.string.common_error_server);
                    mSubscribeButton.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                showToastMsg(R.string.common_error_network);
                mSubscribeButton.setEnabled(true);
            }
        }, getActivity());
    }

    /**
     * Asks for the opposite of mSubscribed. For example, with mSubscribed true it sends
     * ContentSubscribeCancelApi, and a successful reply calls onSaved(true, false), which sets
     * mSubscribed to false.
     */
    private void toggleSubscribe() {
        mSubscribeButton.setEnabled(false);
        if (mSubscribed) {
            XJLApiExecutor.execute(new ContentSubscribeCancelApi(BUSINESS_TYPE, mId).build(), new XJLApiSubscriber<GenericResp<ContentSubscribeCancelApi.Entity>>() {
                @Override
                public void onNext(GenericResp<ContentSubscribeCancelApi.Entity> resp) {
                    onSaved(resp != null && resp.isSuccess(), false);
                }

                @Override
                public void onError(Throwable e) {
                    onSaved(false, false);
                }
            }, getActivity());
        } else {
            // The save request takes the business type as a string, while the cancel request above
            // takes it as an int.
            ContentSubscribeSaveApi.RequestParam param = new ContentSubscribeSaveApi.RequestParam(mId, String.valueOf(BUSINESS_TYPE), "0");
            XJLApiExecutor.execute(new ContentSubscribeSaveApi(param).build(), new XJLApiSubscriber<GenericResp<ContentSubscribeSaveApi.Entity>>() {
                @Override
                public void onNext(GenericResp<ContentSubscribeSaveApi.Entity> resp) {
                    onSaved(resp != null && resp.isSuccess(), true);
                }

                @Override
                public void onError(Throwable e) {
                    onSaved(false, true);
                }
            }, getActivity());
        }
    }

    /**
     * On success it applies the requested state and toasts the matching message. On failure,
     * including a network error, it keeps the old state and toasts the server error. Either way
     * showState re-enables the button.
     */
    private void onSaved(boolean success, boolean subscribed) {
        if (success) {
            mSubscribed = subscribed;
            showToastMsg(subscribed ? R.string.course_feature_subscribe_success : R.string.course_feature_unsubscribe_success);
        } else {
            showToastMsg(R.string.common_error_server);
        }
        showState();
    }
}
