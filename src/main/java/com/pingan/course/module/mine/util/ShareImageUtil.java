/* Helpers for drawing a share picture from a view that is not on screen. */
package com.pingan.course.module.mine.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.xueyuan.R;

public class ShareImageUtil {

    /** The signed-in user's name as shown on a share picture. */
    public static String getUserNameToShare() {
        String name = LoginBusiness.getInstance().getUserName();
        return name == null ? "" : name;
    }

    /** Measures and lays the view out at exactly width x height pixels, so it can be drawn off screen. */
    public static void layoutView(View view, int width, int height) {
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The default head picture when the user has no photo; null when there is one to load. */
    public static Bitmap checkDefaultHeadBitmap(String headUrl) {
        if (!TextUtils.isEmpty(headUrl)) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.xjl_common_user_avatar_placeholder);
        int size = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.share_head_size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getCacheBitmapFromView(View view) {
        return GenerateImageUtil.getCacheBitmapFromView(view);
    }
}
