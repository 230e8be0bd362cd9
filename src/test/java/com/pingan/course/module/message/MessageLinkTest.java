/*
 * Drives two flows from the app's H5 shell. openShell gives the shell, messages are seeded for the
 * user it signed in, and openFromTheShell follows the message link to a DetailActivity whose first
 * fragment is the message list. Rows are located by message name through position and clicked with
 * performItemClick. The notice row starts an intent that the test launches itself, while the
 * study-map row is observed through XjlCommonEvent posts this instance collects once registered on
 * EventBus. close unregisters that subscriber only if a test registered it.
 */
package com.pingan.course.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.course.module.message.activity.fragment.MyMessagesFragment;
import com.pingan.course.module.message.activity.fragment.SelfDefineMessagesFragment;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.InformEndpoints;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The H5 shell's link native/xjl/message, from the host's start with a
 * stored login, opens the waiting page, which signs the user in silently and then opens the message
 * list; it shows the user's messages from the backend, and a custom notice in it opens the notice
 * the admin published: its title, then its time and author, then its text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MessageLinkTest {

    /**
     * Filled by onEvent; the study-map test polls until it is non-empty and then reads the first
     * URL.
     */
    private final List<String> pagesHandedToTheHost = new ArrayList<>();

    /**
     * Keeps only the URLs of OPEN_WEB_VIEW events; other XjlCommonEvent ids are ignored.
     */
    @Subscribe
    public void onEvent(XjlCommonEvent event) {
        if (event.getEventId() == XjlCommonEvent.OPEN_WEB_VIEW) {
            pagesHandedToTheHost.add(event.getValue(XjlCommonEvent.WEB_VIEW_URL_KEY));
        }
    }

    @After
    public void close() {
        // Only the study-map test registers, so the check lets close serve both tests.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        HostStart.close();
    }

    @Test
    public void messageLinkSignsInAndOpensTheMessageListAndItsCustomNotice() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        // Read after openShell has signed the user in; messages are posted under this id before
        // the list opens, so its first load includes them.
        String umid = com.pingan.hrx.commons.login.LoginBusiness.getInstance().getLoginUmid();
        Map<String, Object> message = new HashMap<>();
        message.put("messageType", "18");
        message.put("messageName", "Exam tomorrow");
        CourseMessageEndpoints.post(umid, message);
        String informId = "N" + System.nanoTime();
        // Published under a unique id; the custom message below carries that informId so the
        // notice page can load this title, text and author.
        InformEndpoints.publish(informId, "Office closed", "The office is closed on Friday.", "HR");
        Map<String, Object> custom = new HashMap<>();
        custom.put("messageType", "20");
        custom.put("messageName", "Office notice");
        custom.put("informId", informId);
        CourseMessageEndpoints.post(umid, custom);

        DetailActivity page = XjlTestEnv.openFromTheShell(shell, "/native/xjl/message", DetailActivity.class);
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof MyMessagesFragment);
        // Waits for the fragment view, its browser_nullp view and the seeded row, since the list
        // fills asynchronously.
        XjlTestEnv.idleUntil(() -> fragment.getView() != null
                && fragment.getView().findViewById(com.pingan.xueyuan.R.id.browser_nullp) != null
                && listShows(fragment, "Exam tomorrow"));
        assertTrue(listShows(fragment, "Exam tomorrow"));

        android.widget.ListView list = fragment.getView().findViewById(com.pingan.xueyuan.R.id.list);
        int notice = position(list, "Office notice");
        // getView builds a throwaway row just for the click; the position alone selects the item.
        list.performItemClick(list.getAdapter().getView(notice, null, list), notice, 0);
        // the list asks the backend whether the notice was withdrawn before it opens it
        Intent[] opened = new Intent[1];
        // Assigns through a one-element array because a lambda cannot assign a local; stops at the
        // first intent started after the click.
        XjlTestEnv.idleUntil(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<DetailActivity> noticePage = Robolectric.buildActivity(DetailActivity.class, opened[0]).setup();
        Fragment shown = noticePage.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof SelfDefineMessagesFragment);
        TextView title = shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_title);
        // The notice loads after the fragment is created, so the title is awaited before the text
        // is compared.
        XjlTestEnv.idleUntil(() -> "Office closed".contentEquals(title.getText()));
        assertEquals("Office closed", title.getText().toString());
        TextView content = shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_content);
        assertEquals("The office is closed on Friday.", content.getText().toString());
        HostStart.show(noticePage.get(), "message-notice.png");
        View time = shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_pushTime);
        View author = shown.getView().findViewById(com.pingan.xueyuan.R.id.selfinform_author);
        // Beyond assertApart, the next line requires title, time, author and content from top to
        // bottom, compared by window y.
        HostStart.assertApart(title, time, author, content);
        assertTrue(top(title) < top(time) && top(time) < top(author) && top(author) < top(content));
        // Built here with buildActivity, so it is taken through pause, stop and destroy here.
        noticePage.pause().stop().destroy();
    }

    /** A study-map message in the list opens that study map of the user, in the host's web pages. */
    @Test
    public void studyMapMessageOpensTheStudyMap() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        String umid = com.pingan.hrx.commons.login.LoginBusiness.getInstance().getLoginUmid();
        String mapId = "MAP" + System.nanoTime();
        Map<String, Object> message = new HashMap<>();
        message.put("messageType", "55");
        message.put("messageName", "Your study map");
        message.put("sourceId", mapId);
        CourseMessageEndpoints.post(umid, message);

        DetailActivity page = XjlTestEnv.openFromTheShell(shell, "/native/xjl/message", DetailActivity.class);
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        XjlTestEnv.idleUntil(() -> fragment.getView() != null && listShows(fragment, "Your study map"));
        // Registered only after the list shows, so only events from the row's click are collected.
        EventBus.getDefault().register(this);
        android.widget.ListView list = fragment.getView().findViewById(com.pingan.xueyuan.R.id.list);
        int item = position(list, "Your study map");
        list.performItemClick(list.getAdapter().getView(item, null, list), item, 0);

        XjlTestEnv.idleUntil(() -> !pagesHandedToTheHost.isEmpty());
        // empId comes from a different LoginBusiness class than the umid. The URL must start with
        // the map path, that empId and an ampersand, and must also contain the map id.
        String empId = com.pingan.component.data.account.LoginBusiness.getInstance().getEmplId();
        String url = pagesHandedToTheHost.get(0);
        assertTrue(url, url.startsWith("/html/trainingMap/index.html#/jobLearningMap/index?empId=" + empId + "&"));
        assertTrue(url, url.contains("&mapId=" + mapId));
    }

    /**
     * Y of the view's top edge in its window, used only to order views.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * position gives -1 while the adapter is null or no row matches, so this stays false until the
     * list loads.
     */
    private static boolean listShows(Fragment fragment, String name) {
        return position(fragment.getView().findViewById(com.pingan.xueyuan.R.id.list), name) >= 0;
    }

    /** The list's position of the message of that name, or -1. */
    private static int position(android.widget.ListView list, String name) {
        android.widget.ListAdapter adapter = list.getAdapter();
        // The null check sits in the loop condition, so a list without an adapter gives -1; items
        // that are not MessageItem are skipped.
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
