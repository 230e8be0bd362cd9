package com.pingan.hrx.commons.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.stubserver.H5Endpoints;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostshellProbeTest {
    @BeforeClass
    public static void backend() {
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    String url; int version; String md5; boolean nothing;

    @Test
    public void probe() throws Exception {
        H5UpdateManager m = new H5UpdateManager(RuntimeEnvironment.getApplication());
        m.setH5UpdateListener(new H5UpdateManager.H5UpdateListener() {
            public void h5UpdateStart(String n, String u, int v, String md, H5UpdateResponseBean b) { url = u; version = v; md5 = md; }
            public void h5unzipSuccess() { nothing = true; }
        });
        m.getSingleModualUpdate("selfEntry");
        for (int i = 0; i < 500 && url == null && !nothing; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        System.out.println("PROBE url=" + url + " v=" + version + " md5=" + md5 + " nothing=" + nothing);
        assertEquals(H5Endpoints.latest("selfEntry").md5, md5);
    }
}
