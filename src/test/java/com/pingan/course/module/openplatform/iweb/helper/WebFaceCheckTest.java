/*
 * Drives a web page's face check through the hrxapi bridge, and checks the backend's invigilation
 * verdict. The first test opens the exam page through HrxWebService into the H5 DetailActivity and
 * finishes the page load by hand. It then opens the face view, feeds synthetic NV21 frames
 * straight into the CameraSurfaceView, and reads each reply from the last javascript URL the web
 * view loaded. The field holding the shadow web view links that test to answer(), which polls it.
 * The second test stores a registered face on the stub server, then sends FaceRecognition requests
 * directly with that picture and with a flat one.
 */
package com.pingan.course.module.openplatform.iweb.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.base.module.http.api.exam.FaceRecognition;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.ai.face.views.cameraview.surfaceview.CameraSurfaceView;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.stubserver.FaceEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowWebView;

/**
 * The face check of a web page (an exam page opened with "openFaceDectect"): the page
 * shows the face frame (hrxapi.startFaceRecognize, name openFaceIDView) and asks for a check
 * (name startFaceRecognize); the camera's frames go to the face SDK and the page is told whether a
 * face is in front of the camera, and if not, which fault. The exam's invigilation picture is judged
 * by the backend against the face the user registered.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFaceCheckTest {

    /**
     * Set only by the first test; answer() reads it, so it must be assigned before any reply is
     * awaited.
     */
    private ShadowWebView web;

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void thePageIsToldWhetherAFaceIsInFrontOfTheCamera() throws Exception {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        shadowOf(HrxApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front-facing camera at index 0, plus the granted CAMERA permission, give the face view
        // a camera to open.
        ShadowCamera.addCameraInfo(0, front);

        String page = StubServer.get().url() + "page/exam.html?openFaceDectect=1";
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        service.openH5(from, page);
        // openH5 only starts an activity; the intent it started is captured and built into the
        // DetailActivity shell.
        Intent next = shadowOf(from).getNextStartedActivity();
        DetailActivity shell = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        WebViewFragment fragment = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.ll_detail_panel);
        android.webkit.WebView view = (android.webkit.WebView) fragment.getWebView().getView();
        web = shadowOf(view);
        JSNativeInterface hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
        // The shadow web view loads nothing, so the page-finished callback is called by hand.
        web.getWebViewClient().onPageFinished(view, page);

        hrxapi.startFaceRecognize("{\"name\":\"openFaceIDView\",\"params\":{\"type\":\"1\"},\"hrxCallbackName\":\"v1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        CameraSurfaceView camera = (CameraSurfaceView) ((ViewGroup) shell.findViewById(R.id.sfpreview)).getChildAt(0);
        // The preview size is read back so the synthetic frames are built at the camera view's own
        // size.
        int w = camera.getCameraWidth();
        int h = camera.getCameraHeight();

        hrxapi.startFaceRecognize("{\"name\":\"startFaceRecognize\",\"params\":{\"examAttemptId\":\"A7\",\"examRoundId\":\"R7\"},\"hrxCallbackName\":\"f1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Twenty identical face frames are fed before the f1 reply is awaited.
        frames(camera, w, h, true, 20);
        assertTrue(answer("f1").getJSONObject("data").getBoolean("isSuccess"));

        // a face may be gone for up to a second before the check counts it as missing
        Thread.sleep(1100);
        hrxapi.startFaceRecognize("{\"name\":\"startFaceRecognize\",\"params\":{\"examAttemptId\":\"A7\",\"examRoundId\":\"R7\"},\"hrxCallbackName\":\"f2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // After the pause only three flat grey frames follow, and the f2 reply must report the
        // no-face fault with the app's own error text.
        frames(camera, w, h, false, 3);
        JSONObject noFace = answer("f2").getJSONObject("data");
        assertFalse(noFace.getBoolean("isSuccess"));
        assertEquals(2002, noFace.getInt("exceptionType"));
        assertEquals(shell.getString(R.string.face_error_no_in), noFace.getString("exceptionName"));
    }

    @Test
    public void anExamsInvigilationPictureIsJudgedAgainstTheRegisteredFace() throws Exception {
        StubServer server = StubServer.start();
        // The previous host setting is returned here, and the finally block puts it back even when
        // an assertion fails.
        String savedHost = XjlTestEnv.initOnBareHost(server);
        try {
            String umid = XjlTestEnv.signIn(server, "EXM", "Examinee");
            String own = Base64.encodeToString(frame(64, 48, true), Base64.NO_WRAP);
            FaceEndpoints.faces.put(umid, own);
            // The registered picture itself must pass (1), and a flat grey frame of the same size
            // must fail (0).
            assertEquals(1, invigilate(own));
            assertEquals(0, invigilate(Base64.encodeToString(frame(64, 48, false), Base64.NO_WRAP)));
        } finally {
            XjlTestEnv.restoreHostSetting(savedHost);
        }
    }

    /** Sends an exam's face picture as the web face check's upload does; returns isPass. */
    private static int invigilate(String image) throws Exception {
        // BigInteger(1, ...) reads the MD5 digest as positive, and %032x zero-pads it to 32 hex
        // digits, so a digest beginning with byte 0x0a gives "0a..." rather than losing the zero.
        String digest = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(image.getBytes("UTF-8"))));
        // blockingFirst waits for the first response, keeping the call synchronous for the
        // assertions.
        GenericResp<FaceRecognition.Entity> answer = new FaceRecognition("13", "A7", "R7", image, digest).build().blockingFirst();
        return answer.getBody().isPass;
    }

    /** An NV21 frame: a face (light from left to right) or nothing (one flat grey). */
    private static byte[] frame(int w, int h, boolean face) {
        // NV21 size is w*h luma bytes, then w*h/2 interleaved chroma bytes; 64x48 gives 3072 +
        // 1536 = 4608.
        byte[] f = new byte[w * h * 3 / 2];
        for (int i = 0; i < f.length; i++) {
            // In a face frame luma rises with the column: column 0 gives 60 and column 63 of 64
            // gives 60 + 8820/64 = 197. Chroma bytes, and every byte of an empty frame, are 128.
            f[i] = (byte) (i < w * h && face ? 60 + (i % w) * 140 / w : 128);
        }
        return f;
    }

    private static void frames(CameraSurfaceView camera, int w, int h, boolean face, int count) {
        byte[] f = frame(w, h, face);
        for (int i = 0; i < count; i++) {
            camera.onPreviewFrame(f, null);
        }
    }

    /** The page's callback: hrxNativeCallBack("{...}") as the bridge last loaded it. */
    private JSONObject answer(String name) throws Exception {
        // Up to 300 rounds of idling and 10 ms sleeps, about three seconds, before giving up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:hrxNativeCallBack(\"")) {
                // Cuts the prefix up to the opening bracket and the final ')', and lets
                // JSONTokener unquote the string argument into the JSON text.
                String json = (String) new org.json.JSONTokener(url.substring("javascript:hrxNativeCallBack(".length(), url.length() - 1)).nextValue();
                // Matching the name with its quotes keeps an earlier reply to another callback,
                // still the last loaded URL, from being taken for this one.
                if (json.contains("\"" + name + "\"")) {
                    return new JSONObject(json);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer for " + name + ", last: " + web.getLastLoadedUrl());
    }
}
