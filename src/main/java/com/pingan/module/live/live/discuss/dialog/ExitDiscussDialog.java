/*
 * Asks for confirmation before leaving a discussion. The left and right views report to an
 * ExitDiscussListener, then close the dialog. The views are looked up in onCreate, and clicks are
 * sent by id in onClick.
 */
package com.pingan.module.live.live.discuss.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pingan.module.live.R;

/**
 * <p>
 * <b>描述：退出讨论提示框</b>
 * </P>
 */
public class ExitDiscussDialog extends Dialog implements View.OnClickListener{

	private TextView cancelTv;
	private TextView confirmTv;
	private final ExitDiscussListener listener;

	public ExitDiscussDialog(Context context,ExitDiscussListener listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xjl_live_dialog_exit_discuss);
		initView();
		attachListener();
	}

	private void attachListener() {
		cancelTv.setOnClickListener(this);
		confirmTv.setOnClickListener(this);
	}

	private void initView() {
		cancelTv = (TextView) findViewById(R.id.tv_left_btn);
		confirmTv = (TextView) findViewById(R.id.tv_right_btn);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_left_btn) {
			// The listener is called before dismiss on both paths. It must not be null, because
			// onClick calls it without a check.
			listener.onCancelClick();
			dismiss();
		} else if (id == R.id.tv_right_btn) {
			listener.onConfirmClick();
			dismiss();
		}
	}

	public interface ExitDiscussListener{
		/** 取消退出讨论 */
		void onCancelClick();
		/** 确认退出讨论 */
		void onConfirmClick();
	}
}
