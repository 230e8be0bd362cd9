/*
 * Builds the bar in code by adding three TextViews to this RelativeLayout: one on the left, one
 * centered and one on the right. The left button's text and tap action both depend on the static
 * NewEditActivity.bEdit flag. Its text is set by setLeftBtn, which callers must run again after
 * the flag changes, while the tap reads the flag at click time. The right button only forwards
 * taps and shows the text given to setRightBtn.
 */
package com.pingan.hrx.hrhome.ui.allservice.head;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;

/**
 * The service editor's title bar: a left button (back, or cancel while editing), the title and a
 * right text button (edit / done). Back closes the screen; cancel goes to the left listener.
 */
public class AppHeadBar extends RelativeLayout {

    public interface OnRightButtonClickListener {
        void onRightClick(View v);
    }

    public interface OnLeftButtonClickListener {
        void onLeftClick(View v);
    }

    private final TextView mLeftBtn;
    private final TextView mRightBtn;
    private OnLeftButtonClickListener mLeftListener;

    public AppHeadBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12dp to pixels. For example, density 2.0 gives 24, and 2.625 gives 31 because
        // the cast truncates.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftBtn = new TextView(context);
        mLeftBtn.setGravity(Gravity.CENTER);
        mLeftBtn.setPadding(pad, 0, pad, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftBtn, left);
        TextView title = new TextView(context);
        title.setText(R.string.hrhome_all_service);
        title.setTextSize(17);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(title, center);
        mRightBtn = new TextView(context);
        mRightBtn.setGravity(Gravity.CENTER);
        mRightBtn.setPadding(pad, 0, pad, 0);
        mRightBtn.setText(R.string.hrhome_edit);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightBtn, right);
        // Sets the initial text to match the mode in effect when the bar is created.
        setLeftBtn();
        mLeftBtn.setOnClickListener(v -> {
            // In edit mode the tap goes to the left listener, and is ignored if none is set.
            // Otherwise the host closes only when the context is an Activity; with any other
            // context nothing happens.
            if (NewEditActivity.bEdit) {
                if (mLeftListener != null) {
                    mLeftListener.onLeftClick(v);
                }
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        // The method reference is evaluated here, so a null listener throws NullPointerException
        // at once. Each call replaces the previous click handler.
        mRightBtn.setOnClickListener(listener::onRightClick);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        mLeftListener = listener;
    }

    public void setRightBtn(String text) {
        // Replaces the edit text set in the constructor.
        mRightBtn.setText(text);
    }

    /** The left button for the current mode: cancel while editing, else back. */
    public void setLeftBtn() {
        mLeftBtn.setText(NewEditActivity.bEdit ? R.string.commons_cancel : R.string.commons_back);
    }
}
