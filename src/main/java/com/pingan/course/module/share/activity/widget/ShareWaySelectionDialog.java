package com.pingan.course.module.share.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.pingan.common.core.base.ShareParam;

/**
 * The bottom sheet that asks where to share. The layout given decides the choices: each view whose
 * android:tag is the name of a ShareParam.ShareWay is one choice. A tap closes the sheet and hands the
 * way to the listener; closing it any other way counts as CANCEL. A CompoundButton tagged SAVE_PIC
 * says whether a shared picture is also saved to the album.
 */
public class ShareWaySelectionDialog extends Dialog {

    public interface ShareWayListener {
        void onClick(ShareParam.ShareWay way);

        /** The "save the picture too" box (a CompoundButton tagged SAVE_PIC) was ticked or cleared. */
        void onSaveStateChanged(boolean isChecked);
    }

    private static final String TAG_SAVE_PIC = "SAVE_PIC";

    private final ShareWayListener mListener;
    private boolean mChosen;

    private ShareWaySelectionDialog(Context context, int layoutResId, ShareWayListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(context).inflate(layoutResId, null, false);
        setContentView(content);
        bindWays(content);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!mChosen) {
                    choose(ShareParam.ShareWay.CANCEL);
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static ShareWaySelectionDialog show(Context context, int layoutResId, ShareWayListener listener, ShareParam param) {
        ShareWaySelectionDialog dialog = new ShareWaySelectionDialog(context, layoutResId, listener);
        dialog.show();
        return dialog;
    }

    /** The in-app (IM) share sheet: the choices the layout offers, with no share param to consult. */
    public static ShareWaySelectionDialog imShow(Context context, int layoutResId, ShareWayListener listener) {
        return show(context, layoutResId, listener, null);
    }

    private void bindWays(View view) {
        if (view instanceof CompoundButton && TAG_SAVE_PIC.equals(view.getTag())) {
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mListener != null) {
                        mListener.onSaveStateChanged(isChecked);
                    }
                }
            });
        }
        final ShareParam.ShareWay way = wayOf(view.getTag());
        if (way != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(way);
                    dismiss();
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindWays(group.getChildAt(i));
            }
        }
    }

    private void choose(ShareParam.ShareWay way) {
        if (mChosen) {
            return;
        }
        mChosen = true;
        if (mListener != null) {
            mListener.onClick(way);
        }
    }

    private static ShareParam.ShareWay wayOf(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        for (ShareParam.ShareWay way : ShareParam.ShareWay.values()) {
            if (way.name().equals(tag)) {
                return way;
            }
        }
        return null;
    }
}
