/*
 * Drives the shared TRTCLiveRoom through IM login, entering room 1234 as audience, receiving and
 * sending a group message and leaving. It also covers entering without login and leaving while
 * entry is still pending. setUp builds a new shared instance with a recording delegate, and
 * tearDown exits, logs out and destroys it, so the next test starts over. Each action reports
 * through record(), which stores the latest code in result, while delegate callbacks append short
 * strings to events. Assertions after enter and exit first idle the main looper so work posted
 * there has run.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pingan.module.live.liveadapter.txbusiness.model.impl.TRTCLiveRoomImpl;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.base.TXUserInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.room.impl.TXRoomService;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room component: IM login, entering the TRTC room with a role and joining its group,
 * the room's messages reaching the delegate, and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCLiveRoomTest {

    /**
     * Delegate events in arrival order, as "error", "exit" or "room <userId> <userName>
     * <payload>"; tests read the last entry or check whether one is present.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * One-element array so the lambda in record() can write into it; Integer.MIN_VALUE marks "no
     * callback yet", so a callback that never comes fails every assertEquals(0, ...).
     */
    private final int[] result = {Integer.MIN_VALUE};
    private TRTCLiveRoom room;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The IM manager is initialised before the old room is dropped and the logout below runs,
        // so both act on an initialised IM side.
        TIMManager.getInstance().init(app, new TIMSdkConfig(1400000001));
        // Destroying first means the sharedInstance call below does not hand back the room an
        // earlier test used, with its login or delegate.
        TRTCLiveRoom.destroySharedInstance();
        // A room an earlier test entered may have left the IM side logged in to its group.
        TXRoomService.getInstance().logout(null);
        room = TRTCLiveRoom.sharedInstance(app);
        room.setDelegate(new RecordingDelegate());
    }

    @After
    public void tearDown() {
        // Both calls pass null callbacks because tests end in different states (never logged in,
        // already left); idling lets posted exit work finish before the instance is destroyed.
        room.exitRoom(true, null);
        room.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        TRTCLiveRoom.destroySharedInstance();
    }

    /**
     * Resets the sentinel and returns a callback that stores its code; calling record() once per
     * action keeps an earlier action's code from satisfying a later assertion.
     */
    private TRTCLiveRoomCallback.ActionCallback record() {
        result[0] = Integer.MIN_VALUE;
        return (code, msg) -> result[0] = code;
    }

    @Test
    public void audienceLogsInEntersTheRoomAndJoinsItsGroup() {
        // No idle precedes this check, so login reports its code before login() returns; it also
        // marks the room service's IM SDK as initialised.
        room.login(1400000001, "u1", "sig-u1", new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), record());
        assertEquals(0, result[0]);
        assertTrue(TXRoomService.getInstance().isInitIMSDK());

        // Entering completes only after the looper is idled; the room id 1234 also becomes the IM
        // group id "1234".
        room.enterRoom(1234, TRTCCloudDef.TRTCRoleAudience, record());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result[0]);
        assertTrue(TXTRTCLiveRoom.getInstance().isEnterRoom());
        assertEquals("1234", TXRoomService.getInstance().getGroupId());

        // Another user's message in the room's group reaches the delegate with its sender.
        V2TIMManager.getInstance().deliverGroupMessage("1234", "u2", "Bob", "{\"cmd\":1}".getBytes());
        // The delegate joins userId, userName and the payload bytes, so sender u2 named Bob with
        // payload {"cmd":1} gives "room u2 Bob {"cmd":1}".
        assertEquals("room u2 Bob {\"cmd\":1}", events.get(events.size() - 1));
        // Sending inside the entered room reports 0 without idling.
        room.sendRoomTextMsg("hello", 1, record());
        assertEquals(0, result[0]);

        // Exit reports 0 only after idling, clears the TRTC entered flag and reaches the
        // delegate's onExitRoom, recorded as "exit".
        room.exitRoom(false, record());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result[0]);
        assertFalse(TXTRTCLiveRoom.getInstance().isEnterRoom());
        assertTrue(events.contains("exit"));
    }

    @Test
    public void enteringWithoutLoginFailsAndSendingNeedsARoom() {
        // With no login the anchor entry fails: the callback gets a nonzero code, the delegate's
        // onError fires, and the TRTC side never enters.
        room.enterRoom(1234, TRTCCloudDef.TRTCRoleAnchor, record());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, result[0]);
        assertTrue(events.contains("error"));
        assertFalse(TXTRTCLiveRoom.getInstance().isEnterRoom());

        // With no room entered the send fails at once with ERR_NOT_IN_ROOM, before any idle.
        room.sendRoomTextMsg("hello", 1, record());
        assertEquals(TXRoomService.ERR_NOT_IN_ROOM, result[0]);
    }

    @Test
    public void leavingWhileStillEnteringLeavesTheRoom() {
        room.login(1400000001, "u1", "sig-u1", new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), record());
        // Entry starts with no callback and is not idled, so exitRoom is called while entry is
        // still pending; after idling the exit reports 0 and the room is not entered.
        room.enterRoom(1234, TRTCCloudDef.TRTCRoleAnchor, null);
        room.exitRoom(true, record());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result[0]);
        assertFalse(TXTRTCLiveRoom.getInstance().isEnterRoom());
    }

    /**
     * Only onError, onExitRoom and onRecvRoomCustomMsg write to events; every other callback is
     * left empty.
     */
    private class RecordingDelegate implements TRTCLiveRoomDelegate {
        @Override public void onError(int errorCode, String errorMsg) { events.add("error"); }
        @Override public void onWarning(int warningCode, String warningMsg) { }
        @Override public void onDebugLog(String msg) { }
        @Override public void onReconnect() { }
        @Override public void onTRTCConnectionLost() { }
        @Override public void onGroupDismissed(String roomId, TXUserInfo userInfo) { }
        @Override public void onExitRoom(int reason) { events.add("exit"); }
        @Override public void onTimConnectFailed(int errCode, String errMsg) { }
        @Override public void onKickedOffline() { }
        @Override public void onUserSigExpired() { }
        @Override public void onAnchorEnter(String userId) { }
        @Override public void onAnchorExit(String userId) { }
        @Override public void onTRTCStreamAvailable(String userId, int streamType) { }
        @Override public void onTRTCStreamUnavailable(String userId, int streamType) { }
        @Override public void onCompatibleV2AudioVolume(String userId, int audioVolumes) { }
        @Override public void onTRTCSubStreamAvailable(String userId, int streamType) { }
        @Override public void onTRTCSubStreamUnavailable(String userId, int streamType) { }
        @Override public void onTRTCAudioAvailable(String userId, int streamType) { }
        @Override public void onTRTCAudioUnavailable(String userId, int streamType) { }
        @Override public void onRecvC2CCustomMsg(byte[] data, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) { }
        @Override public void onRecvRoomCustomMsg(byte[] data, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            events.add("room " + userInfo.userId + " " + userInfo.userName + " " + new String(data));
        }
        @Override public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) { }
        @Override public void onFirstVideoFrame(String userId, int streamType, int width, int height) { }
        @Override public void onUserVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) { }
    }
}
