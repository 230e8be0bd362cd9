package com.pingan.module.live.live.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.MessageView;
import com.pingan.module.live.live.util.LiveConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Room chat as it arrives from IM: what reaches the chat part, what is filtered, and a mute command. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatMessageTest {

    private final List<String> parts = new ArrayList<>();
    private final List<LiveEvent> events = new ArrayList<>();
    private MessageHelper helper;
    private String previousUmid;

    @Before
    public void setUp() {
        previousUmid = LoginBusiness.getInstance().getUmid();
        LoginBusiness.getInstance().setUmid("me");
        MySelfInfo.initFromDb();
        MySelfInfo.getInstance().setMute(false);
        CurLiveInfo.chatRoomId = "room1";
        CurLiveInfo.mutedUserContainer.clear();
        helper = new MessageHelper(RuntimeEnvironment.getApplication(), new MessageView() {
            @Override
            public void sendLiveEvent(LiveEvent event) {
                parts.add(null);
                events.add(event);
            }

            @Override
            public void sendLiveEvent(String partName, LiveEvent event) {
                parts.add(partName);
                events.add(event);
            }
        });
    }

    @After
    public void tearDown() {
        helper.onDestroy();
        LoginBusiness.getInstance().setUmid(previousUmid.isEmpty() ? null : previousUmid);
        MySelfInfo.initFromDb();
        MySelfInfo.getInstance().setMute(false);
        CurLiveInfo.mutedUserContainer.clear();
    }

    private static String chat(String room, int actionParam, String content, String muteUserId) throws Exception {
        return new JSONObject().put("userAction", 7).put("actionParam", actionParam).put("Content", content)
                .put("NickName", "Ann").put("RoomId", room).put("MuteUserId", muteUserId).toString();
    }

    /** Messages are parsed on the filter's own thread and delivered on the main looper. */
    private void receive(String json, String sender, int expected) throws Exception {
        helper.handleMessage(json, sender, "", null);
        for (int i = 0; i < 200 && events.size() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatReachesTheChatPartOnlyFromOthersInThisRoom() throws Exception {
        receive(chat("room1", 0, "hello", ""), "u2", 1);
        assertEquals(1, events.size());
        assertEquals(LiveConstants.LIVE_CHAT_PART, parts.get(0));
        MessageEvent msg = (MessageEvent) events.get(0);
        assertEquals("hello", msg.getEntity().getContent());
        assertEquals("Ann", msg.getEntity().getSenderName());
        assertFalse(msg.getEntity().isC2C());

        receive(chat("room2", 0, "elsewhere", ""), "u2", 2);
        receive(chat("room1", 0, "my own echo", ""), "me", 2);
        assertEquals(1, events.size());
    }

    @Test
    public void muteCommandForMeSilencesMe() throws Exception {
        receive(chat("room1", 9, "", "me"), "host", 2);
        assertTrue(MySelfInfo.getInstance().isMute());
        assertTrue(CurLiveInfo.mutedUserContainer.contains("me"));
        assertTrue(((LiveSilenceEvent) events.get(0)).isSilence());
        assertEquals(LiveConstants.LIVE_CHAT_PART, parts.get(1));
    }
}
