package com.pingan.common.ui.widget;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The faded bottom edge of a list, shown while newer rows lie below. When it goes off (the list
 * reached its end) the "new messages" view is hidden and onHide runs.
 */
public class BottomShadowStrategy extends ShadowStrategy {
    private final View mNewMsgView;
    private final Runnable mOnHide;

    public BottomShadowStrategy(int height, Paint paint, View newMsgView, Runnable onHide) {
        super(height, paint);
        mNewMsgView = newMsgView;
        mOnHide = onHide;
    }

    @Override
    public Shader getShader(RecyclerView parent) {
        int h = parent.getHeight();
        return new LinearGradient(0, h - mHeight, 0, h, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP);
    }

    @Override
    protected float[] band(RecyclerView parent) {
        int h = parent.getHeight();
        return new float[]{h - mHeight, h};
    }

    @Override
    public void setCanDrawShadow(boolean canDrawShadow) {
        super.setCanDrawShadow(canDrawShadow);
        if (!canDrawShadow && mNewMsgView != null && mNewMsgView.getVisibility() == View.VISIBLE) {
            mNewMsgView.setVisibility(View.GONE);
            if (mOnHide != null) {
                mOnHide.run();
            }
        }
    }
}
