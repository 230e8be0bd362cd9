/*
 * Opens the full-screen image viewer with PNG files written to the cache. It checks that the pager
 * holds one page per path and starts at the given index, and that back finishes the viewer. The
 * image list and the start position travel as the intent extras imgRawList and startIndex.
 */
package com.pingan.hrx.commons.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;

import com.pingan.hrx.commons.R;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The full-screen viewer pages through the images it is given. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    /**
     * Writes an 8 by 8 PNG of transparent pixels into the app cache and returns its absolute path;
     * a repeated name overwrites the earlier file.
     */
    private static String png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void showsOnePagePerImageAndBackClosesIt() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(png("a.png"));
        images.add(png("b.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putStringArrayListExtra("imgRawList", images)
                .putExtra("startIndex", 0);
        FullScreenImageActivity activity = AppTest.open(Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup());

        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Two paths give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Without the thumbnail's bounds there is no exit animation: back closes the viewer.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensAtALaterImage() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(png("a.png"));
        images.add(png("b.png"));
        images.add(png("c.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putStringArrayListExtra("imgRawList", images)
                .putExtra("startIndex", 2);
        FullScreenImageActivity activity = AppTest.open(Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup());

        // startIndex 2 selects the third of three images, because pager positions count from zero.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
