/*
 * Stand-in for android-gif-drawable's GifDrawable (the library decodes GIFs in native code).
 * Decodes the first frame of the file with BitmapFactory and shows it as a still image.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(String filePath) throws IOException {
        super(null, decode(filePath));
    }

    public GifDrawable(File file) throws IOException {
        this(file.getPath());
    }

    private static Bitmap decode(String filePath) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            throw new IOException("cannot decode " + filePath);
        }
        return bitmap;
    }

    public Bitmap getCurrentFrame() {
        return getBitmap();
    }

    /** A still frame has no animation to stop. */
    public void stop() {
    }
}
