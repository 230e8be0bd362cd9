package com.pingan.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;

/**
 * The "back to top" button over a list: a tap scrolls the bound list to its first row and then
 * tells the click listener, if one is set.
 */
public class CustomButton extends ImageButton implements View.OnClickListener {

    public interface ClickListener {
        void onClick();
    }

    private AbsListView mListView;
    private ClickListener mClickListener;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setmListView(AbsListView listView) {
        mListView = listView;
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListView != null) {
            mListView.setSelection(0);
        }
        if (mClickListener != null) {
            mClickListener.onClick();
        }
    }
}
