/*
 * Shows a toast-style dialog that closes itself three seconds after show(), through a delayed
 * Handler message. It also closes when a view with the treasure_unlucky_btn id delivers a click to
 * it. A showType of 1 hides the second-day section of the layout.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pingan.module.live.R;

public class TreasureAddressDialog extends Dialog implements View.OnClickListener {

	private static final int MSG_SHOW_TIME = 1;
	private int showType = 0;
	//只显示领取地址的样式
	private final int SHOW_TYPE_ONE = 1;
	/**
	 * Any message this handler receives dismisses the dialog; the message contents are not
	 * checked.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			dismiss();
		}
		
	};
	
    public TreasureAddressDialog(Activity context,int type) {
        super(context, R.style.TreasureToastDialog);
        this.showType = type;
    }

	@Override
	public void onClick(View v) {
		// Clicks from views with any other id are ignored.
		if (v.getId() == R.id.treasure_unlucky_btn) {
			dismiss();
		}
	}

	@Override
	public void show() {
		super.show();
		// The delay is 3000 ms, counted from the moment show() runs.
		mHandler.sendEmptyMessageDelayed(MSG_SHOW_TIME,3000);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_treasure_address_dialog);
		// Any type other than SHOW_TYPE_ONE (1) keeps the whole layout visible.
		if(showType == SHOW_TYPE_ONE) {
			findViewById(R.id.zn_live_second_day_write).setVisibility(View.GONE);
		}
    }

	@Override
	protected void onStop() {
		mHandler.removeMessages(MSG_SHOW_TIME);
		super.onStop();
	}

}
