/*
 * Puts a MyCoinView on screen in an activity and checks, through Robolectric's invalidation flag,
 * that each of setScoreString and setTitleString requests a redraw.
 */
package com.pingan.course.module.mine.activity.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The score gauge redraws a score or title set while it is on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xhdpi")
public class MyCoinViewTest {

    @Test
    public void aScoreOrTitleSetWhileShownIsRedrawn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MyCoinView view = new MyCoinView(activity);
        activity.setContentView(view);
        // Draining the looper first finishes the work of attaching the view, so the flag is
        // cleared after it.
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing before each setter means only that one call can set the flag.
        shadowOf(view).clearWasInvalidated();
        view.setScoreString("98");
        assertTrue("score redrawn", shadowOf(view).wasInvalidated());

        shadowOf(view).clearWasInvalidated();
        view.setTitleString("我的金币");
        assertTrue("title redrawn", shadowOf(view).wasInvalidated());
    }
}
