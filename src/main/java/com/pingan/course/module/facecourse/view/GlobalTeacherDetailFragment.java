package com.pingan.course.module.facecourse.view;

import android.os.Bundle;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.facecourse.core.api.QueryInstructorInfoApi;
import com.pingan.course.module.facecourse.core.api.SetInstructorFansApi;
import com.pingan.course.module.facecourse.core.api.TeacherInfoApi;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An instructor's profile: organisation, star level, courses, points and fans; tapping the fans
 * row follows or unfollows the instructor.
 */
public class GlobalTeacherDetailFragment extends MineListFragment<String[]> {

    /**
     * Index of the fans row, the fifth row built by rowsOf: org 0, star 1, courses 2, point 3,
     * fans 4. Reordering those rows means changing this value.
     */
    private static final int ROW_FANS = 4;

    /**
     * Replaced on every load response. It is null before the first answer or when the body is
     * missing, which onItemClick checks.
     */
    private TeacherInfoApi mTeacher;

    public static GlobalTeacherDetailFragment newInstance(String idTrainInstructorInfo) {
        GlobalTeacherDetailFragment fragment = new GlobalTeacherDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", idTrainInstructorInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.teacher_detail_title);
    }

    @Override
    protected void load() {
        request(new QueryInstructorInfoApi(getArguments().getString("id")).build(), new Rows<GenericResp<TeacherInfoApi>, String[]>() {
            @Override
            public List<String[]> rows(GenericResp<TeacherInfoApi> resp) {
                // Assigned before the rows are built, so a missing body also clears the old
                // instructor and disables the follow tap.
                mTeacher = resp.getBody();
                return mTeacher == null ? null : rowsOf(mTeacher);
            }
        });
    }

    private List<String[]> rowsOf(TeacherInfoApi teacher) {
        // Besides building rows, this sets the page title to the instructor's name.
        setBaseTile(teacher.getInstructorName());
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{getString(R.string.teacher_detail_org), teacher.getOrgName()});
        rows.add(new String[]{getString(R.string.teacher_detail_star), teacher.getStarName()});
        rows.add(new String[]{getString(R.string.teacher_detail_courses), teacher.getCourses()});
        rows.add(new String[]{getString(R.string.teacher_detail_point), teacher.getPoint()});
        // The label offers the opposite of the current state (unfollow when already a fan), and
        // the value is the fan count.
        rows.add(new String[]{getString(teacher.isFans() ? R.string.teacher_detail_unfollow : R.string.teacher_detail_follow),
                teacher.getFansNum()});
        return rows;
    }

    @Override
    protected void onItemClick(String[] item, int position) {
        if (position != ROW_FANS || mTeacher == null) {
            return;
        }
        // The target state is the inverse of the current one; it is final because the callback
        // below reads it.
        final boolean adore = !mTeacher.isFans();
        XJLApiExecutor.execute(new SetInstructorFansApi(adore, mTeacher.getIdTrainInstructorInfo()).build(),
                new XJLApiSubscriber<GenericResp<SetInstructorFansApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SetInstructorFansApi.Entity> resp) {
                        if (resp.isSuccess()) {
                            // The local flag is flipped and then load refetches, so the row label
                            // and fan count come from the server's fresh copy.
                            mTeacher.setIsFans(adore);
                            load();
                        } else {
                            // On failure the follow state is left unchanged and the server's
                            // message is shown.
                            showToastMsg(resp.getMessage());
                        }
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
        // A null value displays as empty.
        return item[1] == null ? "" : item[1];
    }
}
