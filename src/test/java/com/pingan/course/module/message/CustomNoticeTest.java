package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.course.module.message.activity.fragment.SelfDefineMessagesFragment;
import com.pingan.stubserver.InformEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 50: a custom notice's page loads the notice the admin published from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomNoticeTest {

    private String savedHost;

    @Before
    public void setUp() {
        // The notice request appends a path that starts with "/" to the host.
        savedHost = XjlTestEnv.initOnBareHost(StubServer.start());
    }

    @After
    public void restoreHostSetting() {
        XjlTestEnv.restoreHostSetting(savedHost);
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
        XjlTestEnv.idleUntil(() -> "Office closed".contentEquals(title.getText()));
        assertEquals("Office closed", title.getText().toString());
        assertEquals("The office is closed on Friday.",
                ((TextView) fragment.getView().findViewById(R.id.selfinform_content)).getText().toString());
    }
}
