/*
 * Drives AsrEngine end to end under Robolectric. Each test first runs SpeechTestEnv.init, which
 * either fetches a token or, with a refused secret, lets the fetch fail. It then creates an engine
 * of the SDK (microphone) or STREAM kind with an Events callback, starts it with begin, feeds it
 * audio, stops it with cancel and releases it. The test thread waits on the Events latches for the
 * first outcome. The Events fields are volatile because the callbacks can arrive on other threads,
 * while the test thread reads them only after the latch opens.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.garnonia.pavc.crm.sdk.speech.library.SpeechTestEnv;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine.AsrEngine;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.pingan.stubserver.SpeechEndpoints;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsrEngineTest {

    /**
     * Collects the engine callbacks. done is released by whichever of the three-argument onResult
     * or onError arrives first, so after the await either text or error holds the outcome and the
     * other keeps its default.
     */
    static class Events implements IEngineCallback {
        final CountDownLatch begun = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);
        volatile String text;
        volatile String wave;
        volatile int error;

        @Override public void onWaveFileBack(String id, String path) { wave = path; }
        @Override public void onVolumeChanged(String id, int volume) { }
        @Override public void onBeginOfSpeech(String id) { begun.countDown(); }
        @Override public void onEndOfSpeech(String id) { }
        @Override public void onResult(String id, String result, boolean isLast) {
            try {
                // The result is JSON whose text field is read. A malformed result is caught and
                // leaves text null, so a later string assertion fails rather than the callback
                // throwing.
                text = new JSONObject(result).getString("text");
            } catch (Exception e) {
                text = null;
            }
            done.countDown();
        }
        @Override public void onExtendResult(String id, String slots, String isLast) { }
        @Override public void onValue(String id, int value) { }
        @Override public void onReceiveExtendResult(String id, String key, String value) { }
        @Override public void onError(String id, int code, String msg) {
            error = code;
            done.countDown();
        }
        @Override public void onRecorderStatus(RECORDER_STATUS status) { }
        @Override public void onFile(String id, String path) { }
        @Override public void onResultFile(String id, String path) { }
        @Override public void onMessage(String id, String msg, boolean isLast) { }
        @Override public void onResult(String id, String result) { }
        @Override public void silenceToQuit(String id) { }
    }

    /**
     * Recordings are kept in an asr folder under the app's files directory, which gives
     * onWaveFileBack a path the test can open.
     */
    private static EngineParams params() {
        EngineParams params = new EngineParams();
        params.setSaveRecordFileFolderPath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "asr").getPath());
        return params;
    }

    @Test
    public void microphoneRecordingIsSavedAndRecognised() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpeechTestEnv.init(null);
        // Microphone capture needs RECORD_AUDIO granted in the Robolectric app before begin is
        // called.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Events events = new Events();
        AsrEngine engine = AsrEngine.createEngine(AsrEngine.ASREngineType.SDK, null, AudioType.FORMAT_16K_16bit, events);
        engine.begin(params());
        assertTrue(events.begun.await(5, TimeUnit.SECONDS));
        assertTrue(engine.isListening());
        // Allows about 200 ms of capture so the saved file can hold audio data before cancel stops
        // listening.
        Thread.sleep(200);
        engine.cancel();
        assertTrue(events.done.await(10, TimeUnit.SECONDS));
        engine.release();
        assertEquals(0, events.error);
        // the test host's microphone hears silence
        assertEquals("", events.text);
        // A canonical WAV header is 44 bytes, so a longer file holds at least some sample data.
        assertTrue(new File(events.wave).length() > 44);
        assertFalse(engine.isListening());
    }

    @Test
    public void streamedSpeechIsRecognised() throws Exception {
        SpeechTestEnv.init(null);
        Events events = new Events();
        AsrEngine engine = AsrEngine.createEngine(AsrEngine.ASREngineType.STREAM, null, AudioType.FORMAT_16K_16bit, events);
        engine.begin(params());
        // The backend's synthesizer returns a WAV file for the phrase. Dropping its first 44 bytes
        // leaves the raw PCM that writeStream takes.
        byte[] wav = SpeechEndpoints.synthesize("打卡成功");
        byte[] pcm = Arrays.copyOfRange(wav, 44, wav.length);
        // Sends the PCM in 1000-byte chunks, and Math.min trims the last one. For example, 2500
        // bytes go out as 1000, 1000 and 500.
        for (int off = 0; off < pcm.length; off += 1000) {
            engine.writeStream(Arrays.copyOfRange(pcm, off, Math.min(pcm.length, off + 1000)));
        }
        // The test expects the final text only after cancel closes the stream, and that text must
        // cover all chunks written.
        engine.cancel();
        assertTrue(events.done.await(10, TimeUnit.SECONDS));
        engine.release();
        assertEquals("打卡成功", events.text);
    }

    @Test
    public void refusedTokenIsReportedAsNetworkError() throws Exception {
        // With a secret the backend refuses, no token is obtained, so recognition has to fail.
        SpeechTestEnv.init("wrong");
        Events events = new Events();
        AsrEngine engine = AsrEngine.createEngine(AsrEngine.ASREngineType.STREAM, null, AudioType.FORMAT_16K_16bit, events);
        engine.begin(params());
        // Some audio is written so the request is actually attempted. The expected 10114 is the
        // code onError must carry for the refused token.
        engine.writeStream(new byte[3200]);
        engine.cancel();
        assertTrue(events.done.await(10, TimeUnit.SECONDS));
        engine.release();
        assertEquals(10114, events.error);
    }
}
