/*
 * A two-button system-style prompt of the learning app, built on the common XJLDialog. Its type
 * says how it may be closed: a COMMON prompt also closes on a touch outside, an ADDRESS prompt
 * (asked in the middle of filling in an address) only through its buttons.
 */
package com.pingan.xjl.ui.dialog;

import android.content.Context;
import android.view.View;

import com.pingan.common.ui.dialog.XJLDialog;

public class SystemDialog {

    public enum SystemDialogType {
        COMMON, ADDRESS
    }

    /**
     * Left button = negative, right button = positive; each listener runs before the dialog
     * closes, a null listener only closes it.
     */
    static XJLDialog create(Context context, SystemDialogType type, String title, CharSequence content,
                            String leftText, String rightText, final View.OnClickListener leftListener,
                            final View.OnClickListener rightListener) {
        return XJLDialog.newStandardBuilder(context)
                .title(title)
                .content(content)
                .negativeText(leftText)
                .positiveText(rightText)
                .onNegative(leftListener == null ? null : () -> leftListener.onClick(null))
                .onPositive(rightListener == null ? null : () -> rightListener.onClick(null))
                .isCloseOutSide(type != SystemDialogType.ADDRESS)
                .build();
    }
}
