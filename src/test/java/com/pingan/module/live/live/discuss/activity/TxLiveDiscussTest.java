package com.pingan.module.live.live.discuss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pingan.base.activity.widget.TitleItem;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Group discussion: the host, live in their room, creates the groups by taps (more tools →
 * 分组讨论), which starts the discussion in the room (command 4114), and looks into a group's room,
 * which shows its members; a member of a group (this app
 * signed in as the member, so the host's app is played by its request to the backend) is counted
 * down into the group's own room, which shows its name and members once entered; a member in no
 * group stays in the room.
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

    /** The room's host (another user's app) creates group 第一组 of these members, which starts the discussion in the room. */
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

    /** Another user enters the room (the backend counts them among its viewers). */
    private static void joins(String umid, String roomId) throws Exception {
        StubServer server = StubServer.get();
        try (okhttp3.Response joined = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "clientapi/live/join.do?roomId=" + roomId)
                .header("X-HRX-SESSION", server.sessions.open(server.accounts.find(umid)).accessToken).build()).execute()) {
            assertTrue(joined.body().string().contains("\"code\":0"));
        }
    }

    /**
     * The host, live in their room with two learners, opens more tools → 分组讨论: the create page
     * offers one group of the two, whose next step proposes it; its members show; creating it opens
     * the groups' list and starts the discussion; the group tapped there opens its room with its members.
     */
    @Test
    public void hostCreatesTheGroupsByTaps() throws Exception {
        LiveListEndpoints.Room mine = LiveRoomTestEnv.homeRoom("1", MySelfInfo.getInstance().getId());
        joins("LISI002", mine.roomId);
        joins("ZHANGSAN001", mine.roomId);
        LiveActivity live = LiveRoomTestEnv.goLive(LiveRoomTestEnv.enterRoom(mine.roomName));
        live.findViewById(R.id.zn_live_live_more_layout).performClick();
        LiveRoomTestEnv.settle();
        View tool = AppTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分组讨论");
        while (!(tool.getParent() instanceof GridView)) tool = (View) tool.getParent();
        GridView tools = (GridView) tool.getParent();
        tools.performItemClick(tool, tools.indexOfChild(tool), 0);
        LiveRoomTestEnv.settle();

        View create = live.findViewById(R.id.zn_live_group_discuss);
        HostStart.show(live, "live-discuss-create.png");
        assertEquals("1", ((TextView) create.findViewById(R.id.ed_group_number)).getText().toString());
        HostStart.assertApart(create.findViewById(R.id.cut_down), create.findViewById(R.id.ed_group_number),
                create.findViewById(R.id.increase), create.findViewById(R.id.xjl_live_create_next_step_tv));
        create.findViewById(R.id.xjl_live_create_next_step_tv).performClick();
        LiveRoomTestEnv.settle();
        HostStart.show(live, "live-discuss-proposed.png");
        RecyclerView proposed = create.findViewById(R.id.rv_group_discuss);
        assertEquals(1, proposed.getAdapter().getItemCount());

        proposed.getChildAt(0).findViewById(R.id.layout_jump_group_member).performClick();
        LiveRoomTestEnv.settle();
        HostStart.show(live, "live-discuss-members.png");
        List<String> members = HostStart.texts(live.findViewById(R.id.zn_live_group_member_list));
        assertTrue(members.toString(), members.containsAll(Arrays.asList("第1组", "Li Si", "Zhang San")));
        live.onBackPressed();
        LiveRoomTestEnv.settle();

        create.findViewById(R.id.operation).performClick();
        // the groups' list loads once the room has heard the discussion start
        XjlTestEnv.idleUntil(() -> HostStart.texts(live.findViewById(R.id.zn_live_group_discuss_list)).contains("第1组"));
        HostStart.show(live, "live-discuss-groups.png");
        assertTrue(CurLiveInfo.isStageDiscuss());
        assertTrue(HostStart.texts(live.findViewById(R.id.zn_live_group_discuss_list)).contains("第1组"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) live.findViewById(R.id.zn_live_group_discuss_list).findViewById(R.id.rv_group_discuss)).getChildAt(0).performClick();
        TxLiveDiscussActivity room = LiveRoomTestEnv.open(TxLiveDiscussActivity.class, live);
        LiveRoomTestEnv.settle();
        HostStart.show(room, "live-discuss-host-room.png");
        assertEquals(View.GONE, room.findViewById(R.id.cl_loading).getVisibility());
        assertFalse(room.findViewById(R.id.tv_loading).isShown());
        List<String> names = HostStart.texts(room);
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Li Si", "Zhang San")));
        // the host leaves the group's room
        room.onBackPressed();
        LiveRoomTestEnv.settle();
        assertTrue(room.isFinishing());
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
        Intent next = shadowOf(live).peekNextStartedActivity();
        assertEquals(TxLiveDiscussActivity.class.getName(), next.getComponent().getClassName());

        // The group's room enters its video room, asks for the group's detail and shows its name and members.
        TxLiveDiscussActivity room = LiveRoomTestEnv.open(TxLiveDiscussActivity.class, live);
        LiveRoomTestEnv.settle();
        HostStart.show(room, "live-discuss-room.png");
        assertFalse(room.isFinishing());
        assertEquals("第一组", ((TitleItem) room.findViewById(R.id.header_title)).getTextView().getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.cl_loading).getVisibility());
        assertFalse(room.findViewById(R.id.tv_loading).isShown());
        assertEquals("您即将进入第一组，请稍候…", ((TextView) room.findViewById(R.id.tv_loading)).getText().toString());
        List<String> names = HostStart.texts(room);
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Li Si", "Start User")));
        // the member leaves the group's room, which Android then destroys
        room.onBackPressed();
        LiveRoomTestEnv.settle();
        assertTrue(room.isFinishing());
        LiveRoomTestEnv.destroyFinished();
    }

    @Test
    public void memberInNoGroupStaysInTheRoom() throws Exception {
        LiveActivity live = LiveRoomTestEnv.enterRoom();
        startDiscussion("LISI002");

        assertNull(LiveStatus.GroupStatus.getMyDiscuss());
        assertNull(shadowOf(live).getNextStartedActivity());
    }
}
