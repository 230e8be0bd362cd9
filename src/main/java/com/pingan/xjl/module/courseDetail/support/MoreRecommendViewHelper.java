/*
 * Shows up to three recommended courses for one course in a non-scrolling list. The constructor
 * inflates the layout hidden, wires the adapter to the shared data list, and immediately requests
 * recommendations for the course. The response decides whether the whole view is shown, whether
 * the list or the no-data view appears, and whether the refresh link is visible. Tapping refresh
 * repeats the same request, and isCanClick blocks further taps until a response or error arrives.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.pahome.activity.adapter.HomeSecondaryAdapter;
import com.pingan.course.module.pahome.core.api.NewRecommendListApi;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多推荐课程
 */

public class MoreRecommendViewHelper implements View.OnClickListener {

    private final Context mContext;
    /**
     * Backing list shared with the adapter from construction; setData refills it in place rather
     * than replacing it.
     */
    private final List<HomeSecRespone.HomeSecBaseInfo> data = new ArrayList<>();
    private CourseItem mCourseItem;
    private View view;
    private RecyclerView mMoreRecommendRecyclerView;
    private TextView mTvRecommendRefresh;
    private HomeSecondaryAdapter mMoreRecommendAdapter;
    /**
     * False while a refresh request is pending; both onNext and onError reset it.
     */
    private boolean isCanClick = true;
    private LinearLayout mNoDataView;

    public MoreRecommendViewHelper(Context context,CourseItem courseItem) {
        mContext = context;
        mCourseItem = courseItem;
        initView();
    }

    private void initView() {
        view  = LayoutInflater.from(mContext).inflate(R.layout.more_recommend_layout, null);
        // Stays hidden until a response with at least one item arrives.
        view.setVisibility(View.GONE);
        mMoreRecommendRecyclerView = (RecyclerView) view.findViewById(R.id.rv_more_recommend);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(mContext){
            // Turns off vertical scrolling, so the list never scrolls on its own and shows at most
            // three rows.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mMoreRecommendRecyclerView.setLayoutManager(layoutManagers);
        mNoDataView = (LinearLayout) view.findViewById(R.id.linearLayout_nodata);
        mTvRecommendRefresh = (TextView) view.findViewById(R.id.tv_recommend_refresh);
        mTvRecommendRefresh.setOnClickListener(this);
        mMoreRecommendAdapter = new HomeSecondaryAdapter(mContext,data,true);
        mMoreRecommendAdapter.setmIsFinishLastActivity(true);
        mMoreRecommendRecyclerView.setAdapter(mMoreRecommendAdapter);
        // Fetching starts as soon as the view is built, so the course item must be non-null at
        // construction.
        getMoreRecommendList(mCourseItem.getCourseId());
    }

    public void setData(List<HomeSecRespone.HomeSecBaseInfo> list) {
        // Copies into the shared list before the adapter gets the new list. An empty list shows
        // the no-data view instead of the list.
        data.clear();
        data.addAll(list);
        if (mMoreRecommendAdapter != null) {
            mMoreRecommendAdapter.setData(list);
            if (list != null && list.size() > 0) {
                mMoreRecommendRecyclerView.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
            } else {
                mMoreRecommendRecyclerView.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface onListener {
        void onClick(MineItemEntity data, int position);
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        if (isCanClick) {
            isCanClick = false;
            // Only the first tap starts a request; later taps are ignored until the pending one
            // finishes.
            getMoreRecommendList(mCourseItem.getCourseId());
        }
    }

    public void getMoreRecommendList(String courserId){
        NewRecommendListApi boxApi = new NewRecommendListApi(courserId,
            0, 10);
        XJLApiExecutor.execute(boxApi.build(), new XJLApiSubscriber<GenericResp<List<HomeSecRespone.HomeSecBaseInfo>>>() {
            @Override
            public void onNext(GenericResp<List<HomeSecRespone.HomeSecBaseInfo>> resp) {
                if(resp.isSuccess() && resp.getBody()!=null){
                    List<HomeSecRespone.HomeSecBaseInfo> getbody=resp.getBody();
                    if(getbody != null && getbody.size() != 0) {
                        // Shows at most three items. For example, 7 items show the first 3 with
                        // the refresh link visible, while 2 items show both and hide the link.
                        if(getbody.size() <= 3) {
                            setData(getbody);
                            mTvRecommendRefresh.setVisibility(View.GONE);
                        } else {
                            setData(getbody.subList(0,3));
                            mTvRecommendRefresh.setVisibility(View.VISIBLE);
                        }
                        view.setVisibility(View.VISIBLE);
                    } else {
                        // A successful but empty body hides the whole view and clears the list.
                        view.setVisibility(View.GONE);
                        setData(new ArrayList<HomeSecRespone.HomeSecBaseInfo>());
                    }
                    mMoreRecommendAdapter.notifyDataSetChanged();
                }else{
                    // A failed response hides the view but leaves the previous list in place.
                    view.setVisibility(View.GONE);
                }
                isCanClick = true;
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.i("onError", e.getMessage());
                // An error also reopens refresh taps and hides the whole view.
                isCanClick = true;
                view.setVisibility(View.GONE);
            }

        }, mContext);
    }
}
