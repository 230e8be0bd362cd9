package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 57: a member enters a live room through LiveUtils.enterRoom; LiveActivity opens with the
 * member's parts (chat among them) for the room the detail named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveRoomEnterTest {

    private String savedHost;

    @Before
    public void signIn() {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void restoreHostSetting() {
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void memberEntersTheRoomWithTheMemberParts() {
        LiveActivity live = LiveRoomTestEnv.enterRoom();

        assertEquals(LiveActivity.class.getName(), live.getIntent().getComponent().getClassName());
        assertEquals("4321", CurLiveInfo.getChatRoomId());
        assertEquals("H1", CurLiveInfo.getHostID());
        assertEquals(MySelfInfo.ID_MEMBER, MySelfInfo.getInstance().getIdStatus());

        ILivePart chat = live.getLivePart(LiveConstants.LIVE_CHAT_PART);
        assertNotNull(chat);
    }
}
