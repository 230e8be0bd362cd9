/*
 * Checks the course share poster page opened through the app's navigation, against a stub backend.
 * A single backend address is set for the whole class before any test runs. Each test asks
 * XJLNavigation to push an XjlChildPostShareFragment from a plain activity, which only records an
 * intent for DetailActivity. The test then builds that DetailActivity itself from the recorded
 * intent and reads the views of the page it hosts. One test checks the name and recommend texts;
 * the other checks the fallback picture when the cover cannot be loaded.
 */
package com.pingan.xjl.module.public_area.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.base.ShareParam;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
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

/** A course's share poster shows the course under the poster's name rule, with its recommend text. */
@RunWith(RobolectricTestRunner.class)
public class CoursePosterTest {

    @BeforeClass
    public static void backend() {
        // This runs once, before any activity in the class is built, so the host setting already
        // names the stub server when the app reads it.
        System.setProperty(ConfigManager.HOST_SETTING, StubServer.start().url());
    }

    @After
    public void close() {
        // Runs after every test, including failing ones, as the counterpart of the AppTest.open
        // calls each test makes.
        AppTest.close();
    }

    @Test
    public void coursePosterShowsTheCourse() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        XJLNavigation.getInstance().pushFragmentToDetail(from,
                XjlChildPostShareFragment.newInstance("C-1001", "", "Negotiation basics", "", "Learn to negotiate",
                        ShareParam.ShareType.COURSE));
        // Under Robolectric, startActivity does not launch anything; the intent is only recorded
        // on the shadow, so the test picks it up here and starts DetailActivity by hand.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity host = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        // Runs the tasks queued on the main looper during setup, so the hosted page and its view
        // should exist before the lookups below.
        shadowOf(Looper.getMainLooper()).idle();

        // This assumes the shared page is the first fragment the detail screen's fragment manager
        // lists.
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof XjlChildPostShareFragment);
        TextView name = (TextView) page.getView().findViewById(R.id.tv_poster_name);
        TextView recommend = (TextView) page.getView().findViewById(R.id.recommend_content_tv);
        // The expected name comes from formatting the name-rule string resource with the third
        // argument passed to newInstance, so the check holds whatever wording that resource has.
        assertEquals(host.getString(R.string.xjl_share_course_name_rule, "Negotiation basics"), name.getText().toString());
        // The recommend text is expected to equal the default course recommend string.
        assertEquals(host.getString(R.string.xjl_share_recommend_course_text_default), recommend.getText().toString());
    }

    @Test
    public void posterShowsTheDefaultPictureWhenTheCoverFailsToLoad() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // The cover address points at the stub server's base address plus cover/missing.png, and
        // the test expects loading it to fail.
        XJLNavigation.getInstance().pushFragmentToDetail(from, XjlChildPostShareFragment.newInstance("C-1002", "",
                "Time management", System.getProperty(ConfigManager.HOST_SETTING) + "cover/missing.png", "", ShareParam.ShareType.COURSE));
        DetailActivity host = AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup());
        ImageView poster = (ImageView) host.findViewById(R.id.im_poster);
        // The image loads asynchronously, so the test idles until a drawable is set rather than
        // asserting straight after setup.
        XjlTestEnv.idleUntil(() -> poster.getDrawable() != null);
        assertNotNull(poster.getDrawable());
        // The placeholder is identified by the resource id its drawable was created from, not by
        // comparing pixels.
        assertEquals(R.drawable.default_loading, shadowOf(poster.getDrawable()).getCreatedFromResId());
    }
}
