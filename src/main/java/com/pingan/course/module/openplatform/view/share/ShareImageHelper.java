/*
 * Draws lines of text from a JSON object onto a picture downloaded over HTTP, and hands back the
 * result as a one-item Flowable. generateBankShareImage does no work until someone subscribes, so
 * the download runs on whatever scheduler the subscriber chooses. download fetches and decodes the
 * picture, then closes the connection; any failure reaches the subscriber as an error.
 */
package com.pingan.course.module.openplatform.view.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Builds the pictures web pages share.
 */
public class ShareImageHelper {

    /**
     * The bank yearly share picture: the page's background picture at url with the bank group's
     * figures (banksGroupResp, name: value) written across its lower part.
     */
    public static Flowable<Bitmap> generateBankShareImage(final Activity activity, final String url,
                                                          final JsonObject banksGroupResp) {
        // fromCallable defers everything to subscription; an exception thrown in call, including
        // the IOException from download, is emitted as onError.
        return Flowable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                Bitmap background = download(url);
                // BitmapFactory decodes into an immutable bitmap and Canvas refuses one, so a
                // mutable ARGB_8888 copy is drawn on.
                Bitmap bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
                if (banksGroupResp != null) {
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.BLACK);
                    paint.setTextSize(bitmap.getWidth() / 20f);
                    float lineHeight = paint.getTextSize() * 1.5f;
                    float y = bitmap.getHeight() - lineHeight * banksGroupResp.size();
                    for (Map.Entry<String, JsonElement> entry : banksGroupResp.entrySet()) {
                        // Primitives print without JSON quotes; arrays, objects and JSON null
                        // print as their JSON text.
                        String value = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString();
                        canvas.drawText(entry.getKey() + ": " + value, lineHeight, y, paint);
                        y += lineHeight;
                    }
                }
                return bitmap;
            }
        });
    }

    private static Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null for undecodable data; raising here keeps copy from failing
            // on null.
            if (bitmap == null) {
                throw new IOException("not a picture: " + url);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
