/*
 * Shows what the user won from a live room's treasure box. The listener hears how it was closed:
 * 1 closed, 2 opening the next box (when boxes are left), 3 filling in the delivery address (for
 * a prize that is sent, priceType 1).
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.component.data.xjllive.model.Prize;
import com.pingan.module.live.R;

public class TreasureDialog extends Dialog {

    /**
     * Status codes handed to GetAddress.onStatus, one for each button.
     */
    public static final int STATUS_CLOSE = 1;
    public static final int STATUS_NEXT = 2;
    public static final int STATUS_ADDRESS = 3;
    /**
     * priceType meaning a prize that is sent, which adds the address button.
     */
    private static final int PRICE_TYPE_GOODS = 1;

    public interface GetAddress {
        void onStatus(int status);
    }

    private final int mPriceType;
    /**
     * More than one box adds the next-box button.
     */
    private final int mTotal;
    private GetAddress mGetAddress;

    public TreasureDialog(Activity activity, int priceType, int activityId, boolean isCompany,
                          int callToAction, Prize prize, int total) {
        // Only priceType and total are kept from the arguments.
        super(activity, R.style.member_info_dlg);
        mPriceType = priceType;
        mTotal = total;
    }

    public void setmGetAddress(GetAddress getAddress) {
        mGetAddress = getAddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(getContext());
        text.setText(R.string.xjl_live_treasure_won);
        root.addView(text);
        // Buttons from top: address, next, confirm. Example: priceType 1 with total 3 shows all
        // three; priceType 0 with total 1 shows confirm only.
        if (mPriceType == PRICE_TYPE_GOODS) {
            root.addView(button(R.string.xjl_live_treasure_address, STATUS_ADDRESS));
        }
        if (mTotal > 1) {
            root.addView(button(R.string.xjl_live_treasure_next, STATUS_NEXT));
        }
        root.addView(button(R.string.common_confirm, STATUS_CLOSE));
        setContentView(root);
    }

    private Button button(int text, final int status) {
        Button button = new Button(getContext());
        button.setText(text);
        // With a listener the dialog does not close itself, so the listener has to dismiss it;
        // without one every button just closes.
        button.setOnClickListener(v -> {
            if (mGetAddress != null) {
                mGetAddress.onStatus(status);
            } else {
                dismiss();
            }
        });
        return button;
    }
}
