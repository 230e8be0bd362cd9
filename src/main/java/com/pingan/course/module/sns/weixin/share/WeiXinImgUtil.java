package com.pingan.course.module.sns.weixin.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Bitmap helpers for WeiXin shares. */
public class WeiXinImgUtil {

    /** The bitmap as JPEG bytes (the thumbnail WeiXin takes); needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
