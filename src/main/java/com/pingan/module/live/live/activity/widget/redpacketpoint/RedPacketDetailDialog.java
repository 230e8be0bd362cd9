/*
 * Shows what an opened red packet held: its sender and the amount received.
 */
package com.pingan.module.live.live.activity.widget.redpacketpoint;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.RedPacketInfo;

/**
 * Builds a red panel in code that shows the sender's name and, in larger text, the amount of the
 * RedPacketInfo passed in; it has no buttons and sends no callback.
 */
public class RedPacketDetailDialog extends Dialog {

    private final RedPacketInfo mInfo;

    public RedPacketDetailDialog(LiveActivity activity, RedPacketInfo info) {
        super(activity, R.style.member_info_dlg);
        mInfo = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFE22B2B);
        TextView sender = new TextView(getContext());
        sender.setTextColor(0xFFFFFFFF);
        // mInfo is read in onCreate, so it must be non-null by the time the dialog is first shown.
        sender.setText(mInfo.senderUserName);
        root.addView(sender);
        TextView amount = new TextView(getContext());
        amount.setTextColor(0xFFFFFFFF);
        // setTextSize with one argument uses scaled pixels, so 28 follows the user's font size
        // setting.
        amount.setTextSize(28);
        amount.setText(mInfo.amount);
        root.addView(amount);
        setContentView(root);
    }
}
