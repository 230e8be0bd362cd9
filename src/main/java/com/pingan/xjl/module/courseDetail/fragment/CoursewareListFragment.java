/*
 * Shows a course's courseware in two lists that share one item list, arrClassItems: a
 * header-plus-ListView inside a NestedScrollView and a RecyclerView category list.
 * update(CourseItem) counts learned items for the progress header and passes the list on through
 * update(List). The collapse and expand callbacks then cut both adapters to the first ten items or
 * show them all. setComplete and refreshSignState redraw the header as study and signing state
 * change. The fragment is registered on EventBus from onCreate to onDestroy, and play events clear
 * an item's playing flag.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.WithImageToast;
import com.pingan.course.module.auth.AuthController;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.adapter.CatalogAndCommentAdapter;
import com.pingan.xjl.module.courseDetail.adapter.CategoryListAdapter;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.event.CoursePlayAnimEvent;
import com.pingan.xjl.module.courseDetail.support.CourseRecommendSupport;
import com.pingan.xjl.module.courseDetail.view.LearnRulePopWnd2;
import com.pingan.xjl.ui.ListViewFromScrollView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class CoursewareListFragment extends ChapterFragment implements SkinCompatSupportable {

    private static final String TAG = "CoursewareListFragment";
    private View          rootView;
    private NestedScrollView  mScrollView;
    private View              mHeadView;
    private ListViewFromScrollView mListView;
    private LinearLayout          footView;
    private CatalogAndCommentAdapter commonAdapter;
    /**
     * Shared by both adapters and replaced by update(List). It starts empty, so collapse and
     * expand calls before any update show nothing.
     */
    private List<ClassItem> arrClassItems = new ArrayList<>();
    /**
     * Held so onDestroyView can dismiss a popup that is still open.
     */
    private LearnRulePopWnd2 learnRulePopWnd;
    private TextView                mTvDxg;
    private TextView                mTvState;
    /**
     * Null until update(CourseItem) runs; the header click, sign listener, setComplete and
     * refreshSignState all dereference it.
     */
    private CourseItem              mCourseItem;
    private ImageView mImgSignPen;
    private TextView tvSign;

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private CategoryListAdapter adapter;
    private CourseRecommendSupport mCourseRecommendSupport;

    /**
     * One listener serves both the pen icon and the sign text. It opens SignatureFragment with
     * request code 1, and only a result code of 1 marks the course signed and redraws the sign
     * controls.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) getActivity()).startForResultWithAni(SignatureFragment.newInstance(mCourseItem.getCourseId()), 1, new BaseActivity.OnFragmentResultListener() {
                @Override
                public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
                    if (resultCode == 1) {
                        WithImageToast.getSignatureFinish(getActivity()).show();
                        mCourseItem.setSign(true);
                        refreshSignState();
                    }
                }
            }, true, 1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can still arrive after
        // onDestroyView while the adapters are kept.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the layout params of its XML root are not
        // applied.
        rootView = inflater.inflate(R.layout.course_detail_coursetwarelist, null);

        initView();
        initListener();
        return rootView;
    }

    private void initView() {
        mHeadView = View.inflate(getActivity(), R.layout.view_course_detail_list_head, null);
        mTvDxg = (TextView) mHeadView.findViewById(R.id.tv_total);
        mTvState = (TextView) mHeadView.findViewById(R.id.tv_state);
        mImgSignPen = (ImageView) mHeadView.findViewById(R.id.img_signature_pen);
        tvSign = (TextView) mHeadView.findViewById(R.id.tv_sign);
        mScrollView = (NestedScrollView) rootView.findViewById(R.id.sc_main);
        mListView = (ListViewFromScrollView) rootView.findViewById(R.id.list);
        mListView.setDividerHeight(0);
        ArrayList<Object> arrayList = new ArrayList<>();
        // Starts empty and gets rows only from upMoreClick or downMoreClick, which also limits the
        // range scrollTo accepts.
        commonAdapter = new CatalogAndCommentAdapter(getActivity(), mParentFragment, arrayList);
        // The head view is wrapped in a plain LinearLayout before being added as the list header.
        LinearLayout headV = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        headV.addView(mHeadView, layoutParams);
        mListView.addHeaderView(headV);
        mListView.setAdapter(commonAdapter);

        footView = (LinearLayout) View.inflate(getActivity(), R.layout.course_info_foot, null);

        initRv();
    }

    private void initRv() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.course_category_rv);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ArrayList<Object> arrayList = new ArrayList<>();
        adapter = new CategoryListAdapter(getContext(), mParentFragment, arrayList);
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Clears the playing flag on the first item whose coursewareId equals courseId, and only when
     * isPlayComplete is true. The RecyclerView adapter then always receives the full
     * arrClassItems, whether or not an item matched. adapter is null only before the first
     * onCreateView.
     */
    public void setPlayStatus(String courseId, boolean shouldAnim, boolean isPlayComplete) {
        XJLLog.i("kkkkkk", "isPlayComplete:" + courseId + isPlayComplete);
        if (adapter != null) {

            for (ClassItem classItem : arrClassItems) {
                if (classItem.getCoursewareId().equals(courseId) && isPlayComplete) {
                    classItem.setPlaying(false);
                    break;
                }
            }
            adapter.refreshClassData(arrClassItems);
        }
    }

    /**
     * Delivered on the main thread, so the adapter refresh in setPlayStatus runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CoursePlayAnimEvent coursePlayAnimEvent) {
        setPlayStatus(coursePlayAnimEvent.courseId, coursePlayAnimEvent.shouldAnim, coursePlayAnimEvent.isPlayComplete);
    }

    private void initListener() {
        mHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the course has learn rules. The "showdetailalpha" post
                // is paired with "hidedetailalpha" when the popup is dismissed.
                View view = View.inflate(getActivity(), R.layout.layout_learn_rule2, null);
                if (mCourseItem.getLearnRules() != null) {
                    EventBus.getDefault().post("showdetailalpha");
                    learnRulePopWnd = new LearnRulePopWnd2(view, mCourseItem.getLearnRules());
                    learnRulePopWnd.showAtLocation(getActivity().getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                    learnRulePopWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            EventBus.getDefault().post("hidedetailalpha");
                        }
                    });
                }
            }
        });
        // The parent's top button is shown whenever the view is scrolled below its top.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mParentFragment.showTopButton(scrollY > 0, false);
            }
        });
    }

    @Override public void onDestroyView() {
        if (learnRulePopWnd != null) {
            learnRulePopWnd.dismiss();
            learnRulePopWnd = null;
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void toTop() {
        if(mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Re-syncs the top button with the current scroll position; the null checks cover calls made
     * before the view exists.
     */
    public void show(){
        if(mParentFragment != null && mScrollView != null) {
            mParentFragment.showTopButton(mScrollView.getScrollY() > 0, false);
        }
    }

    /**
     * Must run after onCreateView, because mTvDxg and adapter are used directly. Example: 12 items
     * with 5 learned formats the progress text with 5 and 12 and gives the head data HeadData(5,
     * 12). notifyItemChanged(0) redraws only the header row at position 0.
     */
    public void update(CourseItem courseItem) {
        XJLLog.d(TAG, "updateeeeeeeee ......");
        this.mCourseItem = courseItem;
        int count = courseItem.getCourseWareList().size();
        int countLearned = 0;
        for (ClassItem classItem : courseItem.getCourseWareList()) {
            if (classItem.hasLearned()) {
                countLearned++;
            }
        }
        mTvDxg.setText(String.format(StringUtils.getString(R.string.course_progress_learned), countLearned, count));

        adapter.setmHeadData(new CategoryListAdapter.HeadData(countLearned, count));
        adapter.setCoursewareListFragment(this);
        adapter.notifyItemChanged(0);

        update(courseItem.getCourseWareList());
    }

    @Override
    public void upMoreClick() {
        XJLLog.d(TAG, "upMoreClick ......");
        // 大于10个课件时，可以展开，点击收起课件的时候刷新
        if (arrClassItems != null && arrClassItems.size() > 10) {
            commonAdapter.refreshClassData(arrClassItems.subList(0, 10));
            adapter.refreshClassData(arrClassItems.subList(0, 10));
            adapter.setFootFlag(2);
        } else {
            commonAdapter.refreshClassData(arrClassItems);
            adapter.refreshClassData(arrClassItems);
            adapter.setFootFlag(0);
        }
    }

    @Override
    public void downMoreClick() {
        XJLLog.d(TAG, "downMoreClick ......");
        commonAdapter.refreshClassData(arrClassItems);
        adapter.refreshClassData(arrClassItems);
        // Always shows every item. Flag 1 marks a list longer than ten that can collapse again,
        // and flag 0 means there is no toggle.
        if (arrClassItems.size() <= 10) {
            adapter.setFootFlag(0);
        } else {
            adapter.setFootFlag(1);
        }
    }

    public void update(List<ClassItem> list) {
        XJLLog.d(TAG, "update(List<ClassItem> list ......");
        // The caller's list is kept by reference, not copied. It is stored even before the view
        // exists, but it reaches the adapter only once rootView has been set.
        this.arrClassItems = list;
        if (rootView == null)
            return;

        adapter.setMoreData(arrClassItems);
    }

    /**
     * Redraws both lists after items in arrClassItems change in place.
     */
    public void refresh(){
        commonAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置课程进度值
     *
     * @param isStudyCompleted 是否学习完成
     * @param countLearn       已完成课件数
     * @return true：从未完成—>完成，false:已完成
     */
    public boolean setComplete(int isStudyCompleted, int countLearn) {
        XJLLog.d(TAG, String.format(Locale.CHINA, "setComplete state:%d,countLearn:%d", isStudyCompleted, countLearn));
        // Returns false without redrawing until the view has been built.
        if (mTvDxg == null)
            return false;
        // hasLearnCnt becomes -1 only when this method records completion below. So isFinished is
        // true only on the first completed call. Example: the header holds 4, and a call with 0
        // returns true and sets the header to -1. A second call with 0 then reads -1 and returns
        // false.
        int state = adapter.getmHeadData().hasLearnCnt;
        boolean isFinished =  (state != -1) && isStudyCompleted == 0;
        int count = mCourseItem.getCourseWareList().size();
        mTvDxg.setText(String.format(StringUtils.getString(R.string.course_progress_learned), countLearn, count));

        // The header first shows the new learned count. When isStudyCompleted is 0, it is then
        // replaced with the -1 completion marker.
        adapter.setmHeadData(new CategoryListAdapter.HeadData(countLearn, count));
        adapter.notifyItemChanged(0);
        if (isStudyCompleted == 0) {
            refreshSignState();
            setStateViewComplete();
            adapter.setmHeadData(new CategoryListAdapter.HeadData(-1, count));
            adapter.notifyItemChanged(0);
        }
        return isFinished;
    }

    /**
     * Marks the course completed locally, shows the finished text and hides the state label.
     */
    public void setStateViewComplete() {
        mCourseItem.setIsCompleted(1);
        mTvDxg.setText(StringUtils.getString(R.string.course_finish_learned));
        mTvState.setVisibility(View.GONE);
    }

    public void refreshSignState() {
        // Works only when the course has signing open and AuthController allows study signing;
        // otherwise the sign views are left as they were.
        if (mCourseItem.isOpenSign() && AuthController.getInstance().istudySignEnable()) {
            // Once signed, the pen is hidden and the text turns grey, and both listeners are
            // removed so signing cannot start again.
            if (mCourseItem.isSign()) {
                mImgSignPen.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setTextColor(Color.parseColor("#68685D"));
                tvSign.setText($(R.string.book_signed));
                tvSign.setOnClickListener(null);
                mImgSignPen.setOnClickListener(null);
            } else {
                mImgSignPen.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setTextColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));
                tvSign.setText($(R.string.book_go_sign));
                tvSign.setOnClickListener(onClickListener);
                mImgSignPen.setOnClickListener(onClickListener);
            }
        }
    }

    public void scrollTo(final int pos) {
        // pos is checked against commonAdapter's count, which stays 0 until a collapse or expand
        // call fills it.
        if (pos < 0 || pos >= commonAdapter.getCount()) {
            return;
        }
        // Posted so that mHeadView has been measured before its height is read. Example: pos 5
        // scrolls to the header height plus 150dp, and pos 0 or 1 gives a negative dp offset that
        // lands inside the header.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, mHeadView.getHeight()+ SizeUtils.dp2pix(getContext(),(pos-2)*50));
            }
        });
    }

    @Override
    public void applySkin() {
        // Redraws the ListView rows so they pick up the current skin colours; the RecyclerView is
        // not refreshed here.
        if (commonAdapter != null){
            commonAdapter.notifyDataSetChanged();
        }
    }
}
