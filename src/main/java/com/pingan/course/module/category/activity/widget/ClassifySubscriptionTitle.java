/*
 * Builds a horizontal bar in code: back text, title, expand arrow, a weighted spacer and a
 * subscribe text at the right edge. Callers supply the click listeners and drive the arrow's
 * visibility and rotation and the subscribe button's visibility; the bar keeps no state of its
 * own.
 */
package com.pingan.course.module.category.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Title bar of a category course list: back button, the category name with an arrow that opens
 * the category's tag list, and a subscribe button on the right.
 */
public class ClassifySubscriptionTitle extends LinearLayout {

    /** Whether the shown category can be subscribed, and whether the user has. */
    public enum SubscribeStatus {
        NO_SUBSCRIBE, CAN_SUBSCRIBE, HAS_SUBSCRIBE
    }

    private final TextView mBack;
    private final TextView mTitle;
    private final ImageView mExpand;
    private final TextView mSubscribe;

    public ClassifySubscriptionTitle(Context context) {
        this(context, null);
    }

    public ClassifySubscriptionTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels for the screen density, e.g. 36 px at density 3.0; used for the side
        // padding and the gap after the back text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        mBack = new TextView(context);
        mBack.setText("<");
        // setTextSize(float) takes sp, so the text follows the user's font scale.
        mBack.setTextSize(18);
        mBack.setPadding(0, 0, padding, 0);
        addView(mBack);
        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setTextColor(Color.parseColor("#FF333333"));
        mTitle.setSingleLine(true);
        addView(mTitle);
        mExpand = new ImageView(context);
        mExpand.setImageResource(R.drawable.subs_expand_l);
        addView(mExpand);
        View space = new View(context);
        // Zero width with weight 1 takes all leftover width, pushing the subscribe text to the
        // right edge.
        addView(space, new LayoutParams(0, 1, 1f));
        mSubscribe = new TextView(context);
        mSubscribe.setText(R.string.subscribe);
        mSubscribe.setTextColor(Color.parseColor("#FFFF6A00"));
        addView(mSubscribe);
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    public String getTitleText() {
        // An empty string until setTitleText is called.
        return mTitle.getText().toString();
    }

    public void setBackOnClick(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    public void setSubsOnClick(OnClickListener listener) {
        mSubscribe.setOnClickListener(listener);
    }

    public void hideSubscriptBtn() {
        // GONE also frees its space; nothing in this class shows it again.
        mSubscribe.setVisibility(GONE);
    }

    public void setExpandBtnVisible(boolean visible) {
        mExpand.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The arrow points up while the tag list is open. */
    public void setExpandStatus(boolean expanded) {
        // Rotates the image about its centre; 0 restores the arrow as drawn.
        mExpand.setRotation(expanded ? 180f : 0f);
    }
}
