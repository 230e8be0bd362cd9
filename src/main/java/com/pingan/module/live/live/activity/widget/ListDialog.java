/*
 * Builds a bottom-anchored action sheet. The constructor inflates the layout, pins the window to
 * the bottom at full width and wrap-content height, and fills in the tips text. Callers queue rows
 * with addSheetItem, which can be chained. No buttons exist until show() runs. After the window
 * appears, show() inflates one button per queued item into the container, then a trailing cancel
 * button unless setAddCancel(false) was called first. Every button dismisses the dialog after its
 * work runs.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.xjl.extension.Views;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog {
    private static final String TAG = "ListDialog";

    /**
     * Used to inflate the sheet and each row, and to read the cancel label resource.
     */
    private final Context mContext;
    private String mTips;
    private View mView;
    /**
     * Receives one inflated row per sheet item, then the cancel row, in that order.
     */
    private LinearLayout mLL;
    private View mSubView;
    private int mFixedChildCount;
    /**
     * Created by the first addSheetItem call. If no item was ever added it stays null, and
     * setSheetItems then returns without adding anything, not even the cancel row.
     */
    private List<SheetItem> sheetItemList;
    /**
     * Read only inside setSheetItems, so a change takes effect only if it is made before show().
     */
    private boolean addCancel = true;

    public ListDialog(Context context, int style) {
        super(context, style);
        mContext = context;
        initView();
    }


    /**
     * The only constructor that sets mTips. initView runs after the assignment so the tips view
     * receives this text; the other constructors leave mTips null.
     */
    public ListDialog(Context context, String tips) {
        super(context, R.style.FullHeightDialog);
        mContext = context;
        mTips = tips;
        initView();
    }

    public ListDialog(Context context) {
        this(context, R.style.FullHeightDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs from the constructor. The findViewById call for the tips view works only because
     * setContentView has already been called above it.
     */
    private void initView() {

        mView = LayoutInflater.from(mContext).inflate(
                R.layout.xjl_live_widget_list_dialog, null);
        mLL = (LinearLayout) mView.findViewById(R.id.zn_live_list_dialog_ll);
        mFixedChildCount = mLL.getChildCount();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setContentView(mView);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);

        TextView tv = (TextView) findViewById(R.id.zn_live_list_dialog_tips);
        tv.setText(mTips);


    }

    /**
     * Items keep insertion order, and the row for the n-th item added reports n to its listener,
     * counting from 1.
     */
    public ListDialog addSheetItem(String strItem,
                                   SheetItem.SheetItemColor color, SheetItem.OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // The loop counts from 1 so the captured index is a 1-based position: with three items,
        // the second button calls listener.onClick(2).
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final String strItem = sheetItem.name;
            SheetItem.SheetItemColor color = sheetItem.color_2;
            final SheetItem.OnSheetItemClickListener listener = sheetItem.itemClickListener;

            mSubView = LayoutInflater
                    .from(mContext)
                    .inflate(
                            R.layout.xjl_live_widget_list_dialog_item,
                            null);

            final Button button = (Button) mSubView
                    .findViewById(R.id.zn_live_list_dialog_btn);
            button.setText(strItem);
            // A null color leaves the button with whatever text color the item layout defines.
            if (color != null) {
                Views.setSkinTextColor(button,color.getColor());
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's listener runs first and the dialog is dismissed afterwards, so
                    // the listener still sees the dialog showing.
                    listener.onClick(index);
                    dismiss();
                }
            });
            mLL.addView(mSubView);
        }

        if(addCancel){
            addCancelItem();
        }

    }

    public void setAddCancel(boolean addCancel) {
        this.addCancel = addCancel;
    }

    private void addCancelItem(){
        mSubView = LayoutInflater
                .from(mContext)
                .inflate(
                        R.layout.xjl_live_widget_list_dialog_item,
                        null);

        final Button button = (Button) mSubView
                .findViewById(R.id.zn_live_list_dialog_btn);

        // Wraps the cancel label in a SheetItem only to reuse the Default color. Its null listener
        // is never read because this button's handler only dismisses.
        SheetItem item = new SheetItem(mContext.getResources().getString(R.string.zn_live_btn_cancel), SheetItem.SheetItemColor.Default, null);
        button.setText(item.name);

        Views.setSkinTextColor(button,item.color_2.getColor());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mLL.addView(mSubView);
    }


    /**
     * Rows are built after super.show() rather than in the constructor, so items added at any
     * point before showing are included.
     */
    @Override
    public void show() {

        super.show();
        mLL.removeViews(mFixedChildCount, mLL.getChildCount() - mFixedChildCount);
        setSheetItems();
    }

}
