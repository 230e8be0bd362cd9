/*
 * Builds the "my application" panel: inflates a layout, fills a paged grid with MineItemEntity
 * entries from MineItems.getMyApplicationView, and passes each tap to the onListener supplied by
 * the caller. The grid height is derived from the item count, so initView and refreshItems both go
 * through setLayoutParams whenever the list is rebuilt. The bMyCourse flag is shared state: it
 * picks which list MineItems returns, and notifyMineEvaluate reuses it. Call refreshItems first so
 * that later badge updates rebuild the same list. Tapping the assessment item clears its badge
 * through hasReadMineEvaluate.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.mine.activity.adapter.MineGridviewAdapter;
import com.pingan.course.module.mine.activity.widget.PagerLayoutManager.PagerGridLayoutManager;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MineItems;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class NewMineApplicationViewHelper implements View.OnClickListener {
    private final Context mContext;
    private MineGridviewAdapter mMyApplicationAdapter;
    private RecyclerView mRecyclerView;
    private View mView;
    private onListener mOnListener;
    /**
     * Passed to every MineItems.getMyApplicationView call here; it stays false until refreshItems
     * changes it.
     */
    private boolean bMyCourse = false;

    /**
     * The item click handler calls mOnListener directly, so set it before the view can be tapped.
     */
    public void setmOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface onListener {
        void onClick(MineItemEntity entity, int position);
    }

    public NewMineApplicationViewHelper(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.mine_personal_my_application, null);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_my_application);
        // The first build always uses bMyCourse as false; only refreshItems can switch to the
        // other list.
        ArrayList<MineItemEntity> myApplicationView = MineItems.getMyApplicationView(bMyCourse);
        setLayoutParams(mRecyclerView, myApplicationView);
        mMyApplicationAdapter = new MineGridviewAdapter(mContext, myApplicationView);
        mRecyclerView.setAdapter(mMyApplicationAdapter);
        // The caller is told about the tap first, and only then is the assessment badge cleared.
        mMyApplicationAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineItemEntity entity = mMyApplicationAdapter.getItem(position);
            mOnListener.onClick(entity, position);
            hasReadMineEvaluate(entity);
        });
    }

    /**
     * spanCount is the number of rows of 4, rounded up: 10 items give 10/4 = 2 with a remainder,
     * so 3 rows; 8 items give exactly 2; an empty list gives 0 rows and a zero height.
     */
    private void setLayoutParams(RecyclerView recyclerView, ArrayList itemList) {
        int spanCount;
        if (itemList.size() % 4 == 0) {
            spanCount = itemList.size() / 4;
        } else {
            spanCount = itemList.size() / 4 + 1;
        }
        recyclerView.setLayoutManager(new PagerGridLayoutManager(spanCount, 4, 1));
        // Each row gets 75dp, so 3 rows make the grid 225dp tall.
        int recyclerViewHeight = spanCount * SizeUtils.dp2px(75);
        // The cast needs the RecyclerView's parent in the inflated layout to be a LinearLayout;
        // any other parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = recyclerViewHeight;
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Stores the flag before rebuilding, so notifyMineEvaluate later rebuilds the same variant of
     * the list.
     */
    public void refreshItems(boolean boo) {
        bMyCourse = boo;
        ArrayList<MineItemEntity> myApplicationView = MineItems.getMyApplicationView(bMyCourse);
        if (mRecyclerView != null && mMyApplicationAdapter != null) {
            setLayoutParams(mRecyclerView, myApplicationView);
            mMyApplicationAdapter.setNewData(myApplicationView);
            mMyApplicationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any non-zero count, negative ones included, shows the assessment badge as 1; zero clears it.
     */
    public void refreshNum(int num) {
        notifyMineEvaluate(num != 0);
    }

    public View getmView() {
        return mView;
    }

    /**
     * Rebuilds the list from MineItems rather than editing the adapter's current items, sets the
     * MINE_ASSESSMENT entry's num to 1 or 0, and swaps the whole list into the adapter.
     */
    public void notifyMineEvaluate(boolean hasEvaluate) {
        ArrayList<MineItemEntity> data = MineItems.getMyApplicationView(bMyCourse);
        for (int i = 0; i < data.size(); i++) {
            MineItemEntity mineItemEntity = data.get(i);
            if (mineItemEntity.getType() == LocalEnum.MINE_ASSESSMENT) {
                mineItemEntity.setNum(hasEvaluate ? 1 : 0);
            }
        }
        mMyApplicationAdapter.setNewData(data);
        mMyApplicationAdapter.notifyDataSetChanged();
    }

    /**
     * A null entity or any other item type leaves the badges unchanged.
     */
    private void hasReadMineEvaluate(MineItemEntity entity) {
        if (entity != null && entity.getType() == LocalEnum.MINE_ASSESSMENT) {
            notifyMineEvaluate(false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
