/*
 * A centered, full-width dialog with two tappable areas, dislike and trash. Each tap is passed to
 * a single listener together with the clicked view and the dialog itself, so the listener decides
 * whether to dismiss. Views and click handlers are wired in onCreate, which runs when the dialog
 * is first shown. The listener field is read only at click time, so it can be set before or after
 * show().
 */
package com.pingan.course.module.guessYouLike.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

public class InterestDisLikeDialog extends Dialog {


    private final Context mContext;

    private ConstraintLayout clDisLikeLayout;
    private ConstraintLayout clTrashLayout;
    private ImageView ivDislike;
    private ImageView ivTrash;

    private OnDisLikeListener onDisLikeListener;
    public InterestDisLikeDialog(@NonNull Context context) {
        super(context, R.style.dialog_remind_exchange);
        this.mContext=context;
    }

    public static InterestDisLikeDialog newInstance(Context mContext){
        InterestDisLikeDialog mDialog = new InterestDisLikeDialog(mContext);
        return mDialog;
    }
    /**
     * Order matters: setContentView must come first so findViewById in initView finds the views,
     * and initEvent uses the fields that initView fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_interest_dislike);
        initView();
        initEvent();

    }

    private void initEvent() {
        clDisLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDisLikeListener!=null){
                    // The dialog does not dismiss itself; a tap with no listener set does nothing.
                    onDisLikeListener.onDiskLikeCallback(v,InterestDisLikeDialog.this);
                }
            }
        });
        clTrashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDisLikeListener!=null){
                    onDisLikeListener.onTrashCallback(v,InterestDisLikeDialog.this);
                }
            }
        });
    }

    private void initView() {
        // Makes the dialog span the full window width, with height fitted to its content, centered
        // vertically.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        clDisLikeLayout = (ConstraintLayout) findViewById(R.id.cl_dislike_layout);
        clTrashLayout = (ConstraintLayout) findViewById(R.id.cl_trash_layout);
        ivDislike = (ImageView) findViewById(R.id.iv_dislike);
        ivTrash = (ImageView) findViewById(R.id.iv_trash);

        Views.setSkinImageResource(ivDislike, R.drawable.xjl_icon_interest_dislike);
        Views.setSkinImageResource(ivTrash, R.drawable.xjl_icon_interest_trash);
    }
    /**
     * Returns this so it can be chained, for example
     * newInstance(context).setOnDisLikeListener(listener).show().
     */
    public InterestDisLikeDialog setOnDisLikeListener(OnDisLikeListener listener){
        onDisLikeListener = listener;
        return this;
    }
    /**
     * Both callbacks get the dialog so the implementer can dismiss it after handling the choice.
     */
    public interface OnDisLikeListener{
        void onDiskLikeCallback(View view, Dialog dialog);
        void onTrashCallback(View view, Dialog dialog);
    }
}
