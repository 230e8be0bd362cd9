package com.pingan.course.module.channelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
import com.pingan.course.module.channelmanager.detail.ChannelDetailBean;
import com.pingan.course.module.channelmanager.detail.ChannelResource;
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The channel manager (job 43) through its repository against the stand-in backend: the tabs a
 * user may see, a channel's page, a column's "more" pages and the access check the tab screen
 * switches on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XjlChannelRepositoryTest {

    private final XjlChannelRepository repository = new XjlChannelRepository();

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
        String umid = "CH" + System.nanoTime();
        server.accounts.add(umid, "3" + System.nanoTime() % 10000000, "Channel User", "138" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
    }

    @Test
    public void userSeesOpenChannelsAndTheirPages() {
        Resource<List<ChannelInfoBean>> tabs = repository.getTabChannelList().blockingFirst();
        assertTrue(tabs.isSuccess());
        assertEquals(2, tabs.getData().size()); // the managers' channel is not listed
        assertEquals("CH1", tabs.getData().get(0).getChannelId());

        Resource<ChannelDetailBean> page = repository.getChannelDetailByChannelId("CH1").blockingFirst();
        assertTrue(page.isSuccess());
        assertEquals(2, page.getData().getColumns().size());
        assertTrue(page.getData().getColumns().get(0).getShowMore());

        Resource<Multiple<ChannelResource>> more = repository.getMoreColumnByColumnId("COL1", 2).blockingFirst();
        assertTrue(more.getCode() + " " + more.getMessage(), more.isSuccess());
        assertEquals(5, more.getData().getList().size()); // 25 resources, 20 a page
        assertFalse(more.getData().getHasMore());
    }

    @Test
    public void accessCheckTellsOpenLimitedAndUnknownChannelsApart() {
        assertEquals(200, repository.checkAppChannelAccess("CH2", "").blockingFirst().getData().getResultCode());
        assertEquals(5180007, repository.checkAppChannelAccess("CH3", "").blockingFirst().getData().getResultCode());
        assertEquals(5180008, repository.checkAppChannelAccess("NOPE", "").blockingFirst().getData().getResultCode());
        assertEquals(200, repository.checkAppChannelAccess("", "1").blockingFirst().getData().getResultCode());
    }
}
