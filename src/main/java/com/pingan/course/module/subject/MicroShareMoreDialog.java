package com.pingan.course.module.subject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.smallVideo.api.MoreClickCallBack;

/**
 * Bottom menu of a short video or essay of one's own: delete, take down / put up, edit, and cancel.
 * updateView chooses which actions show; each tap closes the menu and tells the callback.
 */
public class MicroShareMoreDialog extends Dialog {
    private MoreClickCallBack mMoreClickCallBack;
    private final TextView mDelete;
    private final TextView mUpDown;
    private final TextView mEdit;
    private final LinearLayout mRoot;

    public MicroShareMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        mDelete = addItem("删除", new Runnable() {
            @Override
            public void run() {
                mMoreClickCallBack.delete();
            }
        });
        mUpDown = addItem("下架", new Runnable() {
            @Override
            public void run() {
                mMoreClickCallBack.upDown();
            }
        });
        mEdit = addItem("编辑", new Runnable() {
            @Override
            public void run() {
                mMoreClickCallBack.edit();
            }
        });
        addItem("取消", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mRoot);
    }

    public void setMoreClickCallBack(MoreClickCallBack moreClickCallBack) {
        mMoreClickCallBack = moreClickCallBack;
    }

    /**
     * @param canDelete whether delete shows
     * @param isUp      whether the item is up now: the switch then offers taking it down, else putting it up
     * @param canEdit   whether edit shows
     */
    public void updateView(boolean canDelete, boolean isUp, boolean canEdit) {
        mDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        mUpDown.setText(isUp ? "下架" : "上架");
        mEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
    }

    private TextView addItem(String text, final Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#FF333333"));
        item.setMinHeight((int) (50 * getContext().getResources().getDisplayMetrics().density));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (action != null && mMoreClickCallBack != null) {
                    action.run();
                }
            }
        });
        mRoot.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
