package com.pingan.module.live.live.activity.part.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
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
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import org.json.JSONObject;

import java.util.Collections;

/**
 * The room's sign-in (job 57): when the host opens sign-in (command 4109) a member is asked to
 * sign in; when the host closes it the prompt goes away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveSignPartTest {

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

    private static void switchSignIn(LiveActivity live, boolean open) throws Exception {
        JSONObject param = new JSONObject().put("enable", open);
        CmdHandler.getInstance().handleCmd(live, 4109, new JSONObject().put("type", "notify")
                .put("NickName", "Host").put("actionParam", param.toString()), "H1");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog signPrompt(LiveActivity live) {
        String title = live.getString(R.string.live_sign_dialog_title);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(title)) return d;
        }
        return null;
    }

    private static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void memberIsAskedToSignInWhileTheHostKeepsItOpen() throws Exception {
        LiveActivity live = enterRoom();
        assertNull(signPrompt(live));

        switchSignIn(live, true);
        assertTrue(CurLiveInfo.isAllowSignIn());
        assertTrue(signPrompt(live) != null);

        switchSignIn(live, false);
        assertFalse(CurLiveInfo.isAllowSignIn());
        assertNull(signPrompt(live));
    }
}
