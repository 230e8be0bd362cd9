/*
 * Drives the user's own micro-share list against a local StubServer. The user is signed in, a
 * video is published over HTTP with the session token, and the list fragment is attached to a host
 * activity and polled until the server's answer reaches its adapter. A direct item click must then
 * start DetailActivity with a SmallVideoFragment holding that list. The second test enters the
 * page through the mine entry and checks its layout. Each test starts its own server and signs in
 * again, and close calls AppTest.close after every test.
 */
package com.pingan.course.module.microshare.video.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user's own micro-share videos: the list shows what the user published, and a tap
 * opens the full-screen small-video page on that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineMicroShareVideoListTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void listsTheUsersOwnVideosAndOpensThePlayerOnATap() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "MS", "Author");
        // The token saved by signIn is read back so that the raw publish request below is sent as
        // the same user whose list is fetched later.
        String token = HeaderParam.getxHrxSession();

        // the user published one short video (it waits for review)
        String title = "Mine " + System.nanoTime();
        // The request goes straight to the server with OkHttp, outside the app's HTTP layer. The
        // nanoTime suffix in the title lets the later name check match only this publish.
        Request publish = new Request.Builder().url(server.url() + "microshare/app/share/insertOrUpdate")
                .header("X-HRX-SESSION", token)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"videoUrl\":\"http://127.0.0.1/m.mp4\",\"content\":\"" + title + "\"}"))
                .build();
        try (Response response = new OkHttpClient().newCall(publish).execute()) {
            assertTrue(response.isSuccessful());
        }

        // MedalWallActivity serves only as a host with a fragment_frame container for the fragment
        // under test.
        MedalWallActivity host = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        MineMicroShareVideoListFragment fragment = new MineMicroShareVideoListFragment();
        // commitNow attaches the fragment synchronously, so its adapter exists before the polling
        // below reads it.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();

        // The lambda yields null while the adapter is still empty. The first non-empty list is the
        // value until hands back.
        List<MicroShareVideoItem> shown = AppTest.until(() -> {
            List<MicroShareVideoItem> list = fragment.getRVAdapter().getDataList();
            return list.isEmpty() ? null : list;
        });
        assertEquals(1, shown.size());
        assertEquals(title, shown.get(0).getName());

        // The listener is called directly with a null view at position 0, the one published item.
        fragment.getRVAdapter().getOnItemClickListener().onItemClick(fragment.getRVAdapter(), null, 0);
        String opened = null;
        // Every started intent is drained and the last one with a component is kept, so an earlier
        // start without a component does not hide the page the tap opened.
        for (Intent started; (started = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                opened = started.getComponent().getClassName();
            }
        }
        assertEquals(DetailActivity.class.getName(), opened);
        // The player fragment handed to the detail page is read from Global's mDetailFragment. It
        // must hold the tapped list, entered at position 0.
        SmallVideoFragment player = (SmallVideoFragment) Global.getInstance().mDetailFragment;
        assertEquals(title, player.getEnterSmallVideoList().get(0).getName());
        assertEquals(0, player.getEnterItemPosition());
    }

    /** The mine page's "my micro-share" entry: the title bar, the tabs and the list show apart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMinePageEntryShowsItsTabsOverTheList() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "MS", "Author");
        MedalWallActivity host = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        // baseSwitcher with MINE_MICRO_SHARE starts an activity, and the next line builds
        // DetailActivity from that captured intent.
        EnterHelp.baseSwitcher(host, LocalEnum.MINE_MICRO_SHARE, EnterParams.create());
        DetailActivity page = AppTest.open(Robolectric.buildActivity(DetailActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup());
        ViewGroup pages = page.findViewById(R.id.micro_share_viewpager);
        // The view pager fills asynchronously, so the screenshot and layout check wait until it
        // has at least one child page.
        XjlTestEnv.idleUntil(() -> pages.getChildCount() > 0);
        HostStart.show(page, "mine-micro-share.png");
        HostStart.assertApart(page.findViewById(R.id.header_title), page.findViewById(R.id.micro_share_tab_bar), pages);
    }
}
