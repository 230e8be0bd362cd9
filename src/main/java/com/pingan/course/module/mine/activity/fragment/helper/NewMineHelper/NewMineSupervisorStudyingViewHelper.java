/*
 * Builds the supervisor-studying card: a course list that does not scroll on its own, a no-data
 * view and an "all" button. The constructor inflates the layout and wires the adapter and the
 * exposure helper. Both are built over one shared data list. Callers push items through setData
 * and forward scroll stops to onScrollStop, so that the rows on screen get reported. Tapping the
 * button opens the full list in a detail fragment.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.mine.activity.fragment.helper.expose.MineExposeHelper;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.pahome.activity.adapter.HomeSecondaryAdapter;
import com.pingan.course.module.pahome.activity.fragment.HomeSecFragment;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class NewMineSupervisorStudyingViewHelper implements View.OnClickListener {

    public NewMineSupervisorStudyingViewHelper(Context context) {
        this.mContext = context;
        initView();
    }

    private final Context mContext;

    private View view;

    private RecyclerView mSupervisorStudyingRecyclerView;

    private LinearLayout mNodataView;

    HomeSecondaryAdapter homeSecondaryAdapter;

    /**
     * Both the adapter and the exposure helper are built over this same list, so it is only ever
     * cleared and refilled in place, never reassigned.
     */
    private final List<HomeSecRespone.HomeSecBaseInfo> data = new ArrayList<>();

    public void setOnListener(onListener onListener) {
        this.onListener = onListener;
    }

    private onListener onListener;

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_personal_supervisor_studying, null);
        mSupervisorStudyingRecyclerView = view.findViewById(R.id.rv_super_studying);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            /**
             * 禁止RecycleView纵向滚动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSupervisorStudyingRecyclerView.setLayoutManager(layoutManager);
        //设置无数据的View
        mNodataView = (LinearLayout) view.findViewById(R.id.linearLayout_nodata);
        homeSecondaryAdapter = new HomeSecondaryAdapter(mContext, data, true);
        view.findViewById(R.id.iv_all).setOnClickListener(this);
        mSupervisorStudyingRecyclerView.setAdapter(homeSecondaryAdapter);
        // The expose helper reads item positions from the same data list the adapter was built
        // with, and tags its reports with this label and expose type.
        exposeHelper = new MineExposeHelper<HomeSecRespone.HomeSecBaseInfo>(mSupervisorStudyingRecyclerView, "主管在学", data);
        // Casts the context, so this helper must be built with a FragmentActivity; any other
        // Context throws ClassCastException during construction.
        exposeHelper.onAttachObservableForRealInScreen((FragmentActivity) mContext,
                MineExposeHelper.ExposeType.TYPE_LEADER_STUDYING);
    }

    /**
     * Replaces the items and swaps between the list and the no-data view. For example, two items
     * make the RecyclerView visible and hide mNodataView, while null or an empty list leaves data
     * empty and shows mNodataView.
     */
    public void setData(List<HomeSecRespone.HomeSecBaseInfo> homeSecBaseInfos) {
        data.clear();
        if (homeSecBaseInfos != null) {
            data.addAll(homeSecBaseInfos);
        }
        if (homeSecondaryAdapter != null) {
            homeSecondaryAdapter.setData(homeSecBaseInfos);
            if (homeSecBaseInfos != null && homeSecBaseInfos.size() > 0) {
                mSupervisorStudyingRecyclerView.setVisibility(View.VISIBLE);
                mNodataView.setVisibility(View.GONE);
            } else {
                mSupervisorStudyingRecyclerView.setVisibility(View.GONE);
                mNodataView.setVisibility(View.VISIBLE);
            }
        }
        // Earlier exposure records are cleared only while the card is on screen, so the new rows
        // get reported afresh; doExpose runs in either case.
        if (view != null && view.isShown() && exposeHelper != null) {
            exposeHelper.clearLastData();
        }
        doExpose();
    }

    private MineExposeHelper exposeHelper;

    /**
     * Unlike setData, this forgets what was already reported whether or not the view is shown, and
     * then reports again.
     */
    public void exposeEnable() {
        if (exposeHelper != null) {
            exposeHelper.clearLastData();
        }
        doExpose();
    }

    public void onScrollStop() {
        doExpose();
    }

    /**
     * Hands the RecyclerView to the expose helper, which works out which rows are really in the
     * screen.
     */
    public void doExpose() {
        if (exposeHelper != null) {
            exposeHelper.getRealPositionInScreen(mSupervisorStudyingRecyclerView);
        }
    }

    private int getHeight(List<HomeSecRespone.HomeSecBaseInfo> homeSecBaseInfos) {
        int height = 0;
        if (homeSecBaseInfos == null || homeSecBaseInfos.size() == 0) {
            return 0;
        }
        for (HomeSecRespone.HomeSecBaseInfo info : homeSecBaseInfos) {
            if (info.getCoursewareType() == 6) {
                height += 164;
            } else {
                height += 102;
            }
        }
        return height;
    }


    public View getView() {
        return view;
    }

    public interface onListener {
        void onClick(MineItemEntity mineItemEntity, int position);
    }

    @Override
    public void onClick(View view) {
        // Opens the supervisor-learning list as a secondary home fragment, with a fixed enter
        // parameter and a title taken from string resources.
        BaseFragment instance = HomeSecFragment.newInstance(HomeBlockType.SUPERVISOR_LEARN, EnterParams.create("7A34873D6881082EE054022128574710").setTitle(mContext.getString(R.string.study_task_hot_course)));
        XJLNavigation.getInstance().pushFragmentToDetail(mContext, instance);
    }
}
