/*
 * Watermark provider at IWaterMarkService.ROUTER_PATH. The login flows hand it the signed-in
 * user's id through setWatermark; it keeps that text in the app's preferences so later starts
 * still have it. Base screens and dialogs then ask it to lay a WaterMarkBg carrying the text on a
 * full-size view above their content, so every screen shows who is looking at it.
 */
package com.pingan.watermark;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.util.WaterMarkBg;
import com.pingan.hrx.arouter.IWaterMarkService;

@Route(path = IWaterMarkService.ROUTER_PATH)
public class HRXWaterMarkService implements IWaterMarkService {
    private static final String SP_NAME = "hrx_watermark";
    private static final String KEY_USER_NAME = "userName";
    private static final int DEGREES = -30;
    private static final int FONT_SIZE = 14;

    private SharedPreferences preferences;
    private String userName;

    @Override
    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        userName = preferences.getString(KEY_USER_NAME, "");
    }

    @Override
    public void setWatermark(String userName) {
        this.userName = userName == null ? "" : userName;
        if (preferences != null) {
            preferences.edit().putString(KEY_USER_NAME, this.userName).apply();
        }
    }

    @Override
    public void setWaterMarkTextBg(View child, Context mContext) {
        child.setBackground(new WaterMarkBg(mContext, userName, DEGREES, FONT_SIZE));
    }

    @Override
    public void setWaterMarkTextBgH5(View child, Context mContext) {
        setWaterMarkTextBg(child, mContext, 0);
    }

    @Override
    public void setWaterMarkTextBg(View child, Context mContext, String color) {
        // The colour is the background under the text; an empty one (the contact search) leaves it clear.
        child.setBackground(new WaterMarkBg(mContext, userName, DEGREES, FONT_SIZE,
                TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color)));
    }

    @Override
    public void HideWaterMarkTextBgH5(View child, Context mContext) {
        child.setBackground(null);
    }

    /**
     * alpha is that of a white background: the callers that lay the watermark over a screen pass
     * 0, so only the text shows over the content.
     */
    @Override
    public void setWaterMarkTextBg(View child, Context mContext, int alpha) {
        child.setBackground(new WaterMarkBg(mContext, userName, DEGREES, FONT_SIZE, Color.argb(alpha, 255, 255, 255)));
    }
}
