/*
 * One input row of the login screens: a left slot (an area code, or a label that callers may make
 * clickable) and the text field. Each change of the text goes to the EditTextChangeListener.
 */
package com.pingan.module.account.activity.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonLoginInputLayout extends LinearLayout {

    public interface EditTextChangeListener {
        void onTextChanged(String inputResult);
    }

    /**
     * Starts as GONE and takes no room until setLeftLayoutText shows it.
     */
    private final TextView mLeftText;
    private final EditText mEtInput;
    /**
     * May stay null; text changes are then ignored.
     */
    private EditTextChangeListener mTextChangeListener;

    public CommonLoginInputLayout(Context context) {
        this(context, null);
    }

    /**
     * The row is built in code, so no layout attributes are read here: the left text wraps its
     * content and the input has width 0 with weight 1 to fill the rest.
     */
    public CommonLoginInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftText = new TextView(context);
        mLeftText.setVisibility(GONE);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEtInput = new EditText(context);
        mEtInput.setSingleLine(true);
        addView(mEtInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener receives the whole current text after each change, including text
                // set from code, not just the changed part.
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
    }

    /**
     * Returns the raw text exactly as typed, with no trimming; callers compare it as is.
     */
    public String getEditText() {
        return mEtInput.getText().toString();
    }

    /**
     * Returns the field itself, so callers can change it directly, for example by adding their own
     * watchers.
     */
    public EditText getEtInputView() {
        return mEtInput;
    }

    public void setTextChangeListener(EditTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    /**
     * Once shown, the left slot stays visible because nothing here hides it again.
     */
    public void setLeftLayoutText(String text) {
        mLeftText.setText(text);
        mLeftText.setVisibility(VISIBLE);
    }

    /**
     * Taps reach this listener only while the left text is visible.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }
}
