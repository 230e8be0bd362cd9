package com.pingan.course.module.openplatform.h5skin;

import android.content.Context;

import com.pingan.xjl.XJLApplication;
import com.pingan.xueyuan.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;

/**
 * Tells the web pages the app's current skin, so they draw in its colours: as an object for the
 * JS bridge, as a colour for a courseware url, and as url parameters for shared static pages.
 */
public class H5SkinFactory {

    public static BaseSkinTheme createThemeSkin() {
        Context context = XJLApplication.getAppInstance();
        return new BaseSkinTheme(SkinPreference.getInstance().getSkinName(),
                "#" + hex(context, R.color.xjl_primary_color),
                "#" + hex(context, R.color.xjl_colorAccent),
                "#" + hex(context, R.color.xjl_textColorPrimary));
    }

    /** The skin's primary colour as RRGGBB, without "#", ready for a url parameter. */
    public static String getH5CoursePrimaryColor() {
        return hex(XJLApplication.getAppInstance(), R.color.xjl_primary_color);
    }

    /** "&primaryColor=RRGGBB", to add to a page url that already has a query. */
    public static String createThemeForStaticPage() {
        return "&primaryColor=" + getH5CoursePrimaryColor();
    }

    private static String hex(Context context, int colorRes) {
        int color = SkinCompatResources.getColor(context, colorRes);
        return String.format("%06X", color & 0xFFFFFF);
    }
}
