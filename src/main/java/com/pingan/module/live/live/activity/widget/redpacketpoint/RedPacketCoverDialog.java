/*
 * Cover of a red packet just received: who sent it, a button to open it and one to close it
 * unopened; the callback hears which.
 */
package com.pingan.module.live.live.activity.widget.redpacketpoint;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.support.OpenRedPacketCallback;
import com.pingan.module.live.live.core.model.RedPacketInfo;

/**
 * Shows a red cover with the sender's name and two buttons, all built in code with no layout file.
 * Either button dismisses the dialog first and then tells the callback: open passes on the same
 * RedPacketInfo the dialog was given, and close reports a cancel.
 */
public class RedPacketCoverDialog extends Dialog {

    private final RedPacketInfo mInfo;
    private final OpenRedPacketCallback mCallback;

    public RedPacketCoverDialog(LiveActivity activity, RedPacketInfo info, OpenRedPacketCallback callback) {
        super(activity, R.style.member_info_dlg);
        mInfo = info;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view tree is built here, so the cover's look lives in these lines rather than in
        // resources.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFE22B2B);
        TextView sender = new TextView(getContext());
        sender.setTextColor(0xFFFFFFFF);
        // mInfo must be non-null, because its sender name is read while the dialog is created.
        sender.setText(mInfo.senderUserName);
        root.addView(sender);
        Button open = new Button(getContext());
        open.setText(R.string.xjl_live_open_red_packet);
        open.setOnClickListener(v -> {
            // Both buttons dismiss before calling back, so the callback runs after the cover has
            // been asked to close.
            dismiss();
            mCallback.onRedPacketOpen(mInfo);
        });
        root.addView(open);
        Button close = new Button(getContext());
        close.setText(R.string.cancel);
        close.setOnClickListener(v -> {
            dismiss();
            mCallback.onCancelOpenRedPacket();
        });
        root.addView(close);
        setContentView(root);
    }
}
