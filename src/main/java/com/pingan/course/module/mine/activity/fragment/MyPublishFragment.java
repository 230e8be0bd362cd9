/*
 * Pages through published courses with an XListView. onRefresh asks for page 1 and onLoadMore asks
 * for mPage + 1. Each request carries a PageListener that remembers its page number. On success
 * that listener records the page and the server's total count, clears the adapter's list for page
 * 1, and appends the returned courses. hasMore compares the adapter count with that total.
 * onActivityCreated must run first, since the callbacks use the list view and adapter it sets up.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.mine.activity.adapter.LearnAdapter;
import com.pingan.course.module.mine.core.entity.PublishCourseReceivePacket;
import com.pingan.course.module.mine.core.http.PublishHttpModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xueyuan.R;

/**
 * All the courses a user has published, page by page: pulling down reloads the first page, scrolling
 * to the end loads the next one, a tap opens the course. The user is the signed-in one when isMine,
 * else the given umid.
 */
public class MyPublishFragment extends BaseTitleFragment implements XListView.IXListViewListener,
        AdapterView.OnItemClickListener {
    private static final String KEY_TITLE = "title";
    private static final String KEY_FROM_OTHERS = "fromOthers";
    private static final String KEY_IS_MINE = "isMine";
    private static final String KEY_UMID = "umid";
    /**
     * Courses asked for per request; sent as a string along with the page number.
     */
    private static final int PAGE_SIZE = 15;

    private XListView mListView;
    private View mNoData;
    private LearnAdapter mAdapter;
    /**
     * The last page that loaded successfully. It changes only in onHttpFinish, so a failed
     * load-more leaves it unchanged and the next try asks for the same page again.
     */
    private int mPage = 1;
    /**
     * The server's total course count. It stays 0 until the first response, so hasMore is false
     * until then.
     */
    private int mTotal;

    public static MyPublishFragment newInstance(String title, boolean fromOthers, boolean isMine, String umid) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_FROM_OTHERS, fromOthers);
        args.putBoolean(KEY_IS_MINE, isMine);
        args.putString(KEY_UMID, umid);
        MyPublishFragment fragment = new MyPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_course, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the arguments without a null check, so the fragment is expected to come from
        // newInstance.
        setBaseTile(getArguments().getString(KEY_TITLE));
        mAdapter = new LearnAdapter(getActivity());
        mListView = getView().findViewById(R.id.course_list);
        mNoData = getView().findViewById(R.id.linearlayout_nodata);
        mNoData.setVisibility(View.GONE);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        mListView.showHeadViewForRefresh();
    }

    private String umid() {
        // When isMine is set, a null umid is sent. The given umid is sent only when isMine is not
        // set.
        return getArguments().getBoolean(KEY_IS_MINE) ? null : getArguments().getString(KEY_UMID);
    }

    private void load(int page) {
        PublishHttpModel.sendPublishCourseHttpRequest(new PageListener(page), umid(),
                String.valueOf(page), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        // For example, after pages 1 and 2 have loaded, mPage is 2, so the next request asks for
        // page 3.
        load(mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // For example, 30 courses shown of a total of 40 gives true, and 40 of 40 gives false.
        return mAdapter.getCount() < mTotal;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header views, so the header count is subtracted to get the
        // adapter index.
        int index = position - mListView.getHeaderViewsCount();
        XJLComponent component = Components.find(XJLComponent.class);
        // Taps outside the adapter's range, such as on header or footer rows, are ignored, and so
        // is any tap when no XJLComponent is registered.
        if (index < 0 || index >= mAdapter.getCount() || component == null) {
            return;
        }
        CourseItem course = mAdapter.getItem(index);
        component.switchEnter(getActivity(), LocalEnum.COURSE,
                EnterParams.create(course.getCourseId()).setTitle(course.getCourseName()));
    }

    /**
     * Each request gets its own listener holding the page it asked for, so the response knows
     * which page it answers.
     */
    private class PageListener implements BaseHttpController.HttpListener {
        private final int page;

        PageListener(int page) {
            this.page = page;
        }

        @Override
        public void onHttpFinish(BaseReceivePacket response) {
            // Both indicators are stopped whichever request this was, because only one of them is
            // active.
            mListView.stopRefresh();
            mListView.stopLoadMore();
            PublishCourseReceivePacket packet = (PublishCourseReceivePacket) response;
            mPage = page;
            mTotal = packet.getCourseNum();
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                mAdapter.getLearnList().clear();
            }
            mAdapter.getLearnList().addAll(packet.getCourseArr());
            mAdapter.notifyDataSetChanged();
            // The no-data view appears only when the list is empty after the update.
            mNoData.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onHttpError(int exceptionType, Response response) {
            mListView.stopRefresh();
            mListView.stopLoadMore();
            // On error the courses already shown stay, and the no-data view appears only if
            // nothing is shown.
            mNoData.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
