/*
 * The small note shown once a course category is unsubscribed. A tap closes it.
 */
package com.pingan.xjl.module.courseFeature.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * Unlike the subscribe popup, it has no icon and no setters; its text is fixed when it is built.
 */
public class CourseUnSubscribeSuccessPopup extends PopupWindow {

    /**
     * The constructor is private, so newInstance is the only way to get one.
     */
    public static CourseUnSubscribeSuccessPopup newInstance(Context context) {
        return new CourseUnSubscribeSuccessPopup(context);
    }

    private CourseUnSubscribeSuccessPopup(Context context) {
        // WRAP_CONTENT in both directions sizes the popup to its text.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView message = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        message.setBackgroundColor(Color.parseColor("#424242"));
        message.setTextColor(Color.WHITE);
        message.setText(R.string.course_unsubscribe_success_prompt);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(message);
        // A PopupWindow that is outside-touchable and has a background dismisses on a touch
        // outside it. The transparent drawable enables that without drawing a frame, on top of the
        // tap on the text.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
