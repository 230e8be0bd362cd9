/*
 * Implements the picture-loading provider by passing each path to BGAQRCodeUtil, which samples
 * large pictures down for QR decoding.
 */
package com.pingan.hrx.commons.zxing.decode;

import android.content.Context;
import android.graphics.Bitmap;

public class BGAQRCodeProvider implements BGAQRCodeInterface {
    @Override
    public Bitmap getDecodeAbleBitmap(String picturePath) {
        return BGAQRCodeUtil.getDecodeAbleBitmap(picturePath);
    }

    /**
     * The loader keeps no state, so there is nothing to set up here.
     */
    @Override
    public void init(Context context) {
    }
}
