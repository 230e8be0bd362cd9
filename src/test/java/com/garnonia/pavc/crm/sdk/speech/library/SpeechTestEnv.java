package com.garnonia.pavc.crm.sdk.speech.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.pingan.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the speech library: the host setting points the servers it names (production
 * environment, as the app starts it) at the stand-in backend; the app credentials are the
 * manifest's. Waits for the first token.
 */
public final class SpeechTestEnv {
    private SpeechTestEnv() {
    }

    /** refusedSecret: a secret the stand-in does not know, in the manifest's place; null keeps the manifest's. */
    public static void init(String refusedSecret) throws Exception {
        AppTest.backend();
        Application app = RuntimeEnvironment.getApplication();
        if (refusedSecret != null) {
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            info.applicationInfo.metaData.putString("com.crm.paic.voice.sdk.appSecret", refusedSecret);
        }
        SpfUtil.init(app);
        PaicTokenHttp.getInstance().init(app, Status.PRD);
        long end = System.currentTimeMillis() + (refusedSecret == null ? 5000 : 1500);
        while (PaicTokenHttp.getInstance().isTokenExpire() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
