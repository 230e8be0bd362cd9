/*
 * Builds a vertical card in code: a large time on top, a 1dp divider and a smaller date strip
 * below, on the training_time_bg background. setTime fills both text views from one millisecond
 * timestamp.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.util.SizeUtils;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import skin.support.content.res.SkinCompatResources;

public class TrainingTimeView extends LinearLayout {
    private TextView timeView;
    private TextView dateView;

    public TrainingTimeView(Context context) {
        this(context,null);
    }

    public TrainingTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        timeView = new TextView(getContext());
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
        Views.setSkinTextColor(timeView,R.color.training_course_color_1D1D26);
        timeView.setSingleLine();
        timeView.setGravity(Gravity.CENTER);
        // Holds the time text to at least 90dp wide.
        timeView.setMinWidth(SizeUtils.dp2pix(getContext(),90));
        LayoutParams timeLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLayoutParams.topMargin = SizeUtils.dp2pix(getContext(),7);
        addView(timeView,timeLayoutParams);

        View line = new View(getContext());
        line.setBackgroundColor(SkinCompatResources.getColor(getContext(),R.color.training_course_color_EEEEEE));
        // The divider spans the full width, is 1dp high and sits 9dp below the time.
        LayoutParams lineLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,SizeUtils.dp2pix(getContext(),1));
        lineLayoutParams.topMargin = SizeUtils.dp2pix(getContext(),9);
        addView(line,lineLayoutParams);

        dateView = new TextView(getContext());
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        Views.setSkinTextColor(dateView,R.color.training_course_color_A5A5A8);
        dateView.setSingleLine();
        dateView.setGravity(Gravity.CENTER);
        dateView.setBackground(getResources().getDrawable(R.drawable.training_course_date_bg));
        LayoutParams dateLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(dateView,dateLayoutParams);

        setBackgroundResource(R.drawable.training_time_bg);
    }


    public void setTime(long mills) {
        // Values under 1000 ms are ignored, so the previous text stays.
        if(mills < 1000) {
            return;
        }
        try {
            // One formatter writes the date, an ampersand, then hours and minutes in the default
            // time zone and locale. Splitting on the ampersand gives the date for dateView and the
            // time for timeView. Any exception is printed, not rethrown.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd&HH:mm");
            String padTime = format.format(new Date(mills));
            String[] arr = padTime.split("&");
            dateView.setText(arr[0]);
            timeView.setText(arr[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
