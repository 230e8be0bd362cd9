/*
 * Shows one month of recent-learning footprints as a timeline list, loaded through
 * MyFileController with this fragment as its listener. onViewCreated builds the view, sets up the
 * controller and starts a refresh; the list base class then calls onListViewLoading, the
 * controller answers through onFootprintList, and setDataList groups the items by date. The
 * selected month string is state shared by every path: the filter dialog sets it, each request
 * reads it, and the first response may switch it once to the second month. Clicking an item opens
 * a destination chosen by the item's numeric type and then sends a tracking event.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.mine.activity.controller.MyFileController;
import com.pingan.course.module.mine.activity.fragment.helper.expose.MineExposeHelper;
import com.pingan.course.module.mine.activity.listener.IMyFileListener;
import com.pingan.course.module.mine.activity.widget.MyFileFiltrateDialog;
import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class MyFootPrintFragment extends CommonListFragment<Footprint> implements IMyFileListener {
    /**
     * View types chosen in setDataList: FOOT_PRINT_1 starts a date group, and FOOT_PRINT_2 follows
     * an item with the same date.
     */
    private final int FOOT_PRINT_1 = 0;
    private final int FOOT_PRINT_2 = 1;
    /**
     * Turns entries of the controller's date list into six-digit year-month strings, the form sent
     * as the month of each footprint request.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMM");
    /**
     * Month sent with every refresh and load-more request. It stays empty until initDate fills it
     * from the first entry of the date list.
     */
    private String mLearnFootprintTimeMoth = "";
    private MyFileController mMyFileController;
    private String[] mTypeStrings;
    private String[] mActionStrings;
    private MyFileFiltrateDialog mMyFileFiltrateDialog;
    private MineExposeHelper exposeHelper;
    /**
     * Set once the exposure observer is attached. After that, a refresh only reports the items
     * that are visible.
     */
    private boolean hasExpose = false;
    private boolean isFirstRequest = true; // 是否首次请求
    private boolean isFromThisMonth = true; // 是否从第一条月份请求（最近学习从第一个月开始获取）

    public static MyFootPrintFragment newInstance() {
        return new MyFootPrintFragment();
    }


    /**
     * The order matters: initView creates the filter dialog, which initDate then fills with dates
     * and attachListener hooks up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initDate();
        attachListener();
    }

    /**
     * Registers one layout per view type so that setDataList can pick a layout for each item. It
     * also adds a full-width shadow strip, sized to the title shadow height, to the refresh
     * layout.
     */
    public void initView() {
        setBaseTile(getString(R.string.mine_application_browse));
        setNoMoreStr(getString(R.string.my_team_no_more_data), true);
        addSupportType(FOOT_PRINT_1, R.layout.item_my_file_learn_footprint_1);
        addSupportType(FOOT_PRINT_2, R.layout.item_my_file_learn_footprint_2);
        mMyFileFiltrateDialog = new MyFileFiltrateDialog(getActivity());
        mMyFileFiltrateDialog.setType(1);
        View shadowButtom = new View(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(com.pingan.module.account.R.dimen.title_shadow_height));
        shadowButtom.setBackground(getResources().getDrawable(
                com.pingan.xueyuan.R.drawable.nearby_shadow_down));
        mRefreshLayout.addView(shadowButtom, lp);
        mRefreshLayout.setEnableFooterFollow(false);
    }


    /**
     * Needs a date list with at least one entry, because it reads index 0. The controller's user
     * id and listener are set before requestDate so that the first load reports back here.
     */
    public void initDate() {
        getMyFileController().initConfig();
        getMyFileController().setUserId(LoginBusiness.getInstance().getUmid());
        getMyFileController().setMyFileListener(this);
        mTypeStrings = this.getResources().getStringArray(R.array.my_file_learn_footprint_type);
        mActionStrings = this.getResources().getStringArray(R.array.my_file_learn_footprint_action);
        mLearnFootprintTimeMoth = mDateFormat.format(getMyFileController().getDateArrayList().get(0));

        mMyFileFiltrateDialog.setDateArrayList(getMyFileController().getDateArrayList());
        requestDate();
        exposeHelper = new MineExposeHelper<>(mRefreshLayout.getRecyclerView(), "最近学习", mRefreshLayout.getOriginalData());

    }

    /**
     * Only filter key 1 changes the month and reloads. Any other key is ignored.
     */
    private void attachListener() {
        mMyFileFiltrateDialog.setOnListener(new MyFileFiltrateDialog.onListener() {
            @Override
            public void onFiltrate(int akey, String time, int position) {
                if (akey == 1) {
                    mLearnFootprintTimeMoth = time;
                    requestDate();
                }
            }
        });
    }

    /**
     * Starts the base-class refresh, which arrives at onListViewLoading with isStartRefresh true
     * and so requests page one of the current month.
     */
    public void requestDate() {
        startRefresh();
    }

    /**
     * Always passes false, so pull-to-refresh stays off whatever the caller asks.
     */
    @Override
    public void configRefreshList(boolean enableRefresh) {
        super.configRefreshList(false);
    }

    /**
     * Binds a row: the date with its weekday, an icon chosen by item type, the resource name, and
     * a dotted line.
     */
    @Override
    public void onItemViewBind(BaseViewHolder helper, Footprint item, int type) {
        int position = mRefreshLayout.getPosition(item);
        switch (type) {
            case FOOT_PRINT_1:
                // The first row hides the upper half of the vertical timeline line so that the
                // line starts at the top item. Only group-start rows get this adjustment.
                if (position == 0) {
                    helper.getView(R.id.view_line_vertical_up).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.view_line_vertical_up).setVisibility(View.VISIBLE);
                }
                break;
        }

        helper.setText(R.id.tv_date, item.getDate() + "  " + item.getWeek());


        // Types 7 and 8 share one icon. Type 9 never reaches this point because
        // filterFootprintList removes it. Unknown types leave the icon as it was.
        switch (item.getType()) {
            case 1:
                helper.setSkinImageResource(R.id.iv_type,R.drawable.xjl_recent_study_course);
                break;
            case 2:
                helper.setSkinImageResource(R.id.iv_type,R.drawable.xjl_recent_study_live);
                break;
            case 3:
                helper.setSkinImageResource(R.id.iv_type,R.drawable.xjl_recent_study_video_playback);
                break;
            case 4:
                helper.setSkinImageResource(R.id.iv_type,R.drawable.xjl_recent_study_map);
                break;
            case 5:
                helper.setSkinImageResource(R.id.iv_type, R.drawable.xjl_recent_study_exam);
                break;
            case 6:
                helper.setImageResource(R.id.iv_type, R.drawable.view_my_file_learn_history_ebook);
                break;
            case 7:
                helper.setSkinImageResource(R.id.iv_type, R.drawable.xjl_recent_study_practice_partner);
                break;
            case 8:
                helper.setSkinImageResource(R.id.iv_type, R.drawable.xjl_recent_study_practice_partner);
                break;
            case 10:
                helper.setSkinImageResource(R.id.iv_type, R.drawable.xjl_recent_study_training_class);
                break;
            case 11:
                helper.setImageResource(R.id.iv_type, R.drawable.view_my_file_learn_history_small_video);
                break;
            case 12:
                helper.setSkinImageResource(R.id.iv_type, R.drawable.xjl_recent_study_questionnaire);
                break;
        }
        // Long names are cut in the middle. Any exception while getting the text view is swallowed
        // so the rest of the row still binds.
        try {
            TextView textView = helper.getView(R.id.tv_content);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } catch (Exception e) {

        }

        helper.setVisible(R.id.iv_type, true);
        helper.setText(R.id.tv_content, "" + item.getResourceName());

        // The dotted line is shown when isShowDottedLine is true, which refreshFootprints sets for
        // every item outside the last date group.
        helper.setGone(R.id.tv_dotted_line, item.isShowDottedLine());
    }

    /**
     * Does nothing for a null item or one without a resource id. Otherwise it navigates by type,
     * and types without a case (7, 8, 11) only fall through to tracking.
     */
    @Override
    public void onItemViewClickCallBack(View view, Footprint item, Object extra, int type) {
        if (item == null || TextUtils.isEmpty(item.getResourceId())) {
            return;
        }
        String sourceId = item.getResourceId();
        String sourceType = item.getResourceType();
        String sourceName = item.getSourceName();
        switch (item.getType()) {
            case 1:
                Map map = new HashMap();
                map.put("sourceId", sourceId);
                map.put("sourceType", sourceType);
                map.put("sourceName", sourceName);
                PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance("", item.getResourceId(), "", 0,
                        "", "category", "1".equals(item.getIsStoreCourse()));
                paCourseInfoFragment.setComeFrom($(R.string.learn_duration_title));
                paCourseInfoFragment.setTrackMap(new Gson().toJson(map));
                paCourseInfoFragment.setSceneType(TKType.SceneType.FROM_MINE_RECENT_STUDY);
                getBaseActivity().PushFragmentToDetails(paCourseInfoFragment);
                break;
            // For exams, sourceName is cleared, so the tracking event below carries an empty name.
            case 5://考试
                sourceId = item.getResourceId();
                sourceType = item.getResourceType();
                sourceName = "";
                WebEnter.startExamResult(getActivity(), item.getResourceId(), item.getPaperNo(), item.getAttemptId());
                break;
            case 2:
                XJLLog.e(TAG, "resource:" + item.toString());
                String liveName = "";
                if (!TextUtils.isEmpty(item.getLiveName())) {
                    liveName = item.getLiveName();
                }
                Components.find(LiveComponent.class).enterLiveDetail(getActivity(),
                        item.getResourceId(), -1, liveName);
                break;
            case 3://回放
                Components.find(LiveComponent.class).enterRoomHelperEnterReplay(
                        getActivity(),null, item.getResourceId(), false);
                break;
            case 4:
                WebEnter.enterStudyMap(getActivity(),item.getResourceId(), "my");
                break;
            case 6://电子书
                PaCourseInfoFragment bookInfoFragment = PaCourseInfoFragment.newInstance("", item.getResourceId(), "", 0,
                        "", "", "1".equals(item.getIsStoreCourse()));
                ApkPluginUtils.pushFragmentToDetails(getActivity(), bookInfoFragment);
                break;
            case 10://培训班
                BaseFragment courseInfoFragment = TrainingCourseInfoFragment.newInstance(4, item.getResourceId());
                courseInfoFragment.setFrom("");
                CMGlobal.getInstance().PushFragmentToDetails(courseInfoFragment,getActivity());
                break;
            case 12://问卷
                WebEnter.enterNewQuestionFromScan((BaseActivity) getActivity(), item.getResourceId());
                break;
            default:
                break;
        }

        // The tracking event is sent for every item that got past the early return, even when no
        // destination matched its type.
        if (TextUtils.isEmpty(sourceId)) return;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("sourceId", sourceId);
        paramsMap.put("sourceType", sourceType);
        paramsMap.put("sourceName", sourceName);
        paramsMap.put("ioKey", "");
        Tracker.getInstance().onEvent(TKType.CK_RECENT_LEARN_COURSE.getEventType(), TKType.CK_RECENT_LEARN_COURSE.getEventName(), paramsMap);
    }

    /**
     * Returns 0 because item layouts are registered per view type in initView.
     */
    @Override
    public int getItemViewLayout() {
        return 0;
    }

    /**
     * Refresh and load-more both use the month currently held in mLearnFootprintTimeMoth.
     */
    @Override
    public void onListViewLoading(boolean isStartRefresh) {
        if (isStartRefresh) {
            getMyFileController().getFootprintList(mLearnFootprintTimeMoth, true);
        } else {
            getMyFileController().getMoreFootprintList(mLearnFootprintTimeMoth);
        }
    }

    /**
     * A null list is the failure path: it clears the rows on a refresh and shows the empty view. A
     * non-null list, even an empty one, goes through setDataList.
     */
    @Override
    public void onFootprintList(List<Footprint> footprintList, boolean isLoadMore, boolean turnPage, String errorMsg) {
        if (footprintList != null) {
            // 如果第一个月份没有数据，则直接默认调用下一个月份
            if (footprintList.size() == 0 && !isLoadMore) {
                if (isFirstRequest) {
                    isFirstRequest = false;
                    mLearnFootprintTimeMoth = mDateFormat.format(getMyFileController().getDateArrayList().get(1));
                    isFromThisMonth = false;
                    // The retry is posted on the activity's decor view, so the fragment must still
                    // be attached when this runs.
                    getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getMyFileController().getFootprintList(mLearnFootprintTimeMoth, true);
                        }
                    }, 100);
                    // Returns early, so the empty first response neither replaces the list nor
                    // triggers exposure.
                    return;
                }
                // 说明本月没有数据，恢复月份状态
                if (!isFromThisMonth) {
                    mLearnFootprintTimeMoth = mDateFormat.format(getMyFileController().getDateArrayList().get(0));
                    isFromThisMonth = true;
                }
                completeLoading();
            } else {
                // 说明本月有数据
                if (!isFromThisMonth) {
                    mMyFileFiltrateDialog.setDatePositionFootPrint(1);
                    isFromThisMonth = true;
                }
            }

            setDataList(footprintList, !isLoadMore);
            completeLoading(turnPage);
            setEmptyView(false);
        } else {
            if (!isLoadMore) {
                mRefreshLayout.clearList(true);
            }
            completeLoading();
            setEmptyView(true);
        }

        // Exposure runs only on refreshes. While the first loads return exactly one item, that
        // item is pushed immediately and hasExpose stays false. Any other result attaches the
        // observer once, and later refreshes only collect the visible rows.
        if (!isLoadMore) {
            try {
                if (!hasExpose) {
                    // 如果只有一条，那么只是最近一次的曝光
                    if (footprintList != null && footprintList.size() == 1) {
                        exposeHelper.immediatelyPush(footprintList.get(0), MineExposeHelper.ExposeType.TYPE_RECENT_LEARN);
                    } else {
                        hasExpose = true;
                        exposeHelper.onAttachObservable(getActivity(), MineExposeHelper.ExposeType.TYPE_RECENT_LEARN);
                    }
                } else {
                    exposeHelper.getVisibleDataForMultiTab(getRefreshListView().getRecyclerView());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Cleared after every response, so the month fallback can happen only once per fragment.
        isFirstRequest = false;
    }

    /**
     * Mutates the passed list, since type-9 items are removed in place. Each item's view type is
     * found by comparing its date with the last row already in the list, so date groups continue
     * across pages. Example: dates A, A, B give types 1, 2, 1, and a later page starting with B
     * gives type 2.
     */
    @Override
    public boolean setDataList(final List<Footprint> list, boolean isRefreshList) {
        filterFootprintList(list);
        if (isRefreshList) {
            mRefreshLayout.clearList(false);
        }
        for (Footprint trend : list) {
            if (mRefreshLayout.getTotalSize() == 0) {
                mRefreshLayout.addItemData(trend, true, FOOT_PRINT_1);
            } else {
                Footprint footprint = (Footprint) mRefreshLayout.getItemData(mRefreshLayout.getTotalSize() - 1);
                if (null != footprint && trend.getDate() != null
                        && footprint.getDate() != null && trend.getDate().equals(footprint.getDate())) {
                    mRefreshLayout.addItemData(trend, true, FOOT_PRINT_2);
                } else {
                    mRefreshLayout.addItemData(trend, true, FOOT_PRINT_1);
                }
            }
        }
        refreshFootprints();
        mRefreshLayout.notifyDataSetChanged();
        return true;
    }

    /**
     * Sets the dotted line on every row, then walks back from the last row and clears it until the
     * date changes. Example: dates A, A, B, B leave the A rows true and the B rows false. If a
     * date is null, the walk keeps clearing, and a list with one date ends with every row false.
     */
    public void refreshFootprints() {
        for (int i = 0; i < mRefreshLayout.getTotalSize(); i++) {
            Footprint refreshFootprint = (Footprint) mRefreshLayout.getItemData(i);
            refreshFootprint.setShowDottedLine(true);
        }
        for (int i = mRefreshLayout.getTotalSize() - 1; i >= 0; i--) {
            Footprint refreshFootprint = (Footprint) mRefreshLayout.getItemData(i);
            refreshFootprint.setShowDottedLine(false);
            if (i == 0) {
                break;
            }
            Footprint refreshNextFootprint = (Footprint) mRefreshLayout.getItemData(i - 1);
            if (refreshFootprint.getDate() != null
                    && refreshNextFootprint.getDate() != null && !refreshFootprint.getDate().equals(refreshNextFootprint.getDate())) {
                break;
            }
        }
    }

    /**
     * Removes type-9 items in two passes, because removing during the for-each loop would throw
     * ConcurrentModificationException. Nothing is filtered before initDate has loaded both string
     * arrays.
     */
    public void filterFootprintList(List<Footprint> footprintList) {
        if (mTypeStrings == null || mActionStrings == null) {
            return;
        }
        List deletelist = new ArrayList();
        for (Footprint footprint : footprintList) {
            if (footprint.getType() == 9) {
                deletelist.add(footprint);
            }
        }
        for (Footprint deleteFootprint : (List<Footprint>) deletelist) {
            footprintList.remove(deleteFootprint);
        }
    }

    /**
     * Created on first use with getActivity, so the first call must happen while the fragment is
     * attached.
     */
    protected MyFileController getMyFileController() {
        if (mMyFileController == null) {
            mMyFileController = new MyFileController(getActivity());
        }
        return mMyFileController;
    }

    @Override
    public void onLearnDurationList(List<LearnDurationItem> learnDurationItems, boolean isLoadMore, boolean turnPage, String errorMsg) {

    }

    /**
     * Only footprint results and this finish signal are used here. The other listener callbacks
     * below do nothing.
     */
    @Override
    public void onRequestFinish() {
        cancelWaiting();
    }

    @Override
    public void onStudyInfo(StudyDuration studyDuration, String msg) {

    }

    @Override
    public void onStudy7Datas(StudyDuration studyDuration, String msg) {
    }

    @Override
    public void onTopFiveTagNew(TopFiveTagNew topFiveTag) {
    }

    @Override
    public void onTeamRankData(StudyRankEmpEntity entity) {

    }
}
