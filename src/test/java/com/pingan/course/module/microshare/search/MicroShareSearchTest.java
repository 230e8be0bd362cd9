/*
 * The test runs end to end against a local stub server: setUp starts it, points the test
 * environment at it, signs in and keeps the session token that call sends with every request.
 * publish creates a short video through the share API and, when asked, finds it in the pending
 * audit list and passes it. The test then drives the search activity under Robolectric by typing
 * into the search box and firing the search action. It polls the video tab's list with await,
 * which idles the main looper so queued UI work can run.
 */
package com.pingan.course.module.microshare.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.ui.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.pingan.course.module.microshare.search.activity.XjlMsSearchActivity;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.search.activity.fragment.MicroShareVideoSearchFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Micro-share search: a short video that passed review is found by a word of its title
 * in the video tab of the micro-share search screen; one still waiting for review is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicroShareSearchTest {

    private StubServer server;
    private String token;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "MSS", "Share User");
        // Read only after signIn, so the token belongs to the signed-in test user.
        token = HeaderParam.getxHrxSession();
    }

    private JsonObject call(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path).header("X-HRX-SESSION", token);
        // A null json leaves the request a GET; any body makes it a JSON POST.
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        // The response is closed by try-with-resources, and a reply that is not a JSON object
        // makes the parse throw.
        try (Response response = new OkHttpClient().newCall(b.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Publishes a short video with this title; passed: an administrator lets it through review. */
    private void publish(String title, boolean passed) throws Exception {
        // The title is placed into the JSON text as is, so it must not contain quotes or
        // backslashes.
        call("microshare/app/share/insertOrUpdate", "{\"content\":\"" + title + "\",\"videoUrl\":\"http://127.0.0.1/v.mp4\"}");
        if (!passed) return;
        // auditStatus=0 lists videos still waiting for review; every waiting entry whose title
        // matches is passed, duplicates included.
        JsonArray waiting = call("clientapi/live/shortVideo/audit/auditList.do?auditStatus=0", null)
                .getAsJsonObject("body").getAsJsonArray("list");
        for (int i = 0; i < waiting.size(); i++) {
            JsonObject v = waiting.get(i).getAsJsonObject();
            if (title.equals(v.get("title").getAsString())) {
                call("clientapi/live/shortVideo/audit/pass.do", "{\"id\":\"" + v.get("id").getAsString() + "\"}");
            }
        }
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Ten second deadline; the condition is checked before each idle-and-sleep round of 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is evaluated once more, so a result that arrives right at the deadline
        // still passes.
        assertTrue("timed out", done.call());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void videoTabFindsPassedVideosByTitle() throws Exception {
        // The nanoTime suffix keeps the word unique, so videos left on the server by other runs
        // cannot match.
        String word = "Nebula" + System.nanoTime();
        publish(word + " onboarding tips", true);
        // This one stays unreviewed; the later count of exactly one shows the search leaves it
        // out.
        publish(word + " draft", false);

        XjlMsSearchActivity activity = AppTest.open(Robolectric.buildActivity(XjlMsSearchActivity.class).setup());
        EditText box = (EditText) activity.findViewById(R.id.base_search_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.ms_search_view_pager);
        final MicroShareVideoSearchFragment videos = (MicroShareVideoSearchFragment)
                ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Results load asynchronously, so the test waits for both the fragment view and at least
        // one item.
        await(() -> videos.getView() != null
                && ((PullLoadMoreRecyclerView) videos.getView()).getRecyclerView().getAdapter().getItemCount() > 0);
        RecyclerView list = ((PullLoadMoreRecyclerView) videos.getView()).getRecyclerView();
        assertEquals(1, list.getAdapter().getItemCount());
        MicroShareVideoItem found = (MicroShareVideoItem) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().get(0);
        assertEquals(word + " onboarding tips", found.name);

        // a word without matches empties the tab instead of keeping the last results
        box.setText("Nomatch" + System.nanoTime());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same list from the first search is reused, so this waits until its old items are
        // cleared.
        await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
