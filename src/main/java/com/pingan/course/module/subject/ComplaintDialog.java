/*
 * Lays out the complaint form in code at construction: four type buttons, an optional text field
 * and a submit button in a white vertical layout, which onCreate sets as the content. Submit reads
 * the checked id as the type, closes the dialog and, when a callback is set, passes it a
 * ComplaintEntity.
 */
package com.pingan.course.module.subject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pingan.base.smallVideo.api.SubmitCallBack;

/**
 * Complaint form: the user picks a complaint type (1 to 4, in the order shown) and may add words;
 * submit closes the form and hands both to the callback. Nothing is sent without a type.
 */
public class ComplaintDialog extends Dialog {
    /**
     * Order matters: the button for TYPES[i] gets id i+1, and the submit handler maps the checked
     * id back with TYPES[type - 1].
     */
    private static final String[] TYPES = {"色情低俗", "政治敏感", "广告骚扰", "其他"};

    private SubmitCallBack mSubmitCallBack;
    private final LinearLayout mRoot;
    private final RadioGroup mTypes;
    private final EditText mContent;

    public ComplaintDialog(Context context, int themeResId) {
        super(context, themeResId);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRoot.setPadding(pad, pad, pad, pad);
        mTypes = new RadioGroup(context);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is checked,
            // so any id of 0 or below means no choice was made.
            button.setId(i + 1);
            button.setText(TYPES[i]);
            mTypes.addView(button);
        }
        mRoot.addView(mTypes);
        mContent = new EditText(context);
        mContent.setHint("补充说明（选填）");
        mRoot.addView(mContent);
        Button submit = new Button(context);
        submit.setText("提交");
        submit.setGravity(Gravity.CENTER);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = mTypes.getCheckedRadioButtonId();
                if (type <= 0) {
                    return;
                }
                dismiss();
                if (mSubmitCallBack != null) {
                    String text = mContent.getText() == null ? "" : mContent.getText().toString();
                    // Empty text falls back to the type's label. For example, checking the third
                    // button with no words sends type 3 with TYPES[2] as the content.
                    mSubmitCallBack.submit(new ComplaintEntity(type, TextUtils.isEmpty(text) ? TYPES[type - 1] : text));
                }
            }
        });
        mRoot.addView(submit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mRoot);
    }

    public void setmSubmitCallBack(SubmitCallBack submitCallBack) {
        mSubmitCallBack = submitCallBack;
    }
}
