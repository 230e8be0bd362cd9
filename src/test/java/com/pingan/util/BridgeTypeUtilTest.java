/*
 * Checks the events BridgeTypeUtil's static helpers post: the test object subscribes to the
 * default EventBus around each test, gathers every XjlCommonEvent it receives, and asserts on the
 * ids and values in arrival order. The asserts read the list right after each helper returns, so
 * they rely on the events reaching the subscriber on the posting thread, which is the subscriber's
 * default mode.
 */
package com.pingan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pingan.common.core.data.event.XjlCommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The learning app hands pages and JS calls to the host as XjlCommonEvents. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTypeUtilTest {
    /**
     * Events in arrival order. JUnit makes a new instance for each test, so the list starts empty
     * every time.
     */
    private final List<XjlCommonEvent> received = new ArrayList<>();

    @Subscribe
    public void onEvent(XjlCommonEvent event) {
        received.add(event);
    }

    @Before
    public void register() {
        // Registers before each test so that the helper's events reach onEvent.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregisters because the default bus is a process-wide singleton; without this, earlier
        // test objects would stay subscribed and keep collecting events.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void dialogPageCarriesTheValuesTheHostReads() {
        // The height 577 comes back as a string, so it is parsed to a float and compared exactly.
        BridgeTypeUtil.toWebViewWithDialog("/html/exam/1", true, 577, true);

        XjlCommonEvent event = received.get(0);
        assertEquals(XjlCommonEvent.OPEN_WEB_VIEW, event.getEventId());
        assertEquals("/html/exam/1", event.getValue(XjlCommonEvent.WEB_VIEW_URL_KEY));
        assertEquals(577f, Float.parseFloat(event.getValue(XjlCommonEvent.OPEN_WITH_DIALOG_HEIGHT)), 0f);
        assertTrue(event.getValue(XjlCommonEvent.OPEN_WITH_DIALOG).length() > 0);
        assertTrue(event.getValue(XjlCommonEvent.OPEN_WITH_DIALOG_NAVBAR).length() > 0);
    }

    @Test
    public void unsetFlagsAreLeftOutSoTheHostSeesThemOff() {
        BridgeTypeUtil.toWebView("/html/home", false);
        BridgeTypeUtil.toWebViewWithDialog("/html/list", false, 300, false);

        // Each event, page or dialog page, must leave all three flags unset.
        for (XjlCommonEvent event : received) {
            assertNull(event.getValue(XjlCommonEvent.IS_INIT_DETECT_FACE_KEY));
            assertNull(event.getValue(XjlCommonEvent.OPEN_WITH_DIALOG));
            assertNull(event.getValue(XjlCommonEvent.OPEN_WITH_DIALOG_NAVBAR));
        }
        // The size check guards the loop above: with no events it would pass without checking
        // anything.
        assertEquals(2, received.size());
    }

    @Test
    public void examPageAsksForFaceDetectionAndJsCallsGoToTheDialogPage() {
        BridgeTypeUtil.toWebView("/html/exam/2", true);
        BridgeTypeUtil.toWebViewJs("submitExam", "", true);

        // Index 0 is the page event and index 1 is the JS call, in the order the helpers were
        // called.
        assertTrue(received.get(0).getValue(XjlCommonEvent.IS_INIT_DETECT_FACE_KEY).length() > 0);
        XjlCommonEvent js = received.get(1);
        assertEquals(XjlCommonEvent.XJL_NATIVE_TO_JS, js.getEventId());
        assertEquals("submitExam", js.getValue(XjlCommonEvent.XJL_NATIVE_TO_JS_METHOD));
        assertTrue(js.getValue(XjlCommonEvent.OPEN_WITH_DIALOG).length() > 0);
    }
}
