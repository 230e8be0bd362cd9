package com.pingan.common.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.EOFException;
import com.pingan.common.api.FollowApi;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.core.interceptors.XjlKickedOutInterceptor;
import com.pingan.common.core.http.model.GenericResp;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

/** An XJLApi request goes through HttpCore to the host chosen by the environment setting and is parsed as GenericResp. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XJLApiRequestTest {
    private static MockWebServer server;
    private String savedHost;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /** The host setting, left by tests of the other apps, would send the requests to the stand-in backend. */
    @Before
    public void clearHostSetting() {
        savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
    }

    @After
    public void restoreHostSetting() {
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    private static void initEnv() {
        // the path XjlApiManager.initEvn(url, company) takes for a base URL
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url("/training/").toString());
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        // init builds the host map once per sandbox; an earlier test's map would keep its host
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        // as XBaseComponentApplication.initConfig does
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void followApiReachesServerAndParsesGenericResp() throws Exception {
        initEnv();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"body\":{\"type\":\"2\"}}"));

        GenericResp<FollowApi.Entity> resp = new FollowApi("u1", 2).build().blockingFirst();

        assertTrue(resp.isSuccess());
        assertEquals("2", resp.getBody().getType());
        RecordedRequest sent = server.takeRequest();
        assertTrue(sent.getPath(), sent.getPath().startsWith("/training" + APIUrlConstants.COMMON_CORE_LIVE_FOLLOW + "?"));
        assertEquals("u1", sent.getRequestUrl().queryParameter("beFollowedId"));
        assertEquals("2", sent.getRequestUrl().queryParameter("type"));
        assertEquals("0", sent.getRequestUrl().queryParameter("from"));
        assertEquals("zl", sent.getRequestUrl().queryParameter("appId"));
    }

    @Test
    public void httpErrorBadJsonAndKickOutEndAsErrors() throws Exception {
        initEnv();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":500}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"body\":"));
        server.enqueue(new MockResponse().setBody("{\"code\":-4,\"message\":\"other device\"}"));

        assertError(HttpException.class);
        assertError(EOFException.class);
        Throwable kicked = assertError(XJLApiException.class);
        assertEquals(-4, ((XJLApiException) kicked).getCode());
        assertTrue(XjlKickedOutInterceptor.sNeedKickout);
    }

    private static Throwable assertError(Class<? extends Throwable> type) throws InterruptedException {
        try {
            new FollowApi("u1", 1).build().blockingFirst();
        } catch (Throwable t) {
            server.takeRequest();
            Throwable e = t.getCause() != null && !type.isInstance(t) ? t.getCause() : t;
            assertTrue(e.toString(), type.isInstance(e));
            return e;
        }
        fail("no error");
        return null;
    }
}
