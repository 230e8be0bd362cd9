package com.pingan.course.module.pahome.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * The network-error / empty notice of a page. The notice is laid over the page's root view (when
 * that is a ViewGroup) on first show. show(0) says the network failed; any other state says there
 * is no data; setText replaces the words shown.
 */
public class NetworkErrorViewHelper {
    public static final int STATE_NETWORK_ERROR = 0;

    private final Context mContext;
    private final View mRoot;
    private LinearLayout mLayout;
    private TextView mTextView;

    public NetworkErrorViewHelper(Context context, View root) {
        mContext = context;
        mRoot = root;
    }

    public View getLayout() {
        ensureLayout();
        return mLayout;
    }

    public void show(int state) {
        ensureLayout();
        mTextView.setText(state == STATE_NETWORK_ERROR ? R.string.error_network : R.string.error_empty);
        mLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (mLayout != null) {
            mLayout.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        ensureLayout();
        mTextView.setText(text);
    }

    private void ensureLayout() {
        if (mLayout != null) {
            return;
        }
        mLayout = new LinearLayout(mContext);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        mLayout.setBackgroundColor(Color.WHITE);
        mLayout.setClickable(true);
        mTextView = new TextView(mContext);
        mTextView.setTextColor(Color.parseColor("#FF999999"));
        mTextView.setGravity(Gravity.CENTER);
        mLayout.addView(mTextView);
        mLayout.setVisibility(View.GONE);
        if (mRoot instanceof ViewGroup) {
            ((ViewGroup) mRoot).addView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
