/*
 * Launches the picture preview through its static starter with three paths and a start index, then
 * checks the screen it opens. The stub server's URL is set as the host once for the class, and
 * each test's opened activities are closed afterwards.
 */
package com.pingan.course.module.piclib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.xueyuan.R;
import com.thirdlib.config.ConfigManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Pictures a page shows open full screen in the picture preview, at the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class PicPreViewTest {

    @BeforeClass
    public static void backend() {
        // Set as a system property before any test runs, so the app's host setting points at the
        // stub server.
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void simplePreviewOpensAtTheTappedPicture() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // Index 2 is the third path, so the pager should open on c.jpg.
        PicPreViewActivity.actionViewPager(from, Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"),
                PicPreViewActivity.Param.FLAG_PREVIEW_SIMPLE, 2);
        // actionViewPager only starts an activity, so the started intent is read back and then
        // used to build the preview itself.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PicPreViewActivity.class.getName(), next.getComponent().getClassName());

        PicPreViewActivity preview = AppTest.open(Robolectric.buildActivity(PicPreViewActivity.class, next).setup());
        ViewPager pager = (ViewPager) preview.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The title's suffix is the picture count, 3 here. In the simple preview mode the right
        // button is gone.
        assertTrue(((TextView) preview.findViewById(R.id.titletext)).getText().toString().endsWith("/3"));
        assertEquals(View.GONE, preview.findViewById(R.id.rightbutton).getVisibility());
    }
}
