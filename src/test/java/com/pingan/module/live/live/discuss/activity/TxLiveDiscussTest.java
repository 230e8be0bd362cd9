package com.pingan.module.live.live.discuss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.widget.TitleItem;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.HostStart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Group discussion (job 60): in the home's live room, the host creates the groups at the backend,
 * which starts the discussion in the room (command 4114); a member of a group is counted down into
 * the group's own room, which shows its name and members once entered; a member in no group stays
 * in the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TxLiveDiscussTest {

    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    /** The host creates group D1 (第一组) of these members at the backend, which starts the discussion in the room. */
    private static void startDiscussion(String... members) throws Exception {
        StubServer server = StubServer.get();
        String roomId = CurLiveInfo.getChatRoomId();
        JSONObject group = new JSONObject().put("imDiscussId", "D" + System.nanoTime()).put("groupName", "第一组")
                .put("members", new JSONArray(Arrays.asList(members)));
        try (okhttp3.Response created = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "clientapi/live/group_discuss/createDiscussGroup.do")
                .header("X-HRX-SESSION", server.sessions.open(server.accounts.find(CurLiveInfo.getHostID())).accessToken)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        new JSONObject().put("roomId", roomId).put("liveGroupInfo", new JSONArray().put(group)).toString()))
                .build()).execute()) {
            assertTrue(created.body().string().contains("\"code\":0"));
        }
        // the backend starts the discussion: the room hears the groups (command 4114)
        LiveRoomTestEnv.settle();
    }

    @Test
    public void memberOfAGroupIsCountedDownIntoItsRoom() throws Exception {
        LiveActivity live = LiveRoomTestEnv.enterRoom();
        startDiscussion("LISI002", MySelfInfo.getInstance().getId());

        DiscussCountDownDialog countDown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DiscussCountDownDialog && d.isShowing()) countDown = (DiscussCountDownDialog) d;
        }
        countDown.findViewById(R.id.xjl_live_ok_button).performClick();
        LiveRoomTestEnv.settle();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(TxLiveDiscussActivity.class.getName(), next.getComponent().getClassName());

        // The group's room enters its video room, asks for the group's detail and shows its name and members.
        TxLiveDiscussActivity room = Robolectric.buildActivity(TxLiveDiscussActivity.class, next).setup().get();
        LiveRoomTestEnv.settle();
        HostStart.show(room, "live-discuss-room.png");
        assertFalse(room.isFinishing());
        assertEquals("第一组", ((TitleItem) room.findViewById(R.id.header_title)).getTextView().getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.cl_loading).getVisibility());
        assertFalse(room.findViewById(R.id.tv_loading).isShown());
        assertEquals("您即将进入第一组，请稍候…", ((TextView) room.findViewById(R.id.tv_loading)).getText().toString());
        List<String> names = HostStart.texts(room);
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Li Si", "Start User")));
        room.finish();
    }

    @Test
    public void memberInNoGroupStaysInTheRoom() throws Exception {
        LiveActivity live = LiveRoomTestEnv.enterRoom();
        startDiscussion("LISI002");

        assertNull(LiveStatus.GroupStatus.getMyDiscuss());
        assertNull(shadowOf(live).getNextStartedActivity());
    }
}
