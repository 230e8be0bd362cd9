/*
 * Keeps an EditText's content a valid money amount after each edit. It adds a leading zero before
 * a bare decimal point, cuts fraction digits beyond the configured count, and reduces a leading
 * zero not followed by a point to "0". Text is rewritten only when it changed, so the second
 * afterTextChanged triggered by setText finds nothing to do and the watcher does not loop.
 */
package com.pingan.course.module.mine.activity.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pingan.common.core.log.XJLLog;

import java.lang.ref.WeakReference;

public class MoneyTextWatch implements TextWatcher {
    /**
     * Held weakly so the field can be collected; callbacks return early once it is gone.
     */
    private final WeakReference<EditText> reference;
    private int digits = 2;

    
    public MoneyTextWatch(EditText et , int digits){
        reference = new WeakReference<EditText>(et);
        this.digits = digits;
    }
    
	@Override
	public void afterTextChanged(Editable editable) {
        try {
			String text = editable.toString();
			EditText et = reference.get();
			if ("".equals(text) || et == null) {
				return;
			}
			if (text.toCharArray()[0] == '.') {
			    text = "0" + text;
			}
			if (text.contains(".")) {
                // With digits 2, "3.456" has three characters after the point, so it becomes
                // "3.45".
                if (text.length() - 1 - text.indexOf(".") > digits) {
                    text = text.substring(0, text.indexOf(".") + digits + 1);
                }
			}
			if (text.startsWith("0")) {
			    // "05" becomes "0" rather than "5", while "0.5" is left as it is.
			    if (text.trim().length() > 1 && !text.startsWith(".", 1)) {
			    	text = text.substring(0, 1);
			    }
			}
			
			if (!TextUtils.equals(text, editable.toString())) {
			    et.setText(text);
			    // Moves the cursor to the end, since setText does not keep the old cursor
			    // position.
			    et.setSelection(et.getText().length());
			}
        } catch (Exception e) {
        	XJLLog.printStacktrace(e);
        }
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
