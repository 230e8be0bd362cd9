/*
 * Signs a member in before each test and restores the saved host setting after it. The test enters
 * the live room, then pushes JSON chat or mute messages into the room's IM group through
 * V2TIMManager's deliverGroupMessage. After each message it checks the chat list's item count, or
 * the member's mute state, to see how the room handled it.
 */
package com.pingan.module.live.live.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Room chat as it arrives from the room's IM group: what the chat shows, what is filtered, and the host's mute of me. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveChatMessageTest {

    /**
     * Value returned by signInMember; close hands it back so the host setting is restored after
     * each test.
     */
    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    /** A chat message (actionParam 0) or mute command (9) that sender sends to the room's IM group, naming roomId. */
    private static void chat(String sender, String roomId, int actionParam, String content, String muteUserId) throws Exception {
        // The message's own RoomId field can differ from the IM group it is delivered to, which is
        // how a message meant for another room is simulated.
        JSONObject msg = new JSONObject().put("userAction", 7).put("actionParam", actionParam).put("Content", content)
                .put("NickName", "Ann").put("RoomId", roomId).put("MuteUserId", muteUserId);
        V2TIMManager.getInstance().deliverGroupMessage(CurLiveInfo.getChatRoomId(), sender, "Ann", msg.toString().getBytes("UTF-8"));
        // Settles the room, then runs the main looper 300 ms ahead so that UI updates posted for
        // the message land before the caller asserts.
        LiveRoomTestEnv.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void othersChatInThisRoomShowsAndTheHostsMuteSilencesMe() throws Exception {
        LiveActivity live = LiveRoomTestEnv.enterRoom();
        String room = CurLiveInfo.getChatRoomId();
        String me = MySelfInfo.getInstance().getId();
        RecyclerView list = live.findViewById(R.id.xjl_live_live_msg_recyclerview);
        // Counts are compared relative to this starting value, so items already in the list do not
        // affect the assertions.
        int before = list.getAdapter().getItemCount();

        chat("u2", room, 0, "hello", "");
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // another room's message and my own echo are not shown
        chat("u2", room + "0", 0, "elsewhere", "");
        chat(me, room, 0, "my own echo", "");
        assertEquals(before + 1, list.getAdapter().getItemCount());

        // actionParam 9 from the host's id, with my id as MuteUserId, must set both my mute flag
        // and the shared muted-user set.
        chat(CurLiveInfo.getHostID(), room, 9, "", me);
        assertTrue(MySelfInfo.getInstance().isMute());
        assertTrue(CurLiveInfo.mutedUserContainer.contains(me));
    }
}
