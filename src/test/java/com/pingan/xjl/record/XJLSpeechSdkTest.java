package com.pingan.xjl.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.pingan.course.module.assistant.wakeup.dialog.AssistantWakeupDialog;
import com.pingan.stubserver.SpeechEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Speech through the facade on the app's default channel (the Paic engine, its token and
 * voice servers named by the app's environment): the assistant's voice strip starts and stops it;
 * what the microphone hears is recorded to a folder of the user's recording directory and comes
 * back recognised through the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class XJLSpeechSdkTest {

    @After
    public void quietMicrophone() {
        AppTest.close();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void whatTheMicrophoneHearsComesBackAsText() throws Exception {
        XjlTestEnv.init(StubServer.start().url());
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the assistant's voice strip sets the facade up once its animation is read, and stops it on close
        FragmentActivity screen = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        AssistantWakeupDialog strip = new AssistantWakeupDialog(screen);
        strip.show();
        ShadowLooper.idleMainLooper();
        strip.startListening();
        XJLSpeechSDK sdk = XJLSpeechSDK.getInstance();
        AppTest.until(sdk::isListening);
        strip.findViewById(R.id.ai_assistant_wake_up_dialog_iv_close).performClick();
        AppTest.until(() -> !sdk.isListening());

        // the host's microphone hears the phrase once, then silence, at its real pace
        byte[] wav = SpeechEndpoints.synthesize("打卡成功");
        byte[] speech = Arrays.copyOfRange(wav, 44, wav.length);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int heard;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                Arrays.fill(audio, offset, offset + size, (byte) 0);
                int n = Math.max(0, Math.min(size, speech.length - heard));
                System.arraycopy(speech, heard, audio, offset, n);
                heard += n;
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        final List<String> calls = new ArrayList<>();
        sdk.setCallback(new XJLSpeechCallback() {
            @Override public void startRecord() { calls.add("start"); }
            @Override public void endRecord() { calls.add("end"); }
            @Override public void onEndOfSpeech() { }
            @Override public void onVolumeChanged(int volume) { }
            @Override public void result(String result) { calls.add("result:" + result); }
            @Override public void permissionError() { calls.add("permission"); }
        });
        sdk.initParams(new RecordParams().setMuteLimit(5000));

        String dir = sdk.startListening("speech");
        AppTest.until(() -> calls.contains("start"));
        assertTrue(sdk.isListening());
        Thread.sleep(speech.length / 32 + 300);
        sdk.stopListening();

        AppTest.until(() -> calls.contains("result:打卡成功"));
        assertFalse(sdk.isListening());
        assertTrue(dir, dir.contains(File.separator + "XJLRecordDir" + File.separator));
        assertTrue(dir, new File(dir).isDirectory());
        assertEquals("start", calls.get(0));
    }
}
