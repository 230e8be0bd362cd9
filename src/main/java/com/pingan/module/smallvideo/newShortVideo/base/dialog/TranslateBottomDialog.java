/*
 * Base of the record screen's bottom sheets (music, beauty): a full-width dialog at the bottom of
 * a transparent window whose content comes from getLayoutId(); initView(root) binds the views,
 * then initEvent() lets a subclass attach listeners. A tap outside closes it.
 */
package com.pingan.module.smallvideo.newShortVideo.base.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class TranslateBottomDialog extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public void initEvent() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
        getDialog().setCanceledOnTouchOutside(true);
        initView(root);
        initEvent();
        return root;
    }
}
