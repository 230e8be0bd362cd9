/*
 * Reads a theme JSON string from the "getThemeConfig" preferences store and turns its colorParams
 * "--primary-color" entry into a color. Both syncTheme overloads parse the same stored value and
 * set it as the text color of the given view. The second overload falls back to a caller-supplied
 * color, while getTheme returns the color as an int with white as the fallback. Every parse
 * failure is caught and printed, so callers never see an exception.
 */
package com.pingan.hrx.commons.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.jar.utils.log.Log;

import org.json.JSONObject;

public class ThemeUtil {
    public static void syncTheme(TextView textView){
        String colorStr="";
        SPUtils spUtil=new SPUtils("getThemeConfig", HrxApplication.getInstance());

        String theme=spUtil.getString("getThemeConfig");
        LogUtils.e("syncTheme","getThemeConfig"+theme);
        if (!TextUtils.isEmpty(theme)) {
            try {
                JSONObject themeJson = new JSONObject(theme);
                JSONObject colorJson = themeJson.optJSONObject("colorParams");
                // When the key is absent, optString yields an empty string rather than null, so
                // the branch is still taken; parseColor then throws into the catch and the view
                // keeps its current color.
                colorStr = colorJson.optString("--primary-color");
                if (colorStr!=null){
                    textView.setTextColor(Color.parseColor(colorStr));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void syncTheme(TextView textView,int defaultColor){
        String colorStr="";
        SPUtils spUtil=new SPUtils("getThemeConfig", HrxApplication.getInstance());

        String theme=spUtil.getString("getThemeConfig");
        LogUtils.e("syncTheme","getThemeConfig"+theme);
        if (!TextUtils.isEmpty(theme)) {
            try {
                JSONObject themeJson = new JSONObject(theme);
                JSONObject colorJson = themeJson.optJSONObject("colorParams");
                colorStr = colorJson.optString("--primary-color");
                if (colorStr!=null){
                    textView.setTextColor(Color.parseColor(colorStr));
                    // Returning here is what keeps the default set below from overwriting a parsed
                    // color.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when nothing is stored, the JSON or color fails to parse, or colorParams is
        // absent.
        textView.setTextColor(defaultColor);


    }

    public static int getTheme(){
        String colorStr="";
        SPUtils spUtil=new SPUtils("getThemeConfig", HrxApplication.getInstance());
        String theme=spUtil.getString("getThemeConfig");
        if (!TextUtils.isEmpty(theme)) {
            try {
                JSONObject themeJson = new JSONObject(theme);
                JSONObject colorJson = themeJson.optJSONObject("colorParams");
                colorStr = colorJson.optString("--primary-color");
                Log.e("getSelectColor","primary color:"+colorStr);
                // parseColor accepts forms like "#RRGGBB", e.g. "#FF6600" yields 0xFFFF6600;
                // anything else throws and white is returned.
                return Color.parseColor(colorStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return    Color.WHITE;

        }
        return Color.WHITE;

    }
}
