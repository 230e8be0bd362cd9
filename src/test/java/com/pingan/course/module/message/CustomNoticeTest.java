package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.course.module.message.activity.fragment.SelfDefineMessagesFragment;
import com.pingan.stubserver.InformEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Job 50: a custom notice's page loads the notice the admin published from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomNoticeTest {

    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        // The notice request appends a path that starts with "/" to the bare host; the host setting would add a second "/".
        savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        XjlTestEnv.init(server.url().replaceAll("/$", ""));
    }

    @After
    public void restoreHostSetting() {
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    @Test
    public void noticePageShowsThePublishedNotice() {
        String id = "N" + System.nanoTime();
        InformEndpoints.publish(id, "Office closed", "The office is closed on Friday.", "HR");
        SelfDefineMessagesFragment fragment = SelfDefineMessagesFragment.newInstance("Notice", id, "U1", "S1");
        Global.getInstance().mDetailFragment = fragment;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("hash", fragment.hashCode());

        Robolectric.buildActivity(DetailActivity.class, intent).setup();
        TextView title = fragment.getView().findViewById(R.id.selfinform_title);
        long end = System.currentTimeMillis() + 5000;
        while (!"Office closed".contentEquals(title.getText()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        assertEquals("Office closed", title.getText().toString());
        assertEquals("The office is closed on Friday.",
                ((TextView) fragment.getView().findViewById(R.id.selfinform_content)).getText().toString());
    }
}
