/*
 * Shows a training class as title-and-value rows in the MineListFragment list. load requests the
 * class by its classId argument, keeps the answer in mInfo and turns it into five rows. Once mInfo
 * is set, tapping the state row sends a sign-up or cancel request and writes the new state
 * straight into that row of mItems. The row order built in load and ROW_STATUS must stay in step.
 */
package com.pingan.course.module.trainingcourse.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.facecourse.core.api.SignUpStatusInfo;
import com.pingan.course.module.facecourse.core.api.TrainingCourseSignUpApi;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.trainingcourse.core.api.TrainingCourseInfoApi;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCourseInfoBean;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail of one training class: its title, time, place, head teacher, enrolment state and
 * content. type tells where it was opened from (4 footprints, 11-216 messages, 0 web pages).
 */
public class TrainingCourseInfoFragment extends MineListFragment<String[]> {

    /**
     * Index of the state row in the order load builds: 0 time, 1 place, 2 head teacher, 3 state, 4
     * content.
     */
    private static final int ROW_STATUS = 3;

    /**
     * Set when a load succeeds and updated after a sign-up answer; it is null until then, which
     * makes taps on the state row do nothing.
     */
    private TrainingCourseInfoBean mInfo;

    /**
     * type and classId go into the arguments; load reads classId.
     */
    public static TrainingCourseInfoFragment newInstance(int type, String classId) {
        TrainingCourseInfoFragment fragment = new TrainingCourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.training_class_info_title);
    }

    @Override
    protected void load() {
        request(new TrainingCourseInfoApi(getArguments().getString("classId")).build(),
                new Rows<GenericResp<TrainingCourseInfoBean>, String[]>() {
                    @Override
                    public List<String[]> rows(GenericResp<TrainingCourseInfoBean> resp) {
                        TrainingCourseInfoBean info = resp.getBody();
                        // A reply without a body yields no rows and leaves mInfo and the title as
                        // they were.
                        if (info == null) {
                            return null;
                        }
                        mInfo = info;
                        setBaseTile(info.getClassTitle());
                        List<String[]> rows = new ArrayList<>();
                        // Shown as "start - end"; Java string concatenation writes "null" for a
                        // missing value.
                        rows.add(new String[]{getString(R.string.training_class_info_time),
                                info.getClassStartTime() + " - " + info.getClassEndTime()});
                        rows.add(new String[]{getString(R.string.training_class_info_address), info.getClassAdress()});
                        rows.add(new String[]{getString(R.string.training_class_info_teacher), info.getClassTeacher()});
                        rows.add(new String[]{getString(R.string.training_class_info_status), info.getStatusStr()});
                        rows.add(new String[]{getString(R.string.training_class_info_content), info.getClassContent()});
                        return rows;
                    }
                });
    }

    /**
     * Tapping the state signs up (state 2 "to sign up", 7 "sign up again") or cancels the sign-up
     * (state 5); the answer's state is shown.
     */
    @Override
    protected void onItemClick(String[] item, int position) {
        // Only the state row reacts, and only after a class has been loaded.
        if (position != ROW_STATUS || mInfo == null) {
            return;
        }
        int status = mInfo.getEnrollStatus();
        int action;
        if (status == 2 || status == 7) {
            action = TrainingCourseSignUpApi.ACTION_REGIST;
        } else if (status == 5) {
            action = TrainingCourseSignUpApi.ACTION_CANCEL_REGIST;
        } else {
            // Any other state sends nothing.
            return;
        }
        XJLApiExecutor.execute(new TrainingCourseSignUpApi(action, mInfo.getClassId()).build(),
                new XJLApiSubscriber<GenericResp<SignUpStatusInfo>>() {
                    @Override
                    public void onNext(GenericResp<SignUpStatusInfo> resp) {
                        // With no body, the server message is shown and the row keeps its old
                        // state.
                        if (resp.getBody() == null) {
                            showToastMsg(resp.getMessage());
                            return;
                        }
                        // The new state updates mInfo first so that getStatusStr gives the text
                        // for the row; then the list is redrawn.
                        mInfo.setStatus(resp.getBody());
                        mItems.get(ROW_STATUS)[1] = mInfo.getStatusStr();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToastMsg(e.getMessage());
                    }
                }, getContext());
    }

    @Override
    protected CharSequence itemTitle(String[] item) {
        return item[0];
    }

    @Override
    protected CharSequence itemSub(String[] item) {
        // A null value shows as an empty subtitle.
        return item[1] == null ? "" : item[1];
    }
}
