/*
 * Runs FollowApi through the full request stack against a local server named by the host setting,
 * then inspects the recorded request and the parsed GenericResp. setUp saves the host setting
 * before XjlTestEnv.init overwrites it, and tearDown restores the saved value. Each test enqueues
 * one reply per request, in the order the requests are made.
 */
package com.pingan.common.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.EOFException;
import com.pingan.common.api.FollowApi;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.core.interceptors.XjlKickedOutInterceptor;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.testing.XjlTestEnv;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

/** An XJLApi request goes through HttpCore to the host chosen by the environment setting and is parsed as GenericResp. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XJLApiRequestTest {
    private MockWebServer server;
    private String savedHost;

    /**
     * Started within the test: OkHttp picks its platform when first used, and outside a test the
     * sandbox has not installed Android's security provider yet.
     */
    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        savedHost = System.getProperty(ConfigManager.HOST_SETTING);
        // the host setting names this server: the learning app is opened on it as the host opens it
        XjlTestEnv.init(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void followApiReachesServerAndParsesGenericResp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"body\":{\"type\":\"2\"}}"));

        // blockingFirst waits for the first emission, so the request has finished before the
        // server is inspected.
        GenericResp<FollowApi.Entity> resp = new FollowApi("u1", 2).build().blockingFirst();

        assertTrue(resp.isSuccess());
        assertEquals("2", resp.getBody().getType());
        RecordedRequest sent = server.takeRequest();
        // The path must begin with the training prefix followed by the follow endpoint, then a
        // query string.
        assertTrue(sent.getPath(), sent.getPath().startsWith("/training" + APIUrlConstants.COMMON_CORE_LIVE_FOLLOW + "?"));
        assertEquals("u1", sent.getRequestUrl().queryParameter("beFollowedId"));
        assertEquals("2", sent.getRequestUrl().queryParameter("type"));
        // from is never passed to FollowApi, yet the query is expected to carry it as 0.
        assertEquals("0", sent.getRequestUrl().queryParameter("from"));
        // the default environment's company (ConfigManager), handed on by the host's initEvn
        assertEquals("publicCloud", sent.getRequestUrl().queryParameter("appId"));
    }

    @Test
    public void aParameterWithoutValueIsLeftOut() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"body\":{}}"));
        // A null followed id must drop beFollowedId from the query, while type is still sent.
        new FollowApi(null, 1).build().blockingFirst();
        RecordedRequest sent = server.takeRequest();
        assertNull(sent.getRequestUrl().queryParameter("beFollowedId"));
        assertEquals("1", sent.getRequestUrl().queryParameter("type"));
    }

    @Test
    public void httpErrorBadJsonAndKickOutEndAsErrors() throws Exception {
        // The three replies are consumed in order by the three assertError calls: an HTTP 500, a
        // body cut off mid-JSON, and a code of -4 with a message.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":500}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"body\":"));
        server.enqueue(new MockResponse().setBody("{\"code\":-4,\"message\":\"other device\"}"));

        assertError(HttpException.class);
        assertError(EOFException.class);
        Throwable kicked = assertError(XJLApiException.class);
        assertEquals(-4, ((XJLApiException) kicked).getCode());
        // The -4 reply is also expected to set the static sNeedKickout flag.
        assertTrue(XjlKickedOutInterceptor.sNeedKickout);
    }

    /**
     * Runs one FollowApi request and expects it to throw. It takes the recorded request so the
     * server queue stays aligned with the replies. It checks the thrown error, or its cause when
     * the error itself is not of the wanted type, because a blocking call can wrap checked
     * exceptions. It returns the matching throwable and fails the test if nothing is thrown.
     */
    private Throwable assertError(Class<? extends Throwable> type) throws InterruptedException {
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
