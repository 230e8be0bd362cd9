/*
 * Runs the face check screen three times against a stub backend for one signed-in account: with a
 * different phone, with the account's own phone, and with a pause and resume before the frames
 * arrive. The test first fills the shared state the screen relies on: the backend URL, an RSA
 * public key, camera permission, a front camera, the session header and the saved login. For each
 * run, capture builds the screen from an intent, feeds it synthetic preview frames, and settles
 * the main looper until the screen finishes or shows its status text.
 */
package com.pingan.course.module.ai.face.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.views.cameraview.surfaceview.CameraSurfaceView;
import com.pingan.course.module.ai.mobile.AIMobileVerifyActivity;
import com.pingan.jar.utils.encrypt.RSAEncrypt;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * The course's face check (after the phone-code step): the camera frames go to the face
 * SDK, and the face it hands back is uploaded; the backend keeps it only for the user's own phone,
 * and only then does the screen close with RESULT_OK for the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceCaptureCheckTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDetectedFaceIsUploadedAndOnlyTheOwnPhonePasses() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // the upload RSA-encrypts the password field; no environment gives the public key (README)
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(1024);
        // configMap is static, so get(null) returns the shared map, and the generated public key
        // is put into it Base64-encoded without line breaks.
        Field config = EnvConfig.class.getDeclaredField("configMap");
        config.setAccessible(true);
        ((Map<String, String>) config.get(null)).put(RSAEncrypt.CONFIG_KEY,
                Base64.encodeToString(rsa.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers camera 0 as a front-facing camera at 270 degrees, so the shadowed camera
        // service has one to report.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // nanoTime makes the user id and phone new for each run. 10000000 plus a remainder below
        // 90000000 has eight digits (remainder 23456789 gives 33456789), so the phone is "134"
        // followed by eight digits.
        String umid = "FCC" + System.nanoTime();
        String mobile = "134" + (10000000 + System.nanoTime() % 90000000);
        server.accounts.add(umid, "4" + System.nanoTime() % 1000000, "Face User", mobile, null, "Passw0rd!", 1);
        // Opens a stub backend session for the new account, sends its access token as the session
        // header, and saves a login item with the same id.
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
        LoginItem item = new LoginItem();
        item.setUmId(umid);
        LoginBusiness.getInstance().saveLoginItem(item);

        // Keeps the last eight digits but uses the prefix 139, so the phone is not the account's;
        // the screen must stay open showing the failure text.
        FaceCaptureCheckActivity refused = capture("139" + mobile.substring(3), false);
        assertFalse(refused.isFinishing());
        assertEquals(refused.getString(R.string.ai_face_capture_verify_failed),
                ((TextView) refused.findViewById(R.id.captureStatusText)).getText().toString());

        FaceCaptureCheckActivity kept = capture(mobile, false);
        assertTrue(kept.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(kept).getResultCode());

        // a pause without a stop (a dialog over the check) does not freeze it: back in front, the face still passes
        FaceCaptureCheckActivity resumed = capture(mobile, true);
        assertTrue(resumed.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(resumed).getResultCode());
    }

    /** Runs the check as the phone-code step starts it, with a face in front of the camera; paused: once paused and resumed first. */
    private static FaceCaptureCheckActivity capture(String phone, boolean paused) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceCaptureCheckActivity.class);
        intent.putExtra(AIMobileVerifyActivity.KEY_VERIFY_CODE, "246810");
        intent.putExtra(AIMobileVerifyActivity.KEY_PHONE_NUMBER, phone);
        intent.putExtra(AIMobileVerifyActivity.KEY_VERIFY_FROM, FaceCaptureCheckActivity.VERIFY_FROM_COURSE);
        ActivityController<FaceCaptureCheckActivity> screen = Robolectric.buildActivity(FaceCaptureCheckActivity.class, intent).setup();
        FaceCaptureCheckActivity activity = AppTest.open(screen);
        settle(10);
        activity.findViewById(R.id.start_capture_button).performClick();
        settle(10);
        if (paused) {
            screen.pause().resume();
            settle(10);
        }
        // The preview view is the first child of frame_layout, and its camera size sets how large
        // each frame must be.
        CameraSurfaceView camera = (CameraSurfaceView) ((FrameLayout) activity.findViewById(R.id.frame_layout)).getChildAt(0);
        int w = camera.getCameraWidth();
        int h = camera.getCameraHeight();
        // The buffer has the w*h*3/2 size of a 4:2:0 YUV preview frame. The first w*h bytes rise
        // left to right from 90 to just under 150; for example, with w = 640, column 320 gets 90 +
        // 320*60/640 = 120. All later bytes are 128.
        byte[] face = new byte[w * h * 3 / 2];
        for (int i = 0; i < face.length; i++) {
            face[i] = (byte) (i < w * h ? 90 + (i % w) * 60 / w : 128);
        }
        // At most 12 frames go in, one per short settle, stopping as soon as the screen finishes.
        for (int i = 0; i < 12 && !activity.isFinishing(); i++) {
            activity.onPreviewFrame(face);
            settle(1);
        }
        // Then up to 200 more settles (about 4 s) run until the screen finishes or makes its
        // status text visible, which is how the refused run ends.
        for (int i = 0; i < 200 && !activity.isFinishing() && activity.findViewById(R.id.captureStatusText).getVisibility() != View.VISIBLE; i++) {
            settle(1);
        }
        return activity;
    }

    /**
     * Each round sleeps 20 ms to give other threads time, then runs everything queued on the main
     * looper.
     */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
