package com.pingan.hrx.commons.zxing.decode;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Route "/zxing/bgaqrCodeProvider": loads a picture file in a size fit for QR decoding.
 */
public interface BGAQRCodeInterface extends IProvider {
    Bitmap getDecodeAbleBitmap(String picturePath);
}
