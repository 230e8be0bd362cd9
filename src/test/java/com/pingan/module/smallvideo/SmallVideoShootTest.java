package com.pingan.module.smallvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.app.FragmentActivity;

import com.pingan.component.Components;
import com.pingan.component.SmallVideoComponent;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.common.smallvideo.R;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MineMicroShareVideoListApi;
import com.pingan.module.smallvideo.edit.ChooseLocalVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.trim.VideoTrimActivity;
import com.pingan.testing.HostStart;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Job 61: "shoot a video" goes through the registered SmallVideoComponent to the recorder once
 * the camera, microphone and storage permissions are granted, and to no screen without them. The
 * recorder's licence check (Qiniu's, a stand-in that refuses) closes it; its import button lists
 * the device's videos and hands one to the publish screen; the trim screen follows the playback;
 * behind the licence, a recorded video opens the publish screen (as the recorder's save does) with
 * its cover, takes a category and is published: the video and its cover go to Qiniu storage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xhdpi")
public class SmallVideoShootTest {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // what PluginLoaderManager.initAllSubModules does when the application starts
        Components.find(SmallVideoComponent.class).init(RuntimeEnvironment.getApplication());
    }

    private Intent shoot(boolean granted) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowApplication app = Shadows.shadowOf(host.getApplication());
        if (granted) {
            app.grantPermissions(PERMISSIONS);
        } else {
            app.denyPermissions(PERMISSIONS);
        }
        SmallVideoComponent component = Components.find(SmallVideoComponent.class);
        assertNotNull("SmallVideoComponentImpl is registered", component);
        component.startToShoot(host);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** A video of five seconds on the device, as the platform's retriever reads it. */
    private static File deviceVideo(String name) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(video.toPath(), new byte[4096]);
        for (int ms = 0; ms <= 5000; ms += 500) {
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), ms * 1000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        return video;
    }

    /** The device's media store, holding that one video. */
    public static class DeviceMedia extends ContentProvider {
        static File video;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{video.getPath(), 5000L, video.length(), 1L});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theLicenceRefusesRecordingAVideoIsImportedTrimmedAndPublished() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "SVP", "Video Author");
        Intent next = shoot(true);
        assertNotNull(next);
        assertEquals(VideoRecordActivity.class.getName(), next.getComponent().getClassName());
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, next).setup().get();
        assertTrue(recorder.isFinishing());

        // the recorder's import button lists the device's videos; one is taken for publishing
        DeviceMedia.video = deviceVideo("device.mp4");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(DeviceMedia.class));
        recorder.findViewById(R.id.layout_sv_record_import).performClick();
        ChooseLocalVideoActivity choose = Robolectric.buildActivity(ChooseLocalVideoActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivity()).setup().get();
        RecyclerView grid = choose.findViewById(R.id.recycler_view);
        AppTest.until(() -> grid.getAdapter().getItemCount() == 1);
        HostStart.show(choose, "small-video-choose.png");
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, 1000);
        grid.getLayoutManager().findViewByPosition(0).performClick();
        choose.findViewById(R.id.tv_submit).performClick();
        Intent publishing = Shadows.shadowOf(choose).getNextStartedActivity();
        assertEquals(PublishVideoActivity.class.getName(), publishing.getComponent().getClassName());

        // trimming, as the preview's trim button opens it, follows the playback along the frame strip
        File recorded = deviceVideo("recorded.mp4");
        VideoTrimActivity.startForResult(recorder, recorded.getPath(), null, 153);
        VideoTrimActivity trim = Robolectric.buildActivity(VideoTrimActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivityForResult().intent).setup().get();
        AppTest.idleFor(600);
        HostStart.show(trim, "small-video-trim.png");

        // a recorded video opens on the publish screen as the recorder's save does, and is published
        PublishVideoActivity.start(recorder, recorded.getPath(), true);
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivity()).setup().get();
        // the first frame is its cover; a category comes from the picker
        AppTest.until(() -> ((ImageView) publish.findViewById(R.id.sv_publish_cover)).getDrawable());
        publish.findViewById(R.id.categoryLayout).performClick();
        AppTest.pick(publish, "生活");
        assertEquals("生活", ((TextView) publish.findViewById(R.id.categoryName)).getText().toString());
        String title = "Morning run " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.sv_publish_content_input)).setText(title);
        publish.findViewById(R.id.commit).performClick();
        AppTest.until(publish::isFinishing);
        // the video and its cover were stored; the video waits for review under its title
        MicroShareVideoItem mine = null;
        for (MicroShareVideoItem item : new MineMicroShareVideoListApi("", "", 1).build().blockingFirst().getBody().list) {
            if (title.equals(item.getName())) {
                mine = item;
            }
        }
        assertNotNull(mine);
        assertArrayEquals(Files.readAllBytes(recorded.toPath()), fetch(mine.getVideoUrl()));
        assertTrue(fetch(mine.getVideoCoverUrl()).length > 0);
    }

    private static byte[] fetch(String url) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    @Test
    public void shootingWithoutPermissionOpensNothing() {
        assertNull(shoot(false));
    }
}
