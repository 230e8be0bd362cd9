/*
 * Share dialog entry points; the layout overload lets the caller choose the dialog's layout.
 */
package com.pingan.component;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.pingan.common.core.base.ShareParam;

public interface ShareComponent extends IComponent {

    void showShareDialog(Context context, ShareParam shareParam, String from);

    void showShareDialog(Context context, ShareParam shareParam, @LayoutRes int layoutId, String from);
}
