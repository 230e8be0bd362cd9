/*
 * Shows the message of a discussion-notice entity in a scrollable text view, and dismisses when
 * the acknowledge view is tapped. The layout is inflated and the views are wired in onCreate. The
 * entity is read only at that point.
 */
package com.pingan.module.live.live.discuss.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.pingan.common.core.bean.LiveDiscussPublishNoticeEntity;
import com.pingan.module.live.R;

/**
 * 小组讨论通告Dialog
 */
public class DiscussPublishNoticeDialog extends Dialog implements View.OnClickListener {

    /**
     * 知道了
     */
    private TextView mKnownTv;
    /**
     * 讨论发布内容
     */
    private TextView mPublishNoticeTv;

    /**
     * This may be null; the notice text is then left as the layout defines it.
     */
    private final LiveDiscussPublishNoticeEntity mEntity;

    public DiscussPublishNoticeDialog(Context context, LiveDiscussPublishNoticeEntity entity) {
        super(context);
        this.mEntity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_dialog_discuss_public_notice);
        initView();
        attachListener();
    }

    private void attachListener() {
        mKnownTv.setOnClickListener(this);
    }

    private void initView() {
        mKnownTv = (TextView) findViewById(R.id.tv_known);
        mPublishNoticeTv = (TextView) findViewById(R.id.tv_discuss_notice_content);
        // Scrolling movement lets a notice taller than the view be scrolled inside the dialog.
        mPublishNoticeTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (mEntity != null)
            mPublishNoticeTv.setText(mEntity.getMessage());
    }

    @Override
    public void onClick(View v) {
        // The view is compared by identity, because only the acknowledge view is given this
        // listener.
        if (v == mKnownTv) {
            dismiss();
        }
    }
}
