package com.pingan.hrx.commons.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/** Draws QR codes (zxing), optionally with a logo in the middle. */
public class EncodingUtils {

    /** The QR code of content at the given size, null when it can't be encoded. */
    public static Bitmap Create2DCode(String content, int width, int height) {
        return createQRCode(content, width, height, null);
    }

    /** The QR code of content; with a logo, the logo is drawn at a fifth of the code's width in the middle. */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int side = width / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, side, side * logo.getHeight() / logo.getWidth(), true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
