package com.pingan.hrx.commons.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Decodes a picture given as a data URI ("data:image/png;base64,...") or plain Base64 text. */
public class HrxBitMapUtil {
    public static Bitmap stringToBitmapnew(String data) {
        if (data == null) {
            return null;
        }
        int comma = data.indexOf("base64,");
        String base64 = comma >= 0 ? data.substring(comma + "base64,".length()) : data;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
