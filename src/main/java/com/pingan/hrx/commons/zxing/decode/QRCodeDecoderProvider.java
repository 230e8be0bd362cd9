package com.pingan.hrx.commons.zxing.decode;

import android.content.Context;
import android.graphics.Bitmap;

public class QRCodeDecoderProvider implements QRCodeDecoderInterface {
    @Override
    public String syncDecodeQRCode(Bitmap bitmap) {
        return QRCodeDecoder.syncDecodeQRCode(bitmap);
    }

    @Override
    public void init(Context context) {
    }
}
