/*
 * Builds and fills the content of an XJLDialog for one dialog style: initView inflates
 * getDialogLayout() into mRootView and sets it as the dialog's content, updateView copies the
 * dialog's texts into the views, attachListener wires the buttons.
 */
package com.pingan.common.ui.dialog.holder;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.common.ui.dialog.XJLDialog;

public abstract class DialogHolder {
    protected final XJLDialog dialog;
    protected View mRootView;

    public DialogHolder(XJLDialog dialog) {
        this.dialog = dialog;
    }

    public void initView() {
        mRootView = LayoutInflater.from(dialog.getContext()).inflate(getDialogLayout(), null);
        dialog.setContentView(mRootView);
    }

    public abstract void updateView();

    public void attachListener() {
    }

    @LayoutRes
    public abstract int getDialogLayout();
}
