/*
 * A tappable tag view: a LinearLayout holding one fixed-size, single-line TextView, with a
 * selected state that flips on each click. Both constructors run init, which builds the TextView,
 * registers the layout as its own click listener and applies the unselected look. After each
 * change, setSkin swaps the background and text color to match the state. Callers read isSelect
 * and getText to collect the chosen labels.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

public class CureseEvaluateItem extends LinearLayout implements View.OnClickListener {
    private boolean isSelect = false;
    private TextView mTvText;
    private String mText;

    public CureseEvaluateItem(Context context) {
        super(context);
        init();
    }

    public CureseEvaluateItem(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setOnClickListener(this);

        mTvText = new TextView(getContext());
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // The box is 74 by 28 dp; with 6 dp side padding, single-line mode and END ellipsizing, a
        // longer label is cut off with an ellipsis.
        mTvText.setWidth(SizeUtils.dp2px(74));
        mTvText.setHeight(SizeUtils.dp2px(28));
        mTvText.setGravity(Gravity.CENTER);
        mTvText.setSingleLine();
        mTvText.setEllipsize(TextUtils.TruncateAt.END);
        mTvText.setTextColor(getContext().getResources().getColor(R.color.common_424656));
        mTvText.setPadding(
                com.pingan.base.util.SizeUtils.dp2pix(getContext(), 6),
                com.pingan.base.util.SizeUtils.dp2pix(getContext(), 4),
                com.pingan.base.util.SizeUtils.dp2pix(getContext(), 6),
                com.pingan.base.util.SizeUtils.dp2pix(getContext(), 4));

        addView(mTvText);
        setSkin();
    }

    /**
     * The selected look comes from the skin resources through Views, so it follows the current
     * theme; the unselected look uses fixed app resources.
     */
    private void setSkin(){
        if (isSelect){
            setBackground(Views.getSkinDrawable(R.drawable.xjl_course_evaluate_item_selected_bg));
            mTvText.setTextColor(Views.getSkinColor(R.color.xjl_colorAccent));
        }else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.course_evaluate_item_gray_bg));
            mTvText.setTextColor(getContext().getResources().getColor(R.color.common_424656));
        }
    }

    /**
     * The raw text is kept separately, so getText returns exactly what was passed in even when the
     * TextView shows it truncated.
     */
    public void setText(String text){
        mText = text;
        mTvText.setText(text);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getText() {
        return mText;
    }

    public TextView getmTvText() {
        return mTvText;
    }

    @Override
    public void onClick(View v) {
        // The layout registers itself in init, so v is this for its own clicks; each click toggles
        // the state, for example from false to true, and then re-skins.
        if (v ==this){
            isSelect = !isSelect;
            setSkin();
        }
    }

}
