/*
 * Lists one special topic's courses through PagedListFragment. The factory stores the title and
 * topic id in the fragment arguments. requestPage sends the page number and id to
 * CourseTopicListApi, and rowsOf and haveMore read the typed reply body. enterFragment hands a new
 * instance to the activity's PushFragmentToDetails.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.common.PagedListFragment;
import com.pingan.course.module.pahome.core.api.CourseTopicListApi;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;

import java.util.List;

import io.reactivex.Flowable;

/** The courses of one special topic, page by page; a tap opens the course. */
public class SpecialTopicListFragment extends PagedListFragment<CoursewareInfo> {
    /**
     * Argument keys; kept in the Bundle, so title and id survive the fragment being recreated.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";

    public static SpecialTopicListFragment newInstance(String title, String id) {
        SpecialTopicListFragment fragment = new SpecialTopicListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public static void enterFragment(BaseActivity activity, String title, String id) {
        activity.PushFragmentToDetails(newInstance(title, id));
    }

    @Override
    protected String getPageTitle() {
        // Missing arguments give an empty title; a missing key gives null from getString.
        return getArguments() == null ? "" : getArguments().getString(KEY_TITLE);
    }

    @Override
    protected Flowable<?> requestPage(int pageNo) {
        // Unlike getPageTitle, this assumes the arguments exist, as newInstance always sets them.
        return new CourseTopicListApi(pageNo, getArguments().getString(KEY_ID)).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<CoursewareInfo> rowsOf(Object reply) {
        GenericResp<CourseTopicListApi.Entity> resp = (GenericResp<CourseTopicListApi.Entity>) reply;
        // Rows are the body's public data field; a failed reply or a missing body yields null.
        return resp.isSuccess() && resp.getBody() != null ? resp.getBody().data : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean haveMore(Object reply, List<CoursewareInfo> rows) {
        // The has-more flag comes from the body's haveMoreData; the rows argument is not used.
        return ((GenericResp<CourseTopicListApi.Entity>) reply).getBody().haveMoreData();
    }

    @Override
    protected String titleOf(CoursewareInfo item) {
        return item.getCourseName();
    }

    @Override
    protected String detailOf(CoursewareInfo item) {
        return item.getAuthor();
    }

    @Override
    protected void onItemClick(CoursewareInfo item) {
        // The courseware type is handed on as its String.valueOf form.
        openCourse(item.getCourseId(), item.getCourseName(), String.valueOf(item.getCoursewareType()));
    }
}
