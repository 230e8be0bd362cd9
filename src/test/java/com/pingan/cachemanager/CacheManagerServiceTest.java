/*
 * Checks the cache service that ARouter resolves by ROUTER_PATH. It reports the combined size of
 * the internal and external cache folders as a formatted string and clears both of them. The
 * format step picks the largest unit in which the value is at least one.
 */
package com.pingan.cachemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.ICacheManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerServiceTest {

    private static ICacheManagerService service() {
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        return (ICacheManagerService) ARouter.getInstance().build(ICacheManagerService.ROUTER_PATH).navigation();
    }

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizeCountsBothCachesAndClearEmptiesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ICacheManagerService service = service();
        // Clearing first makes the size count only the files this test writes.
        service.clearAllCache(context);
        write(new File(context.getCacheDir(), "a/b/img.png"), 1024);
        write(new File(context.getExternalCacheDir(), "web.bin"), 512);
        // 1024 plus 512 bytes is 1536 bytes, which is 1.5 KB shown with two decimals. The file in
        // the nested a/b folder is counted too.
        assertEquals("1.50KB", service.getTotalCacheSize(context));

        service.clearAllCache(context);
        assertEquals("0B", service.getTotalCacheSize(context));
        // Clearing empties the cache folder but leaves the folder itself in place.
        assertTrue(context.getCacheDir().isDirectory());
    }

    @Test
    public void formatPicksTheLargestUnitFromOneUp() {
        ICacheManagerService service = service();
        // 1023 is below 1024, so it stays in bytes with no decimals, while 1024 becomes 1.00KB.
        assertEquals("1023B", service.getFormatSize(1023));
        assertEquals("1.00KB", service.getFormatSize(1024));
        assertEquals("1.50GB", service.getFormatSize(1.5 * 1024 * 1024 * 1024));
    }
}
