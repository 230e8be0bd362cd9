/*
 * Builds a notice dialog in a chained style. Each setter stores a value and returns this. build()
 * then inflates the layout, applies the values and binds the buttons, so build() must be called
 * before show(), because onCreate creates no views. Call build() only once, since initView
 * requests a window feature and that must happen before any content is set. Each button dismisses
 * the dialog and then forwards the click to its listener, if one is set.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.module.live.R;

public class XDialog extends Dialog {

    private Button okBtn;
    private Button cancelBtn;
    private TextView tv_title;
    private View line;
    private TextView tv_content;

    private View.OnClickListener okListener = null;
    private View.OnClickListener cancelListener = null;

    /**
     * Empty-string defaults let the TextUtils.isEmpty checks in build() treat unset values as
     * absent.
     */
    private String title = "";
    private String content = "";
    private String okStr = "";
    private String cancelStr = "";
    /**
     * 0 means the button keeps the text colour from its layout.
     */
    private int okColor = 0;
    private int cancelColor = 0;

    public XDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public XDialog okStr(String okString){
        okStr = okString;
        return this;
    }

    public XDialog cancelStr(String cancelString){
        cancelStr = cancelString;
        return this;
    }

    public XDialog okColor(int color){
        okColor = color;
        return this;
    }
    public XDialog cancelColor(int color){
        cancelColor = color;
        return this;
    }

    public XDialog title(String title){
        this.title = title;
        return this;
    }

    public XDialog content(String context)
    {
        content = context;
        return this;
    }

    public XDialog okListener(View.OnClickListener listener)
    {
        okListener = listener;
        return this;
    }

    public XDialog cancelListener(View.OnClickListener listener)
    {
        cancelListener = listener;
        return this;
    }


    public XDialog build(){
        initView();
        tv_title.setText(title);
        tv_content.setText(content);
        okBtn.setText(okStr);
        cancelBtn.setText(cancelStr);


        // With no title, the title view is removed from the layout instead of showing empty.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }

        // If either label is empty, the cancel button and divider are hidden. For example,
        // okStr("OK") alone gives a single OK button. An empty okStr still leaves the OK button
        // visible with no text.
        if (TextUtils.isEmpty(okStr) || TextUtils.isEmpty(cancelStr)) {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (okColor != 0) {
            okBtn.setTextColor(okColor);
        }
        if (cancelColor != 0) {
            cancelBtn.setTextColor(cancelColor);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls the listener, so the listener runs with the dialog
                // already closing. With no listener, a click only dismisses.
                dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        return this;
    }


    /**
     * Uses the same notice layout and view ids as WarningDialog.
     */
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_notice);
        okBtn = (Button) findViewById(R.id.zn_live_btn_confirm);
        cancelBtn = (Button) findViewById(R.id.zn_live_btn_cancel);
        line = findViewById(R.id.zn_live_line);
        tv_title = (TextView) findViewById(R.id.xjl_live_tv_title);
        tv_content = (TextView) findViewById(R.id.zn_live_tv_content);
    }



}
