/*
 * Checks the APK upgrade download end to end against the stub backend. A checksum mismatch must
 * remove the file and show the failure dialog, and that dialog's retry button must download again
 * while the progress dialog reaches 100 percent. The test switches the md5 field of one upgrade
 * answer from a wrong value to the served one, so both attempts use the same dialog data and URL.
 */
package com.pingan.hrx.commons.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.TextView;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.upgrade.RequestNativeUpgradeBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The APK download's progress dialog, and the failure dialog's second try. */
@RunWith(RobolectricTestRunner.class)
public class AppDownLoadingDialogTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void badChecksumShowsTheRetryDialogWhoseRetryDownloadsWithProgress() throws Exception {
        // Puts a signed-in session, an active Wi-Fi connection and the storage write permission in
        // place before anything is downloaded.
        CommonsTestEnv.signIn("ZHANGSAN001");
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        RequestNativeUpgradeBean request = new RequestNativeUpgradeBean();
        request.setAppId("cn.cpgroup.hrx");
        request.setOsType("android");
        request.setNativeVersion("3.1.0");
        // A synchronous request to the stub backend for installed version 3.1.0; its answer
        // supplies the APK URL and the checksum of the file it serves.
        ResponseNativeUpgradeBean upgrade = RetrofitManager.getInstance().createReq(ApiService.class)
                .getH5UpgradeInfor(HttpUtils.getRequestBody(request)).execute().body().getData();
        // Kept so the second attempt can put the correct checksum back.
        String rightMd5 = upgrade.getMd5();
        // The download target, which must be absent after the failure and present after the retry.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hrx_app.apk");

        // The download does not match the checksum the upgrade answer gave: the progress dialog
        // goes, no APK stays, and the dialog that offers a second try is shown.
        ReflectionHelpers.setField(upgrade, "md5", "0123456789abcdef0123456789abcdef");
        UpdateAppDialog prompt = new UpdateAppDialog(activity, upgrade);
        prompt.show();
        prompt.findViewById(R.id.now_updateTV).performClick();
        // The supplier yields the newest dialog only when it is a failure dialog that is showing,
        // and null otherwise, so the wait ends on that dialog.
        Dialog failed = AppTest.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppFailDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertFalse(apk.exists());

        // The second try (the answer's checksum now the served file's): progress up to 100 %.
        ReflectionHelpers.setField(upgrade, "md5", rightMd5);
        failed.findViewById(R.id.download_again).performClick();
        Dialog progress = AppTest.until(() -> ShadowDialog.getLatestDialog() instanceof AppDownLoadingDialog
                ? ShadowDialog.getLatestDialog() : null);
        // Opening the progress dialog for the retry has closed the failure dialog.
        assertFalse(failed.isShowing());
        // The progress dialog is dismissed when the download finishes; the file and the final
        // label are checked after that.
        AppTest.until(() -> !progress.isShowing());
        assertTrue(apk.exists());
        // The label is the app's progress format string filled with "100%", the value left by the
        // last update.
        assertEquals(activity.getString(R.string.commons_update_progress, "100%"),
                ((TextView) progress.findViewById(R.id.app_downloading_progress)).getText().toString());
    }
}
