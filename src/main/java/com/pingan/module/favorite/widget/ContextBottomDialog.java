/*
 * Shows a bottom-anchored sheet of text options for a comment, with a cancel control that only
 * dismisses. The factories put the titles into the arguments Bundle under "data" and set the
 * listener, comment and optional reply directly as fields. onCreate reads the titles back, and
 * onCreateView inflates the layout and hands it to initView, which styles the window and builds
 * one clickable row plus a divider per title through addItem. A row click dismisses the sheet and
 * then calls the listener overload picked by whether a reply was set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentReply;
import com.pingan.xjl.module.courseDetail.txtBook.util.CommonUtil;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ContextBottomDialog extends DialogFragment
{
    /**
     * Filled from the arguments in onCreate and read by initView, which reverses a copy; stays null
     * when no arguments exist, in which case no rows are built.
     */
    private ArrayList<String> titles;
    /**
     * Defaults to true; passed only to the one-level callback, which is used when commentReply is
     * null.
     */
    private boolean showKeyboard = true;
    private MicroShareCommentItem comment;
    /**
     * Null selects the showKeyboard overload of the listener; non-null selects the reply overload.
     */
    private MicroShareCommentReply commentReply;

    //用于两级评论列表(评论回复)
    public static ContextBottomDialog newInstance(final MicroShareCommentItem comment, final MicroShareCommentReply commentReply, final ContextBottomDialog.OnItemClickListener onItemClickListener, final String... titles)
    {
        // Passing a null commentReply here makes clicks behave exactly as with the one-level
        // factory.
        final ContextBottomDialog dialog = new ContextBottomDialog();
        dialog.setOnItemClickListener(onItemClickListener);
        dialog.setComment(comment);
        dialog.setCommentReply(commentReply);
        // putStringArrayList needs an ArrayList, so the varargs are copied into one; with no
        // titles the list is empty and the sheet shows only its layout.
        final ArrayList<String> list = new ArrayList<String>(Arrays.asList(titles));
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    //用于一级评论列表
    public static ContextBottomDialog newInstance(final MicroShareCommentItem comment, final ContextBottomDialog.OnItemClickListener onItemClickListener, final String... titles)
    {
        final ContextBottomDialog dialog = new ContextBottomDialog();
        dialog.setOnItemClickListener(onItemClickListener);
        dialog.setComment(comment);
        // Leaves commentReply unset, so clicks always take the showKeyboard callback.
        final ArrayList<String> list = new ArrayList<String>(Arrays.asList(titles));
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final Bundle arguments = this.getArguments();
        if (arguments != null)
        {
            // Reading the titles here ties them to the Bundle, so they come back from getArguments
            // whenever onCreate runs.
            this.titles = arguments.getStringArrayList("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.dialog_context_dialog, container, false);
        this.initView(view);
        return view;
    }

    private void initView(final View view)
    {
        final Window window = getDialog().getWindow();
        if (window != null)
        {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams lp = window.getAttributes();
            // A full-width sheet as tall as its rows, anchored to the bottom.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            this.getDialog().setCancelable(true);
            this.getDialog().setCanceledOnTouchOutside(true);
            // The animation is set after the first setAttributes, so the params are applied again
            // on the next line.
            lp.windowAnimations = R.style.BottomToTopAnim;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
        //取消
        view.findViewById(R.id.dialog_cancel).setOnClickListener(view1 -> dismiss());

        final LinearLayout layout = view.findViewById(R.id.linearLayout);
        //设置list
        if (titles != null)
        {
            // addItem inserts each row at index 0 and its divider at index 1, so every new pair
            // lands on top; reversing first restores the given order. Example: titles A,B,C become
            // C,B,A and produce C,d7, then B,d1,C,d7, then A,d1,B,d1,C,d7, which is A, B, C from
            // top to bottom.
            final ArrayList<String> titles = new ArrayList<String>(this.titles);
            Collections.reverse(titles);
            for (int i = 0; i < titles.size(); i++)
            {
                // After reversing, index 0 is the last title, so the 7dp divider ends up below the
                // bottom row, setting the list apart from the layout's other children; every other
                // row gets 1dp.
                if (i == 0)
                {
                    this.addItem(layout, titles.get(i), 7F);
                }
                else
                {
                    this.addItem(layout, titles.get(i), 1F);
                }
            }
        }
    }

    private void addItem(final LinearLayout layout, final String text, final float dividerHeight)
    {
        final Context context = layout.getContext();
        //item
        final TextView textView = new TextView(context);
        // Each row is 62dp tall, converted to pixels and truncated to an int.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) CommonUtil.convertDpToPixel(context, 62));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(context.getResources().getColor(R.color.favorite_color_1D1D26));
        textView.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs with the sheet already
            // closing.
            ContextBottomDialog.this.dismiss();
            //回调
            if (onItemClickListener != null)
            {
                if(commentReply==null){
                    // The captured row text tells the listener which option was chosen.
                    onItemClickListener.onClick(text, comment,   showKeyboard);
                }else{
                    onItemClickListener.onClick(text, comment,   commentReply);
                }

            }
        });
        // Index 0 places this row above everything already in the layout; see the reversal in
        // initView.
        layout.addView(textView, 0);

        //分割线
        final View view = new View(context);
        final LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) CommonUtil.convertDpToPixel(context, dividerHeight));
        view.setLayoutParams(viewParam);
        view.setBackgroundResource(R.color.divider_context_dialog);
        // Index 1 puts the divider directly under the row just inserted at index 0.
        layout.addView(view, 1);
    }

    /**
     * Must be called before a row is clicked to take effect, and matters only when no reply was
     * set.
     */
    public void setShowKeyboard(final boolean showKeyboard)
    {
        this.showKeyboard = showKeyboard;
    }

    public void setComment(final MicroShareCommentItem comment)
    {
        this.comment = comment;
    }

    public void setCommentReply(final MicroShareCommentReply commentReply)
    {
        this.commentReply = commentReply;
    }
    /**
     * Null is allowed; rows then only dismiss the sheet.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final ContextBottomDialog.OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Exactly one of the two overloads fires per click, chosen in addItem by whether commentReply
     * is null.
     */
    public interface OnItemClickListener
    {
        //用于一级评论列表
        void onClick(final String context, final MicroShareCommentItem commentItem, boolean showKeyboard);

        //用于两级评论列表(评论回复)
        void onClick(final String context, final MicroShareCommentItem commentItem, final MicroShareCommentReply commentReply);
    }
}
