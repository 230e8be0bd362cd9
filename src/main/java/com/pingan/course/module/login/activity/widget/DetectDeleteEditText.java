package com.pingan.course.module.login.activity.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * An input that reports every press of the delete key, also when it is already empty (a verify
 * code box then moves back to the previous box). The listener gets the selection at the press.
 */
public class DetectDeleteEditText extends AppCompatEditText {

    public interface OnDelKeyEventListener {
        void onDeleteClick(EditText v, int start, int end);
    }

    private OnDelKeyEventListener mDelKeyEventListener;

    public DetectDeleteEditText(Context context) {
        super(context);
    }

    public DetectDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        mDelKeyEventListener = listener;
    }

    private void notifyDelete() {
        if (mDelKeyEventListener != null) {
            mDelKeyEventListener.onDeleteClick(this, getSelectionStart(), getSelectionEnd());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            notifyDelete();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection base = super.onCreateInputConnection(outAttrs);
        if (base == null) {
            return null;
        }
        return new InputConnectionWrapper(base, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A soft keyboard may delete through here instead of sending a delete key event.
                if (beforeLength == 1 && afterLength == 0) {
                    notifyDelete();
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
