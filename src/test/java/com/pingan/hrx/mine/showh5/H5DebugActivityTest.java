/*
 * Walks the H5 debug screens reached through the "/native/yd/page/mine/h5_test" route. The test
 * fetches the module list from the backend and writes a known index.html into the hrx-app module
 * folder. It then opens the debug screen from a registered host activity and checks three things.
 * The version list shows each module with the backend's md5, the file tree browses into the module
 * and toasts the file's MD5, and the demo entry opens DetailActivity with the demo page. The host
 * setting property is cleared for the test and put back afterwards.
 */
package com.pingan.hrx.mine.showh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.mine.R;
import com.pingan.stubserver.H5Endpoints;
import com.pingan.testing.AppTest;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** The H5 debug screens behind /native/yd/page/mine/h5_test. */
@RunWith(RobolectricTestRunner.class)
public class H5DebugActivityTest {
    /**
     * This is the value of ConfigManager.HOST_SETTING before the test; null means the property was
     * unset.
     */
    private String savedHost;

    @Before
    public void setUp() {
        // clearProperty returns the old value, so the app uses its default host setting during the
        // test.
        savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        AppTest.backend();
        // ARouter keeps the application it was first initialised with (once per JVM).
        AppTest.resetARouterContext();
    }

    @After
    public void tearDown() {
        AppTest.close();
        // The property is restored only if it was set before, so an unset property stays unset.
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    /**
     * Zeroes the static last-click time before clicking, because the taps in this test follow each
     * other closely. Returns the next intent the screen started, or null if none was started.
     */
    private static Intent tap(android.app.Activity screen, int id) {
        DoubleClickUtils.lastClickTime = 0;
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void debugScreen_listsModulesBrowsesFilesAndOpensTheDemoPage() throws Exception {
        // The module list the app fetched before opening the main page.
        AtomicBoolean fetched = new AtomicBoolean();
        // The callback only marks completion, and the version screen reads the fetched module info
        // later.
        new H5UpdateManager(RuntimeEnvironment.getApplication()).getAllH5ModuleInfo(() -> fetched.set(true));
        AppTest.until(fetched::get);
        // The module folder and its file are created by the test, so the file tree has a known
        // entry and the MD5 of known bytes.
        File module = new File(H5Constants.getNativeH5FilePath(), "hrx-app");
        module.mkdirs();
        File index = new File(module, "index.html");
        try (FileOutputStream out = new FileOutputStream(index)) {
            out.write("<html></html>".getBytes("UTF-8"));
        }

        // A plain host screen is registered with the application, so the router can start the
        // debug screen from it and the intent can be read from its shadow.
        android.app.Activity page = AppTest.open(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup());
        HrxApplication.getInstance().addActivity(page);
        HrxRouterUtil.router("/native/yd/page/mine/h5_test", null);
        H5DebugActivity debug = AppTest.open(Robolectric.buildActivity(H5DebugActivity.class, shadowOf(page).getNextStartedActivity()).setup());
        HrxApplication.getInstance().addActivity(debug);

        // Versions: one row per module the backend published, with its md5.
        H5InfoActivity info = AppTest.open(Robolectric.buildActivity(H5InfoActivity.class, tap(debug, R.id.debug_h5_version)).setup());
        RecyclerView rows = info.findViewById(R.id.recyclerView);
        // The RecyclerView has no child rows until it is measured and laid out; measure(0, 0)
        // passes unspecified specs, and the layout gives it a 1080 by 1920 frame.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // At least three published modules are expected, and the first row is hrx-app.
        assertTrue(rows.getAdapter().getItemCount() >= 3);
        TextView first = rows.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("hrx-app", first.getText().toString());
        TextView detail = rows.getChildAt(0).findViewById(android.R.id.text2);
        // The second line of the row ends with "md5 " followed by the backend's latest md5 for
        // hrx-app.
        assertTrue(detail.getText().toString().endsWith("md5 " + H5Endpoints.latest("hrx-app").md5));

        // Files: the modules' folder, a module's folder, then a file's MD5.
        Intent root = tap(debug, R.id.debug_h5_file);
        // The file button opens the tree at the native H5 modules path, passed under
        // H5FileTreeActivity.key.
        assertEquals(H5Constants.getNativeH5FilePath(), root.getStringExtra(H5FileTreeActivity.key));
        H5FileTreeActivity tree = AppTest.open(Robolectric.buildActivity(H5FileTreeActivity.class, root).setup());
        ListView list = tree.findViewById(R.id.listview);
        int row = 0;
        // Looks for the row whose "DirectoryShow" label is the folder prefix plus "hrx-app". The
        // loop has no bound, so if the row is absent, getItem past the end throws.
        while (!("文件夹：hrx-app").equals(((java.util.Map) list.getAdapter().getItem(row)).get("DirectoryShow"))) {
            row++;
        }
        // Clicks with a null view, using the row's position as both its position and its id.
        list.performItemClick(null, row, row);
        Intent folder = shadowOf(tree).getNextStartedActivity();
        // Clicking a folder starts a new tree screen at that folder's absolute path.
        assertEquals(module.getAbsolutePath(), folder.getStringExtra(H5FileTreeActivity.key));
        H5FileTreeActivity files = AppTest.open(Robolectric.buildActivity(H5FileTreeActivity.class, folder).setup());
        ((ListView) files.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // BigInteger(1, digest) reads the hash as a positive number, and %032x pads it to 32
        // lowercase hex digits, so leading zero bytes survive. The toast must show the prefix
        // followed by this hash.
        assertEquals("文件MD5:" + String.format("%032x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("MD5").digest("<html></html>".getBytes("UTF-8")))), ShadowToast.getTextOfLatestToast());

        // The bridge demo page opens in the H5 shell.
        assertEquals("com.pingan.hrx.commons.webview.openh5.DetailActivity",
                tap(debug, R.id.debug_h5_jscall).getComponent().getClassName());
        // The shown page's WebViewParam is read from the arguments of the detail fragment held by
        // Global, under the "param" key.
        WebViewParam shown = (WebViewParam) Global.getInstance().mDetailFragment.getArguments().getSerializable("param");
        assertTrue(shown.getUrl().contains("hrx_demo/hrxdemo.html"));
    }
}
