package com.pingan.module.live.live.discuss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.stubserver.StubServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import org.junit.After;
import org.junit.Before;
import com.thirdlib.config.ConfigManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.view.View;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Group discussion (job 60): the host starts the discussion in the room (command 4114); a member of
 * a group is counted down into the group's own room, TxLiveDiscussActivity for that group; a
 * member in no group stays in the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxLiveDiscussTest {

    private String savedHost;

    @After
    public void restoreHostSetting() {
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url().replaceAll("/$", ""));
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        String umid = "LIVE" + System.nanoTime();
        server.accounts.add(umid, "3" + System.nanoTime() % 10000000, "Member", "137" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
        LoginItem me = new LoginItem();
        me.setUmId(umid);
        me.setUserName("Member");
        LoginBusiness.getInstance().saveLoginItem(me);
        LoginBusiness.getInstance().setUmid(me.getUmId());
        LoginBusiness.getInstance().setLoginStatus(1);
        MySelfInfo.initFromDb();
        // The IM SDK and the live rooms' IM application, as LiveComponentImpl's init leaves them after sign-in.
        TIMManager.getInstance().init(RuntimeEnvironment.getApplication(), new TIMSdkConfig(1400000001));
        PALiveInfo.getInstance().mAppID = 1400000001;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private LiveActivity enterRoom() {
        HostInfoEntity host = new HostInfoEntity();
        host.setAnchorId("H1");
        host.setAnchorName("Host");
        LiveDetailPacket room = new LiveDetailPacket();
        room.setRoomId("4321");
        room.setRoomName("Workshop");
        room.setAnchors(Collections.singletonList(host));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(LiveUtils.enterRoom(from, room));
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return live;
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
        startDiscussion(live, "someone", MySelfInfo.getInstance().getId());

        assertEquals("D1", LiveStatus.GroupStatus.getMyDiscuss().getImDiscussId());
        Dialog countDown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DiscussCountDownDialog) countDown = d;
        }
        countDown.findViewById(R.id.xjl_live_ok_button).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(TxLiveDiscussActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("discuss_room_id"));

        // The group's room builds its video windows and asks for the group's detail.
        Robolectric.buildActivity(TxLiveDiscussActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberInNoGroupStaysInTheRoom() throws Exception {
        LiveActivity live = enterRoom();
        startDiscussion(live, "someone");

        assertNull(LiveStatus.GroupStatus.getMyDiscuss());
        assertNull(shadowOf(live).getNextStartedActivity());
    }
}
