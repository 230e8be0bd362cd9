/*
 * Builds the message panel: inflates a layout that holds a four-column grid. The grid is filled
 * once from MineItems.getMessageView, and each tapped MineItemEntity and its position go to the
 * onListener set through setmOnListener. The list is fixed at construction; nothing here reloads
 * it.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.course.module.mine.activity.adapter.MineGridviewAdapter;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MineItems;
import com.pingan.xueyuan.R;

public class NewMineMessageViewHelper implements View.OnClickListener {
    private final Context mContext;
    private MineGridviewAdapter mMyApplicationAdapter;
    private View mView;
    private onListener mOnListener;

    public void setmOnListener(onListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface onListener {
        void onClick(MineItemEntity entity, int position);
    }

    public NewMineMessageViewHelper(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.mine_message, null);
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.rv_my_message);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMyApplicationAdapter = new MineGridviewAdapter(mContext, MineItems.getMessageView());
        recyclerView.setAdapter(mMyApplicationAdapter);
        // mOnListener is called directly, so setmOnListener must run before the grid can be
        // tapped.
        mMyApplicationAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineItemEntity entity = mMyApplicationAdapter.getItem(position);
            mOnListener.onClick(entity, position);
        });
    }

    public View getmView() {
        return mView;
    }

    @Override
    public void onClick(View v) {

    }
}
