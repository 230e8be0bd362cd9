/*
 * Tests UtilPictureSelector's presets with PictureSelectorActivity under Robolectric. Each test
 * starts a preset from a plain FragmentActivity, takes the intent the host started for a result,
 * builds the picker from it, and reads the picker's result intent with
 * PictureSelector.obtainMultipleResult. The gallery test passes one earlier LocalMedia and expects
 * it back. The camera tests register a camera app for ACTION_IMAGE_CAPTURE, answer its request
 * with a 1600x1200 JPEG and expect the full-width photo back, including after the picker is
 * recreated before the answer.
 */
package com.pingan.xjl.module.im.common.pictureselector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.app.FragmentActivity;

import com.pingan.testing.AppTest;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelectorActivity;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The picture selector's presets: a screen that opens the gallery with the media it was given
 * finds them chosen there, and gets them back with the result; one that opens the camera gets the
 * photo taken back, also when the screen is recreated while the camera is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectPresetsTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aPictureChosenEarlierIsChosenInTheGalleryAndComesBack() throws Exception {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        // The file is never created; only its path is compared once the picker returns it.
        LocalMedia earlier = new LocalMedia(host.getCacheDir() + "/dock.png", 0, 1, "image/png");

        UtilPictureSelector.Companion.pictureSingleSelect(host, 7, 9, Collections.singletonList(earlier));
        // The preset starts the picker for a result from the host, and its intent carries the
        // media given to the preset.
        IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        ActivityController<PictureSelectorActivity> selector = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup();
        PictureSelectorActivity picker = selector.get();
        // The picker's window must show this label, which the test then taps to finish the
        // selection.
        assertNotNull(AppTest.text(picker.getWindow().getDecorView(), "完成(1/9)"));

        AppTest.tap(picker, "完成(1/9)");
        AppTest.until(picker::isFinishing);
        // The result is read from the picker's own shadow, because the picker was built separately
        // and never reports back to the host.
        List<LocalMedia> chosen = PictureSelector.obtainMultipleResult(Shadows.shadowOf(picker).getResultIntent());
        assertEquals(1, chosen.size());
        assertEquals(earlier.getPath(), chosen.get(0).getPath());
        // Runs the picker through the rest of its lifecycle so it does not linger into the next
        // test.
        selector.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenWithTheCameraComesBackAtItsFullSize() throws Exception {
        // as in a new process: the FileProvider keeps the roots it read statically, an earlier test's storage folders
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ActivityController<PictureSelectorActivity> selector = openCameraOnly();
        PictureSelectorActivity picker = selector.get();
        // The picker starts the capture request itself during setup; its EXTRA_OUTPUT decides
        // where the photo is written.
        IntentForResult capture = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        answerWithAPhoto(picker, capture);

        AppTest.until(picker::isFinishing);
        List<LocalMedia> taken = PictureSelector.obtainMultipleResult(Shadows.shadowOf(picker).getResultIntent());
        assertEquals(1, taken.size());
        // 1600 is the width of the bitmap written to the output file; the thumbnail branch would
        // give 160, so this shows the full-size file was used.
        assertEquals(1600, taken.get(0).getWidth());
        // Decoding the returned file checks the stored image itself, not only the width recorded
        // in LocalMedia.
        assertEquals(1600, BitmapFactory.decodeFile(taken.get(0).getPath()).getWidth());
        selector.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScreenRecreatedWhileTheCameraIsOpenWaitsForThatPhoto() throws Exception {
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ActivityController<PictureSelectorActivity> selector = openCameraOnly();
        IntentForResult capture = Shadows.shadowOf(selector.get()).getNextStartedActivityForResult();

        selector.recreate(); // e.g. rotated while the camera app is in front
        PictureSelectorActivity picker = selector.get();
        // No new capture request after recreate: the recreated picker must keep waiting for the
        // request already sent.
        assertNull(Shadows.shadowOf(picker).getNextStartedActivityForResult());
        // The answer still uses the intent captured before recreate, so the new picker must still
        // handle that request and its output location.
        answerWithAPhoto(picker, capture);

        AppTest.until(picker::isFinishing);
        List<LocalMedia> taken = PictureSelector.obtainMultipleResult(Shadows.shadowOf(picker).getResultIntent());
        assertEquals(1, taken.size());
        assertEquals(1600, taken.get(0).getWidth());
        selector.pause().stop().destroy();
    }

    /**
     * Registers an app for ACTION_IMAGE_CAPTURE so the capture intent resolves, opens the camera
     * preset from a fresh host and builds the picker from the host's request.
     */
    private ActivityController<PictureSelectorActivity> openCameraOnly() {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        Shadows.shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        UtilPictureSelector.Companion.openCamera(host, 7);
        IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup();
    }

    /**
     * Writes a 1600x1200 JPEG at quality 90 to EXTRA_OUTPUT through the picker's content resolver
     * when the request gives one, otherwise puts a 160x120 bitmap in the data extra. It then
     * delivers RESULT_OK for the capture intent to the picker.
     */
    private static void answerWithAPhoto(PictureSelectorActivity picker, IntentForResult capture) throws Exception {
        // as a camera app does: the photo goes to the output file when one is given, else a thumbnail comes back
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent answer = new Intent();
        if (output != null) {
            try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
                Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            answer.putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        }
        Shadows.shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, answer);
    }
}
