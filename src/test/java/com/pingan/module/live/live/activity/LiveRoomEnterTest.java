package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.widget.QuestionDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From the learning app's home, the live card opens the live list; the room entered from its
 * detail page logs the member in to the live rooms' IM (started with the IM settings the main screen
 * asked for), joins at the backend and shows the chat the member sends; an empty message is refused.
 * A screen that comes over the room and goes (the first visit's permission prompt) leaves the
 * member in the room, which the backend still has the member in; so do Home, a wait and the return,
 * whose session refresh the room's check sent with the old session does not lose.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveRoomEnterTest {

    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomOfTheHomesLiveListJoinsAndShowsMyChat() throws Exception {
        LiveActivity live = LiveRoomTestEnv.enterRoom();

        // the device granted the camera and the microphone: no prompt for them
        assertFalse(HostStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(live.getString(R.string.zn_live_live_host_camera_permission)));
        assertFalse(live.isFinishing());
        assertTrue(LiveStatus.myStatus.isbInAvRoom());
        assertEquals("5001", CurLiveInfo.getChatRoomId());
        assertEquals(MySelfInfo.ID_MEMBER, MySelfInfo.getInstance().getIdStatus());
        assertTrue(LiveRoomEndpoints.viewersOf("5001").contains(MySelfInfo.getInstance().getId()));
        // the host strip names the room's host
        assertEquals("Zhang San", ((TextView) live.findViewById(R.id.zn_live_host_name)).getText().toString());
        LiveRoomTestEnv.coverAndUncover(live);
        assertFalse(live.isFinishing());
        assertTrue(LiveStatus.myStatus.isbInAvRoom());
        // Home, a wait and the return: the host's session refresh is answered while the room's check, sent with the old session, is on its way
        String session = LoginBusiness.getInstance().getPaFa5Session();
        assertEquals(session, LiveRoomTestEnv.homeWaitAndReturn(live));
        assertNotEquals(session, LoginBusiness.getInstance().getPaFa5Session());
        assertFalse(live.isFinishing());
        assertTrue(LiveStatus.myStatus.isbInAvRoom());

        RecyclerView chat = live.findViewById(R.id.xjl_live_live_msg_recyclerview);
        int before = chat.getAdapter().getItemCount();
        live.findViewById(R.id.xjl_live_live_input_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.input_message);
        input.findViewById(R.id.send).performClick();
        assertEquals(live.getString(R.string.xjl_live_empty_message_cant_be_sent), ShadowToast.getTextOfLatestToast());
        text.setText("Hello all");
        input.findViewById(R.id.send).performClick();
        text.setText("Good morning");
        input.findViewById(R.id.send).performClick();
        // the chat shows what arrived within a quarter of a second at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(before + 2, chat.getAdapter().getItemCount());
        input.dismiss();
        // the first entry's gesture guide goes at a tap
        live.findViewById(R.id.xjl_live_gesture_guider_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HostStart.show(live, "live-room.png");
        // over the video: the host strip, the messages, the input bar and the tool buttons, apart
        HostStart.assertApart(live.findViewById(R.id.zn_live_live_view));
        HostStart.assertApart(live.findViewById(R.id.xjl_live_live_info_layout), chat, live.findViewById(R.id.xjl_live_live_input_layout),
                live.findViewById(R.id.zn_live_live_send_good_btn), live.findViewById(R.id.zn_live_live_more_layout));
        // the question button opens the room's question page
        View question = live.findViewById(R.id.zn_live_live_question_layout);
        assertEquals(View.VISIBLE, question.getVisibility());
        question.performClick();
        LiveRoomTestEnv.settle();
        QuestionDialog page = null;
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionDialog) page = (QuestionDialog) f;
        }
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.web_container));
        HostStart.show(live, "live-room-question.png");
    }
}
