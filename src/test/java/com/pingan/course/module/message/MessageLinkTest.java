package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pingan.base.util.Global;
import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.message.activity.fragment.MyMessagesFragment;
import com.pingan.course.module.message.activity.fragment.SelfDefineMessagesFragment;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.InformEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 50 through job 40: the host's link native/xjl/message, followed before the learning app
 * has a session, signs the user in silently and then opens the message list, which shows the
 * user's messages from the backend; a custom notice in it opens the notice the admin published.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageLinkTest {

    private StubServer server;
    private String umid;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "LNK", "Link User");
        EmptyActivity.isInitApp = true;
        // the learning app has no session yet
        HeaderParam.setxHrxSession("");
    }

    @Test
    public void messageLinkSignsInAndOpensTheMessageListAndItsCustomNotice() {
        Map<String, Object> message = new HashMap<>();
        message.put("messageType", "18");
        message.put("messageName", "Exam tomorrow");
        CourseMessageEndpoints.post(umid, message);
        String informId = "N" + System.nanoTime();
        InformEndpoints.publish(informId, "Office closed", "The office is closed on Friday.", "HR");
        Map<String, Object> custom = new HashMap<>();
        custom.put("messageType", "20");
        custom.put("messageName", "Office notice");
        custom.put("informId", informId);
        CourseMessageEndpoints.post(umid, custom);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/message");
        Intent waiting = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), waiting.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<EmptyActivity> waitingPage =
                Robolectric.buildActivity(EmptyActivity.class, waiting).setup();
        EmptyActivity page = waitingPage.get();
        String token = server.sessions.open(server.accounts.find(umid)).accessToken;
        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/hrxSession?hrxSession=" + token);
        XjlTestEnv.idleUntil(page::isFinishing);
        // a page left open would sign in again on a later test's session
        waitingPage.destroy();

        Intent detail = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        Fragment fragment = Global.getInstance().mDetailFragment;
        assertTrue(fragment instanceof MyMessagesFragment);
        Robolectric.buildActivity(DetailActivity.class, detail).setup();
        XjlTestEnv.idleUntil(() -> fragment.getView() != null
                && fragment.getView().findViewById(com.pingan.xueyuan.R.id.browser_nullp) != null
                && listShows(fragment, "Exam tomorrow"));
        assertTrue(listShows(fragment, "Exam tomorrow"));

        android.widget.ListView list = fragment.getView().findViewById(com.pingan.xueyuan.R.id.list);
        int notice = position(list, "Office notice");
        list.performItemClick(list.getAdapter().getView(notice, null, list), notice, 0);
        // the list asks the backend whether the notice was withdrawn before it opens it
        Intent[] opened = new Intent[1];
        XjlTestEnv.idleUntil(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Fragment shown = Robolectric.buildActivity(DetailActivity.class, opened[0]).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof SelfDefineMessagesFragment);
        TextView title = shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_title);
        XjlTestEnv.idleUntil(() -> "Office closed".contentEquals(title.getText()));
        assertEquals("Office closed", title.getText().toString());
        assertEquals("The office is closed on Friday.",
                ((TextView) shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_content)).getText().toString());
    }

    private static boolean listShows(Fragment fragment, String name) {
        return position(fragment.getView().findViewById(com.pingan.xueyuan.R.id.list), name) >= 0;
    }

    /** The list's position of the message of that name, or -1. */
    private static int position(android.widget.ListView list, String name) {
        android.widget.ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof com.pingan.course.module.message.core.entity.MessageItem
                    && name.equals(((com.pingan.course.module.message.core.entity.MessageItem) item).getMessageName())) {
                return i;
            }
        }
        return -1;
    }
}
