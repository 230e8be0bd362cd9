package com.pingan.course.module.life.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Tells the user that sharing a live room earned a resurrection card (a second chance in a live
 * quiz). A ranking share (deleteRank) says so; the button or a tap outside closes it.
 */
public class ShareResurrectionDialog extends Dialog {

    private final boolean mDeleteRank;

    public ShareResurrectionDialog(Context context, int themeResId, int role, boolean deleteRank) {
        super(context, themeResId);
        mDeleteRank = deleteRank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_resurrection);
        TextView desc = (TextView) findViewById(R.id.share_resurrection_desc);
        desc.setText(mDeleteRank ? R.string.share_resurrection_rank_desc : R.string.share_resurrection_desc);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.share_resurrection_ok).setOnClickListener(close);
        findViewById(R.id.share_resurrection_root).setOnClickListener(close);
    }
}
