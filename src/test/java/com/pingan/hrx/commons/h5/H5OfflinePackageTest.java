/*
 * Drives the H5 offline package flow against a backend that is started once for the whole class.
 * H5UpdateManager's check reports one of two outcomes: a module to fetch, with its url, version,
 * md5 and bean, or that the installed module is already current. H5presenterImpl then downloads,
 * verifies and unpacks the package and reports the result to a recording view. Both steps are
 * asynchronous, so the tests pump the Robolectric main looper or wait on the view's latch before
 * asserting. The first test follows one module from the check to its installed files and stored
 * version. The second hands the presenter a package whose md5 does not match and expects it to be
 * refused.
 */
package com.pingan.hrx.commons.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.hrx.commons.webview.H5Contract;
import com.pingan.hrx.commons.webview.H5presenterImpl;
import com.pingan.stubserver.H5Endpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.thirdlib.config.ConfigManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

/** H5 offline packages against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class H5OfflinePackageTest {

    /**
     * Runs once before any test, so ConfigManager's host setting points at the started server
     * before any manager or presenter is built. The property is not cleared afterwards.
     */
    @BeforeClass
    public static void backend() {
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    /** What the presenter reports to the screen. */
    static class View implements H5Contract.H5View {
        /**
         * Counted down by whichever outcome callback arrives first: shown, download failure or
         * unzip failure. A waiter therefore unblocks on any of the three outcomes.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * The flags are volatile because the test thread reads them while the presenter may call
         * back on another thread.
         */
        volatile boolean shown;
        volatile boolean downloadFailed;

        public void showLoadingDialog() { }
        public void hideLoading() { }
        public void showDownloadFailDialog(String a, String b, String c, String d, int e, boolean f, H5UpdateResponseBean g) {
            downloadFailed = true;
            done.countDown();
        }
        public void showUnZipFailDialog(String a, String b, String c, String d, String e, int f, boolean g, H5UpdateResponseBean h) {
            done.countDown();
        }
        public void showDownloadProgress(long progress) { }
        public void showToast(String msg) { }
        public void onFinish() { }
        public void onshowH5() {
            shown = true;
            done.countDown();
        }
        public void onDownlayoutGone() { }
    }

    /**
     * Captures the update check's outcome. h5UpdateStart stores what to fetch, and h5unzipSuccess
     * marks that the installed module is current.
     */
    static class Start implements H5UpdateManager.H5UpdateListener {
        String module, url, md5;
        int version;
        H5UpdateResponseBean bean;
        boolean nothingToDo;

        public void h5UpdateStart(String m, String u, int v, String md5, H5UpdateResponseBean b) {
            module = m; url = u; version = v; this.md5 = md5; bean = b;
        }
        public void h5unzipSuccess() {
            nothingToDo = true;
        }
    }

    /**
     * Starts a single-module check, then pumps the main looper in 10 ms steps until a url arrives
     * or nothingToDo is set, for at most 500 rounds. On timeout it returns the Start with both
     * still unset, so the caller's asserts fail instead of the test hanging.
     */
    private static Start check(String module) throws InterruptedException {
        Start start = new Start();
        H5UpdateManager manager = new H5UpdateManager(RuntimeEnvironment.getApplication());
        manager.setH5UpdateListener(start);
        manager.getSingleModualUpdate(module);
        for (int i = 0; i < 500 && start.url == null && !start.nothingToDo; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return start;
    }

    @Test
    public void checkDownloadVerifyAndUnzipAModule() throws Exception {
        Start start = check("selfEntry");
        H5Endpoints.Module published = H5Endpoints.latest("selfEntry");
        assertEquals(published.version, start.version);
        assertEquals(published.md5, start.md5);

        View view = new View();
        // Passes on exactly what the check reported. The success path ends in onshowH5, which sets
        // shown and releases the latch.
        new H5presenterImpl(view).onApplePermisssion(null, RuntimeEnvironment.getApplication(), start.url, start.module,
                start.version, start.md5, start.bean);
        AppTest.until(() -> view.done.getCount() == 0);
        assertTrue(view.shown);

        // After success the module is unpacked under the native H5 directory and its version and
        // md5 are recorded. The downloaded zip is gone from the application file path.
        assertTrue(new File(H5Constants.getNativeH5FileDirectory() + "selfEntry/index.html").isFile());
        assertEquals(published.version, H5UpdateUtils.getInstance().getSingleH5ModuleVersion("selfEntry"));
        assertEquals(published.md5, H5UpdateUtils.getInstance().getSingleH5ModuleMd5("selfEntry"));
        assertFalse(new File(H5Constants.getApplicationFilePath() + "selfEntry.zip").exists());

        // installed and current: the next check has nothing to fetch
        assertTrue(check("selfEntry").nothingToDo);
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsNotUnpacked() throws Exception {
        // Writes the published package bytes, so only the digest given below differs from the real
        // one.
        File zip = new File(H5Constants.getApplicationFilePath(), "candidate.zip");
        zip.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(zip)) {
            out.write(H5Endpoints.latest("candidate").zip);
        }
        View view = new View();
        // The digest given does not match the package. The asserts follow directly without
        // waiting, so the refusal must be reported before onUnzip returns. It comes through
        // showDownloadFailDialog, no index.html is unpacked, and the module's stored version stays
        // 0.
        new H5presenterImpl(view).onUnzip("0123456789abcdef0123456789abcdef", "http://127.0.0.1/x.zip", "candidate.zip",
                zip.getAbsolutePath(), "candidate", 1, true, false, null);
        assertTrue(view.downloadFailed);
        assertFalse(view.shown);
        assertFalse(new File(H5Constants.getNativeH5FileDirectory() + "candidate/index.html").exists());
        assertEquals(0, H5UpdateUtils.getInstance().getSingleH5ModuleVersion("candidate"));
    }
}
