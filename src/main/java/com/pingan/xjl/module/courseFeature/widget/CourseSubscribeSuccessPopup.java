/*
 * The small note shown under a subscribe button once a course category is subscribed: an icon and
 * the prompt, which for a new subscription says updates will be sent and otherwise that the
 * category is already subscribed through its parent. A tap closes it.
 */
package com.pingan.xjl.module.courseFeature.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class CourseSubscribeSuccessPopup extends PopupWindow {

    private final ImageView icon;
    private final TextView message;

    public static CourseSubscribeSuccessPopup newInstance(Context context) {
        return new CourseSubscribeSuccessPopup(context);
    }

    private CourseSubscribeSuccessPopup(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.parseColor("#424242"));
        icon = new ImageView(context);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(pad, 0, 0, 0);
        content.addView(icon);
        content.addView(message);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setImageView(int drawableRes) {
        icon.setImageResource(drawableRes);
    }

    public void setSubscribePromptMessage(boolean newSubscription) {
        message.setText(newSubscription ? R.string.course_subscribe_success_prompt : R.string.course_subscribe_parent_prompt);
    }
}
