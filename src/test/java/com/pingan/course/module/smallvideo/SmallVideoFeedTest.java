package com.pingan.course.module.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.base.activity.TransparentActivity;
import com.pingan.base.util.Global;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The full-screen small-video page (job 62) opened on the recommend feed: it loads the reviewed
 * videos from the server, its parts bind the video shown, a tap on the heart likes it and the
 * comment entry opens the video's comment panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallVideoFeedTest {

    private static String call(StubServer server, String token, String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path).header("X-HRX-SESSION", token);
        if (json != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(b.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void loadsTheFeedAndLikesTheVideoShown() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "SV", "Viewer");
        String token = HeaderParam.getxHrxSession();

        // a short video published earlier and passed by the reviewer
        String title = "Video " + System.nanoTime();
        call(server, token, "microshare/app/share/insertOrUpdate",
                "{\"videoUrl\":\"http://127.0.0.1/v.mp4\",\"content\":\"" + title + "\",\"videoCoverUrl\":\"\"}");
        JsonObject waiting = new JsonParser().parse(call(server, token, "clientapi/live/shortVideo/audit/auditList.do?auditStatus=0", null)).getAsJsonObject();
        String id = null;
        for (com.google.gson.JsonElement e : waiting.getAsJsonObject("body").getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                id = e.getAsJsonObject().get("id").getAsString();
            }
        }
        call(server, token, "clientapi/live/shortVideo/audit/pass.do", "{\"id\":\"" + id + "\"}");

        MedalWallActivity host = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        SmallVideoFragment fragment = SmallVideoFragment.newInstance(new ArrayList<MicroShareVideoItem>(), 111, 0, 0, "", "", "", false, "");
        host.getSupportFragmentManager().beginTransaction().replace(R.id.courseb_frame, fragment).commitNow();

        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_small_video);
        final View heart = AppTest.until(() -> {
            View row = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
            View h = row == null ? null : row.findViewById(R.id.svga_small_video_heart);
            return h != null && h.hasOnClickListeners() ? h : null;
        });
        MicroShareVideoItem shown = fragment.getEnterSmallVideoList().get(0);
        assertEquals(id, shown.getCode());

        heart.performClick();
        AppTest.until(() -> shown.isPraise());
        assertEquals(1, shown.getPraiseNum());

        GenericResp<MicroShareRecommendVideoListApi.Entity> feed = new MicroShareRecommendVideoListApi("", "0", 1, "", "", "").build().blockingFirst();
        MicroShareVideoItem again = null;
        for (MicroShareVideoItem item : feed.getBody().list) {
            if (id.equals(item.getCode())) {
                again = item;
            }
        }
        assertTrue(again.isPraise());
        assertEquals(1, again.getPraiseNum());

        // the comment entry of the video shown opens its comment panel over the page
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_small_video_comment).performClick();
        AppTest.idleFor(100);
        String opened = null;
        for (android.content.Intent started; (started = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                opened = started.getComponent().getClassName();
            }
        }
        assertEquals(TransparentActivity.class.getName(), opened);
        assertTrue(Global.getInstance().mDetailFragment instanceof SmallVideoCommentFragment);
    }
}
