/*
 * A popup window built around an already-inflated view that lets the user send one of four fixed
 * feedback types for a courseware. The constructor finds the four option views and gives each its
 * own listener carrying a type code. A click shows a loading indicator, builds a CourseFeedback
 * request from the current course id and this popup's courseware id, and runs it through
 * XJLApiExecutor. Either outcome closes the indicator and dismisses the popup.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.module.http.api.course.CourseFeedback;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

public class CourseSuggestDlg extends PopupWindow {
    private static final String TAG = CourseSuggestDlg.class.getSimpleName();

    private View mRootView = null;
    private ShowChrysanthemum mLoading = null;
    Activity activity;
    private TextView tvcontent;
    private TextView tvauth;
    private TextView unableplay;
    private TextView bad;
    private final String coursewareId;

    /**
     * The view v must already contain the four option views looked up in initView, and initView
     * must run before attachListener, which calls methods on those views.
     */
    public CourseSuggestDlg(View v, Activity activity, String coursewareId) {
        super(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mRootView = v;
        this.activity = activity;
        this.coursewareId = coursewareId;
        mLoading = new ShowChrysanthemum(activity);
        initView();
        attachListener();
    }

    private void initView() {
        // A background drawable is set together with outside-touchable and focusable so that taps
        // outside the popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        tvcontent = (TextView) mRootView.findViewById(R.id.tvcontent);
        tvauth = (TextView) mRootView.findViewById(R.id.tvauth);
        unableplay = (TextView) mRootView.findViewById(R.id.unableplay);
        bad = (TextView) mRootView.findViewById(R.id.bad);

    }

    /**
     * Each option sends a fixed type code to the server: tvcontent sends 1, tvauth 2, unableplay 3
     * and bad 4.
     */
    private void attachListener() {
        tvcontent.setOnClickListener(new MyOnClickListener("1"));
        tvauth.setOnClickListener(new MyOnClickListener("2"));
        unableplay.setOnClickListener(new MyOnClickListener("3"));
        bad.setOnClickListener(new MyOnClickListener("4"));
    }

    /**
     * Holds the feedback type code for one option; each instance is bound to exactly one view.
     */
    class MyOnClickListener implements View.OnClickListener {
        private final String sType;

        public MyOnClickListener(String sType) {
            this.sType = sType;
        }

        @Override
        public void onClick(View v) {
            // The indicator is shown before the request and closed in both onNext and onError, so
            // every outcome hides it again.
            mLoading.show();
            XJLApiSubscriber mFeedBack = new XJLApiSubscriber<CourseFeedback.Entity>() {
                @Override
                public void onNext(CourseFeedback.Entity entity) {
                    mLoading.close();
                    // If the server reports a failure, its own message is shown instead of the
                    // fixed success text; the popup is dismissed in both cases.
                    if (entity.isSuccess()) {
                        ToastN.show(activity, activity.getString(R.string.course_suggest_success), Toast.LENGTH_SHORT);
                    } else {
                        ToastN.show(activity, entity.getMsg(), Toast.LENGTH_SHORT);
                    }
                    dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(activity, StringUtils.getString(R.string.course_suggest_fail), Toast.LENGTH_SHORT).show();
                    mLoading.close();
                    dismiss();
                }
            };
            CourseFeedback courseFeedback;//反馈
            // The course id is read from the static courseItem of PaCourseInfoFragment, so that
            // item must be set before any option is clicked.
            courseFeedback = new CourseFeedback(PaCourseInfoFragment.courseItem.getCourseId(),
                    coursewareId, sType);
            XJLApiExecutor.execute(courseFeedback.build(), mFeedBack, activity);
        }
    }

}
