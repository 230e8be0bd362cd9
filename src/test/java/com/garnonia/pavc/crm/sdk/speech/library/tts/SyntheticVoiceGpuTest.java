/*
 * Checks SyntheticVoiceGpu against the backend set up by SpeechTestEnv. transform returns a
 * request id at once, and the Recorder listener later hears cached, begin, progress and then
 * completed or error. Chunks arrive on later looper turns, so await advances the main looper clock
 * while it waits on the listener's latch. One Recorder and one engine are reused across sentences,
 * so the latch, audio and event log are reset before each transform.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garnonia.pavc.crm.sdk.speech.library.SpeechTestEnv;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyntheticVoiceGpuTest {

    /**
     * done is volatile and replaced for each sentence so callbacks see the new latch.
     * onBufferProgress is synchronized because it appends to the shared byte stream.
     */
    public static class Recorder implements PaicSyntheticListener {
        public volatile CountDownLatch done = new CountDownLatch(1);
        public final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        public final StringBuffer events = new StringBuffer();
        /**
         * Starts at Integer.MIN_VALUE so that a completion reporting state 0 can be told apart
         * from no completion at all.
         */
        int completedState = Integer.MIN_VALUE;
        public String error;

        @Override public void onError(String requestId, String errorDescription) {
            error = errorDescription;
            events.append("error;");
            done.countDown();
        }
        @Override public void onSpeakBegin(String requestId) { events.append("begin;"); }
        @Override public void onSpeakPaused(String requestId, int requestState) { }
        @Override public void onSpeakResumed(String requestId, int requestState) { }
        @Override public synchronized void onBufferProgress(String requestId, byte[] bytes) { audio.write(bytes, 0, bytes.length); }
        @Override public void onBufferCompleted(String requestId, int requestState) {
            completedState = requestState;
            events.append("completed;");
            done.countDown();
        }
        @Override public void onCachedSoundFilePath(String requestId, String path) { events.append("cached;"); }
    }

    /** Chunks are re-posted with a delay on the engine's thread: let the test host's clock run. */
    private static boolean await(CountDownLatch latch) throws InterruptedException {
        // Each call runs at most 1000 rounds of 10 ms of looper time plus a 10 ms real wait, which
        // bounds it at roughly 10 seconds of looper time.
        for (int i = 0; i < 1000 && latch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            latch.await(10, TimeUnit.MILLISECONDS);
        }
        return latch.getCount() == 0;
    }

    private static File cache() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "tts");
    }

    /** Two sentences, one after the other, each streamed in chunks and kept in the cache. */
    @Test
    public void twoSentencesAreSynthesisedOneAfterTheOther() throws Exception {
        SpeechTestEnv.init(null);
        assertFalse(PaicTokenHttp.getInstance().isTokenExpire());
        Recorder listener = new Recorder();
        SyntheticVoiceGpu tts = new SyntheticVoiceGpu(listener, 3200, 1);
        tts.setCache(cache());
        Map<String, Object> param = new HashMap<>();
        // vid and vol go into the parameter map handed to every transform.
        param.put("vid", "female");
        param.put("vol", 150);
        // Worked sizes: 你好 is 6 UTF-8 bytes and ", hello" is 7, so 13 bytes give 4160 audio bytes.
        // "Welcome back." is also 13 bytes, so it gives 4160 as well.
        for (String sentence : new String[]{"你好, hello", "Welcome back."}) {
            listener.done = new CountDownLatch(1);
            listener.audio.reset();
            listener.events.setLength(0);
            // Only the voice_ prefix of the returned request id is checked.
            assertTrue(tts.transform(sentence, param).startsWith("voice_"));
            assertTrue(sentence, await(listener.done));
            assertEquals(0, listener.completedState);
            String events = listener.events.toString();
            // Each marker is checked on its own with contains, so the three events may appear in
            // any order.
            assertTrue(events, events.contains("cached;") && events.contains("begin;") && events.contains("completed;"));
            // one 160-sample block (320 bytes) per UTF-8 byte of the text, header stripped
            assertEquals(sentence.getBytes(StandardCharsets.UTF_8).length * 320, listener.audio.size());
        }
        tts.release();
    }

    @Test
    public void refusedTokenReachesTheListenerAsError() throws Exception {
        SpeechTestEnv.init("wrong");
        // With the refused secret the token stays expired, and transform has to surface that as an
        // error.
        assertTrue(PaicTokenHttp.getInstance().isTokenExpire());
        Recorder listener = new Recorder();
        SyntheticVoiceGpu tts = new SyntheticVoiceGpu(listener, 3200, 1);
        tts.setCache(cache());
        String requestId = tts.transform("hello", null);
        assertTrue(await(listener.done));
        tts.release();
        // The log holds only error;, so none of cached, begin or completed fired for the refused
        // request.
        assertEquals("error;", listener.events.toString());
        // A request id is still returned even though the request ended in an error.
        assertTrue(requestId.startsWith("voice_"));
    }
}
