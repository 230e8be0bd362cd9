/*
 * One TextWatcher is shared by every added field. After any of them changes, it rechecks all the
 * fields, enables or disables the button, and passes the same result to the listener. The button
 * is updated only on a text change, not when fields are added.
 */
package com.pingan.hrx.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.pingan.hrx.login.inteface.EditTextChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches some fields and enables the button only while all of them have content, telling the
 * listener after each change.
 */
public class CheckEditForButton implements TextWatcher {

    private final View button;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditTextChangeListener listener;

    public CheckEditForButton(View button) {
        this.button = button;
    }

    public void addEditText(EditText... fields) {
        for (EditText field : fields) {
            editTexts.add(field);
            // The same watcher is attached to each field, so a field added twice is watched twice.
            field.addTextChangedListener(this);
        }
    }

    public void setListener(EditTextChangeListener listener) {
        this.listener = listener;
    }

    private boolean allHasContent() {
        for (EditText field : editTexts) {
            // TextUtils.isEmpty treats only zero length as empty, so a field holding just spaces
            // counts as filled.
            if (TextUtils.isEmpty(field.getText())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no fields added, the loop finds nothing empty and the result is true.
        boolean all = allHasContent();
        if (button != null) {
            button.setEnabled(all);
        }
        if (listener != null) {
            listener.allHasContent(all);
        }
    }
}
