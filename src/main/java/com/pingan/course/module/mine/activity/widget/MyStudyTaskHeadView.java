/*
 * Builds the study-task filter header: a four-slot summary strip, progress and course-type tab
 * rows, a date picker with one year tab followed by month tabs, and a source-type list handed to
 * MyStudyHeaderViewWithLoopView. The current filter lives in five fields: resource type, finish
 * state, study type, and start and end date strings. Every user change updates one or two of them
 * and then reports all five together through onListener.onTabSelected. Date ranges are computed
 * from HttpDataSource's current time and formatted as yyyy-MM-dd HH:mm:ss strings. Clicking the
 * collapsed summary strip calls showTabLayout, which swaps it for the full tab row with fades;
 * hideTabLayout reverses this, and isTabLayoutShow keeps either animation from starting twice.
 */
package com.pingan.course.module.mine.activity.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.widget.tablayout.MyStudyHeaderViewWithLoopView;
import com.pingan.course.module.mine.activity.widget.tablayout.MyStudyTaskHeaderWithSubListDateTabLayout;
import com.pingan.course.module.mine.activity.widget.tablayout.MyStudyTaskHeaderWithSubListTabLayout;
import com.pingan.course.module.mine.activity.widget.tablayout.TabMainItem;
import com.pingan.course.module.mine.activity.widget.tablayout.TabSubItem;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.utils.view.DensityUtil;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Listens to both its own progress and course-type tab layouts and the loop header view, so
 * selections from either surface end up in the same filter fields and the same listener call.
 */
public class MyStudyTaskHeadView extends SkinCompatLinearLayout implements MyStudyTaskHeadTabLayout.onListener, MyStudyHeaderViewWithLoopView.Listener {


    /**
     * Filter values start at each enum's ALL type and change only through the selection callbacks,
     * the select methods and the setters, none of which validate the value.
     */
    private int resourceType = PushCourse.PushCourseType.ALL.type;
    private int finishState = StudyTaskType.Progress.ALL.getType();
    private int studyType = StudyTaskType.Attribute.ALL.getType();
    /**
     * Both dates are yyyy-MM-dd HH:mm:ss strings filled by initDefData during construction, so
     * they are non-null before any callback fires; this view only passes them on and never parses
     * them back.
     */
    private String startDate;
    private String endDate;
    private Context mContext;
    private MyStudyHeaderViewWithLoopView mMyStudyHeaderViewWithLoopView;
    private MyStudyTaskHeaderWithSubListDateTabLayout tabLayoutDateType;

    private MyStudyTaskHeaderWithSubListTabLayout tabLayoutPushType;
    private MyStudyTaskHeadTabLayout tabLayoutProgress;
    private MyStudyTaskHeadTabLayout tabLayoutCourseType;
    /**
     * Summary of the current filter shown while the tab row is collapsed: slot 0 holds the source
     * name, slot 1 the progress tab text, slot 2 the course-type tab text and slot 3 the date
     * label.
     */
    private MyStudyTaskHeadTabLayout tabLayoutfiltrate;
    private LinearLayout layoutFiltrate;

    /**
     * Swapped against layoutFiltrate by the show and hide animations, which fade it and set it
     * GONE.
     */
    private LinearLayout tabLayout;
    private RelativeLayout layout_3;
    /**
     * The view starts expanded, so showTabLayout does nothing until hideTabLayout has run at least
     * once.
     */
    private boolean isTabLayoutShow = true;
    /**
     * Both sets are built lazily on the first hide or show and reused afterwards.
     */
    private AnimatorSet tabHideAnim;
    private AnimatorSet tabShowAnim;

    /**
     * Indexed by month number minus one in getMonthOfEnglishStr, so it is expected to hold twelve
     * entries.
     */
    private String[] monthsOfEnglish;

    public MyStudyTaskHeadView(Context context) {
        super(context);
        initView(context);
    }

    public MyStudyTaskHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this view and wires the widgets. mMyStudyHeaderViewWithLoopView
     * must be looked up before initTabPushType uses it, and the summary strip must already hold
     * its four slots before initDateType writes slot 3.
     */
    private void initView(Context context) {
        mContext = context;
        monthsOfEnglish = mContext.getResources().getStringArray(R.array.study_task_months);
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_my_study_task_head, this);
        layout_3 = (RelativeLayout) v.findViewById(R.id.llayout);
        tabLayout = (LinearLayout) v.findViewById(R.id.llayout_tablayout);
        layoutFiltrate = (LinearLayout) v.findViewById(R.id.llayout_filtrate);
        // Tapping the collapsed summary strip expands the full tab row again.
        layoutFiltrate.setOnClickListener(v1 -> {
            showTabLayout();
        });
        tabLayoutfiltrate = (MyStudyTaskHeadTabLayout) v.findViewById(R.id.tablayout_filtrate);
        tabLayoutDateType = (MyStudyTaskHeaderWithSubListDateTabLayout) v.findViewById(R.id.tablayout_dateType);
        // Selection is switched off on the summary strip; its slots are written from code here and
        // in the selection callbacks.
        tabLayoutfiltrate.setSelectEnable(false);
        // Creates the four empty slots and marks each selected. Slot 0 then gets the ALL source
        // name, and slot 3 is filled by initDateType.
        for (int i = 0; i < 4; i++) {
            tabLayoutfiltrate.addTab("", null);
            tabLayoutfiltrate.setTabSelect(true, i);
        }
        tabLayoutfiltrate.setTabText(PushCourse.PushCourseType.ALL.tabName, 0);

        tabLayoutPushType = (MyStudyTaskHeaderWithSubListTabLayout) v.findViewById(R.id.tablayout_pushType);
        tabLayoutProgress = (MyStudyTaskHeadTabLayout) v.findViewById(R.id.tablayout_progress);
        tabLayoutCourseType = (MyStudyTaskHeadTabLayout) v.findViewById(R.id.tablayout_courseType);


        mMyStudyHeaderViewWithLoopView = (MyStudyHeaderViewWithLoopView) v.findViewById(R.id.my_study_header_view);

        // Seeds startDate and endDate with the default one-year range before any date tab exists.
        initDefData();

        initTabPushType();
        initDateType();

        // Both tab rows report to onTabSelected(View, Tab), which tells them apart by view id.
        tabLayoutProgress.setOnListener(this);
        tabLayoutCourseType.setOnListener(this);
        // Each tab's tag is the enum's int type. selectProgress and onTabSelected cast the tag
        // back to int, so it must stay an Integer.
        for (StudyTaskType.Progress progress : StudyTaskType.Progress.values()) {
            tabLayoutProgress.addTab(StudyTaskType.Progress.getTypeName(progress.getType()), progress.getType());
        }
        for (StudyTaskType.Attribute attribute : StudyTaskType.Attribute.values()) {
            tabLayoutCourseType.addTab(StudyTaskType.Attribute.getTypeName(attribute.getType()), attribute.getType());
        }

        // The loop header view gets the same enum values; onSelected(Object) handles the Progress
        // and Attribute objects that come back from it.
        mMyStudyHeaderViewWithLoopView.setProgressData(StudyTaskType.Progress.values());
        mMyStudyHeaderViewWithLoopView.setTypeData(StudyTaskType.Attribute.values());

        mMyStudyHeaderViewWithLoopView.setListener(this);
    }

    /**
     * Resets the date filter to the default range, from midnight one year before the current date
     * through 23:59:59 of the current date. It is also used when the one-year sub-item is chosen.
     */
    private void initDefData() {
        endDate = getInitEndTime();
        startDate = getInitStartTime();
    }

    /**
     * Keeps the date of the current time and sets the clock to 23:59:59. Milliseconds are left as
     * they are, but the pattern drops them; a current time on day D at 10:15 gives D 23:59:59.
     */
    private String getInitEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = HttpDataSource.getInstance().getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return format.format(calendar.getTimeInMillis());
    }

    /**
     * Moves the current date back one calendar year and sets it to midnight. From a leap day,
     * Calendar.add pins the day to the 28th of February of the earlier year.
     */
    private String getInitStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = HttpDataSource.getInstance().getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return format.format(calendar.getTimeInMillis());
    }

    /**
     * Fills the date tab layout with one year tab, whose sub-items are the one-year option plus
     * each year, followed by month tabs. It also installs the listener that turns month and year
     * picks into startDate and endDate.
     */
    private void initDateType() {
        ArrayList<TabMainItem> filtrateDatas = new ArrayList<>();
        long time = HttpDataSource.getInstance().getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        // One year entry per year from 2016 through the current year inclusive, so a current year
        // of 2016 + 2 gives three entries.
        int calculationYears = currentYear - 2016 + 1;
        // Slot 3 starts with the one-year label to match the default range set by initDefData.
        if (tabLayoutfiltrate != null) {
            tabLayoutfiltrate.replaceTab(getContext().getString(R.string.course_list_filter_one_year), null, 3);
            tabLayoutfiltrate.setTabSelect(true, 3);
        }


        //add select year
        TabMainItem tabMainItem = new TabMainItem();
        // The year tab must stay at index 0: both date callbacks read it through
        // getDatas().get(0), and the sub-item callback rebuilds the list around it.
        tabMainItem.setExpand(false);
        tabMainItem.setSelected(true);
        tabMainItem.setShowSub(false);
        tabMainItem.setAllowLight(true);
        tabMainItem.setType(currentYear);
        tabMainItem.setName(currentYear + "");
        //sub
        ArrayList<TabSubItem> subs = new ArrayList<>();
        // The first sub-item has type 0, which stands for the rolling one-year range, and starts
        // selected. Both callbacks treat a year of 0 as this case.
        TabSubItem subItem = new TabSubItem();
        subItem.setName(getContext().getString(R.string.course_list_filter_one_year));
        subItem.setSelectAgain(true);
        subItem.setParent(tabMainItem);
        subItem.setSelected(true);
        subItem.setType(0);
        subs.add(subItem);
        // Year sub-items follow newest first, each with its year as type: the current year, then
        // one less, down to 2016.
        for (int index = 0; index < calculationYears; index++) {
            int tempYear = currentYear - index;
            TabSubItem subItem1 = new TabSubItem();
            subItem1.setName(tempYear + "");
            subItem1.setSelected(false);
            subItem1.setSelectAgain(true);
            subItem1.setParent(tabMainItem);
            subItem1.setType(tempYear);
            subs.add(subItem1);
        }

        tabMainItem.setSubItems(subs);
        filtrateDatas.add(tabMainItem);

        //add month
        filtrateDatas.addAll(getMonthItemList(0));
        // The initial month tabs use the rolling order from getMonthItemList(0), matching the
        // preselected one-year sub-item.
        tabLayoutDateType.setTabData(filtrateDatas);

        tabLayoutDateType.setListener(new MyStudyTaskHeaderWithSubListDateTabLayout.Listener() {
            // A month tab was chosen. The month comes from the tab's type, 1 to 12, and the year
            // from the sub-item selected under the year tab, or 0 when none is selected. The
            // result is a one-month range, which is then reported.
            @Override
            public void onSelected(TabMainItem mainItem) {

                long time = HttpDataSource.getInstance().getCurrentTime();
                int month = mainItem.getType();
                TabSubItem tabSubItem = tabLayoutDateType.getDatas().get(0).getSelectedSubItems();
                int year = 0;
                if (tabSubItem != null) {
                    year = tabSubItem.getType();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);

                // Calendar months are 0-based, so one is added to compare with tab types.
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentYear = calendar.get(Calendar.YEAR);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // With a specific year, the current month of the current year runs up to now; any
                // other month runs from its 1st to the 1st of the next month.
                if (year > 0) {
                    if (currentYear == year && currentMonth == month) {
                        //当前月份
                        endDate = format.format(calendar.getTimeInMillis());
                        // endDate was taken from the current time above, before any fields change;
                        // the start is then the 1st of this month at midnight.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = format.format(calendar.getTimeInMillis());
                    } else {
                        //之前时间
                        calendar.set(Calendar.YEAR, year);
                        // Calendar resolves fields only when read, so setting DAY_OF_MONTH to 1
                        // after the month still gives the 1st even when today's day number does
                        // not exist in that month.
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = format.format(calendar.getTimeInMillis());

                        // Adding one month gives the next month's 1st at 00:00:00 as the end,
                        // rolling December into January. For example, year Y with month 12 runs
                        // from Y-12-01 00:00:00 to (Y+1)-01-01 00:00:00.
                        calendar.add(Calendar.MONTH, 1);
                        endDate = format.format(calendar.getTimeInMillis());
                    }
                } else {
                    //一年内
                    if (currentMonth == month) {
                        //当前月份
                        endDate = format.format(calendar.getTimeInMillis());
                        // In the rolling year, the current month runs from its 1st at midnight up
                        // to the current time.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = format.format(calendar.getTimeInMillis());
                    } else if (currentMonth > month) {
                        //当月之前
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = format.format(calendar.getTimeInMillis());

                        calendar.add(Calendar.MONTH, 1);
                        endDate = format.format(calendar.getTimeInMillis());
                    } else {
                        //去年
                        calendar.set(Calendar.YEAR, currentYear - 1);
                        // Months after the current one belong to last year. With current month 3,
                        // choosing 5 gives last year's 05-01 00:00:00 to 06-01 00:00:00.
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startDate = format.format(calendar.getTimeInMillis());

                        calendar.add(Calendar.MONTH, 1);
                        endDate = format.format(calendar.getTimeInMillis());
                    }
                }

                // Reports the new range together with the unchanged source, progress and
                // course-type values.
                if (mOnListener != null) {
                    mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
                }
            }

            // A year sub-item was chosen. The month tabs are rebuilt for that year, the range is
            // set to the whole year and the filter is reported.
            @Override
            public void onSelected(TabSubItem subTabItem) {
                // Without the year tab at index 0 there is nothing to rebuild, so the callback
                // returns without reporting.
                if (tabLayoutDateType.getDatas() == null || tabLayoutDateType.getDatas().size() == 0) {
                    return;
                }
                long time = HttpDataSource.getInstance().getCurrentTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.get(Calendar.MONTH);

                // The year tab stays first and the month tabs are replaced by fresh unselected
                // ones, so any month chosen earlier is dropped.
                ArrayList tabMainItems = new ArrayList<>();
                tabMainItems.add(tabLayoutDateType.getDatas().get(0));
                tabMainItems.addAll(getMonthItemList(subTabItem.getType()));
                tabLayoutDateType.setTabData(tabMainItems);


                int year = subTabItem.getType();

                // Type 0 is the rolling one-year item: the range goes back to the initDefData
                // default and slot 3 shows the one-year label again.
                if (year == 0) {
                    //一年内
                    initDefData();
                    if (tabLayoutfiltrate != null) {
                        tabLayoutfiltrate.replaceTab(getContext().getString(R.string.course_list_filter_one_year), null, 3);
                        tabLayoutfiltrate.setTabSelect(true, 3);
                    }
                } else if (year == currentYear) {
                    //当前年
                    endDate = format.format(calendar.getTimeInMillis());
                    // For the current year, the range runs from January 1st at midnight up to the
                    // current time.
                    calendar.set(Calendar.MONTH, 0);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    startDate = format.format(calendar.getTimeInMillis());
                    if (tabLayoutfiltrate != null) {
                        tabLayoutfiltrate.replaceTab(year + "", null, 3);
                        tabLayoutfiltrate.setTabSelect(true, 3);
                    }
                } else {
                    //当前年前
                    startDate = year + "-01-01 00:00:00";
                    // For a past year, the range is built directly as text from January 1st of
                    // that year to January 1st of the next; year Y gives Y-01-01 00:00:00 to
                    // (Y+1)-01-01 00:00:00. Slot 3 then shows the year.
                    endDate = (year + 1) + "-01-01 00:00:00";
                    if (tabLayoutfiltrate != null) {
                        tabLayoutfiltrate.replaceTab(year + "", null, 3);
                        tabLayoutfiltrate.setTabSelect(true, 3);
                    }
                }


                if (mOnListener != null) {
                    mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
                }
            }
        });
    }

    /**
     * Builds unselected month tabs, newest first, with the month number 1 to 12 as type. Year 0
     * gives a rolling twelve months: with current month 3 the order is 3, 2, 1, 12, 11 and so on
     * down to 4. The current year stops at January (3, 2, 1), and any other year gets all twelve
     * from 12 down to 1.
     */
    private ArrayList<TabMainItem> getMonthItemList(int year) {
        ArrayList<TabMainItem> months = new ArrayList<>();
        long time = HttpDataSource.getInstance().getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        if (year == 0) {
            for (int i = currentMonth; i >= 1; i--) {
                TabMainItem item = new TabMainItem();
                item.setExpand(false);
                item.setSelected(false);
                item.setName(getMonthOfEnglishStr(i));
                item.setType(i);
                months.add(item);
            }
            for (int i = 12; i > currentMonth; i--) {
                TabMainItem item = new TabMainItem();
                item.setExpand(false);
                item.setSelected(false);
                item.setName(getMonthOfEnglishStr(i));
                item.setType(i);
                months.add(item);
            }
        } else if (currentYear == year) {
            for (int i = currentMonth; i >= 1; i--) {
                TabMainItem item = new TabMainItem();
                item.setExpand(false);
                item.setSelected(false);
                item.setName(getMonthOfEnglishStr(i));
                item.setType(i);
                months.add(item);
            }
        } else {
            for (int i = 12; i >= 1; i--) {
                TabMainItem item = new TabMainItem();
                item.setExpand(false);
                item.setSelected(false);
                item.setName(getMonthOfEnglishStr(i));
                item.setType(i);
                months.add(item);
            }
        }


        return months;
    }


    /**
     * Month must be 1 to 12. In English it indexes the string array; otherwise it appends the
     * localized month label to the number.
     */
    private String getMonthOfEnglishStr(int month) {
        if (LanguageUtils.getInstance().isLocaleEnglishNative()) {
            return monthsOfEnglish[month - 1];
        }
        return month + StringUtils.getString(R.string.course_label_month);
    }


    /**
     * Builds the source-type tabs for the loop header view. Which PushCourseType values appear
     * depends on the account check and on an app setting.
     */
    private void initTabPushType() {
        ArrayList<TabMainItem> tabDatas = new ArrayList<>();
        // For accounts passing this LoginBusiness check, the nine listed types become plain tabs,
        // and a POSITION tab with sub-items is added after the loop.
        if (LoginBusiness.getInstance().isPingAn()) {
            for (PushCourse.PushCourseType type : PushCourse.PushCourseType.values()) {
                switch (type) {
                    case ALL:
                    case ORGANIZATION:
                    case LEADER:
                    case KPI:
                    case COURSE:
                    case EXAM:
                    case PRACTICE:
                    case OPTIONAL:
                    case PERPARATION:
                        TabMainItem tabMainItem = new TabMainItem();
                        tabMainItem.setType(type.type);
                        tabMainItem.setName(PushCourse.getEnumPushTypeName(type.type));
                        tabMainItem.setExpand(false);
                        tabMainItem.setSelected(false);
                        tabMainItem.setSubItems(new ArrayList<>());
                        tabDatas.add(tabMainItem);
                        break;
                    default:

                        break;
                }
            }

            // The POSITION tab groups every type flagged isPositionPush as a sub-item, each built
            // by getTabSubItem with this tab as parent.
            TabMainItem tabMainItem = new TabMainItem();
            tabMainItem.setType(PushCourse.PushCourseType.POSITION.type);
            tabMainItem.setExpand(false);
            tabMainItem.setSelected(false);
            tabMainItem.setName(StringUtils.getString(R.string.course_post));
            ArrayList<TabSubItem> subItems = new ArrayList<>();
            for (PushCourse.PushCourseType pushCourseType : PushCourse.PushCourseType.values()) {
                if (pushCourseType.isPositionPush) {
                    TabSubItem item = getTabSubItem(tabMainItem, pushCourseType);
                    subItems.add(item);
                }
            }

            tabMainItem.setSubItems(subItems);
            // Inserting at index 4 needs at least four tabs already in the list; with fewer, add
            // throws IndexOutOfBoundsException.
            tabDatas.add(4, tabMainItem);
            tabDatas.get(0).setSelected(true);

        } else {
            for (PushCourse.PushCourseType type : PushCourse.PushCourseType.values()) {
                // When isNeedShowSmartPushCourse is true, this set of ten types is used.
                if (XJLApplication.isNeedShowSmartPushCourse()) {
                    switch (type) {
                        case ALL:
                        case ORGANIZATION:
                        case LEADER:
                        case KPI:
                        case COURSE:
                        case EXAM:
                        case PRACTICE:
                        case OPTIONAL:
                        case POSITION_CAREER:
                        case BOUTIQUE:
                            TabMainItem tabMainItem = new TabMainItem();
                            tabMainItem.setType(type.type);
                            tabMainItem.setName(PushCourse.getEnumPushTypeName(type.type));
                            tabMainItem.setExpand(false);
                            tabMainItem.setSelected(false);
                            tabMainItem.setSubItems(new ArrayList<>());
                            tabDatas.add(tabMainItem);
                            break;
                        default:

                            break;
                    }
                } else {
                    // selected by position in the enum declaration
                    switch (type.ordinal()) {
                        // These cases depend only on the enum's order, so reordering
                        // PushCourseType changes which tabs appear here.
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 13:
                            TabMainItem tabMainItem = new TabMainItem();
                            tabMainItem.setType(type.type);
                            tabMainItem.setName(PushCourse.getEnumPushTypeName(type.type));
                            tabMainItem.setExpand(false);
                            tabMainItem.setSelected(false);
                            tabMainItem.setSubItems(new ArrayList<>());
                            tabDatas.add(tabMainItem);
                            break;
                        default:

                            break;
                    }
                }
            }
            tabDatas.get(0).setSelected(true);
        }

        // Runs backwards so that removing an item does not skip the next one. OPTIONAL is dropped
        // from every branch even though the switches accept it.
        for (int i = tabDatas.size() - 1; i >= 0; i--) {
            if (PushCourse.PushCourseType.OPTIONAL.type == tabDatas.get(i).getType()) {
                tabDatas.remove(tabDatas.get(i));
            }
        }

        // The list goes to the loop header view; tabLayoutPushType is not filled here.
        mMyStudyHeaderViewWithLoopView.setSourceData(tabDatas);
    }

    /**
     * Builds an unselected sub-item whose type is the push type's int value and whose name comes
     * from getEnumPushTypeSubTabName.
     */
    private TabSubItem getTabSubItem(TabMainItem parent, PushCourse.PushCourseType pushCourseType) {
        TabSubItem item = new TabSubItem();
        item.setType(pushCourseType.type);
        item.setName(PushCourse.getEnumPushTypeSubTabName(pushCourseType.type));
        item.setSelected(false);
        item.setParent(parent);
        return item;
    }


    /**
     * Only one listener is kept: a new call replaces the old one, and null stops all reports.
     */
    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    /**
     * Passed straight through to the loop header view and skipped if that view was not found.
     */
    public void setBindingRefreshLayout(SmartRefreshListView refreshLayout) {
        if (mMyStudyHeaderViewWithLoopView != null) {
            mMyStudyHeaderViewWithLoopView.setBindingRefreshLayout(refreshLayout);
        }
    }

    /**
     * Selects the progress tab whose tag equals the given type, moves the loop header view to the
     * same index and stores the type. With no match nothing changes, and no listener call is made
     * here directly.
     */
    public void selectProgress(StudyTaskType.Progress progress) {
        for (int i = 0; i < tabLayoutProgress.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutProgress.getTabAt(i);
            if ((int) tab.getTag() == progress.getType()) {
                tab.select();
                mMyStudyHeaderViewWithLoopView.setProgressIndex(i);
                finishState = (int) tab.getTag();
                break;
            }
        }
    }

    /**
     * Sets the source type here and in the loop header view. For position-push types, it marks the
     * POSITION main item and only the matching sub-item as selected and clears the other main
     * items, without reporting. Other types are reported at once and the tab selection is left as
     * it is. Both paths hand the data back to tabLayoutPushType so it redraws.
     */
    public void selectPushType(PushCourse.PushCourseType type) {
        setResourceType(type.type);
        mMyStudyHeaderViewWithLoopView.setSourceType(type.type);
        ArrayList<TabMainItem> data = tabLayoutPushType.getDatas();
        if (type.isPositionPush) {
            for (int i = 0; i < data.size(); i++) {
                TabMainItem item = data.get(i);
                if (item.getType() == PushCourse.PushCourseType.POSITION.type) {
                    item.setSelected(true);
                    for (int j = 0; j < item.getSubItems().size(); j++) {
                        TabSubItem subItem = item.getSubItems().get(j);
                        subItem.setSelected(subItem.getType() == type.type);
                    }
                } else {
                    item.setSelected(false);
                }
            }
        } else {
            if (mOnListener != null) {
                // Passes type.type, which equals resourceType after the setResourceType call
                // above.
                mOnListener.onTabSelected(type.type, finishState, studyType, startDate, endDate);
            }
        }

        tabLayoutPushType.setTabData(data);
    }

    /**
     * Called by the loop header view. A TabMainItem sets the source type and writes its name into
     * slot 0, a Progress sets the finish state and an Attribute sets the study type; each then
     * reports the full filter. Any other object is ignored without a report.
     */
    @Override
    public void onSelected(Object itemObject) {
        if (itemObject instanceof TabMainItem) {
            TabMainItem mainItem = (TabMainItem) itemObject;
            resourceType = mainItem.getType();
            if (tabLayoutfiltrate != null) {
                tabLayoutfiltrate.replaceTab(mainItem.getName(), null, 0);
                tabLayoutfiltrate.setTabSelect(true, 0);
            }
            if (mOnListener != null) {
                mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
            }
        } else if (itemObject instanceof StudyTaskType.Progress) {
            finishState = ((StudyTaskType.Progress) itemObject).getType();
            if (mOnListener != null) {
                mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
            }
        } else if (itemObject instanceof StudyTaskType.Attribute) {
            studyType = ((StudyTaskType.Attribute) itemObject).getType();
            if (mOnListener != null) {
                mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
            }
        }

    }

    /**
     * Forwards the loop header view's visibility change to the listener, if one is set.
     */
    @Override
    public void onWindowVisible(boolean isVisible) {

        if (mOnListener != null) {
            mOnListener.onWindowVisibleCallback(isVisible);
        }
    }

    /**
     * Tells the two tab rows apart by view id, stores the tab's int tag and copies its text into
     * slot 1 or 2. The filter is reported even for an unknown id, with unchanged values.
     */
    @Override
    public void onTabSelected(View v, TabLayout.Tab tab) {
        int id = v.getId();
        if (id == R.id.tablayout_progress) {
            finishState = (int) tab.getTag();
            if (tabLayoutfiltrate != null) {
                tabLayoutfiltrate.replaceTab((String) tab.getText(), null, 1);
                tabLayoutfiltrate.setTabSelect(true, 1);
            }
        } else if (id == R.id.tablayout_courseType) {
            studyType = (int) tab.getTag();
            if (tabLayoutfiltrate != null) {
                tabLayoutfiltrate.replaceTab((String) tab.getText(), null, 2);
                tabLayoutfiltrate.setTabSelect(true, 2);
            }
        }
        if (mOnListener != null) {
            mOnListener.onTabSelected(resourceType, finishState, studyType, startDate, endDate);
        }
    }

    public int getResourceType() {
        return resourceType;
    }

    /**
     * Setters write the fields directly; they neither notify the listener nor update any tab.
     */
    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getFinishState() {
        return finishState;
    }

    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public int getStudyType() {
        return studyType;
    }

    public void setStudyType(int studyType) {
        this.studyType = studyType;
    }


    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Receives every filter change. It may be null, and every call site checks it.
     */
    private onListener mOnListener;

    /**
     * onTabSelected always carries all five filter values, so a receiver can rebuild its query
     * from a single call.
     */
    public interface onListener {
        void onTabSelected(int resourceType, int finishState, int studyType, String startDate, String endDate);

        void onWindowVisibleCallback(boolean isVisible);
    }

    public boolean isTabLayoutShow() {
        return isTabLayoutShow;
    }

    /**
     * Builds the hide animation on first use, then starts it only while the row is shown. The flag
     * is flipped first, so repeated calls do nothing.
     */
    public void hideTabLayout() {
        if (tabHideAnim == null) {
            initTabHideAnim();
        }
        if (isTabLayoutShow) {
            isTabLayoutShow = false;
            tabHideAnim.start();
        }
    }

    /**
     * Mirror of hideTabLayout. On an actual expand it also records an event through EventHelp
     * under the study-task event strings.
     */
    public void showTabLayout() {
        if (tabShowAnim == null) {
            initTabShowAnim();
        }
        if (!isTabLayoutShow) {
            isTabLayoutShow = true;
            tabShowAnim.start();
            EventHelp
                    .create(mContext.getString(R.string.event_study_task), mContext.getString(R.string.event_study_task_show_filtrate))
                    .send(mContext.getString(R.string.event_study_task));
        }
    }

    /**
     * Sequences the expand: the summary strip fades out over 150 ms and is set GONE when done,
     * then the tab row fades in over 150 ms.
     */
    public void initTabShowAnim() {
        tabShowAnim = new AnimatorSet();

        ValueAnimator allAnim = ValueAnimator.ofInt(0, DensityUtil.dip2px(mContext, 80));
        allAnim.setDuration(300);
        allAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                layout_3.getLayoutParams().height = layout_3.getLayoutParams().height + value;
            }
        });

        ObjectAnimator tabLayoutShowAnimator = ObjectAnimator.ofFloat(tabLayout, "alpha", 0f, 1f);
        tabLayoutShowAnimator.setDuration(150);
        tabLayoutShowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The collapse left the tab row GONE; shown again as its fade starts.
                tabLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator layoutFiltrateHideAnimator = ObjectAnimator.ofFloat(layoutFiltrate, "alpha", 1f, 0f);
        layoutFiltrateHideAnimator.setDuration(150);
        layoutFiltrateHideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set GONE after fading so the hidden strip takes no space and gets no taps.
                layoutFiltrate.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        // before() makes the tab row fade wait for the strip fade to end, about 300 ms in total.
        tabShowAnim.play(layoutFiltrateHideAnimator).before(tabLayoutShowAnimator);
        if (!isTabLayoutShow) {
            tabShowAnim.start();
        }

    }

    /**
     * Reverse of the expand: the tab row fades out over 150 ms and is set GONE, then the summary
     * strip fades back in over 150 ms.
     */
    public void initTabHideAnim() {
        tabHideAnim = new AnimatorSet();
        ValueAnimator allAnim = ValueAnimator.ofInt(0, DensityUtil.dip2px(mContext, 80));
        allAnim.setDuration(300);
        allAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                layout_3.getLayoutParams().height = layout_3.getLayoutParams().height - value;
            }
        });

        ObjectAnimator tabLayoutHideAnimator = ObjectAnimator.ofFloat(tabLayout, "alpha", 1f, 0f);
        tabLayoutHideAnimator.setDuration(150);
        tabLayoutHideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tabLayout.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        ObjectAnimator layoutFiltrateShowAnimator = ObjectAnimator.ofFloat(layoutFiltrate, "alpha", 0f, 1f);
        layoutFiltrateShowAnimator.setDuration(150);
        layoutFiltrateShowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible as its fade starts so the 0-to-1 alpha change can be seen, since
                // the expand left it GONE.
                layoutFiltrate.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        // The strip fade starts only after the tab row fade ends.
        tabHideAnim.play(tabLayoutHideAnimator).before(layoutFiltrateShowAnimator);
        tabHideAnim.start();

    }

    /**
     * Passes straight through to the loop header view, as does setTabContainerColor below.
     */
    public void justShowSecondOption() {
        mMyStudyHeaderViewWithLoopView.justShowSecondOption();
    }

    public void setTabContainerColor(int column) {
        mMyStudyHeaderViewWithLoopView.setTabContainerColor(column);
    }
}
