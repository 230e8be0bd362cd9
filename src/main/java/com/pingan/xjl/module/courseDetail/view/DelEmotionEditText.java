/*
 * An EditText that sends soft-keyboard delete actions through its own onKeyDown handling.
 * onCreateInputConnection wraps the platform input connection in DeleteInputConnection. When the
 * keyboard asks to delete exactly one character before the cursor, the wrapper turns that into
 * delete key events, and a delete key-down is handed to the view's onKeyDown with a cached event.
 * Other key events and larger deletions pass to the wrapped connection unchanged.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class DelEmotionEditText extends AppCompatEditText {

    /**
     * Cached delete key events that are reused for every forwarded delete; every constructor
     * creates them.
     */
    private final KeyEvent keyEventDown;
    private final KeyEvent keyEventUp;

    public DelEmotionEditText(Context context) {
        super(context);
        keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
    }

    public DelEmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
    }

    public DelEmotionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Passing true for mutable lets the wrapper's target be replaced later through setTarget.
        return new DeleteInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class DeleteInputConnection extends InputConnectionWrapper {
        public DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                // The down event goes straight to the view and false is returned, so the wrapped
                // connection never receives this delete.
                DelEmotionEditText.this.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                return false;
            } else if (event.getAction() == KeyEvent.ACTION_UP
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                DelEmotionEditText.this.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                return false;
            } else {
                return super.sendKeyEvent(event);
            }
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-character backspace (beforeLength 1, afterLength 0) becomes a delete
            // key-down followed by a key-up. Because the down branch above returns false, the &&
            // skips the up event and this method returns false.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }
}
