/*
 * EditText that takes over the paste menu action: it reads clipboard text, appends it to the end
 * of the whole current text, passes the result through FaceUtils.addSpan and moves the cursor to
 * the end; other menu actions go to EditText unchanged.
 */
package com.pingan.xjl.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {

	private final Context context;
	private String paste;

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MyEditText(Context context) {
		super(context);
		this.context = context;
	}


	@Override
	@SuppressLint("NewApi")
	public boolean onTextContextMenuItem(int id) {
		System.out.println("id:" + id);
		//复制的id  16908321    剪切的id  16908320    粘贴的id  16908322    选择全部的id 16908319
		//只重写粘贴功能
		switch (id) {
			case android.R.id.paste:
				if (Build.VERSION.SDK_INT < 11) {
					ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					paste = cm.getText().toString();
				} else {
					android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					// An empty clip, an item with no text, or any failure leaves paste empty, so
					// the field keeps only its own text.
					try {
						paste = cm.getPrimaryClip().getItemAt(0).getText().toString();
					} catch (Exception e) {
						paste = "";
					}
				}
				// The paste always lands at the end, never at the cursor or over a selection.
				setText(FaceUtils.getInstance(context).addSpan(context, (getText().toString() + paste)));
				setSelection(getText().toString().length());
				//粘贴功能
				return true;
		}
		return super.onTextContextMenuItem(id);
	}


}
