/*
 * Exercises VoiceRegistrationClient against a local StubServer. setUp initialises SpeechRecognizer
 * with the application and points ApiConfig.baseUrl at the stub's voiceprint path, so every call
 * goes there. Each call answers asynchronously through an Answer listener, and await pumps the
 * main looper until one of its callbacks has fired. Audio comes from voice, so a given seed always
 * yields the same bytes.
 */
package com.pingan.paai.recorder.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.pingan.paai.recorder.ResultListener;
import com.pingan.paai.recorder.SpeechRecognizer;
import com.pingan.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceRegistrationClientTest {

    /**
     * Records which callback fired; each callback sets done, which is what await polls.
     */
    static class Answer implements ResultListener {
        String result;
        int failed;
        boolean noNetwork;
        boolean done;

        @Override public void onResult(String result) { this.result = result; done = true; }
        @Override public void onFailed(int code, String message) { failed = code; done = true; }
        @Override public void onNetworkUnavailable() { noNetwork = true; done = true; }

        String code() throws Exception {
            return new JSONObject(result).getJSONObject("data").getJSONObject("returnData").getString("code");
        }
    }

    @Before
    public void setUp() {
        SpeechRecognizer.getInstance().init(RuntimeEnvironment.getApplication());
        ApiConfig.baseUrl = StubServer.start().url() + "voiceprint/";
    }

    /**
     * Idles the main looper so that callbacks posted there run. It sleeps 10 ms per round to let
     * the network thread progress, and fails if no callback came within 10 s.
     */
    private static void await(Answer answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!answer.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(answer.done);
    }

    /**
     * Builds 1600 16-bit samples (3200 bytes) of a sine that advances 0.05 + seed × 0.07 radians
     * per sample, so seed 1 gives 0.12 and seed 4 gives 0.33. The amplitude of 8000 stays inside
     * the signed 16-bit range.
     */
    private static String voice(int seed) {
        byte[] pcm = new byte[3200];
        for (int i = 0; i < pcm.length / 2; i++) {
            int s = (int) (8000 * Math.sin(i * (0.05 + seed * 0.07)));
            // Low byte first, then high byte: for s = 1000 the bytes are (byte) 1000 = -24 and
            // 1000 >> 8 = 3.
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return Base64.encodeToString(pcm, Base64.NO_WRAP);
    }

    @Test
    public void registeredVoiceIsVerifiedAndAnotherVoiceIsNot() throws Exception {
        VoiceRegistrationClient client = new VoiceRegistrationClient();
        Answer registered = new Answer();
        client.registerDmz("u1", "app", "punch", "key", "1", voice(1), registered);
        await(registered);
        assertEquals("0", registered.code());

        Answer same = new Answer();
        client.verifyDmz("u1", "app", "punch", "key", voice(1), same);
        await(same);
        assertEquals("0", same.code());

        // A different seed gives different audio, which the stub is expected to refuse with code
        // "1".
        Answer other = new Answer();
        client.verifyDmz("u1", "app", "punch", "key", voice(4), other);
        await(other);
        assertEquals("1", other.code());
    }

    @Test
    public void unregisteredUserAndMissingNetworkAreReported() throws Exception {
        VoiceRegistrationClient client = new VoiceRegistrationClient();
        Answer unknown = new Answer();
        client.isRegistered("nobody", "app", "punch", "key", unknown);
        await(unknown);
        assertEquals("0", unknown.code());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.CONNECTIVITY_SERVICE);
        // With no active network, the client is expected to answer through onNetworkUnavailable
        // instead of onResult.
        shadowOf(cm).setActiveNetworkInfo(null);
        Answer offline = new Answer();
        client.isRegistered("nobody", "app", "punch", "key", offline);
        await(offline);
        assertTrue(offline.noNetwork);
    }
}
