package com.pingan.hrx.commons.zxing.decode;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.zxing.Result;

/**
 * Route "/zxing/decodeBitmpa": DecodeBitmap as a provider.
 */
public class DecodeBitmapProvider implements IProvider {
    public Result scanningImage(String path) {
        return DecodeBitmap.scanningImage(path);
    }

    public String parseReuslt(String text) {
        return DecodeBitmap.parseReuslt(text);
    }

    @Override
    public void init(Context context) {
    }
}
