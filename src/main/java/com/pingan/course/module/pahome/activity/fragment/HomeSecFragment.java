/*
 * Shows one home block's courses through the PagedListFragment hooks it overrides. requestPage
 * passes the block type, the params and the page number, with PAGE_SIZE, to HomeSecCourseApi.
 * rowsOf and haveMore read the typed reply. titleOf, detailOf and onItemClick turn each course
 * into its row text and its opening. newInstance is the only place the type and params are set.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.text.TextUtils;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.common.PagedListFragment;
import com.pingan.course.module.pahome.core.api.HomeSecCourseApi;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import java.util.List;

import io.reactivex.Flowable;

/** The courses of one home block (filtered by its params), page by page; a tap opens the course. */
public class HomeSecFragment extends PagedListFragment<HomeSecRespone.HomeSecBaseInfo> {
    /**
     * Rows asked for per page; it is sent with every page number.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * mType and mParams are plain fields, not fragment arguments, so they hold values only when
     * set by a factory, here or in a subclass.
     */
    protected HomeBlockType mType;
    protected EnterParams mParams;

    public static BaseFragment newInstance(HomeBlockType type, EnterParams params) {
        HomeSecFragment fragment = new HomeSecFragment();
        fragment.mType = type;
        fragment.mParams = params;
        // params is read at once, so this factory needs a non-null params.
        fragment.setFrom(params.getFrom());
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return mParams == null ? "" : mParams.getTitle();
    }

    /** A page without a title, as each tab of a category's list is, has no title bar under the tabs. */
    @Override
    public boolean haveDefaultTitle() {
        return !TextUtils.isEmpty(getPageTitle());
    }

    @Override
    protected Flowable<?> requestPage(int pageNo) {
        return new HomeSecCourseApi(mType, mParams, pageNo, PAGE_SIZE).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<HomeSecRespone.HomeSecBaseInfo> rowsOf(Object reply) {
        GenericResp<HomeSecRespone> resp = (GenericResp<HomeSecRespone>) reply;
        // A failed reply, or one without a body, gives null rows instead of an empty list.
        return resp.isSuccess() && resp.getBody() != null ? resp.getBody().getData() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean haveMore(Object reply, List<HomeSecRespone.HomeSecBaseInfo> rows) {
        // The next-page flag comes only from the body's isHaveMore; the rows argument is not
        // consulted.
        return ((GenericResp<HomeSecRespone>) reply).getBody().isHaveMore();
    }

    @Override
    protected String titleOf(HomeSecRespone.HomeSecBaseInfo item) {
        return item.getCourseName();
    }

    @Override
    protected String detailOf(HomeSecRespone.HomeSecBaseInfo item) {
        return item.getAuthor();
    }

    @Override
    protected void onItemClick(HomeSecRespone.HomeSecBaseInfo item) {
        // The courseware type is passed on as a string via String.valueOf.
        openCourse(item.getCourseId(), item.getCourseName(), String.valueOf(item.getCoursewareType()));
    }
}
