/*
 * Builds the team study card: a team progress list, study-count figures and the push-course
 * entries, each sending a tap to its own screen. initView inflates the layout, binds an empty
 * adapter and wires every click target. Callers then fill the card with freshData,
 * freshTeamStudyDataView and freshTeamPushDataView. XJLApplication.isNeedShowSmartPushCourse()
 * decides once, at construction, which of two push-course layouts is shown and wired. For
 * navigation and keyboard handling the context is cast to Activity and to BaseActivity, so it must
 * be usable as both.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.pahome.activity.adapter.MineTeamStudyProgressAdapter;
import com.pingan.course.module.pahome.activity.widget.ScrollLayoutManager;
import com.pingan.course.module.pushcourse.activity.MainPushCoureFragment;
import com.pingan.course.module.pushcourse.activity.PushCourseAndRushLearnRecordActivity;
import com.pingan.course.module.pushcourse.activity.TeamStudyFragment;
import com.pingan.course.module.pushcourse.boutiqueCourse.activity.BoutiqueCourseActivity;
import com.pingan.course.module.pushcourse.controller.PushCourseListController;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.TeamPushData;
import com.pingan.course.module.pushcourse.core.entity.TeamStudyData;
import com.pingan.course.module.pushcourse.push_course.PushCourseCareerSearchFragment;
import com.pingan.course.module.pushcourse.push_course.RushLearnActivity;
import com.pingan.xjl.XJLApplication;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class NewMineTeamStudyTopViewHelper implements View.OnClickListener, SkinCompatSupportable {

    public NewMineTeamStudyTopViewHelper(Context context) {
        this.mContext = context;
        initView();
    }

    private final Context mContext;

    private View view;
    private View boutiqueView;
    private View pushCourseLayout;
    private View pushCourseLayoutTemp;
    private View leaderPushCourseView;
    private View careerPushCourseView;
    private View performanceCourseView;
    private View rushLearnView;
    private MineTeamStudyProgressAdapter mAdapter;
    private RecyclerView mRvTeamList;
    private ScrollLayoutManager mLayoutManager;
    private ImageView iv_more;
    private ImageView iv_more1;
    private TextView mTvStudyOverdue;
    private TextView mTvStudyUnfinish;
    private TextView mTvStudyFinish;
    private TextView mTvStudyProgress;
    private TextView mTvPushPersonCount;
    private LinearLayout llPushCount;
    private LinearLayout llPushRate;
    private LinearLayout llRushCount;
    private LinearLayout llRushRate;
    private TextView mTvRushLearnCount;
    private TextView mTvRushLearnRate;
    private TextView mTvPushFinishProgress;
    private SmartRefreshLayout mRefreshLayout;

    public void setOnListener(onListener onListener) {
        this.onListener = onListener;
    }

    private onListener onListener;

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_team_study_top_task, null);
        mRvTeamList = view.findViewById(R.id.rv_team_list);
        // Starts with an empty list, so the RecyclerView has an adapter before any data arrives;
        // freshData later replaces the rows.
        mAdapter = new MineTeamStudyProgressAdapter(new ArrayList<>(), false, null);
        mAdapter.bindToRecyclerView(mRvTeamList);
        mLayoutManager = new ScrollLayoutManager(mContext, mRvTeamList);
        // Auto scrolling stays off until freshData delivers rows.
        mLayoutManager.setCanAutoScroll(false);
        mRvTeamList.setLayoutManager(mLayoutManager);
        mRvTeamList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInputKeyboard();
                }
            }
        });
        iv_more = view.findViewById(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterTeamStudyFragment();
            }
        });

        iv_more1 = view.findViewById(R.id.iv_more1);
        iv_more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the record screen without a TAB_INDEX extra, unlike the count and rate
                // blocks in onClick, which choose tab 0 or tab 1.
                mContext.startActivity(new Intent(mContext, PushCourseAndRushLearnRecordActivity.class));
            }
        });

        initPushAndStudyView();
    }

    private void enterTeamStudyFragment() {
        XJLLog.d("TeamStudy", "" + LoginBusiness.getInstance().isPingAn());
        // isPingAn() chooses between the two TeamStudyFragment factories, and its value is logged
        // first.
        TeamStudyFragment teamStudyFragment = LoginBusiness.getInstance().isPingAn() ? TeamStudyFragment.newInstance() : TeamStudyFragment.newInstanceService();
        ((BaseActivity) mContext).PushFragmentToDetails(teamStudyFragment);
    }

    private void enterCareerPushFragment() {
        PushCourseCareerSearchFragment fragment = PushCourseCareerSearchFragment.newInstance(PushCourse.PushCourseType.POSITION.type);
        ((BaseActivity) mContext).PushFragmentToDetails(fragment);
    }


    private void enterPerformancePushFragment() {
        PushCourseCareerSearchFragment fragment = PushCourseCareerSearchFragment.newInstance(PushCourse.PushCourseType.KPI.type);
        ((BaseActivity) mContext).PushFragmentToDetails(fragment);
    }

    private void enterBoutiqueCourseFragment() {
        BoutiqueCourseActivity.startInstance(mContext, PushCourse.PushCourseType.BOUTIQUE.type);
    }

    /**
     * The four study-count TextViews share this class's onClick. Their ids match none of its named
     * branches, so the final else sends them to the team study screen.
     */
    private void initPushAndStudyView() {
        mTvStudyOverdue = view.findViewById(R.id.tv_study_overdue);
        mTvStudyOverdue.setOnClickListener(this);
        mTvStudyUnfinish = view.findViewById(R.id.tv_study_unfinish);
        mTvStudyUnfinish.setOnClickListener(this);
        mTvStudyFinish = view.findViewById(R.id.tv_study_finish);
        mTvStudyFinish.setOnClickListener(this);
        mTvStudyProgress = view.findViewById(R.id.tv_study_progress);
        mTvStudyProgress.setOnClickListener(this);
        //==================智能推课
        mTvPushPersonCount = view.findViewById(R.id.tv_push_course_person_count);
        mTvRushLearnCount = view.findViewById(R.id.tv_rush_learn_person_count);
        mTvRushLearnRate = view.findViewById(R.id.tv_rush_learn_rate);
        mTvPushFinishProgress = view.findViewById(R.id.tv_push_course_finish_progress);
        llPushCount = view.findViewById(R.id.llayout_push_course_person_count);
        llPushCount.setOnClickListener(this);
        llPushRate = view.findViewById(R.id.llayout_push_course_finish_rate);
        llPushRate.setOnClickListener(this);
        llRushCount = view.findViewById(R.id.llayout_rush_learn_person_count);
        llRushCount.setOnClickListener(this);
        llRushRate = view.findViewById(R.id.llayout_rush_learn_rate);
        llRushRate.setOnClickListener(this);

        // Only one of the two push-course layouts is made visible, and the entry views are looked
        // up inside that one, so the same fields and ids serve both cases.
        pushCourseLayoutTemp = view.findViewById(R.id.intelligent_push_course_layout_temp);
        pushCourseLayout = view.findViewById(R.id.intelligent_push_course_layout);
        boolean isNeedShowSmartPushCourse = XJLApplication.isNeedShowSmartPushCourse();
        if (isNeedShowSmartPushCourse) {
            pushCourseLayoutTemp.setVisibility(View.GONE);
            pushCourseLayout.setVisibility(View.VISIBLE);
            leaderPushCourseView = pushCourseLayout.findViewById(R.id.leader_push_course_layout);
            leaderPushCourseView.setOnClickListener(this);
            careerPushCourseView = pushCourseLayout.findViewById(R.id.job_push_course_layout);
            careerPushCourseView.setOnClickListener(this);
            performanceCourseView = pushCourseLayout.findViewById(R.id.performance_push_course_layout);
            performanceCourseView.setOnClickListener(this);
            rushLearnView = pushCourseLayout.findViewById(R.id.rush_learn_layout);
            rushLearnView.setOnClickListener(this);
            boutiqueView = pushCourseLayout.findViewById(R.id.boutique_course_layout);
            boutiqueView.setOnClickListener(this);
        } else {
            pushCourseLayoutTemp.setVisibility(View.VISIBLE);
            pushCourseLayout.setVisibility(View.GONE);
            leaderPushCourseView = pushCourseLayoutTemp.findViewById(R.id.leader_push_course_layout);
            leaderPushCourseView.setOnClickListener(this);
            careerPushCourseView = pushCourseLayoutTemp.findViewById(R.id.job_push_course_layout);
            careerPushCourseView.setOnClickListener(this);
            performanceCourseView = pushCourseLayoutTemp.findViewById(R.id.performance_push_course_layout);
            performanceCourseView.setOnClickListener(this);
            rushLearnView = pushCourseLayoutTemp.findViewById(R.id.rush_learn_layout);
            rushLearnView.setOnClickListener(this);

        }
    }

    /**
     * Asks the input method service to close the keyboard for the focused view's window. When
     * nothing has focus, a new unattached View supplies the window token. Returns without doing
     * anything if the service is unavailable.
     */
    private void hideSoftInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == inputMethodManager) {
            return;
        }
        View currentfocus = ((Activity) mContext).getCurrentFocus();
        if (null == currentfocus) {
            currentfocus = new View(mContext);
        }
        inputMethodManager.hideSoftInputFromWindow(currentfocus.getWindowToken(), 0);
    }

    public View getView() {
        return view;
    }

    public interface onListener {
        void onClick(MineItemEntity mineItemEntity, int position);
    }

    /**
     * Dispatches by view id. The count and rate blocks open the record activity on tab 0 for push
     * courses or tab 1 for rush learning. Each entry layout goes to its own screen, and any other
     * id, which covers the four study-count TextViews, opens team study.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llayout_push_course_person_count || id == R.id.llayout_push_course_finish_rate) {
            Intent pushCourseIntent = new Intent();
            pushCourseIntent.setClass(mContext, PushCourseAndRushLearnRecordActivity.class);
            pushCourseIntent.putExtra("TAB_INDEX", 0);
            mContext.startActivity(pushCourseIntent);
        } else if (id == R.id.llayout_rush_learn_person_count || id == R.id.llayout_rush_learn_rate) {
            Intent rushLearnIntent = new Intent();
            rushLearnIntent.setClass(mContext, PushCourseAndRushLearnRecordActivity.class);
            rushLearnIntent.putExtra("TAB_INDEX", 1);
            mContext.startActivity(rushLearnIntent);
        } else if (id == R.id.leader_push_course_layout) {
            enterPushCourseFragment();
        } else if (id == R.id.job_push_course_layout) {
            enterCareerPushFragment();
        } else if (id == R.id.performance_push_course_layout) {
            enterPerformancePushFragment();
        } else if (id == R.id.rush_learn_layout) {
            enterRushLearnFragment();
        } else if (id == R.id.boutique_course_layout) {
            enterBoutiqueCourseFragment();
        } else {
            enterTeamStudyFragment();
        }

    }

    private void enterPushCourseFragment() {
        boolean pingan = LoginBusiness.getInstance().isPingAn();
        /*判断推荐语列表页属于主管推课还是服务经理推课*/
        PushCourse.PushCourseType type = pingan ? PushCourse.PushCourseType.LEADER : PushCourse.PushCourseType.SERVICE_VALUE;
        MainPushCoureFragment fragment = MainPushCoureFragment.newInstance(type);
        ((BaseActivity) mContext).PushFragmentToDetails(fragment);
    }

    private void enterRushLearnFragment() {
        Intent intent = new Intent(mContext, RushLearnActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * objData must be a List. Its items are copied into a new ArrayList, so later changes to the
     * caller's list do not reach the adapter. The controller's leader flag is applied before the
     * new rows are set.
     */
    public void freshData(Object objData, PushCourseListController controller) {
        // Turns auto scrolling on now that rows exist.
        mLayoutManager.setCanAutoScroll(true);
        List data = (List) objData;
        List realData = new ArrayList<>(data);
        if (null == mAdapter) {
            mAdapter = new MineTeamStudyProgressAdapter(realData, controller.isOTypeLeader, null);
            mAdapter.setOTypeLeader(controller.isOTypeLeader);
            mRvTeamList.setAdapter(mAdapter);
        } else {
            mAdapter.setOTypeLeader(controller.isOTypeLeader);
            mAdapter.setNewData(realData);
        }
    }

    /**
     * Counts are shown as plain numbers, and the total percentage gets a % sign. The rush-learn
     * rate is the learned count times 100 divided by the number of times, using integer division:
     * 3 learned out of 8 gives 300 / 8 = 37, shown as 37%. When the number of times is zero, the
     * rate shows 0% and no division is done.
     */
    public void freshTeamStudyDataView(TeamStudyData data) {
        // The overdue colour is read again from the skin resources on every refresh, so the
        // current skin's colour is used.
        mTvStudyOverdue.setTextColor(SkinCompatResources.getColor(mContext, R.color.xjl_learn_task_overdue_color));
        mTvStudyOverdue.setText("" + data.getOverTimePersonNo());
        mTvStudyUnfinish.setText("" + data.getIncompletePeronNo());
        mTvStudyFinish.setText("" + data.getCompletePeronNo());
        mTvStudyProgress.setText(data.getTotalPercentage() + "%");
        mTvRushLearnCount.setText("" + data.getRushToLearnTimes());
        if (data.getRushToLearnTimes() == 0L) {
            mTvRushLearnRate.setText("0%");
        } else {
            long rate = data.getRushToLearnedCount() * 100 / data.getRushToLearnTimes();
            mTvRushLearnRate.setText(rate + "%");
        }

    }

    /**
     * Shows the total number of pushed people, and the study rate followed by a % sign.
     */
    public void freshTeamPushDataView(TeamPushData data) {
        mTvPushPersonCount.setText("" + data.getTotalPushPerson());
        mTvPushFinishProgress.setText(data.getStudyRate() + "%");
    }

    /**
     * Nothing is re-skinned here; the overdue colour is applied on the next freshTeamStudyDataView
     * call.
     */
    @Override
    public void applySkin() {
    }
}
