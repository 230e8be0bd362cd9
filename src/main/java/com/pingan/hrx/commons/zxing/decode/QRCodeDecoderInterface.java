package com.pingan.hrx.commons.zxing.decode;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Route "/zxing/QRCodeDecoderProvider": decodes a code from a Bitmap.
 */
public interface QRCodeDecoderInterface extends IProvider {
    String syncDecodeQRCode(Bitmap bitmap);
}
