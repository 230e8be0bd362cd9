/*
 * Shows tool entries in a grid and turns each tap into a MoreToolClickEvent, carrying the tapped
 * ToolInfo's sign, posted on the default EventBus. Every constructor chains to the three-argument
 * one, which sets a transparent selector, installs the adapter and attaches the click listener.
 * refresh hands new data to the adapter. The click handler reads the adapter's own list at the
 * tapped position, so that list must be the one the grid is showing.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.MoreToolClickEvent;
import com.pingan.module.live.live.activity.widget.adapter.MoreToolAdapter;
import com.pingan.module.live.live.activity.widget.support.ToolInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreToolPanel extends GridView {
    private Context mContext = null;
    private MoreToolAdapter mAdapter = null;


    private final int mLastPosition = -1;
    private final int mCurrentPosition = -1;
    private final boolean hasSelectedItem = false;

    public MoreToolPanel(Context context) {
        this(context, null);
    }

    public MoreToolPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 1);
    }

    public MoreToolPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.mContext = context;
        initPanel();
        attachListener();
    }

    private void initPanel() {
        setSelector(mContext.getResources().getDrawable(R.color.zn_live_transparent));
        // getAdapter creates the adapter on its first call, so the grid has an adapter before any
        // refresh arrives.
        setAdapter(getAdapter());
    }

    public void attachListener() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's tool list directly.
                ToolInfo toolInfo = getToolList().get(position);
                MoreToolClickEvent event = new MoreToolClickEvent();
                event.setSign(toolInfo.getSign());
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager measures its pages with unbounded height, where a GridView counts one row only:
        // all rows are measured instead, so a page's second row (e.g. 分组讨论) shows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * MoreToolPanel.refresh(list,true)最新的数据，是否是第一页
     */
    public void refresh(List<ToolInfo> data, boolean isFirstPage) {
        this.getAdapter().refresh(data, isFirstPage);
    }

    @Override
    public MoreToolAdapter getAdapter() {
        // Created lazily on first use and reused afterwards, so refresh and getToolList always
        // reach the same adapter the grid displays.
        if (mAdapter == null) {
            mAdapter = new MoreToolAdapter(mContext);
        }
        return mAdapter;
    }

    public List<ToolInfo> getToolList(){
        return this.getAdapter().getToolList();
    }

}
