/*
 * Loading dialog: a progress spinner with the dialog's loading text (hidden when empty).
 */
package com.pingan.common.ui.dialog.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pingan.common.ui.R;
import com.pingan.common.ui.dialog.XJLDialog;

/**
 * initView finds the text view once and updateView refreshes it, so initView has to run first;
 * before it, updateView changes nothing.
 */
public class LoadingDialogHolder extends DialogHolder {
    private TextView mLoadingText;

    public LoadingDialogHolder(XJLDialog dialog) {
        super(dialog);
    }

    @Override
    public void initView() {
        super.initView();
        mLoadingText = (TextView) mRootView.findViewById(R.id.tv_loading_text);
    }

    @Override
    public void updateView() {
        // The null check also covers a layout without tv_loading_text, since subclasses can supply
        // their own layout.
        if (mLoadingText != null) {
            mLoadingText.setText(dialog.loadingText);
            // A null or empty text hides the label so the spinner shows alone.
            mLoadingText.setVisibility(TextUtils.isEmpty(dialog.loadingText) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getDialogLayout() {
        return R.layout.common_dialog_loading;
    }
}
