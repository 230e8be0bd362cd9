/*
 * Sends touch events straight to a NewTagView placed in a TagContainerLayout and advances the main
 * looper's clock between them, counting clicks and long clicks through the tag's listener. A down
 * followed by an up after a short hold counts as a click, while a 600 ms hold before the up counts
 * as one long click and no click. A second test taps a tag that has no listener and passes as long
 * as nothing throws.
 */
package com.pingan.course.module.livenew.activity.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pingan.course.module.livenew.core.http.GuessLiveTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A theme tag tells a tap from a long press: a tap is a click only, holding 500 ms a long press only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewTagViewTest {

    /**
     * Counters bumped by the listener; JUnit builds a new test object per method, so each test
     * starts at zero.
     */
    private int clicks;
    private int longClicks;

    private NewTagView shownTag() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TagContainerLayout container = new TagContainerLayout(activity);
        NewTagView tag = new NewTagView(activity, new GuessLiveTitle.MyThemBean(), false);
        tag.setTag(0);
        tag.setOnTagClickListener(new NewTagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, GuessLiveTitle.MyThemBean text) {
                clicks++;
            }

            @Override
            public void onTagLongClick(int position, GuessLiveTitle.MyThemBean text) {
                longClicks++;
            }

            @Override
            public void onTagMoveOut(int position) {
            }

            @Override
            public void onTagDelete(int position, GuessLiveTitle.MyThemBean text) {
            }
        });
        container.addView(tag);
        activity.setContentView(container);
        return tag;
    }

    /**
     * Each event uses the current uptime as its down time and event time, at point (10, 10). The
     * looper's clock then advances by holdMillis, so any delayed long-press callback due in that
     * time runs.
     */
    private static void touch(NewTagView tag, int action, long holdMillis) {
        long now = SystemClock.uptimeMillis();
        tag.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
    }

    @Test
    public void tapsAreClicksAndOnlyAHeldPressIsALongPress() {
        NewTagView tag = shownTag();
        // The holds between down and up are 100 ms and then 300 ms, both under 500 ms, so each
        // pair is a click; the idling after each up does not count toward a hold.
        touch(tag, MotionEvent.ACTION_DOWN, 100);
        touch(tag, MotionEvent.ACTION_UP, 200);
        touch(tag, MotionEvent.ACTION_DOWN, 300);
        touch(tag, MotionEvent.ACTION_UP, 600);
        assertEquals(2, clicks);
        assertEquals(0, longClicks);

        // A 600 ms hold passes 500 ms, so the long click fires, and the following up adds no
        // click.
        touch(tag, MotionEvent.ACTION_DOWN, 600);
        touch(tag, MotionEvent.ACTION_UP, 0);
        assertEquals(2, clicks);
        assertEquals(1, longClicks);
    }

    @Test
    public void tagWithoutAListenerTakesATap() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NewTagView tag = new NewTagView(activity, new GuessLiveTitle.MyThemBean(), false);
        tag.setTag(0);
        activity.setContentView(tag);
        // There is no assertion: the test passes as long as a tap on a tag without a listener does
        // not throw.
        touch(tag, MotionEvent.ACTION_DOWN, 100);
        touch(tag, MotionEvent.ACTION_UP, 0);
    }
}
