/*
 * Each test builds a plain Activity and hands it to AppTest.open, so the @After close destroys it.
 * show() starts the stub backend and resolves PrivacyService by its route, then asks it for the
 * dialog on that host. After running the main looper for 100 ms, it returns the latest dialog and
 * fails if that dialog is not showing. Consent is read back from the "privacy" SPUtils store under
 * "privacy_login".
 */
package com.pingan.privacy;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.PrivacyService;
import com.pingan.hrx.commons.EventBusMessage.InitializationEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.testing.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The privacy provider, looked up by its route as the login screens do. Agreeing stores
 * the consent and posts the InitializationEvent that starts the deferred loading; disagreeing on
 * first run stores nothing and leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyServiceImplTest {

    /**
     * Holds the last InitializationEvent delivered; it stays null unless the bus was registered
     * when the event was posted.
     */
    private InitializationEvent received;

    @Subscribe
    public void onInitialization(InitializationEvent event) {
        received = event;
    }

    private Dialog show(Activity host) throws Exception {
        // Sets the host and key properties to the stub before the service is used.
        AppTest.backend();
        Object service = ARouter.getInstance().build(PrivacyService.ROUTER_PATH).navigation();
        ((PrivacyService) service).showPrivacyDialog(true, host);
        AppTest.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void agreeing_storesConsentAndStartsLoading() throws Exception {
        Activity host = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        Dialog dialog = show(host);

        // The test is registered only around the click, so just the agree click's event is caught.
        // finally unregisters even if the click throws, since the default bus outlives the test.
        EventBus.getDefault().register(this);
        try {
            dialog.findViewById(R.id.privacy_agree).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // The default of false means a missing key reads as no consent.
        assertTrue(new SPUtils("privacy", RuntimeEnvironment.getApplication()).getBoolean("privacy_login", false));
        assertNotNull(received);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeingOnFirstRun_storesNothingAndLeaves() throws Exception {
        Activity host = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        Dialog dialog = show(host);

        dialog.findViewById(R.id.privacy_disagree).performClick();

        assertFalse(new SPUtils("privacy", RuntimeEnvironment.getApplication()).getBoolean("privacy_login", false));
        assertTrue(host.isFinishing());
    }

    @Test
    public void aRecreatedScreen_getsTheDialogAgain() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Dialog first = show(AppTest.open(screen));

        // recreate replaces the activity, so screen.get() now returns the new instance.
        // assertNotSame checks that the second dialog is a different object from the first.
        screen.recreate();

        assertNotSame(first, show(screen.get()));
    }
}
