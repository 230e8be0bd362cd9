/*
 * Shows one expert's courses page by page inside the details container. Its EnterParams must carry
 * a title for the screen title, an id and an "enterpriseId" extra. Each load sends these, with the
 * page number and the course type, to SearchExpertResourceApi and reads the course part of the
 * reply. Rows show the course name, the organisation and the picture. A tap hands the course's own
 * enter params to EnterHelp.
 */
package com.pingan.course.module.search.xjl.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.search.core.http.SearchExpertResourceApi;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

/**
 * The courses of an expert found by search, page by page; a tap opens the course. Opened with the
 * params of the web page's route: id the enterprise, title the keyword, "enterpriseId" the expert.
 */
public class SearchExpertCourseFragment extends CommonListFragment<CoursewareInfo> {

    /** SearchExpertResourceApi type of courses. */
    static final int TYPE_COURSE = 1;

    /**
     * Params must be set before the push, because onCreateView and every load read them.
     */
    public static void enterFragment(BaseActivity activity, EnterParams params) {
        SearchExpertCourseFragment fragment = new SearchExpertCourseFragment();
        fragment.setParams(params);
        activity.PushFragmentToDetails(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The title is formatted from the params' title, so the params must not be null by this
        // point.
        setBaseTile(getString(R.string.search_expert_course_title, getParams().getTitle()));
        return super.onCreateView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads page 1 with the visible refresh once the activity is created.
        startRefresh();
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.search_expert_resource_item;
    }

    @Override
    public void onListViewLoading(final boolean isRefresh) {
        // Example: with pages 1 to 3 loaded, a load-more asks for page 4, and a refresh goes back
        // to page 1.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        // Argument order: the "enterpriseId" extra, then the params id, the page and TYPE_COURSE.
        XJLApiExecutor.execute(new SearchExpertResourceApi(getParams().getExtStr("enterpriseId"), getParams().getId(), page, TYPE_COURSE).build(),
                new XJLApiSubscriber<GenericResp<SearchExpertResourceApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SearchExpertResourceApi.Entity> resp) {
                        // A failed reply, a null body, a missing course part or a missing data
                        // list all show the empty view and stop paging.
                        ResultMore<CoursewareInfo> courses = resp != null && resp.isSuccess() && resp.getBody() != null ? resp.getBody().course : null;
                        if (courses == null || courses.data == null) {
                            setEmptyView(true);
                            completeLoading(false);
                            return;
                        }
                        // The counter advances only after a good reply, so a failed load-more
                        // retries the same page.
                        mCurrentPage = page;
                        setDataList(courses.data, isRefresh);
                        // The reply's haveMore flag tells completeLoading whether more pages
                        // follow.
                        completeLoading(courses.haveMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setEmptyView(true);
                        completeLoading(false);
                    }
                }, this);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, CoursewareInfo item, int position) {
        holder.setText(R.id.search_expert_item_title, item.getCourseName());
        holder.setText(R.id.search_expert_item_desc, item.getDevelopOrgName());
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_expert_item_image)).load(item.getCourseImg());
    }

    @Override
    public void onItemViewClickCallBack(View v, CoursewareInfo item, Object obj, int position) {
        // Null items are ignored; otherwise the course's resource type, mapped to its local enum,
        // chooses how EnterHelp opens it.
        if (item != null) {
            EnterHelp.baseSwitcher(getBaseActivity(), item.getResourceTypeEnum().getLocalEnum(), item.getEnterParams());
        }
    }
}
