package com.pingan.module.microshare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.module.microshare.fragment.MicroSharePopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 63: the registered MicroShareComponent hands out the publish pop-up, which opens over a
 * screen, and the essay editor and special-subject page (job 65) for its callers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicroShareComponentTest {

    @Test
    public void publishPopUpOpensFromTheComponent() {
        ARouter.init(RuntimeEnvironment.getApplication());
        MicroShareComponent component = Components.find(MicroShareComponent.class);
        assertTrue(component instanceof MicroShareComponentImpl);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        DialogFragment pop = component.getMicroSharePopFragment();
        assertTrue(pop instanceof MicroSharePopFragment);
        pop.show(host.getSupportFragmentManager(), "pop");
        ShadowLooper.idleMainLooper();
        assertTrue(pop.isAdded());

        assertNotNull(component.getEssayEditFragment());
        assertNotNull(component.getSpecialSubjectFragment("S1"));
    }
}
