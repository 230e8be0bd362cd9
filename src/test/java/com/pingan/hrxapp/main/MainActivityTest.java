/*
 * Opens MainActivity against the backend. The first test checks that the mine tab shows
 * UserCenterFragment, whose nested web fragment has the "hrxapi" bridge and loads the hrx-app
 * entry's mine route. The second test rebuilds the screen and counts the visible fragments in the
 * main container, so a rebuild must not stack two tab fragments.
 */
package com.pingan.hrxapp.main;

import android.support.v4.app.Fragment;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.mine.fragments.UserCenterFragment;

import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native main screen shows the fragment of the tab the user picks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void mineTabShowsTheUserCentre() throws Exception {
        AppTest.backend();
        MainActivity activity = AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());

        activity.findViewById(R.id.main_tab_mine).performClick();
        // Idling the main looper runs the tab switch's fragment transaction before the container
        // is read.
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The fragment's toString is the failure message, so the wrong fragment is named in the
        // report.
        assertTrue(String.valueOf(shown), shown instanceof UserCenterFragment);
        assertTrue(shown.isVisible());
        // the user centre is the page of the app's H5 entry, with the page's bridge
        WebViewFragment page = (WebViewFragment) shown.getChildFragmentManager().findFragmentById(com.pingan.hrx.mine.R.id.mine_user_center);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        assertNotNull(web.getJavascriptInterface("hrxapi"));
        // Waits until the web view reports a loaded URL, then checks that it ends with the hrx-app
        // index and the mine route.
        assertTrue(AppTest.until(web::getLastLoadedUrl).endsWith("/html5/hrx-app/index.html#/main/mine"));
    }

    @Test
    public void aRebuiltMainScreenShowsTheTabOnce() throws Exception {
        AppTest.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTest.open(controller);

        // recreate() rebuilds the screen through the saved-state path, and get() returns the new
        // instance.
        MainActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        // Counts every visible fragment in the main container. A fragment restored from state plus
        // a newly added one would make this two.
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_container && fragment.isVisible()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }
}
