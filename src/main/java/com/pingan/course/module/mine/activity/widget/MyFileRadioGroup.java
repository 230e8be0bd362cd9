/* A row of choice buttons (texts from setRadionButtonText); tells its listener the position picked. */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class MyFileRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(int position);
    }

    private OnCheckedChangeListener mListener;
    /**
     * Index of the selected child; reset to 0 each time the texts are set.
     */
    private int mChecked;

    public MyFileRadioGroup(Context context) {
        this(context, null);
    }

    public MyFileRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setRadionButtonText(String[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            // A final copy of i, so each click listener keeps its own index.
            final int position = i;
            TextView button = new TextView(getContext());
            button.setText(texts[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 12, 24, 12);
            // The selector draws the chosen look from the view's selected state, which bind sets.
            button.setBackgroundResource(R.drawable.selector_my_file_radio);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                }
            });
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // After a rebuild the first button is selected without telling the listener; an empty
        // array leaves no children with mChecked still 0.
        mChecked = 0;
        bind();
    }

    public int getCheckedPosition() {
        return mChecked;
    }

    public void check(int position) {
        // Tapping the button already chosen does nothing and fires no callback, so check(0) right
        // after setRadionButtonText is silent too.
        if (position == mChecked) {
            return;
        }
        mChecked = position;
        // The selection is updated before the listener runs, so getCheckedPosition already returns
        // the new position inside the callback.
        bind();
        if (mListener != null) {
            mListener.OnCheckedChanged(position);
        }
    }

    private void bind() {
        for (int i = 0; i < getChildCount(); i++) {
            // One child is marked selected when mChecked is in range; a position outside the range
            // leaves none selected.
            getChildAt(i).setSelected(i == mChecked);
        }
    }
}
