/*
 * Checks the QR decoding helpers on real bitmaps. A large generated code is read back through both
 * gallery decode paths. A blank picture, a missing file and a null bitmap each give null.
 * parseReuslt must repair UTF-8 text that was read as Latin-1 and leave other text alone.
 */
package com.pingan.hrx.commons.zxing.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The plain Application keeps the app's own application class out of these tests; native graphics
 * gives bitmaps real pixels and real PNG encoding, which decoding needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRDecodeTest {

    /** A picture file as the gallery hands it over: a QR code on white, with a margin. */
    private static String qrPicture(String text, int size) throws Exception {
        // The UTF-8 hint lets non-Latin characters be encoded; the writer adds a white quiet zone
        // around the modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // One setPixel per point, black where the matrix is set and white elsewhere; at size 2000
        // that is four million calls.
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return save(bitmap);
    }

    private static String save(Bitmap bitmap) throws Exception {
        // Temp file names are unique per call, so saved pictures never overwrite each other.
        File file = File.createTempFile("scan", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void galleryPictureDecodesToItsText() throws Exception {
        // The picture is 2000 pixels square, so the first path decodes a sampled-down copy.
        String path = qrPicture("https://hr.example/qr?id=42&name=张三", 2000);
        // the gallery path of CaptureActivity: sampled down, then decoded
        assertEquals("https://hr.example/qr?id=42&name=张三",
                QRCodeDecoder.syncDecodeQRCode(BGAQRCodeUtil.getDecodeAbleBitmap(path)));
        assertEquals("https://hr.example/qr?id=42&name=张三",
                DecodeBitmap.parseReuslt(DecodeBitmap.scanningImage(path).getText()));
    }

    @Test
    public void noCodeOrNoPictureGivesNull() throws Exception {
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(DecodeBitmap.scanningImage(save(blank)));
        // A path with no file gives null rather than an exception.
        assertNull(DecodeBitmap.scanningImage("/no/such/file.png"));
        assertNull(QRCodeDecoder.syncDecodeQRCode(null));
    }

    @Test
    public void parseResultRepairsUtf8ReadAsLatin1Only() {
        // Two characters of three UTF-8 bytes each become six Latin-1 characters, which
        // parseReuslt must turn back into the original two.
        String misread = new String("签到".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        assertEquals("签到", DecodeBitmap.parseReuslt(misread));
        // Genuine Latin-1 text and plain ASCII must come back unchanged.
        assertEquals("café", DecodeBitmap.parseReuslt("café"));
        assertEquals("plain", DecodeBitmap.parseReuslt("plain"));
    }
}
