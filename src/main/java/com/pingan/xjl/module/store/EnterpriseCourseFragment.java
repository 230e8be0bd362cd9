/*
 * Shows a paged list of one supplier's courses, keyed by the supplier id in the fragment
 * arguments. It follows the same flow as CourseStoreFragment: onActivityCreated titles the screen
 * and starts a refresh, and onListViewLoading asks for page 1 or the page after mCurrentPage. A
 * successful response advances mCurrentPage and hands the rows to the base list. The rows reuse
 * the store course layout with the price hidden, and a tap pushes the course's detail page.
 */
package com.pingan.xjl.module.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.store.http.EnterpriseCourseListApi;
import com.pingan.xjl.module.store.http.entity.EnterpriseCourse;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;
import com.pingan.xueyuan.R;

/**
 * The courses of a course's supplier (enterprise), 10 a page; a tap opens a course's detail page.
 */
public class EnterpriseCourseFragment extends CommonListFragment<EnterpriseCourse> {
    private static final String KEY_COURSE_ID = "courseId";
    private static final String KEY_SUPPLIER_ID = "supplierId";
    private static final String KEY_COURSE_NAME = "courseName";
    private static final String KEY_FROM = "from";

    /**
     * All four values go into the arguments Bundle, which the loading code reads back on every
     * request; from is also given to setFrom.
     */
    public static EnterpriseCourseFragment newInstance(String courseId, String supplierId, String from, String courseName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        bundle.putString(KEY_SUPPLIER_ID, supplierId);
        bundle.putString(KEY_FROM, from);
        bundle.putString(KEY_COURSE_NAME, courseName);
        EnterpriseCourseFragment fragment = new EnterpriseCourseFragment();
        fragment.setArguments(bundle);
        fragment.setFrom(from);
        return fragment;
    }

    /** The courses of a supplier (a supplier found in the search). */
    public static EnterpriseCourseFragment newInstance(SupplierCompany company, String from) {
        // The enterprise name, not the store name, becomes the title here.
        return newInstance("", company.getId(), from, company.getEnterpriseName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getArguments().getString(KEY_COURSE_NAME));
        startRefresh();
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.item_store_course;
    }

    @Override
    public void onListViewLoading(final boolean isLoadMore) {
        // Example: after page 1 has loaded, mCurrentPage is 1 and a load-more asks for page 2; a
        // refresh always asks for page 1.
        final int page = isLoadMore ? mCurrentPage + 1 : 1;
        // Only the supplier id goes into the request, along with the boolean argument false and
        // two empty strings.
        XJLApiExecutor.execute(new EnterpriseCourseListApi(getArguments().getString(KEY_SUPPLIER_ID), false, page, "", "").build(),
                new XJLApiSubscriber<GenericResp<EnterpriseCourseListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<EnterpriseCourseListApi.Entity> resp) {
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().data != null) {
                            // Advanced only on success, so a failed load-more retries the same
                            // page.
                            mCurrentPage = page;
                            setDataList(resp.getBody().data, !isLoadMore);
                            completeLoading(resp.getBody().haveMore);
                        } else {
                            // An unsuccessful or empty response ends loading without more pages
                            // and calls setEmptyView(false), unlike onError, which passes true.
                            completeLoading(false);
                            setEmptyView(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        completeLoading(false);
                        setEmptyView(true);
                    }
                }, this);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, EnterpriseCourse item, int position) {
        ((TextView) holder.getView(R.id.tv_store_course_name)).setText(item.getCourseName());
        // EnterpriseCourse has no price, so the price view of the shared item_store_course layout
        // is hidden.
        holder.getView(R.id.tv_store_course_price).setVisibility(View.GONE);
    }

    @Override
    public void onItemViewClickCallBack(View v, EnterpriseCourse item, Object obj, int position) {
        // The last argument is false here and true in CourseStoreFragment.
        getBaseActivity().PushFragmentToDetails(PaCourseInfoFragment.newInstance("", item.getCourseId(),
                "", 0, item.getCourseName(), "", false));
    }
}
