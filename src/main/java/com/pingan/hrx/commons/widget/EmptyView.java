package com.pingan.hrx.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The empty / loading state of a list screen: a picture with a notice, or a spinner while loading. */
public class EmptyView extends LinearLayout {
    private final ImageView imageView;
    private final TextView noticeView;
    private final ProgressBar progressBar;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        noticeView = new TextView(context);
        noticeView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(noticeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImgResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setNotice(CharSequence notice) {
        noticeView.setText(notice);
    }

    /** A tap on the notice (e.g. to reload). */
    public void setClickListener(OnClickListener listener) {
        noticeView.setOnClickListener(listener);
    }

    /** Shows the spinner instead of the picture and notice, or back. */
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        imageView.setVisibility(loading ? View.GONE : View.VISIBLE);
        noticeView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
