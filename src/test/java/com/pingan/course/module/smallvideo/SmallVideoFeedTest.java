package com.pingan.course.module.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.TransparentActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.base.util.Global;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.stubserver.SpecialSubjectEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The small-video feed (job 62): a video subject's page lists its reviewed videos; a tap opens the
 * full-screen small-video page on the video, whose parts bind it, a tap on the heart likes it and
 * the comment entry opens the video's comment panel with its comments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xhdpi")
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
    public void aSubjectsFeedOpensTheVideoShownWhichIsLikedAndShowsItsComments() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "SV", "Viewer");
        String token = HeaderParam.getxHrxSession();

        // a video subject, and a short video published into it, passed by the reviewer and commented on
        SpecialSubjectEndpoints.Subject subject = new SpecialSubjectEndpoints.Subject();
        subject.specialCode = "SV" + System.nanoTime();
        subject.specialName = "Warehouse tips";
        subject.type = 1;
        subject.status = 1;
        SpecialSubjectEndpoints.addSubject(subject);
        String title = "Video " + System.nanoTime();
        call(server, token, "microshare/app/share/insertOrUpdate", "{\"videoUrl\":\"http://127.0.0.1/v.mp4\",\"content\":\""
                + title + "\",\"videoCoverUrl\":\"\",\"specialCode\":\"" + subject.specialCode + "\"}");
        JsonObject waiting = new JsonParser().parse(call(server, token, "clientapi/live/shortVideo/audit/auditList.do?auditStatus=0", null)).getAsJsonObject();
        String id = null;
        for (com.google.gson.JsonElement e : waiting.getAsJsonObject("body").getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                id = e.getAsJsonObject().get("id").getAsString();
            }
        }
        call(server, token, "clientapi/live/shortVideo/audit/pass.do", "{\"id\":\"" + id + "\"}");
        call(server, token, "microshare/app/common/comment/add", "{\"code\":\"" + id + "\",\"content\":\"Neat trick\"}");

        // the subject page lists the video; a tap on it opens the full-screen page on it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        XJLNavigation.getInstance().pushFragmentToDetail(from, Components.find(MicroShareComponent.class).getSpecialSubjectFragment(subject.specialCode));
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        TextView videoRow = AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), title));
        HostStart.show(page, "small-video-feed.png");
        AppTest.tap(videoRow);
        DetailActivity host = Robolectric.buildActivity(DetailActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        SmallVideoFragment fragment = (SmallVideoFragment) host.getSupportFragmentManager().getFragments().get(0);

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
        android.content.Intent started = null;
        for (android.content.Intent next; (next = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                opened = next.getComponent().getClassName();
                started = next;
            }
        }
        assertEquals(TransparentActivity.class.getName(), opened);
        assertTrue(Global.getInstance().mDetailFragment instanceof SmallVideoCommentFragment);
        TransparentActivity panel = Robolectric.buildActivity(TransparentActivity.class, started).setup().get();
        AppTest.until(() -> AppTest.text(panel.getWindow().getDecorView(), "Neat trick"));
        HostStart.show(panel, "small-video-comments.png");
    }



}
