/*
 * Runs as a MineListFragment over FaceCourse rows. The course id travels in the fragment
 * arguments. load asks QuerySingleMonthClassListApi for the current month's classes, and its Rows
 * callback hands the body's data list to the base list. Each row shows the class title, with the
 * start date and address beneath it; a tap pushes the class detail page.
 */
package com.pingan.course.module.facecourse.view;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.facecourse.core.api.QuerySingleMonthClassListApi;
import com.pingan.course.module.facecourse.core.entity.FaceCourse;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The classes of a face course starting this month; a tap opens the class. */
public class FaceCourseClassListFragment extends MineListFragment<FaceCourse> {

    /**
     * The id is stored under "faceCourseId", the key load reads back, so the two strings must stay
     * equal.
     */
    public static FaceCourseClassListFragment newInstance(String faceCourseId) {
        FaceCourseClassListFragment fragment = new FaceCourseClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("faceCourseId", faceCourseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.face_course_classes_title);
    }

    @Override
    protected void load() {
        // The month is a four-digit year, a dash and a two-digit month, taken from the device
        // clock when each load runs.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // Only page 1 with a size of 20 is requested, so a month with more than twenty classes
        // shows just the first twenty.
        request(new QuerySingleMonthClassListApi(getArguments().getString("faceCourseId"), month, 1, 20, false).build(),
                new Rows<GenericResp<QuerySingleMonthClassListApi.Entity>, FaceCourse>() {
                    @Override
                    public List<FaceCourse> rows(GenericResp<QuerySingleMonthClassListApi.Entity> resp) {
                        // A missing body yields null rows instead of an exception.
                        return resp.getBody() == null ? null : resp.getBody().getData();
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(FaceCourse item) {
        return item.getClassTitle();
    }

    @Override
    protected CharSequence itemSub(FaceCourse item) {
        // A null address becomes an empty string, so the sub line never ends in the word "null".
        return item.getClassStartDate() + "  " + (item.getClassAddress() == null ? "" : item.getClassAddress());
    }

    @Override
    protected void onItemClick(FaceCourse item, int position) {
        getBaseActivity().PushFragmentToDetails(TrainingCourseInfoFragment.newInstance(0, item.getId()));
    }
}
