/*
 * Shows a guide dialog with a record button and a close button, and reports the user's choice as a
 * single Boolean to the consumer set with setCallback: true for record, false for close. The
 * layout is set in the constructor, and the views are looked up and wired in onCreate. setCallback
 * must be called before the first click.
 */
package com.pingan.module.smallvideo.edit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;

public class RecordGuideDialog extends Dialog implements View.OnClickListener {

	private TextView mRecordBtn;
	private ImageView mCloseBtn;

	private XJLConsumer<Boolean> mCallback;
	private final Context mContext;

	public RecordGuideDialog(Context context) {
		super(context, R.style.PopupWindowBackgroundStyle);
		setContentView(R.layout.sv_dialog_record_guide_layout);
		mContext = context;
	}

	public void setCallback(XJLConsumer<Boolean> callback) {
		this.mCallback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		attachListener();
	}

	private void initView() {
		mRecordBtn = findViewById(R.id.tv_record);
		mCloseBtn = findViewById(R.id.sv_close);
	}

	private void attachListener() {
		mRecordBtn.setOnClickListener(this);
		mCloseBtn.setOnClickListener(this);
	}


	@Override
	public void onClick(View view) {
		if (view == null) {
			return;
		}
		ViewClickLock.target(view);
		// Any click other than on the record button, in practice the close button, yields false.
		mCallback.accept(R.id.tv_record == view.getId());
	}

}
