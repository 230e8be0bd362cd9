package com.garnonia.pavc.crm.sdk.speech.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.pingan.stubserver.SpeechEndpoints;
import com.pingan.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Points the speech library at the stand-in backend (PROXY environment) with app credentials in
 * the manifest meta-data, as a deployment would, and waits for the first token.
 */
public final class SpeechTestEnv {
    private SpeechTestEnv() {
    }

    public static String gateway() {
        return StubServer.start().url() + "gateway/voice";
    }

    public static void init(String appKey, String registeredSecret, String manifestSecret) throws Exception {
        StubServer server = StubServer.start();
        SpeechEndpoints.registerApp(appKey, registeredSecret);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle meta = new Bundle();
        meta.putString("com.crm.paic.voice.sdk.appKey", appKey);
        meta.putString("com.crm.paic.voice.sdk.appSecret", manifestSecret);
        meta.putString("com.crm.paic.voice.sdk.appId", "app-" + appKey);
        info.applicationInfo.metaData = meta;
        SpfUtil.init(app);
        PaicTokenHttp.getInstance().setTokenProxy(server.url() + "auth/token/apply").setGateWayProxy(gateway());
        PaicTokenHttp.getInstance().init(app, Status.PROXY);
        long end = System.currentTimeMillis() + (registeredSecret.equals(manifestSecret) ? 5000 : 1500);
        while (PaicTokenHttp.getInstance().isTokenExpire() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
