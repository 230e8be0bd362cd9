package com.pingan.course.module.life.activity.support.pet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pingan.course.utils.ZxingUtil;

/** Renders the share picture of one kind of data (a prize, a pet's material, score, card, growth). */
public interface ImplBitmapFactory<T> {

    int WIDTH = 720;
    int HEIGHT = 1080;
    int QR_SIZE = 260;

    Bitmap generateBitmap(Activity activity, T data);

    /**
     * The common poster: a coloured card with the headline, the lines below it and the QR code of
     * the link at the bottom (none when the link is empty).
     */
    static Bitmap drawPoster(int background, String headline, String[] lines, String qrContent) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(56);
        canvas.drawText(headline == null ? "" : headline, WIDTH / 2f, 200, paint);
        paint.setTextSize(36);
        float y = 320;
        if (lines != null) {
            for (String line : lines) {
                if (line != null) {
                    canvas.drawText(line, WIDTH / 2f, y, paint);
                    y += 64;
                }
            }
        }
        Bitmap qr = ZxingUtil.createQRCodeBitmap(qrContent, QR_SIZE, QR_SIZE, "1");
        if (qr != null) {
            canvas.drawBitmap(qr, (WIDTH - QR_SIZE) / 2f, HEIGHT - QR_SIZE - 80, null);
        }
        return bitmap;
    }
}
