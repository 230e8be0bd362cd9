/*
 * Shows a bottom-anchored menu with delete, share and cancel entries for a comment. Each factory
 * records which entries to show, and optionally a delete text color, in the arguments Bundle,
 * while the listener is held only as a field. onCreateView inflates the layout, initView styles
 * the window and sets entry visibility from the flags, and initEvent applies the color and wires
 * clicks that dismiss and then call del or share.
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
import com.pingan.xjl.extension.Views;

/**
 * 删除/分享评论弹框
 */
public class DelCommentBottomDialog extends DialogFragment
{
    /**
     * May be null; delete and share then only dismiss the menu.
     */
    private DelCommentListener mMenueListener;

    private TextView mTvDelete;

    private TextView mTvShare;

    private TextView mTvCancel;

    private Context mContext;

    /**
     * Bundle key for the delete text color; an absent key reads as 0, which leaves the color
     * unchanged.
     */
    private static final String COLOR_ID = "colorId";

    private static final String NEED_SHARE = "needShare";
    /**
     * Only the third factory writes this key; initView reads it with a default of true, so the
     * other factories always show delete.
     */
    private static final String NEED_DEL = "needDel";

    /**
     * @param needShare 是否显示分享
     */
    public static DelCommentBottomDialog newInstance(final Context context, boolean needShare, final DelCommentListener listener)
    {
        // Writes no COLOR_ID or NEED_DEL, so delete appears in its default color.
        final DelCommentBottomDialog dialog = new DelCommentBottomDialog();
        dialog.setDelCommentListener(listener);

        final Bundle bundle = new Bundle();
        bundle.putBoolean(NEED_SHARE, needShare);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * @param needShare 是否显示分享
     * @param colorId   删除文字颜色，0 表示不修改
     */
    public static DelCommentBottomDialog newInstance(final Context context, boolean needShare, final int colorId, final DelCommentListener listener)
    {
        final DelCommentBottomDialog dialog = new DelCommentBottomDialog();
        dialog.setDelCommentListener(listener);

        final Bundle bundle = new Bundle();
        // A colorId of 0 is stored but skipped in initEvent, the same as not passing one.
        bundle.putInt(COLOR_ID, colorId);
        bundle.putBoolean(NEED_SHARE, needShare);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * @param needShare 是否显示分享
     * @param needDel   是否显示删除
     */
    public static DelCommentBottomDialog newInstance(final Context context, boolean needShare, boolean needDel, final DelCommentListener listener)
    {
        final DelCommentBottomDialog dialog = new DelCommentBottomDialog();
        dialog.setDelCommentListener(listener);

        final Bundle bundle = new Bundle();
        bundle.putBoolean(NEED_SHARE, needShare);
        // The only factory that can hide the delete entry.
        bundle.putBoolean(NEED_DEL, needDel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.dialog_delete_comment_menu, container, false);
        this.initView(view);
        // initEvent must follow initView because it uses mTvDelete, mTvCancel and mTvShare, which
        // initView assigns.
        this.initEvent();
        return view;
    }

    private void initView(final View view)
    {
        final Window window = this.getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // A full-width menu at the bottom sized to its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);
        // The animation is added after the first setAttributes, so the params are applied a second
        // time.
        lp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());

        mTvDelete = (TextView) view.findViewById(R.id.dialog_delete);
        mTvCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        mTvShare = (TextView) view.findViewById(R.id.dialog_share);

        // With no arguments at all the delete entry is hidden; with arguments lacking NEED_DEL it
        // is shown, since the default is true.
        if (getArguments() != null && getArguments().getBoolean(NEED_DEL, true))
        {
            mTvDelete.setVisibility(View.VISIBLE);
            // The delete divider always shares the entry's visibility, so no stray line remains.
            view.findViewById(R.id.dialog_del_line).setVisibility(View.VISIBLE);
        }
        else
        {
            mTvDelete.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_del_line).setVisibility(View.GONE);
        }

        // Share defaults to false, so it shows only when a factory passed needShare true.
        if (getArguments() != null && getArguments().getBoolean(NEED_SHARE, false))
        {

            mTvShare.setVisibility(View.VISIBLE);

            view.findViewById(R.id.dialog_share_line).setVisibility(View.VISIBLE);
        }
        else
        {

            mTvShare.setVisibility(View.GONE);

            view.findViewById(R.id.dialog_share_line).setVisibility(View.GONE);
        }
    }

    private void initEvent()
    {
        if (getArguments() != null)
        {
            // Applied here because mTvDelete has already been found by initView.
            final int colorId = getArguments().getInt(COLOR_ID, 0);
            if (0 != colorId)
            {
                Views.setSkinTextColor(mTvDelete, colorId);
            }
        }
        mTvDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                // Each action dismisses first and only then notifies the listener.
                DelCommentBottomDialog.this.dismiss();
                if (DelCommentBottomDialog.this.mMenueListener != null)
                {
                    DelCommentBottomDialog.this.mMenueListener.del();
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                DelCommentBottomDialog.this.dismiss();
            }
        });

        // Registered even when the share entry is GONE; such a view receives no clicks.
        mTvShare.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                DelCommentBottomDialog.this.dismiss();
                if (DelCommentBottomDialog.this.mMenueListener != null)
                {
                    DelCommentBottomDialog.this.mMenueListener.share();
                }
            }
        });
    }

    public void setDelCommentListener(final DelCommentListener listener)
    {
        this.mMenueListener = listener;
    }

    /**
     * Callbacks for the two actions; cancel has none.
     */
    public interface DelCommentListener
    {
        void del();

        void share();
    }
}
