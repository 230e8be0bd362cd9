/*
 * Static helpers for the micro-share screens. One shows the favorite option menu as a drop-down
 * below an anchor view. The other builds a confirm dialog for cancelling a favorite, or reuses one
 * passed in, and shows it if it is hidden.
 */
package com.pingan.course.module.microshare.view;

import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;

import com.pingan.base.util.SizeUtils;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.widget.FavoriteMenuPopupWindow;

public class MicroShareDialogUtil {

    /**
     * 展示更多
     */
    public static void showOptionMenu(View parent, Context context, FavoriteMenuPopupWindow.Listener listener) {
        FavoriteMenuPopupWindow popupWindow = FavoriteMenuPopupWindow.newInstance(context, listener);
        int width = parent.getWidth();
        int size = SizeUtils.dp2pix(context, 110);
        // Anchors the popup directly under parent with zero offsets, aligned to its start edge, so
        // the menu follows the layout direction.
        PopupWindowCompat.showAsDropDown(popupWindow, parent, 0, -0, Gravity.START);
    }

    /**
     * 取消收藏
     */
    public static XJLDialog cancelFavorite(Context context, XJLDialog xjlDialog, XJLDialog.Callback callback1, XJLDialog.Callback callback2) {
        // Callers keep the returned dialog and pass it back in; a reused dialog keeps the
        // callbacks it was built with, and the ones given on later calls are ignored.
        if (xjlDialog == null) {
            xjlDialog = XJLDialog.newOrangeStandardBuilder(context)
                    .content(R.string.mine_favorite_sure_cancel_collect)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.OK)
                    .onNegative(callback1)
                    .onPositive(callback2)
                    .build();
        }
        // Guards against calling show on a dialog that is already on screen when the caller reuses
        // it.
        if (!xjlDialog.isShowing()) {
            xjlDialog.show();
        }
        return xjlDialog;
    }

}
