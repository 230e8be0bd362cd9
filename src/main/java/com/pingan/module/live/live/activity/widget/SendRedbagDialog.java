/*
 * Asks the user to confirm sending a red packet, showing the caller's content string as HTML under
 * a fixed title. The send button reports back(true) to the listener and then closes. The cancel
 * button closes without telling the listener.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.module.live.R;

public class SendRedbagDialog extends Dialog {
	private Button btnSend;
	private Button cancelBtn;
	private final String content;
	private TextView tv_title;
	private TextView tv_content;
	/**
	 * Must be non-null, because confirmListener calls it without a check.
	 */
	private final OnCustomDialogListener customDialogListener;

	public SendRedbagDialog(Context context, String content, OnCustomDialogListener customDialogListener) {
		super(context, R.style.FullHeightDialog);
		this.content = content;
		this.customDialogListener = customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xjl_live_dialog_notice);
		initView();
		attachListener();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.xjl_live_tv_title);
		tv_content = (TextView) findViewById(R.id.zn_live_tv_content);
		btnSend = (Button) findViewById(R.id.zn_live_btn_confirm);
		cancelBtn = (Button) findViewById(R.id.zn_live_btn_cancel);
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setText(R.string.xjl_live_redbag_send);
		// Html.fromHtml interprets tags in content, so markup in the caller's text is rendered as
		// styling, not shown as literal text.
		tv_content.setText(Html.fromHtml(content));
		btnSend.setText(R.string.xjl_live_send_imm);
		cancelBtn.setText(R.string.xjl_live_txt_cancel);
	}

	private void attachListener() {
		cancelBtn.setOnClickListener(cancelListener);
		btnSend.setOnClickListener(confirmListener);
	}

	private final View.OnClickListener confirmListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
				customDialogListener.back(true);
				SendRedbagDialog.this.dismiss();
		}
	};

	private final View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			SendRedbagDialog.this.dismiss();
		}
	};

	public interface OnCustomDialogListener {
		void back(boolean isUseDefaultRedbag);
	}

}
