/*
 * A notice dialog using the default dialog theme, with a content text and a button that closes it.
 * The content view is looked up, but its text is never set here, so it shows whatever the layout
 * holds.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.pingan.module.live.R;

/**
 * description ：讨论公告通知
 */

public class DiscussPublicNoticeDialog extends Dialog implements View.OnClickListener {


    private TextView mKnownTv;
    private TextView mContentTv;


    /**
     * Uses the platform's default dialog theme.
     */
    public DiscussPublicNoticeDialog(@NonNull Context context) {
        super(context);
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
        mContentTv= (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void onClick(View view) {
        // Only the known button is routed here; tapping it closes the dialog.
        if(view==mKnownTv){
            dismiss();
        }
    }
}
