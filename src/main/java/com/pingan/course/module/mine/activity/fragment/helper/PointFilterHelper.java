/*
 * Drives the points-detail filter bar, where the type title and the month title each open a wheel
 * popup and the confirmed choice is written back into the helper and reported through
 * OnPointFilterListener. The three-argument constructor builds the month list and fills both
 * titles. Use it before showFilter, because the month popup formats its entries with mFormat, and
 * only that constructor sets it. Scrolling the popup only changes the mTemp indices. They become
 * the selected indices on confirm, and callers then read the query values from
 * getSelectedTypeString and the two date-string getters.
 */
package com.pingan.course.module.mine.activity.fragment.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.module.http.api.user.point.QueryPointType;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.course.module.mine.activity.widget.loopview.ILooperViewClickListener;
import com.pingan.course.module.mine.activity.widget.loopview.LoopViewManager;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc : 积分筛选助手类
 * </pre>
 */
public class PointFilterHelper {
    private final Context context;
    private final TextView typeTitleView;// 明细类型
    private final View typeTitleArrow;
    private final TextView monthTitleView;// 选择月份
    private final View monthTitleArrow;
    private final TextView pointTextView;// 积分数量

    private List<QueryPointType.FilterType> types;
    private List<Date> dates;

    private OnPointFilterListener listener;

    /**
     * Index into types; 0 picks the first filter type on start.
     */
    private int selectedTypeIndex = 0;
    // 默认选中当月（列表最后一项）
    private int selectedDateIndex = 12 - 1;
    /**
     * Pending choices while a popup is open: onItemSelected writes them, onPositive copies them
     * into the selected indices, and onCancel rolls them back.
     */
    private int mTempSelectedTypeIndex = selectedTypeIndex;
    private int mTempSelectedDateIndex = selectedDateIndex;
    /**
     * Fixed day-precision pattern used for the request date strings, kept separate from mFormat,
     * which is only for display.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Display pattern for the month title and the popup entries, read from a string resource; it
     * stays null until the three-argument constructor runs.
     */
    private SimpleDateFormat mFormat;

    /**
     * Binds the filter bar inside viewGroup. The title text and its arrow open the same popup, so
     * either one works as a tap target.
     */
    public PointFilterHelper(Context context, View viewGroup) {

        this.context = context;

        typeTitleView = viewGroup.findViewById(R.id.point);
        typeTitleArrow = viewGroup.findViewById(R.id.point_expand);
        typeTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeFilter();
            }
        });
        typeTitleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeFilter();
            }
        });
        monthTitleView = viewGroup.findViewById(R.id.month);
        monthTitleArrow = viewGroup.findViewById(R.id.month_expand);
        monthTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthFilter();
            }
        });
        monthTitleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthFilter();
            }
        });
        pointTextView = viewGroup.findViewById(R.id.point_get_tv);
    }

    /**
     * Fills both titles from the default selections, so types must hold at least one entry or
     * get(0) throws.
     */
    public PointFilterHelper(Context context, View viewGroup, List<QueryPointType.FilterType> types) {
        this(context, viewGroup);

        initData(types);

        typeTitleView.setText(this.types.get(selectedTypeIndex).pointName);
        mFormat = new SimpleDateFormat(StringUtils.getString(R.string.common_date_year_month_day_new));
        monthTitleView.setText(mFormat.format(dates.get(selectedDateIndex)));

    }

    /**
     * Rebuilds dates as the 12 months ending with the current one, oldest first, clearing and
     * reusing the list if it already exists.
     */
    private void initData(List<QueryPointType.FilterType> types) {
        this.types = types;
        // 初始化时间：最近 12 个月，按时间升序排列
        Calendar calendar = Calendar.getInstance();
        // Pins every entry to day 1, so the stored Date values differ by month while the time of
        // day stays the current time.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (dates == null) {
            dates = new ArrayList<>();
        } else {
            dates.clear();
        }

        for (int i = 0; i < 12; i++) {
            Date date = calendar.getTime();

            // Inserting at the front reverses the backward walk. The current month is added first
            // and ends at index 11, and the month eleven back ends at index 0.
            dates.add(0, date);
            calendar.add(Calendar.MONTH, -1);
        }

    }

    public void setPointAndStatus(String point, String status, String dateStatus) {
        pointTextView.setText(point);
    }

    /**
     * Mirrors another helper's titles, arrow states, point text and committed indices onto this
     * one. The dates and types lists are shared by reference rather than copied, while mFormat,
     * the listener and the mTemp indices keep this helper's own values.
     */
    public void copyStatus(PointFilterHelper helper) {
        this.typeTitleView.setText(helper.typeTitleView.getText());
        this.monthTitleView.setText(helper.monthTitleView.getText());

        this.typeTitleArrow.setSelected(helper.typeTitleArrow.isSelected());
        this.monthTitleArrow.setSelected(helper.monthTitleArrow.isSelected());
        this.pointTextView.setText(helper.pointTextView.getText());

        this.selectedTypeIndex = helper.selectedTypeIndex;
        this.selectedDateIndex = helper.selectedDateIndex;
        this.dates = helper.dates;
        this.types = helper.types;
    }

    /**
     * Marks the arrow as open before the popup shows; onDismiss clears it again.
     */
    public void showTypeFilter() {
        typeTitleArrow.setSelected(true);
        showFilter(0);
    }

    public void showMonthFilter() {
        monthTitleArrow.setSelected(true);
        showFilter(1);
    }

    /**
     * Tab 0 lists type names and tab 1 lists formatted months, each preselecting its committed
     * index. The popup is anchored to the activity's titlebar, so context must be an Activity or
     * the cast throws.
     */
    public void showFilter(final int tab) {
        final List<String> items = new ArrayList<>();

        int selectedIndex;
        if (tab == 0) {
            for (QueryPointType.FilterType type : types) {
                items.add(type.pointName);
            }
            selectedIndex = this.selectedTypeIndex;
            mTempSelectedTypeIndex = selectedIndex;
        } else {
            for (Date date : dates) {
                items.add(mFormat.format(date));
            }
            selectedIndex = this.selectedDateIndex;
            mTempSelectedDateIndex = selectedIndex;
        }

        Activity activity = (Activity) this.context;
        View view = activity.findViewById(R.id.titlebar);
        ILooperViewClickListener listener = new ILooperViewClickListener() {
            @Override
            public void onPositive(View v) {
                // The event is sent before the titles change, so it records the type and month
                // shown before this confirmation.
                EventHelp.create(context.getString(R.string.my_score),
                        context.getString(R.string.my_score_switch_detail))
                        .put("type", typeTitleView.getText().toString())
                        .put("date", monthTitleView.getText().toString())
                        .send(context.getString(R.string.my_score));
                if (tab == 0) {
                    // Commits the pending pick. For example, scrolling to row 3 and confirming
                    // sets selectedTypeIndex to 3 and shows items.get(3) as the title.
                    selectedTypeIndex = mTempSelectedTypeIndex;
                    typeTitleView.setText(items.get(selectedTypeIndex));
                    if (PointFilterHelper.this.listener != null) {
                        // Tells the listener which tab changed, so it can read the new values
                        // through the getters.
                        PointFilterHelper.this.listener.onFilterSelected(PointFilterHelper.this, 0);
                    }
                } else {
                    selectedDateIndex = mTempSelectedDateIndex;
                    // A fresh formatter built from the same resource pattern that mFormat uses.
                    SimpleDateFormat format = new SimpleDateFormat(StringUtils.getString(R.string.common_date_year_month_day_new));
                    monthTitleView.setText(format.format(dates.get(selectedDateIndex)));
                    if (PointFilterHelper.this.listener != null) {
                        PointFilterHelper.this.listener.onFilterSelected(PointFilterHelper.this, 1);
                    }
                }
            }

            @Override
            public void onItemSelected(int index) {
                // Only the pending index moves while scrolling; nothing visible changes until
                // onPositive.
                if (tab == 0) {
                    mTempSelectedTypeIndex = index;
                } else {
                    mTempSelectedDateIndex = index;
                }
            }

            @Override
            public void onDismiss() {
                // Resets both arrows and both title colours, whichever tab was open.
                typeTitleArrow.setSelected(false);
                monthTitleArrow.setSelected(false);
                typeTitleView.setTextColor(context.getResources().getColor(R.color.point_filter_normal));
                monthTitleView.setTextColor(context.getResources().getColor(R.color.point_filter_normal));

            }

            @Override
            public void onCancel(View v) {
                // Restores the pending index to the committed one, so an abandoned scroll does not
                // carry into the next confirm.
                if (tab == 0) {
                    mTempSelectedTypeIndex = selectedTypeIndex;
                } else {
                    mTempSelectedDateIndex = selectedDateIndex;
                }
            }
        };

        LoopViewManager.showPopupWindow(context, items, selectedIndex, view, listener);
    }

    public void setListener(OnPointFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the pointType code of the committed type, not the displayed pointName.
     */
    public String getSelectedTypeString() {
        return this.types.get(selectedTypeIndex).pointType;
    }

    /**
     * 获取选择开始日期 yyyyMMdd 精度是天
     *
     * @return 日期string
     */
    public String getSelectedStartDateString() {
        // Rebuilds a Calendar from the stored month and forces day 1, so the result always ends in
        // 01 (yyyyMM01).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.dates.get(selectedDateIndex));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return this.dateFormat.format(calendar.getTime());
    }

    /**
     * 获取选择结束日期 yyyyMMdd 精度是天
     *
     * @return 日期string
     */
    public String getSelectedEndDateString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.dates.get(selectedDateIndex));
        // getActualMaximum gives the real last day of that month, so the string ends in 28, 29, 30
        // or 31 as the month requires.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return this.dateFormat.format(calendar.getTime());
    }

    /**
     * Called after a confirmed pick, with tab 0 for type and 1 for month.
     */
    public interface OnPointFilterListener {
        void onFilterSelected(PointFilterHelper helper, int tab);
    }
}
