/*
 * Builds the "my creation content" panel: a four-column grid whose items come from
 * MineItems.getMyCreationContentView, selected by four authorization flags. The panel starts
 * hidden, built with every flag false. It appears only when refreshItems produces a non-empty
 * list, so callers must call refreshItems with the user's permissions before it can show. Taps go
 * to the Listener set through setOnListener.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.course.module.mine.activity.adapter.MineGridviewAdapter;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MineItems;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class NewMineCreationViewHelper {

    public interface Listener {
        void onClick(MineItemEntity entity, int position);
    }

    private final Context mContext;
    private RecyclerView mMyContentRV;
    private MineGridviewAdapter mMyContentAdapter;
    private View view;
    private Listener mListener;

    public NewMineCreationViewHelper(Context context) {
        mContext = context;
        initView();
        // attachListener uses the adapter that initView creates, so it must run after initView.
        attachListener();
    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_creation_content, null);
        mMyContentRV = (RecyclerView) view.findViewById(R.id.rv_my_content);
        mMyContentRV.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMyContentAdapter = new MineGridviewAdapter(mContext, MineItems.getMyCreationContentView(false, false, false, false));
        mMyContentRV.setAdapter(mMyContentAdapter);
        // It stays hidden until refreshItems returns at least one item.
        view.setVisibility(View.GONE);
    }

    public void refreshItems(boolean isAuthCourse, boolean isAuthExam, boolean isAuthTraining, boolean isAuthPractice) {
        if (mMyContentAdapter != null) {
            // The four flags are passed in course, exam, training, practice order, matching
            // MineItems.getMyCreationContentView's parameters.
            ArrayList<MineItemEntity> newData = MineItems.getMyCreationContentView(isAuthCourse, isAuthExam, isAuthTraining, isAuthPractice);
            mMyContentAdapter.setNewData(newData);
            mMyContentAdapter.notifyDataSetChanged();
            // An empty list hides the whole inflated view, title included, not just the grid.
            view.setVisibility(newData.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void attachListener() {
        mMyContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mListener is called without a check, so setOnListener must run before the grid
                // can be tapped.
                MineItemEntity entity = mMyContentAdapter.getItem(position);
                mListener.onClick(entity, position);
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setOnListener(Listener listener) {
        mListener = listener;
    }
}
