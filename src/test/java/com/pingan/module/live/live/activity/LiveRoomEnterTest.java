package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Job 57: a member enters a live room through LiveUtils.enterRoom; LiveActivity opens with the
 * member's parts (chat among them) for the room the detail named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveRoomEnterTest {

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url());
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void memberEntersTheRoomWithTheMemberParts() {
        HostInfoEntity host = new HostInfoEntity();
        host.setAnchorId("H1");
        host.setAnchorName("Host");
        LiveDetailPacket room = new LiveDetailPacket();
        room.setRoomId("1234");
        room.setRoomName("Morning class");
        room.setAnchors(Collections.singletonList(host));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(LiveUtils.enterRoom(from, room));

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", CurLiveInfo.getChatRoomId());
        assertEquals("H1", CurLiveInfo.getHostID());
        assertEquals(MySelfInfo.ID_MEMBER, MySelfInfo.getInstance().getIdStatus());

        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ILivePart chat = live.getLivePart(LiveConstants.LIVE_CHAT_PART);
        assertNotNull(chat);
    }
}
