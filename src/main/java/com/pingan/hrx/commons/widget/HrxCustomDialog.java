/*
 * Builds a title-less dialog from a layout resource, with a transparent window background and the
 * given gravity. Each view id in the given list that exists in the layout gets this dialog as its
 * click listener. A click first closes the dialog and then hands the dialog and the clicked view
 * to the item listener. Every constructor ends in the (context, layout, gravity, ids) one, and the
 * Back key can be blocked with setBackPressEnable.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing a given layout; a click on one of the given view ids closes it and is handed
 * to the click listener with the clicked view.
 */
public class HrxCustomDialog extends Dialog implements View.OnClickListener {

    public interface OnMyItemClickListener {
        void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception;
    }

    /** A click listener that is handed the dialog as a plain Dialog. */
    public interface OnCustomerItemListener extends OnMyItemClickListener {
        /**
         * Implementers write only this method; the default OnMyItemClick below forwards to it, so
         * the dialog can take either listener type.
         */
        void onItemListener(Dialog parentDialog, View dialogLayoutView);

        @Override
        default void OnMyItemClick(HrxCustomDialog dialog, View view) {
            onItemListener(dialog, view);
        }
    }

    private OnMyItemClickListener myItemClickListener;
    /**
     * True by default, so Back closes the dialog as usual until it is switched off.
     */
    private boolean backPressEnable = true;

    public HrxCustomDialog(Context context, int layoutResID, int[] listenedItems) {
        this(context, layoutResID, Gravity.CENTER, listenedItems);
    }

    public HrxCustomDialog(Context context, int layoutResID, int[] listenedItems, boolean canceledOnTouchOutside) {
        this(context, layoutResID, Gravity.CENTER, listenedItems);
        // This runs after the delegated constructor, so it overrides whatever the dialog's default
        // was.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /** gravity 0 centres the dialog. */
    public HrxCustomDialog(Context context, int layoutResID, int[] listenedItems, int gravity) {
        // Maps 0 to centre; any other value passes through unchanged, so Gravity.TOP stays TOP.
        // This constructor differs from the one below only in the order of its last two
        // parameters.
        this(context, layoutResID, gravity == 0 ? Gravity.CENTER : gravity, listenedItems);
    }

    public HrxCustomDialog(Context context, int layoutResID, int gravity, int[] listenedItems) {
        super(context);
        // The no-title feature must be requested before setContentView, because Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only bottom gravity stretches the dialog to full width; for example, Gravity.BOTTOM
            // gives MATCH_PARENT and CENTER gives WRAP_CONTENT.
            lp.width = gravity == Gravity.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // A null list leaves no view clickable, and ids that are not found in the layout are
        // skipped silently.
        if (listenedItems != null) {
            for (int id : listenedItems) {
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    /** With false, the Back key does not close the dialog. */
    public void setBackPressEnable(boolean enable) {
        this.backPressEnable = enable;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back while blocked; any other key, or Back when enabled, goes to
        // the normal dialog handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener, so the dialog is already closing when the listener
        // runs.
        dismiss();
        if (myItemClickListener != null) {
            try {
                myItemClickListener.OnMyItemClick(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
