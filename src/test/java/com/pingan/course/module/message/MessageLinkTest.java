package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pingan.base.util.Global;
import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.message.activity.fragment.MyMessagesFragment;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 50 through job 40: the host's link native/xjl/message, followed before the learning app
 * has a session, signs the user in silently and then opens the message list, which shows the
 * user's messages from the backend.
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
    public void messageLinkSignsInAndOpensTheMessageList() {
        Map<String, Object> message = new HashMap<>();
        message.put("messageType", "18");
        message.put("messageName", "Exam tomorrow");
        CourseMessageEndpoints.post(umid, message);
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
    }

    private static boolean listShows(Fragment fragment, String name) {
        android.widget.ListView list = fragment.getView().findViewById(com.pingan.xueyuan.R.id.list);
        android.widget.ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof com.pingan.course.module.message.core.entity.MessageItem
                    && name.equals(((com.pingan.course.module.message.core.entity.MessageItem) item).getMessageName())) {
                return true;
            }
        }
        return false;
    }
}
