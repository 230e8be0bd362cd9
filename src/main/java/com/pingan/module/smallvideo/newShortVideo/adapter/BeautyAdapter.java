/*
 * Binds a list of beauty options (reset, skin, face shape and big eyes, as types 0 to 3) to a
 * RecyclerView and reports choices to an OnBeautySettingListener. Item state lives in the shared
 * BeautyItem list: isSelected picks the selected icon and enables the label, and level holds each
 * option's strength. Tapping type 0 opens a confirm dialog that resets every other entry. Tapping
 * any other type makes it the selected entry and passes its type and level to the listener.
 * refreshData writes a new level back from a value on a 0–100 scale.
 */
package com.pingan.module.smallvideo.newShortVideo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.smallvideo.newShortVideo.base.model.BeautyItem;

import java.util.List;

public class BeautyAdapter extends RecyclerView.Adapter<BeautyAdapter.MyViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<BeautyItem> mData;
    private OnBeautySettingListener listener;


    public BeautyAdapter(Context context, List<BeautyItem> data) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.video_item_beauty, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BeautyItem item = mData.get(position);
        // Only a selected item gets the selected drawable from checkState; unselected items use
        // their own imgResId.
        final int res = item.isSelected ? checkState(item.type) : item.imgResId;
        holder.ivIcon.setImageResource(res);
        holder.tvName.setText(checkTypeForName(item.type));
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // With no listener set, taps do nothing at all, not even a selection change.
                if (listener == null) {
                    return;
                }
                //调用接口的方法
                if (item.type == 0){
                    showResetDialog();
                }else {
                    // The loop starts at index 1, so the entry at index 0 keeps its flag. Every
                    // other entry is cleared before the tapped row is marked, so among index 1 and
                    // up only the tapped row stays selected.
                    for (int i = 1; i < mData.size(); i++) {
                        mData.get(i).isSelected = false;
                    }
                    mData.get(position).isSelected = true;
                    // A full refresh is needed because the previously selected row, wherever it is
                    // in the list, must redraw with its normal icon.
                    notifyDataSetChanged();
                    listener.onClickBeanty(item.type,item.level);
                }
            }
        });
        // The label's enabled state mirrors the selection.
        holder.tvName.setEnabled(item.isSelected);
    }

    /**
     * Built once on first use and then reused; the isShowing check below stops repeated taps on
     * reset from stacking dialogs.
     */
    private XJLDialog mResetDialog;

    private void showResetDialog() {
        if (mResetDialog == null) {
            mResetDialog = XJLDialog.newOrangeStandardBuilder(mContext)
                    .content(R.string.sure_reset_beauty_options)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.OK)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mResetDialog.dismiss();
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mResetDialog.dismiss();
                            // The listener is checked again here because
                            // setOnBeautySettingListener may have replaced it while the dialog was
                            // open. Without a listener, the list is left unreset.
                            if (listener == null) {
                                return;
                            }
                            resetData();
                            notifyDataSetChanged();
                            listener.onResetBeauty();
                        }
                    })
                    .build();
        }
        if (!mResetDialog.isShowing()) {
            mResetDialog.show();
        }
    }

    /**
     * Clears the selection of every entry from index 1 on and sets the level of types 1, 2 and 3
     * back to 0.5, the midpoint of the 0 to 1 range that refreshData produces. Entries of other
     * types keep their level.
     */
    private void resetData(){
        for (int i = 1; i < mData.size(); i++) {
            mData.get(i).isSelected = false;
            switch (mData.get(i).type) {
                case 1:
                    mData.get(i).level = 0.5f;
                    break;
                case 2:
                    mData.get(i).level = 0.5f;
                    break;
                case 3:
                    mData.get(i).level = 0.5f;
                    break;
            }
        }
    }

    /**
     * 选中状态
     * @param type 选中的类型
     * @return res
     */
    private int checkState(int type){
        // Unknown types fall through to 0, which setImageResource treats as no image.
        int res = 0;
        switch (type) {
            case 0:  //重置全部
                res = R.drawable.sv_icon_beauty_reset;
                break;
            case 1: //美肤
                res = R.drawable.sv_icon_beauty_skin_selected;
                break;
            case 2: //美型
                res = R.drawable.sv_icon_beauty_face_selected;
                break;
            case 3: //大眼
                res = R.drawable.sv_icon_beauty_eye_selected;
                break;
        }
        return res;
    }


    /**
     * 写方法保证 type类型名称对应相应的名称
     * @param type 类型
     * @return  名称
     */
    private int checkTypeForName(int type){
        // Maps the same type codes as checkState to label string resources; unknown types return
        // 0.
        int typeName = 0;
        switch(type){
            case 0:
                typeName = R.string.short_video_reset;
                break;
            case 1:
                typeName = R.string.sv_beauty_skin;
                break;
            case 2:
                typeName = R.string.sv_beauty_face;
                break;
            case 3:
                typeName = R.string.sv_beauty_eye;
                break;

        }
        return typeName;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void refreshData(int position,float level) {
        // Converts the 0–100 value to the stored fraction, so 75 becomes 0.75. The whole list is
        // redrawn even though only one item changed.
        this.mData.get(position).level = level/100;
        notifyDataSetChanged();
    }

    /**
     * item的每一项 包含ImageView 和 TextView
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ivIcon = (ImageView) itemView.findViewById(R.id.iv_video_record_item_beauty);
            this.tvName = (TextView) itemView.findViewById(R.id.tv_video_record_item_beauty);
            this.root = (LinearLayout) itemView.findViewById(R.id.layout_video_record_item_beauty);
        }
    }

    //添加一个set 供外部调用
    public void setOnBeautySettingListener(OnBeautySettingListener listener){
        this.listener = listener;
    }

    //创建一个接口（里面定义一个interface类型的点击事件监听接口）
    public interface OnBeautySettingListener{
        void onClickBeanty(int type,float level);
        void onResetBeauty();
    }
}
