/*
 * Drop-down menu of a favorite folder screen with two entries. Inside a folder (newInstance with
 * canEdit) they are "edit folder" (only when the folder may be edited) and "move content"; on a
 * micro-share card of a folder (newInstance without canEdit) they are "cancel favorite" and
 * "move". A tap dismisses the menu and then calls the Listener.
 */
package com.pingan.module.favorite.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.module.favorite.R;

public class FavoriteMenuPopupWindow extends PopupWindow {

    public interface Listener {
        void onEditFolder();

        void onMoveResource();
    }

    private final Listener mListener;

    public static FavoriteMenuPopupWindow newInstance(Context context, boolean canEdit, Listener listener) {
        return new FavoriteMenuPopupWindow(context, canEdit,
                context.getString(R.string.zn_favorite_menu_edit_folder),
                context.getString(R.string.zn_favorite_menu_move_content), listener);
    }

    public static FavoriteMenuPopupWindow newInstance(Context context, Listener listener) {
        return new FavoriteMenuPopupWindow(context, true,
                context.getString(R.string.zn_favorite_menu_cancel_favorite),
                context.getString(R.string.zn_favorite_menu_move), listener);
    }

    private FavoriteMenuPopupWindow(Context context, boolean showFirst, String first, String second, Listener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.xjl_favorite_popup_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mListener = listener;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        View root = getContentView();
        TextView edit = (TextView) root.findViewById(R.id.menu_edit);
        TextView move = (TextView) root.findViewById(R.id.menu_move);
        edit.setText(first);
        move.setText(second);
        edit.setVisibility(showFirst ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onEditFolder();
                }
            }
        });
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onMoveResource();
                }
            }
        });
    }
}
