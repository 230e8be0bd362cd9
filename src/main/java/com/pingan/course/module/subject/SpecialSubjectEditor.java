package com.pingan.course.module.subject;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Text input that may start with a special-subject tag written as "#name#". When an edit breaks
 * or removes that leading tag, the clear listener is told, so the chosen subject can be dropped.
 */
public class SpecialSubjectEditor extends AppCompatEditText {

    public interface EditorClearListener {
        void onListClear();
    }

    private EditorClearListener mEditorClearListener;
    private boolean mHadTag;

    public SpecialSubjectEditor(Context context) {
        this(context, null);
    }

    public SpecialSubjectEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpecialSubjectEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mHadTag = hasTag(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mHadTag && !hasTag(s) && mEditorClearListener != null) {
                    mEditorClearListener.onListClear();
                }
            }
        });
    }

    public void setEditorClearListener(EditorClearListener listener) {
        mEditorClearListener = listener;
    }

    /** True when the text starts with a complete "#name#" tag. */
    static boolean hasTag(CharSequence text) {
        if (text == null || text.length() < 2 || text.charAt(0) != '#') {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) == '#') {
                return i > 1;
            }
        }
        return false;
    }
}
