/*
 * Drives Audition2Activity under Robolectric with two shadow cameras, back and front, both
 * registered with orientation 90 in setUp. The test instance subscribes to the default EventBus to
 * record each AuditionCloseEvent. It reads the activity's CameraManage field by reflection to see
 * which camera is open and previewing. One test watches the preview start on the front camera,
 * switch to the back camera and be released on back press, then checks the last close event. The
 * other test denies the camera permission and leaves through the dialog that follows.
 */
package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.audition.CameraManage;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera audition: the rehearsal screen previews the front camera, its switch button
 * moves the preview to the other camera, and leaving it frees the camera and tells the room not
 * to go live, with the camera side in use. The device's two cameras are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Audition2ActivityTest {

    /**
     * Each AuditionCloseEvent posted while this instance is registered is appended; only the last
     * entry is read.
     */
    private final List<AuditionCloseEvent> closed = new ArrayList<>();

    @Subscribe
    public void onEvent(AuditionCloseEvent event) {
        closed.add(event);
    }

    @Before
    public void setUp() {
        // The backend, the granted permissions and the cameras are all set up before any activity
        // is built, so the activity finds them when it starts.
        XjlTestEnv.init(StubServer.start().url());
        EventBus.getDefault().register(this);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Each camera is registered under an id equal to its facing constant, which previewing
        // relies on when it compares the last opened camera id with a facing.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @After
    public void tearDown() {
        // Unregistering stops events of later tests from reaching this instance.
        EventBus.getDefault().unregister(this);
        AppTest.close();
    }

    /**
     * True only when CameraManage holds a camera, the last camera opened under Robolectric has the
     * given id, and that camera's shadow reports previewing.
     */
    private static boolean previewing(CameraManage camera, int id) {
        return camera.getCamearInstance() != null && ShadowCamera.getLastOpenedCameraId() == id
                && shadowOf(camera.getCamearInstance()).isPreviewing();
    }

    @Test
    public void previewsSwitchesCameraAndLeavesWithoutGoingLive() {
        Audition2Activity audition = AppTest.open(Robolectric.buildActivity(Audition2Activity.class).setup());
        // The field is read by reflection so the test checks the same CameraManage the activity
        // uses.
        CameraManage camera = ReflectionHelpers.getField(audition, "mCameraManage");
        XjlTestEnv.idleUntil(() -> previewing(camera, Camera.CameraInfo.CAMERA_FACING_FRONT));
        assertTrue(previewing(camera, Camera.CameraInfo.CAMERA_FACING_FRONT));

        // The test waits until the switch button has a click listener before it clicks the button.
        XjlTestEnv.idleUntil(() -> audition.findViewById(R.id.zn_live_btn_switch).hasOnClickListeners());
        audition.findViewById(R.id.zn_live_btn_switch).performClick();
        XjlTestEnv.idleUntil(() -> previewing(camera, Camera.CameraInfo.CAMERA_FACING_BACK));
        assertTrue(previewing(camera, Camera.CameraInfo.CAMERA_FACING_BACK));

        audition.onBackPressed();
        XjlTestEnv.idleUntil(() -> camera.getCamearInstance() == null);
        assertNull(camera.getCamearInstance());
        // Back press must release the camera and finish the activity. The last close event must
        // say not to go live and not front camera, which matches the back camera switched to.
        assertTrue(audition.isFinishing());
        AppTest.finished(audition);
        AuditionCloseEvent event = closed.get(closed.size() - 1);
        assertFalse(event.isNeedUp());
        assertFalse(event.isFrontCamera());
    }

    @Test
    public void deniedCameraShowsThePermissionDialogWhoseButtonLeaves() throws Exception {
        // Only CAMERA is denied here, overriding setUp's grant; the other permissions stay
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Audition2Activity audition = AppTest.open(Robolectric.buildActivity(Audition2Activity.class).setup());
        // the screen asks for its permissions and the user denies the camera
        ShadowActivity.PermissionsRequest request = AppTest.until(() -> shadowOf(audition).getLastRequestedPermission());
        // The results match the request entry for entry: the camera gets PERMISSION_DENIED and
        // every other requested permission gets PERMISSION_GRANTED. They are then fed back through
        // onRequestPermissionsResult.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.CAMERA.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        audition.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        // The dialog is recognised by its text, and tapping its confirm label must finish the
        // activity.
        AppTest.until(() -> ShadowDialog.getLatestDialog() != null
                && AppTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请开启摄像头权限") != null);
        AppTest.tap(audition, "确定");
        assertTrue(audition.isFinishing());
        AppTest.finished(audition);
    }
}
