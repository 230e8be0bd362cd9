package com.pingan.module.smallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.common.smallvideo.R;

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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Job 61: "shoot a video" goes through the registered SmallVideoComponent to no screen without the
 * camera, microphone and storage permissions (with them, to the recorder: MicroShareFromHomeTest).
 * Behind the recorder's licence check (Qiniu's, a stand-in that refuses), a recorded video opens
 * the publish screen (as the recorder's save does) with its cover, and takes a category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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

    @Test
    public void aRecordedVideoOpensOnThePublishScreen() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "SVP", "Video Author");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // a video as the recorder saves it, opened on the publish screen as its save does
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recorded.mp4");
        Files.write(video.toPath(), new byte[4096]);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        PublishVideoActivity.start(from, video.getPath(), true);
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        // the first frame is its cover; a category comes from the picker
        AppTest.until(() -> ((ImageView) publish.findViewById(R.id.sv_publish_cover)).getDrawable());
        publish.findViewById(R.id.categoryLayout).performClick();
        AppTest.pick(publish, "生活");
        assertEquals("生活", ((TextView) publish.findViewById(R.id.categoryName)).getText().toString());
    }

    @Test
    public void shootingWithoutPermissionOpensNothing() {
        assertNull(shoot(false));
    }
}
