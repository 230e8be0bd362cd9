package com.pingan.xjl.module.courseDetail.supervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.ai.face.views.cameraview.surfaceview.CameraTextureView;
import com.pingan.stubserver.FaceEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.courseDetail.entity.PausePlay;
import com.pingan.xjl.module.courseDetail.entity.SuperviseEntity;
import com.pingan.xueyuan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * Supervision while a course plays. The catalogue starts it on the player screen
 * (SuperviseHelper.startSupervise); the corner camera's frames go to the face SDK, the face it
 * hands back is posted once, and the backend compares it with the user's registered face: the
 * same face lets play go on (SuperviseEntity), another face pauses play and tells the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperviseFaceCheckTest {

    /** The course player screen. */
    public static class CoursePlayer extends BaseActivity {
    }

    public static class Played {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(SuperviseEntity e) {
            events.add(e);
        }

        @Subscribe
        public void on(PausePlay e) {
            events.add(e);
        }
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void onlyTheRegisteredFaceLetsPlayGoOn() throws Exception {
        StubServer server = StubServer.start();
        Played played = new Played();
        EventBus.getDefault().register(played);
        try {
            XjlTestEnv.init(server.url());
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            front.orientation = 270;
            ShadowCamera.addCameraInfo(0, front);
            String umid = XjlTestEnv.signIn(server, "SUP", "Supervised");

            Object own = supervise(played, false, umid);
            assertTrue(own instanceof SuperviseEntity);
            assertTrue(((SuperviseEntity) own).isSuperviseSucess());

            Object other = supervise(played, true, umid);
            assertTrue(other instanceof PausePlay);
            XJLDialog told = (XJLDialog) ShadowDialog.getLatestDialog();
            assertTrue(told.isShowing());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.face_detect_no_effect), told.mCsContent.toString());
        } finally {
            EventBus.getDefault().unregister(played);
        }
    }

    /** Plays a supervised courseware with a face in front of the camera; returns what the player is told. */
    private static Object supervise(Played played, boolean otherFace, String umid) {
        played.events.clear();
        CoursePlayer player = AppTest.open(Robolectric.buildActivity(CoursePlayer.class).setup());
        SuperviseHelper.startSupervise(player, "CRS" + System.nanoTime(), "CW" + System.nanoTime());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SuperviseFragment supervise = SuperviseHelper.hasThisActivitySupervise(player);
        CameraTextureView camera = (CameraTextureView) ((ViewGroup) supervise.getView().findViewById(R.id.sfpreview)).getChildAt(0);
        int w = camera.getCameraWidth();
        int h = camera.getCameraHeight();
        // the face registered before (the face SDK stand-in hands back the frame itself here)
        FaceEndpoints.faces.put(umid, Base64.encodeToString(face(w, h, false), Base64.NO_WRAP));
        byte[] frame = face(w, h, otherFace);
        for (int i = 0; i < 20; i++) {
            camera.onPreviewFrame(frame, null);
        }
        XjlTestEnv.idleUntil(() -> !played.events.isEmpty());
        return played.events.isEmpty() ? null : played.events.get(0);
    }

    /** An NV21 frame: light from left to right (the user), or from top to bottom (someone else). */
    private static byte[] face(int w, int h, boolean other) {
        byte[] f = new byte[w * h * 3 / 2];
        for (int i = 0; i < f.length; i++) {
            f[i] = (byte) (i >= w * h ? 128 : other ? 60 + (i / w) * 140 / h : 60 + (i % w) * 140 / w);
        }
        return f;
    }
}
