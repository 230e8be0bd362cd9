package com.pingan.course.module.ai.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;

import com.pingan.hrx.commons.face.PaFaceDetectData;

import java.io.ByteArrayOutputStream;

/** Turns face camera frames into pictures the server takes. */
public class FaceBitmapUtil {

    /**
     * The frame (NV21, frameWidth x frameHeight, turned upright by frameOri degrees) as a JPEG in
     * base64 (no line breaks), its quality lowered until the JPEG fits in maxBytes. "" without a frame.
     */
    public static String frameToBase64UTF(PaFaceDetectData data, int maxBytes) {
        if (data == null || data.frame == null || data.frameWidth <= 0 || data.frameHeight <= 0) {
            return "";
        }
        YuvImage yuv = new YuvImage(data.frame, ImageFormat.NV21, data.frameWidth, data.frameHeight, null);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        if (!yuv.compressToJpeg(new Rect(0, 0, data.frameWidth, data.frameHeight), 100, raw)) {
            return "";
        }
        byte[] jpeg = raw.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return "";
        }
        if (data.frameOri % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(data.frameOri);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int quality = 90;
        byte[] out;
        do {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            out = stream.toByteArray();
            quality -= 10;
        } while (out.length > maxBytes && quality > 0);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
