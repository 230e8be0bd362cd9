package com.pingan.hrx.commons.util;

import static org.junit.Assert.assertEquals;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.http.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Server texts shown in the chosen language from the language pack the backend hands out. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePackTest {

    private static void waitForPack(String key) throws InterruptedException {
        for (int i = 0; i < 200 && key.equals(LanManager.getValueFromKey(key)); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void packIsFetchedKeptAndUsedForTheChosenLanguage() throws Exception {
        CommonsTestEnv.backend();
        // a fresh start: no shared client kept from an earlier test; its pooled connection may have been
        // closed by the backend while idle, and the client does not retry a request on a closed connection
        java.lang.reflect.Field client = RetrofitManager.class.getDeclaredField("INSTANCE");
        client.setAccessible(true);
        client.set(null, null);
        // the shared client keeps the server it was first built for; point it at this one, as the login does
        RetrofitManager.reset(HrxConfigUtil.getHrxServerUrl());
        // a fresh install: no pack version, nor pack, kept from an earlier test's start in this JVM
        java.lang.reflect.Field version = LanManager.class.getDeclaredField("vCode");
        version.setAccessible(true);
        version.set(null, "");
        java.lang.reflect.Field pack = LanManager.class.getDeclaredField("lanMap");
        pack.setAccessible(true);
        pack.set(null, new java.util.HashMap<>());
        LanManager.setInInternationApp(HrxApplication.getInstance());
        LanManager.setPosition(2);
        LanManager.getLanMap();
        waitForPack("service_hall");
        assertEquals("Service hall", LanManager.getValueFromKey("service_hall"));
        LanManager.setPosition(1);
        assertEquals("服務大廳", LanManager.getValueFromKey("service_hall"));
        // a key the pack does not know is shown as it is
        assertEquals("my_card", LanManager.getValueFromKey("my_card"));

        // the kept pack is read back by a new start of the app
        LanManager.setInInternationApp(HrxApplication.getInstance());
        assertEquals("服務大廳", LanManager.getValueFromKey("service_hall"));
    }
}
