/*
 * Builds and shows a drop-down popup menu of four fixed actions: speed, share, collect and
 * question wall. Taps are reported to a LiveMoreDropPopListener along with the tapped entity. The
 * constructor fills the entity list, then inflates the RecyclerView and the popup around it, then
 * wires the click handler. That order matters because each step uses what the previous one made.
 * Later calls rename entries in place by position (0 for speed, 2 for collect) and refresh the
 * adapter.
 */
package com.pingan.module.live.live.views.customviews;

import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.common.ui.customviews.RecycleViewDivider;
import com.pingan.module.live.R;
import com.pingan.module.live.live.adapters.LiveMorePopAdapter;
import com.pingan.module.live.live.entity.LiveDropPopEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveMoreDropPop {
    private final Context ctx;
    private PopupWindow mPopupWindow;
    private List<LiveDropPopEntity> mEntities;
    /**
     * Parallel with indexs: position i pairs the label resource names[i] with the key indexs[i],
     * so both arrays must keep the same length and order.
     */
    private final int[] names = {R.string.xjl_live_more_speed, R.string.xjl_live_more_share, R.string.xjl_live_more_collect,R.string.xjl_live_more_question_wall};
    /**
     * Keys stored on each entity next to its label; init reads them by the same index as names, so
     * list position 0 is speed, 1 share, 2 collect and 3 question_wall.
     */
    private final String[] indexs = {"speed", "share", "collect","question_wall"};
    private LiveMorePopAdapter mAdapter;
    private final LiveMoreDropPopListener listener;
    private boolean mFavor;

    public LiveMoreDropPop(Context mContext, LiveMoreDropPopListener listener) {
        this.ctx = mContext;
        this.listener = listener;
        init();
        initView();
        setListener();
    }


    /**
     * Drops the popup below anchor, shifted by offsetX and offsetY pixels. The window already
     * exists from the constructor, so this can be called any time after construction.
     */
    public void show(View anchor, int offsetX, int offsetY) {
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, offsetX, offsetY, Gravity.BOTTOM);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }

    private void init() {
        mEntities = new ArrayList<>();
        for (int index = 0, length = names.length; index < length; index++) {
            LiveDropPopEntity entity = new LiveDropPopEntity();
            entity.setName(ctx.getString(names[index]));
            entity.setIndex(indexs[index]);
            mEntities.add(entity);
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.xjl_live_pop_more, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_drop_pop);
        recyclerView.addItemDecoration(new RecycleViewDivider(ctx, LinearLayoutManager.VERTICAL, 1, ctx.getResources().getColor(R.color.zn_live_25eeeeee)));
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new LiveMorePopAdapter(R.layout.item_more_pop, mEntities);
        recyclerView.setAdapter(mAdapter);

        // The width and height wrap the list content, so the popup is only as large as its four
        // rows.
        mPopupWindow = new PopupWindow(ctx);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches plus focus let a tap outside the popup or the back key close it; the
        // background drawable set below frames the list.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.xjl_live_more_bg));
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mEntities directly, so the reported entity matches the row
                // order built in init.
                listener.onLiveMoreDropPopClick(mEntities.get(position));
            }
        });
    }

    /**
     * Empties and drops the entity list; call this only once the popup will not be shown or tapped
     * again.
     */
    public void clean() {
        if (mEntities != null) {
            mEntities.clear();
            mEntities = null;
        }
    }

    public void setFlavor(boolean isFavor) {
        if(mAdapter!=null){
            // Index 2 is the collect entry from init. Its label switches between the
            // cancel-collect and collect strings according to isFavor, and notifyDataSetChanged
            // redraws it.
            mAdapter.getData().get(2).setName(isFavor?ctx.getString(R.string.xjl_live_more_cancel_collect):ctx.getString(R.string.xjl_live_more_collect));
            mFavor = isFavor;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     *  设置播放器速度成speedStr
     * @param speedStr
     */
    public void setSpeedStr(String speedStr){
        if(mAdapter!=null){
            // Index 0 is the speed entry; its label is replaced outright by speedStr.
            mAdapter.getData().get(0).setName(speedStr);
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isFlavor(){
       // Reads the favor state last applied to the collect entry and answers false while no adapter exists.
       return mAdapter!=null?mFavor:false;
    }

    public interface LiveMoreDropPopListener {
        void onLiveMoreDropPopClick(LiveDropPopEntity dropEntity);
    }


}
