/*
 * Bottom-sheet form of the favorite folder menu. For a folder (type 0) its entries are "move
 * content" and "rename" (rename only when the folder may be edited); for a micro-share essay
 * (type 1) they are "forward" and "more". Each entry dismisses the sheet and then calls the
 * FavoriteMenueListener; cancel only dismisses.
 */
package com.pingan.module.favorite.widget;

import android.content.Context;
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
import android.widget.TextView;

import com.pingan.module.favorite.R;

/**
 * Arguments live in the Bundle, but the listener lives only in a field. If the system recreates
 * the fragment from its arguments, mListener is null, and the two entries then just dismiss the
 * sheet.
 */
public class FavoriteMenuBottomDialog extends DialogFragment {

    /**
     * Any type other than TYPE_MICRO_SHARE is laid out as TYPE_FOLDER.
     */
    public static final int TYPE_FOLDER = 0;
    public static final int TYPE_MICRO_SHARE = 1;

    /**
     * Bundle keys for the arguments newInstance stores.
     */
    private static final String CAN_EDIT = "canEdit";
    private static final String TYPE = "type";
    private static final String IS_AUTHOR = "isAuthor";

    public interface FavoriteMenueListener {
        void onMoveContentCallback();

        void onUpdateNameCallback();
    }

    private FavoriteMenueListener mListener;

    /**
     * Folder-menu shortcut: type TYPE_FOLDER and isAuthor false.
     */
    public static FavoriteMenuBottomDialog newInstance(Context context, boolean canEdit, FavoriteMenueListener listener) {
        return newInstance(context, canEdit, listener, TYPE_FOLDER, false);
    }

    /**
     * canEdit only matters for the folder layout. For TYPE_MICRO_SHARE the second entry shows
     * whatever canEdit is.
     */
    public static FavoriteMenuBottomDialog newInstance(Context context, boolean canEdit, FavoriteMenueListener listener, int type, boolean isAuthor) {
        FavoriteMenuBottomDialog dialog = new FavoriteMenuBottomDialog();
        dialog.mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean(CAN_EDIT, canEdit);
        bundle.putInt(TYPE, type);
        bundle.putBoolean(IS_AUTHOR, isAuthor);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xjl_favorite_dialog_menu_bottom, container, false);
        // When the fragment is shown as a dialog, DialogFragment creates the Dialog before
        // onCreateView, so its window can be styled here.
        Window window = getDialog().getWindow();
        // A default ColorDrawable is transparent and replaces the dialog's frame. Zero padding,
        // bottom gravity, MATCH_PARENT width and WRAP_CONTENT height then make the sheet a
        // full-width strip at the screen's bottom.
        window.setBackgroundDrawable(new ColorDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // With no arguments, the empty Bundle gives type TYPE_FOLDER and canEdit false, so only
        // the move entry shows.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean microShare = args.getInt(TYPE, TYPE_FOLDER) == TYPE_MICRO_SHARE;
        TextView move = (TextView) view.findViewById(R.id.menu_move_content);
        TextView rename = (TextView) view.findViewById(R.id.menu_update_name);
        move.setText(microShare ? R.string.zn_favorite_menu_forward : R.string.zn_favorite_menu_move_content);
        rename.setText(microShare ? R.string.zn_favorite_menu_more : R.string.zn_favorite_menu_rename);
        // Example: type 0 with canEdit false shows only "move content"; type 1 shows "forward" and
        // "more" whatever canEdit is.
        rename.setVisibility(microShare || args.getBoolean(CAN_EDIT) ? View.VISIBLE : View.GONE);
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after dismiss(), and only if one was set.
                dismiss();
                if (mListener != null) {
                    mListener.onMoveContentCallback();
                }
            }
        });
        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onUpdateNameCallback();
                }
            }
        });
        view.findViewById(R.id.menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
