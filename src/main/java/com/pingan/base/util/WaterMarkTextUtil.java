/*
 * Builds the no-screenshot watermark text from a string resource and the logged-in user's id. It
 * keeps that text in a static field and installs a WaterMarkBg with the given colour as the view's
 * background.
 */
package com.pingan.base.util;

import android.content.Context;
import android.view.View;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.xjl.framework.R;

public class WaterMarkTextUtil {
    public static String watermark;

    //设置水印
    public static void setWaterMarkTextBg(View view, Context context, int bgColor) {
        // A login item must already exist; it is dereferenced without a check.
        LoginItem item = LoginBusiness.getInstance().getLoginItem();
        watermark = context.getString(R.string.commons_no_screenshot) + " " + item.getHrxUmId();
        // The watermark is drawn rotated by -30 degrees at 14sp.
        WaterMarkBg drawable = new WaterMarkBg(context, watermark, -30, 14);

        drawable.setBgColor(bgColor);
        view.setBackground(drawable);
    }

}
