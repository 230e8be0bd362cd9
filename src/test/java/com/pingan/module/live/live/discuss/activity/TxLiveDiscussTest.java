package com.pingan.module.live.live.discuss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.widget.TitleItem;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.model.api.CreateGroupDiscussV2Api;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.testing.XjlTestEnv;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * Group discussion (job 60): the host starts the discussion in the room (command 4114); a member of
 * a group is counted down into the group's own room, TxLiveDiscussActivity for that group; a
 * member in no group stays in the room. The groups are those the host created at the stand-in backend;
 * the group's room shows its members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxLiveDiscussTest {

    private String savedHost;

    @After
    public void restoreHostSetting() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    private LiveActivity enterRoom() {
        return LiveRoomTestEnv.enterRoom();
    }

    private static void startDiscussion(LiveActivity live, String... membersOfGroupD1) throws Exception {
        JSONObject group = new JSONObject().put("imDiscussId", "D1").put("groupName", "Group 1")
                .put("members", new JSONArray(java.util.Arrays.asList(membersOfGroupD1)));
        JSONObject param = new JSONObject().put("operator", "H1").put("groups", new JSONArray().put(group));
        CmdHandler.getInstance().handleCmd(live, 4114,
                new JSONObject().put("type", "notify").put("actionParam", param.toString()), "H1");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberOfAGroupIsCountedDownIntoItsRoom() throws Exception {
        LiveActivity live = enterRoom();
        // The groups as the host creates them (LiveDiscussPart sends this request).
        GroupDiscussV2Entity group = new GroupDiscussV2Entity();
        group.setImDiscussId("D1");
        group.setGroupName("Group 1");
        group.setMembers(java.util.Arrays.asList("someone", MySelfInfo.getInstance().getId()));
        assertTrue(new CreateGroupDiscussV2Api(CurLiveInfo.getChatRoomId(), Collections.singletonList(group), "", "")
                .build().blockingFirst().isSuccess());
        startDiscussion(live, "someone", MySelfInfo.getInstance().getId());

        assertEquals("D1", LiveStatus.GroupStatus.getMyDiscuss().getImDiscussId());
        Dialog countDown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DiscussCountDownDialog) countDown = d;
        }
        countDown.findViewById(R.id.xjl_live_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(TxLiveDiscussActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("discuss_room_id"));

        // The group's room builds its video windows, asks for the group's detail and shows its name.
        TxLiveDiscussActivity room = Robolectric.buildActivity(TxLiveDiscussActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(room.isFinishing());
        assertEquals("Group 1", ((TitleItem) room.findViewById(R.id.header_title)).getTextView().getText().toString());
        // its members each have a window with their name
        List<String> names = new ArrayList<>();
        texts(room.getWindow().getDecorView(), names);
        assertTrue(names.toString(), names.containsAll(Arrays.asList("someone", "Member")));
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void memberInNoGroupStaysInTheRoom() throws Exception {
        LiveActivity live = enterRoom();
        startDiscussion(live, "someone");

        assertNull(LiveStatus.GroupStatus.getMyDiscuss());
        assertNull(shadowOf(live).getNextStartedActivity());
    }
}
