/*
 * Sends requests to a local server through the OkHttpClient built by HttpCore and checks what its
 * interceptors do. A JSON body leaves as a secJson field of SrcbEncryptKit ciphertext, with sign
 * headers. The signature is an MD5 over the sorted body and query fields, the session and the
 * request id. A secJson reply is handed back as plain JSON, while a form post passes through
 * unsigned and unencrypted. setUp sets the session that enters the signature, and tearDown resets
 * it so later tests start without it.
 */
package com.pingan.common.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.interceptors.RequestSignInterceptor;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Requests leave HttpCore's client signed and encrypted, replies come back decrypted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestSigningTest {
    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // HttpCore has to be initialised with the app before its client is taken.
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        client = HttpCore.getInstance().getOkHttpClient();
        HeaderParam.setxHrxSession("session-1");
    }

    @After
    public void tearDown() throws Exception {
        HeaderParam.setxHrxSession("");
        server.shutdown();
    }

    @Test
    public void jsonPostIsSignedEncryptedAndReplyDecrypted() throws Exception {
        String reply = "{\"code\":0,\"message\":\"ok\"}";
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"secJson\":\"" + SrcbEncryptKit.goEncrypt(reply) + "\"}"));
        String json = "{\"id\":7,\"name\":\"a\"}";
        Request request = new Request.Builder().url(server.url("/training/x.do?id=5"))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(reply, response.body().string());
        }

        // takeRequest gives the request as it left the client, after signing and encryption.
        RecordedRequest sent = server.takeRequest();
        JSONObject body = JSONObject.parseObject(sent.getBody().readUtf8());
        assertEquals(json, SrcbEncryptKit.decrypt(body.getString("secJson")));
        // The request id header is read back so the expected signed string can be rebuilt with it.
        String requestId = sent.getHeader(RequestSignInterceptor.REQUEST_ID);
        assertEquals(RequestSignInterceptor.SIGN_VERSION_VALUE, sent.getHeader(RequestSignInterceptor.SIGN_VERSION));
        // keys sorted; the query id is renamed id_get because the body has its own id
        String signed = "{\"clientSecureRequstUuid\":\"" + requestId + "\",\"clientSecureSignVersion\":\""
                + RequestSignInterceptor.SIGN_VERSION_VALUE + "\",\"clientSecureToken\":\"session-1\","
                + "\"id\":7,\"id_get\":\"5\",\"name\":\"a\"}";
        // The sign header must be the lowercase hex MD5 of the sorted JSON above, built from the
        // request id, the sign version, the session, the body fields and the renamed query field.
        assertEquals(md5(signed), sent.getHeader(RequestSignInterceptor.SIGN_KEY));
    }

    @Test
    public void jsonValuesWithPlusAndPercentAreEncryptedAsWritten() throws Exception {
        // Plus and percent are characters that form or URL encoding would alter, so the decrypted
        // body must match the input exactly.
        for (String json : new String[]{"{\"phone\":\"+86 138\"}", "{\"rate\":\"50%\"}"}) {
            server.enqueue(new MockResponse().setBody("{\"code\":0}"));
            Request request = new Request.Builder().url(server.url("/training/z.do"))
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
            }
            JSONObject body = JSONObject.parseObject(server.takeRequest().getBody().readUtf8());
            assertEquals(json, SrcbEncryptKit.decrypt(body.getString("secJson")));
        }
    }

    @Test
    public void formPostIsSentUnsignedAndUnencrypted() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Request request = new Request.Builder().url(server.url("/training/y.do"))
                .post(new FormBody.Builder().add("a", "1").build()).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals("{\"code\":0}", response.body().string());
        }
        RecordedRequest sent = server.takeRequest();
        // No sign header is expected, yet a headerMap header is still present and the form body
        // a=1 is sent as written.
        assertNull(sent.getHeader(RequestSignInterceptor.SIGN_KEY));
        assertEquals("a=1", sent.getBody().readUtf8());
        assertNotNull(sent.getHeader("headerMap"));
    }

    @Test
    public void encryptRoundTripsOddAndEvenLengths() {
        // A one-character input, a two-character input and one with multi-byte UTF-8 text must
        // each survive encryption followed by decryption.
        for (String s : new String[]{"a", "ab", "{\"k\":\"中文\"}"}) {
            assertEquals(s, SrcbEncryptKit.decrypt(SrcbEncryptKit.goEncrypt(s)));
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // %032x pads with leading zeros, which BigInteger drops. Without it, a digest starting
        // with a zero byte would give fewer than 32 hex digits.
        return String.format("%032x", new BigInteger(1, d));
    }
}
