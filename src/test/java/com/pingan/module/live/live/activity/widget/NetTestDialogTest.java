package com.pingan.module.live.live.activity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pre-live network verdict: the delay decides "bad", and the end report carries part 2. */
@RunWith(RobolectricTestRunner.class)
public class NetTestDialogTest {

    private int endDelay = -1;
    private float endSecond = -1f;

    private NetTestDialog newDialog() {
        Application app = RuntimeEnvironment.getApplication();
        return new NetTestDialog(app, 0, new NetTestDialog.NetTestCallback() {
            @Override
            public void startLive() {
            }

            @Override
            public void onNetTestEnd(int delayTime, float speed) {
                endDelay = delayTime;
                endSecond = speed;
            }

            @Override
            public void onRetry() {
            }
        });
    }

    @Test
    public void delayAtOrAboveTheNormalLimitIsBad() {
        NetTestDialog dialog = newDialog();
        assertFalse(dialog.isNetBad());
        dialog.updateResult(0, 399.9f);
        assertFalse(dialog.isNetBad());
        dialog.updateResult(0, 400f);
        assertTrue(dialog.isNetBad());
    }

    @Test
    public void testEndReportsTruncatedDelayAndPartTwo() {
        NetTestDialog dialog = newDialog();
        dialog.onTestEnd();
        assertEquals(0, endDelay);
        assertEquals(0f, endSecond, 0f);
        dialog.updateResult(0, 87.9f);
        dialog.updateResult(2, 0.8f);
        dialog.onTestEnd();
        assertEquals(87, endDelay);
        assertEquals(0.8f, endSecond, 0f);
    }
}
