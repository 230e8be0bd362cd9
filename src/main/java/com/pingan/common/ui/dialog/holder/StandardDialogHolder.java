/*
 * Fills the standard two-button dialog layout from an XJLDialog's public fields and wires its
 * buttons. initView caches views by id from the root view the base class prepares. updateView
 * shows or hides the title, the content and each button according to whether its text is empty,
 * and sets gravity, colors and widths. attachListener makes each button run its callback and then
 * dismiss. Every view is null-checked, so a layout lacking one of the ids skips that part.
 */
package com.pingan.common.ui.dialog.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.ui.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.xjl.extension.Views;

public class StandardDialogHolder extends DialogHolder {

    private View mSpaceView;
    private LinearLayout mContentLayout;
    private TextView mTitleTextView;
    private TextView mContentTextView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private ViewGroup mBtnLayout;


    public StandardDialogHolder(XJLDialog dialog) {
        super(dialog);
    }

    @Override
    public void initView() {
        // The base class must set mRootView first; ids missing from the layout leave their fields
        // null, which the later methods tolerate.
        super.initView();
        mTitleTextView = (TextView) mRootView.findViewById(R.id.tv_title);
        mContentTextView = (TextView) mRootView.findViewById(R.id.tv_content);
        mPositiveButton = (TextView) mRootView.findViewById(R.id.tv_positive);
        mNegativeButton = (TextView) mRootView.findViewById(R.id.tv_negative);
        mSpaceView = mRootView.findViewById(R.id.space);
        mBtnLayout = (ViewGroup) mRootView.findViewById(R.id.layout_btn);
        mContentLayout = (LinearLayout) mRootView.findViewById(R.id.layout_content);
    }

    @Override
    public void updateView() {
        // A visible title aligns the content block to the start; without a title the block is
        // centered.
        if (mTitleTextView != null) {
            if (!TextUtils.isEmpty(dialog.mTitle)) {
                mTitleTextView.setText(dialog.mTitle);
                mTitleTextView.setVisibility(View.VISIBLE);
                if (mContentLayout != null)
                    mContentLayout.setGravity(Gravity.START);
            } else {
                if (mContentLayout != null)
                    mContentLayout.setGravity(Gravity.CENTER);
                mTitleTextView.setVisibility(View.GONE);
            }
        }

        if (mContentTextView != null) {
            // mContent is checked first, but XJLDialog always leaves it empty, so the text shown
            // comes from mCsContent, which may be styled HTML.
            if (!TextUtils.isEmpty(dialog.mContent)) {
                mContentTextView.setText(dialog.mContent);
                mContentTextView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(dialog.mCsContent)) {
                mContentTextView.setText(dialog.mCsContent);
                mContentTextView.setVisibility(View.VISIBLE);
            } else {
                mContentTextView.setVisibility(View.GONE);
            }

            // A value of 0 keeps the layout's own size or color. setTextSize takes the int as sp,
            // and because 0 is skipped, a fully transparent color cannot be chosen this way.
            if (dialog.mContentSize != 0) mContentTextView.setTextSize(dialog.mContentSize);
            if (dialog.mContentColor != 0) mContentTextView.setTextColor(dialog.mContentColor);

            // 多行内容靠左，单行内容居中
            mContentTextView.post(() -> {
                // This runs after layout through post because getLineCount reports 0 before the
                // text is measured. A message that wraps to two lines becomes start-aligned; one
                // that fits on one line is centered.
                if (mContentTextView.getLineCount() > 1) {
                    mContentTextView.setGravity(Gravity.START);
                } else {
                    mContentTextView.setGravity(Gravity.CENTER);
                }
            });
        }

        if (mPositiveButton != null) {
            if (!TextUtils.isEmpty(dialog.mPositiveText)) {
                mPositiveButton.setVisibility(View.VISIBLE);
            } else {
                mPositiveButton.setVisibility(View.GONE);
            }
            // The text is set even when empty, so a hidden button never keeps an old label. A
            // color resource of 0 falls back to the primary color resource.
            mPositiveButton.setText(dialog.mPositiveText);
            if (dialog.mRightTextColor != 0) {
                Views.setSkinTextColor(mPositiveButton, dialog.mRightTextColor);
            } else {
                Views.setSkinTextColor(mPositiveButton, R.color.xjl_primary_color);
            }
        }
        if (mSpaceView != null) {
            boolean visible = !TextUtils.isEmpty(dialog.mPositiveText);
            mSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (mNegativeButton != null) {
            if (!TextUtils.isEmpty(dialog.mNegativeText)) {
                mNegativeButton.setVisibility(View.VISIBLE);
            } else {
                mNegativeButton.setVisibility(View.GONE);
            }
            mNegativeButton.setText(dialog.mNegativeText);
            // Same fallback rule for the negative button, with its own default color resource.
            if (dialog.mLeftTextColor != 0) {
                Views.setSkinTextColor(mNegativeButton, dialog.mLeftTextColor);
            } else {
                Views.setSkinTextColor(mNegativeButton, R.color.common_474B55);
            }
        }
        if (mSpaceView != null) {
            boolean visible = !TextUtils.isEmpty(dialog.mNegativeText)
                    && !TextUtils.isEmpty(dialog.mPositiveText);
            mSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        adjustButton();
    }

    @Override
    public void attachListener() {
        if (mPositiveButton != null) {
            mPositiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The callback runs while the dialog is still showing, and then the dialog is
                    // always dismissed; a null callback leaves the button only dismissing.
                    if (dialog.mPositiveCallback != null)
                        dialog.mPositiveCallback.onClick();
                    dialog.dismiss();
                }
            });
        }

        if (mNegativeButton != null) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (dialog.mNegativeCallback != null)
                        dialog.mNegativeCallback.onClick();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public int getDialogLayout() {
        // Layout resource reported to DialogHolder; initView looks up its tv_title, tv_content,
        // tv_positive, tv_negative, space, layout_btn and layout_content ids.
        return R.layout.common_dialog_standard;
    }

    /**
     * With fewer than two button texts, including none, both buttons are widened to 200 dp, which
     * is 600 px at density 3.0. With both texts present, the layout's widths stay. The casts
     * require each button's parent to be a LinearLayout, otherwise they throw ClassCastException.
     */
    private void adjustButton() {
        boolean oneBtn = TextUtils.isEmpty(dialog.mPositiveText)
                || TextUtils.isEmpty(dialog.mNegativeText);
        if (oneBtn) {
            if (mPositiveButton != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
                params.width = SizeUtils.dp2px(200);

                mPositiveButton.setLayoutParams(params);
            }

            if (mNegativeButton != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNegativeButton.getLayoutParams();
                params.width = SizeUtils.dp2px(200);

                mNegativeButton.setLayoutParams(params);
            }
        }
    }
}
