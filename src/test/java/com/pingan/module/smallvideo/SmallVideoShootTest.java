/*
 * Checks that asking SmallVideoComponent to shoot opens no activity when camera, microphone and
 * storage permissions are denied. initRouter sets up ARouter and the component before each test.
 * shoot builds and opens a host activity, grants or denies the permissions, calls startToShoot,
 * idles the main looper and returns the next activity the host started, or null. close releases
 * what AppTest opened.
 */
package com.pingan.module.smallvideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.app.FragmentActivity;

import com.pingan.component.Components;
import com.pingan.component.SmallVideoComponent;
import com.pingan.testing.AppTest;

import org.junit.After;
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

/**
 * "Shoot a video" goes through the registered SmallVideoComponent to no screen without the
 * camera, microphone and storage permissions (with them, to the recorder, whose import, trim and
 * publish follow: MicroShareFromHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallVideoShootTest {

    /**
     * The four permissions shoot grants or denies together, never one at a time.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void initRouter() {
        // ARouter is initialised before the component's init, so the router is ready before
        // startToShoot is ever called.
        ARouter.init(RuntimeEnvironment.getApplication());
        // what PluginLoaderManager.initAllSubModules does when the application starts
        Components.find(SmallVideoComponent.class).init(RuntimeEnvironment.getApplication());
    }

    private Intent shoot(boolean granted) {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        ShadowApplication app = Shadows.shadowOf(host.getApplication());
        if (granted) {
            app.grantPermissions(PERMISSIONS);
        } else {
            app.denyPermissions(PERMISSIONS);
        }
        // The component comes from the Components registry; a null here fails with the message
        // rather than a NullPointerException on the next line.
        SmallVideoComponent component = Components.find(SmallVideoComponent.class);
        assertNotNull("SmallVideoComponentImpl is registered", component);
        component.startToShoot(host);
        // Idling runs anything startToShoot posted, so an activity start it queued shows up in
        // getNextStartedActivity.
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void shootingWithoutPermissionOpensNothing() {
        // Denied permissions must leave no started activity at all, so null is the only passing
        // result.
        assertNull(shoot(false));
    }
}
