package com.pingan.xjl.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 68: one recording through the speech facade (iFlytek channel) comes back through the callback. */
@RunWith(RobolectricTestRunner.class)
public class XJLSpeechSdkTest {

    @Test
    public void recordingWritesAWavFileAndReportsItsEvents() {
        final List<String> calls = new ArrayList<>();
        XJLSpeechSDK.setCurrentChannel(XJLSpeechManager.CHANNEL_IFLY);
        XJLSpeechSDK sdk = XJLSpeechSDK.getInstance();
        sdk.setCallback(new XJLSpeechCallback() {
            @Override public void startRecord() { calls.add("start"); }
            @Override public void endRecord() { calls.add("end"); }
            @Override public void onEndOfSpeech() { calls.add("eos"); }
            @Override public void onVolumeChanged(int volume) { }
            @Override public void result(String result) { calls.add("result:" + result); }
            @Override public void permissionError() { calls.add("permission"); }
            @Override public void convertRadioBack() { calls.add("last"); }
        });
        sdk.initParams(new RecordParams().setMuteLimit(5000));

        String path = sdk.startListening("job68");
        assertTrue(sdk.isListening());
        sdk.stopListening();

        assertFalse(sdk.isListening());
        assertTrue(path, path.endsWith(".wav") && new File(path).isFile());
        assertEquals(Arrays.asList("start", "end", "eos", "result:", "last"), calls);
    }
}
