/*
 * Drives the network test dialog by feeding it results directly. A result for part 0 sets the
 * delay that decides the bad verdict, and onTestEnd hands the callback that delay as an int
 * together with the part 2 value. The callback built by newDialog only records the end report in
 * two fields, which start at -1 so that a missing report shows.
 */
package com.pingan.module.live.live.activity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.pingan.module.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pre-live network verdict: the delay decides "bad", and the end report carries part 2. */
@RunWith(RobolectricTestRunner.class)
public class NetTestDialogTest {

    private int endDelay = -1;
    private float endSecond = -1f;

    private NetTestDialog newDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Built on the application context, with a callback that stores the end report; start and
        // retry do nothing here.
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
        // A fresh dialog has no result yet and is not bad.
        assertFalse(dialog.isNetBad());
        dialog.updateResult(0, 399.9f);
        assertFalse(dialog.isNetBad());
        // 400 is the edge: 399.9 stays good while 400 is already bad, so reaching the limit counts
        // as bad.
        dialog.updateResult(0, 400f);
        assertTrue(dialog.isNetBad());
    }

    @Test
    public void shownAgainOfflineAfterAGoodTestOffersNoStart() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NetTestDialog dialog = new NetTestDialog(activity, 0, null);
        // The layout is set before show so that the good and bad layouts can be looked up by id.
        dialog.setContentView(R.layout.xjl_live_net_test_dialog);
        dialog.show();
        dialog.updateResult(0, 100f);
        // Idling runs any work the result queued on the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.zn_live_live_net_good_layout).getVisibility());
        dialog.dismiss();

        // With no active network, the second show must switch to the bad layout even though the
        // last delay of 100 was good.
        shadowOf((ConnectivityManager) activity.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.zn_live_live_net_good_layout).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.zn_live_live_net_bad_layout).getVisibility());
    }

    @Test
    public void testEndReportsTruncatedDelayAndPartTwo() {
        NetTestDialog dialog = newDialog();
        // Ending before any result reports a delay of zero and zero for part 2.
        dialog.onTestEnd();
        assertEquals(0, endDelay);
        assertEquals(0f, endSecond, 0f);
        dialog.updateResult(0, 87.9f);
        dialog.updateResult(2, 0.8f);
        dialog.onTestEnd();
        // 87.9 is cut to 87 rather than rounded to 88, and the part 2 value of 0.8 comes through
        // as it was given.
        assertEquals(87, endDelay);
        assertEquals(0.8f, endSecond, 0f);
    }
}
