/*
 * Exercises the upgrade flow against the stub backend. It covers the upgrade answer for an old and
 * a newer installed version, the prompt's download into the public Downloads folder, the installer
 * intent served through the file provider, the home module's optional prompt, and the checksum
 * check in the download utility. setUp gives every test a signed-in session, Wi-Fi, the storage
 * permission and a host activity. It also points external storage at the Downloads folder's parent
 * and empties the FileProvider root cache. Tests poll for download outcomes with waitFor, which
 * also drains the main looper.
 */
package com.pingan.hrx.commons.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.download.DownloadNotifier;
import com.pingan.hrx.commons.download.NewDownLoadUtils;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.upgrade.RequestNativeUpgradeBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

/** The app upgrade prompt: the backend's upgrade answer, the prompt, and the checked APK download. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptTest {
    /**
     * Host activity built in setUp; the prompts run in it, and the tests read the installer intent
     * from its shadow.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // host part: on a device the public Downloads folder lies under the external storage root
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // as in a new process: the FileProvider keeps the roots it read statically, an earlier test's storage folders
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        CommonsTestEnv.signIn("ZHANGSAN001");
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
    }

    /**
     * Sends the upgrade request for the given installed version and returns the answer's data; the
     * call runs synchronously on the test thread.
     */
    private static ResponseNativeUpgradeBean askBackend(String installedVersion) throws Exception {
        RequestNativeUpgradeBean request = new RequestNativeUpgradeBean();
        request.setAppId("cn.cpgroup.hrx");
        request.setOsType("android");
        request.setNativeVersion(installedVersion);
        ResponseBaseBean<ResponseNativeUpgradeBean> body = RetrofitManager.getInstance().createReq(ApiService.class)
                .getH5UpgradeInfor(HttpUtils.getRequestBody(request)).execute().body();
        return body.getData();
    }

    /**
     * Polls condition up to 200 times, sleeping 25 ms and draining the main looper between tries,
     * so it gives up after about five seconds. It returns quietly on timeout, and the assertions
     * that follow then fail instead.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void promptDownloadsTheCheckedApk() throws Exception {
        // Installed version 9.9.9 gets no upgrade, while 3.1.0 gets one.
        assertEquals("N", askBackend("9.9.9").getIsUpgrade());
        ResponseNativeUpgradeBean upgrade = askBackend("3.1.0");
        assertEquals("Y", upgrade.getIsUpgrade());

        UpdateAppDialog dialog = new UpdateAppDialog(activity, upgrade);
        dialog.show();
        // an earlier test's download may have left the file
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hrx_app.apk");
        apk.delete();
        dialog.findViewById(R.id.now_updateTV).performClick();
        // the file appears as soon as the download begins; the installer is started once it is done
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && !(ShadowDialog.getLatestDialog() instanceof AppDownLoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(dialog.isShowing());
        assertTrue(apk.exists());
        // The served file is fetched again straight from the stub host through a fresh Retrofit
        // client, so the saved copy can be compared byte for byte.
        byte[] served = RetrofitManager.getNewInstance(com.thirdlib.config.ConfigManager.getInstancs().getHost("http://x/"), false)
                .createReq(Downloads.class).apk().execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // the installer is handed the APK through the app's file provider
        android.content.Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI carries the file provider's authority rather than a file path.
        assertEquals("cn.cpgroup.hrx.fileprovider", install.getData().getAuthority());
        // Reading through the content resolver shows that the provider maps the URI back to the
        // downloaded bytes.
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(served, okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void homePromptsOptionalUpgradeDownloadsAndInstalls() throws Exception {
        ResponseNativeUpgradeBean upgrade = askBackend("3.1.0");
        // The answer marks this upgrade as optional.
        assertEquals("N", upgrade.getIsForceVersion());
        com.pingan.hrx.hrhome.view.UpdateAppDialog dialog = new com.pingan.hrx.hrhome.view.UpdateAppDialog(activity, upgrade);
        dialog.show();
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hrx_app.apk");
        apk.delete();
        // the optional upgrade closes the prompt and downloads with no progress shown
        dialog.findViewById(com.pingan.hrx.hrhome.R.id.now_updateTV).performClick();
        // Checked at once, before any waiting: the prompt closes on the tap itself.
        assertFalse(dialog.isShowing());
        // Only the installer start is awaited, since no progress dialog is involved here.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(apk.exists());
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
    }

    /**
     * Retrofit endpoint for the served APK; the path is resolved against the client's base URL.
     */
    interface Downloads {
        @retrofit2.http.GET("download/hrx_app.apk")
        retrofit2.Call<okhttp3.ResponseBody> apk();
    }

    @Test
    public void apkWithWrongChecksumIsDiscardedAndReported() throws Exception {
        ResponseNativeUpgradeBean upgrade = askBackend("3.1.0");
        File target = new File(activity.getCacheDir(), "check.apk");
        // A one-element array lets the anonymous notifier set the outcome while the local stays
        // final; null means no answer yet.
        final String[] outcome = {null};
        // The checksum passed here does not match the served file.
        NewDownLoadUtils.getInstance().startDownLoad(upgrade.getUrl(), target.getAbsolutePath(), new DownloadNotifier() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onSuccess(File file) {
                outcome[0] = "success";
            }

            @Override
            public void onFail() {
                outcome[0] = "fail";
            }
        }, activity, "0123456789abcdef0123456789abcdef", false);
        waitFor(() -> outcome[0] != null);
        assertEquals("fail", outcome[0]);
        // A failed check leaves no file at the target path.
        assertFalse(target.exists());
        // The backend's answer does carry a checksum, so the failure comes from the value passed
        // in.
        assertNotNull(upgrade.getMd5());
    }
}
