/*
 * Title bar of the learning app's pages: a back slot on the left (header_back), the title in the
 * middle (header_title), an action slot on the right (header_right_1) and a divider line below
 * (header_line). Slots are addressed by those ids; clicks on them go to the click listener.
 */
package com.pingan.base.activity.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pingan.xjl.framework.R;

public class TitleBar extends RelativeLayout {
    private ViewGroup leftLayout;
    private ViewGroup titleLayout;
    private ViewGroup rightLayout;
    private View divider;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.xjl_base_title_bar, this, true);
        leftLayout = findViewById(R.id.header_left_layout);
        titleLayout = findViewById(R.id.header_title_layout);
        rightLayout = findViewById(R.id.header_right_layout);
        divider = findViewById(R.id.header_line);
    }

    public ViewGroup getLeftLayout() {
        return leftLayout;
    }

    public ViewGroup getTitleLayout() {
        return titleLayout;
    }

    public ViewGroup getRightLayout() {
        return rightLayout;
    }

    public TitleItem getTitleItem(@IdRes int id) {
        View view = findViewById(id);
        return view instanceof TitleItem ? (TitleItem) view : null;
    }

    /** Clicks on every slot go to listener. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.header_back, R.id.header_title, R.id.header_right_1}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /** Shows text in the slot instead of its icon; an empty text hides the slot's text. */
    public void setText(@IdRes int id, String text) {
        setText(id, text, 0);
    }

    public void setText(@IdRes int id, String text, int color, int sizeSp) {
        setText(id, text, color);
        TitleItem item = getTitleItem(id);
        if (item != null && sizeSp > 0) {
            item.getTextView().setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setText(@IdRes int id, String text, int color) {
        TitleItem item = getTitleItem(id);
        if (item == null) {
            return;
        }
        item.getTextView().setText(text);
        if (color != 0) {
            item.getTextView().setTextColor(color);
        }
        item.getTextView().setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        item.getImageView().setVisibility(GONE);
        item.setVisibility(VISIBLE);
    }

    /** Shows the icon, sizePx square, in the slot instead of its text. */
    public void setImg(@IdRes int id, @DrawableRes int resId, int sizePx) {
        TitleItem item = getTitleItem(id);
        if (item == null) {
            return;
        }
        item.getImageView().setImageResource(resId);
        item.getImageView().setLayoutParams(new android.widget.FrameLayout.LayoutParams(sizePx, sizePx, Gravity.CENTER));
        item.getImageView().setVisibility(VISIBLE);
        item.getTextView().setVisibility(GONE);
        item.setVisibility(VISIBLE);
    }

    public void setImageVisibility(@IdRes int id, int visibility) {
        TitleItem item = getTitleItem(id);
        if (item != null) {
            item.getImageView().setVisibility(visibility);
        }
    }

    public void setVisibility(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }
}
