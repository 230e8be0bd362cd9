/*
 * Groups a mobile number while it is typed, 3-4-4 with spaces ("138 1234 5678"); the screens that
 * read the number remove the spaces again.
 */
package com.pingan.module.account.activity.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextPhoneNumberFormat {

    public static void setFormat(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // s.replace below fires afterTextChanged again on the same watcher; the flag makes
            // that nested call return at once.
            private boolean mFormatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Replacing only when the text differs stops the nested pass, and ordinary edits,
                // from rewriting equal text and moving the caret.
                if (!formatted.equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    // The caret always goes to the end, so a digit inserted mid-number moves the
                    // caret to the end.
                    editText.setSelection(s.length());
                    mFormatting = false;
                }
            }
        });
    }

    /** "13812345678" gives "138 1234 5678"; a shorter number is grouped as far as it goes. */
    static String format(String text) {
        // Spaces are stripped, then one space goes before the 4th and 8th characters: "13812"
        // gives "138 12". Length is not capped, and non-digit characters are kept.
        String digits = text.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
