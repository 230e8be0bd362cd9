/*
 * An engine creates one session per run, calls write for each chunk from its reading thread, and
 * calls finish once at the end. write and the copy taken in finish share the object's lock. finish
 * runs on the caller's thread. It optionally writes a mono wave file with a 44-byte header, then
 * sends the whole recording base64-encoded in one request. Results and errors arrive through the
 * callback from the HTTP listener.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine;

import android.util.Base64;

import com.garnonia.pavc.crm.sdk.speech.library.asr.config.AsrResultPojo;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * One recognition session shared by the engines: collects the PCM of the run, reports its volume,
 * saves it as a wave file in the params' folder and sends it to the speech gateway, whose answer
 * (AsrResultPojo) reaches the callback as one final {"text": ...} result.
 */
class AsrRecognition {
    /** Error codes reported through IEngineCallback.onError. */
    static final int ERROR_RECORD = 20006;
    /**
     * ERROR_NETWORK is used when the request fails; ERROR_RESULT when the answer is unparseable or
     * its resultCode is not "0". ERROR_RECORD also reports a wave file that could not be written.
     */
    static final int ERROR_NETWORK = 10114;
    static final int ERROR_RESULT = 10118;

    final String sessionId;
    private final AudioType audioType;
    private final EngineParams params;
    private final IEngineCallback callback;
    /**
     * Holds the entire run in memory until finish.
     */
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    AsrRecognition(AudioType audioType, EngineParams params, IEngineCallback callback) {
        // The id also names the wave file and is sent as both requestId and sessionId.
        this.sessionId = "asr_" + System.currentTimeMillis();
        this.audioType = audioType;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Skips null or empty chunks. Every written chunk also produces one volume report.
     */
    synchronized void write(byte[] data, int size) {
        if (data == null || size <= 0) {
            return;
        }
        pcm.write(data, 0, size);
        if (callback != null) {
            callback.onVolumeChanged(sessionId, volume(data, size));
        }
    }

    /**
     * Volume 0..100 from the chunk's RMS level (16-bit samples).
     */
    private int volume(byte[] data, int size) {
        // Any other sample width reports 0.
        if (audioType.getByteCount() != 2) {
            return 0;
        }
        long sum = 0;
        int n = size / 2;
        // Samples are little-endian pairs; an odd trailing byte is ignored.
        for (int i = 0; i + 1 < size; i += 2) {
            int s = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += (long) s * s;
        }
        if (n == 0) {
            return 0;
        }
        double rms = Math.sqrt(sum / (double) n);
        // Example: every sample at 3277 gives rms 3277 and 3277 * 100 / 32767 ≈ 10. A full-scale
        // -32768 gives about 100.003, which min caps at 100.
        return (int) Math.min(100, Math.round(rms * 100 / 32767));
    }

    /**
     * The audio has ended: report it, save the wave file and recognise what was heard.
     */
    void finish() {
        byte[] audio;
        // Chunks written after this copy is taken are neither saved nor sent.
        synchronized (this) {
            audio = pcm.toByteArray();
        }
        // Without a callback nothing is saved or sent.
        if (callback == null) {
            return;
        }
        callback.onEndOfSpeech(sessionId);
        String folder = params == null ? null : params.getSaveRecordFileFolderPath();
        if (folder != null && folder.length() > 0) {
            File wav = new File(folder, sessionId + ".wav");
            try {
                writeWave(wav, audio);
                callback.onWaveFileBack(sessionId, wav.getAbsolutePath());
            } catch (IOException e) {
                // A failed file write is reported, but recognition still goes ahead.
                callback.onError(sessionId, ERROR_RECORD, e.getMessage());
            }
        }
        recognize(audio);
    }

    private void writeWave(File file, byte[] audio) throws IOException {
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; a failure surfaces as an IOException from
        // FileOutputStream.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        int rate = audioType.getSampleRate();
        int bytes = audioType.getByteCount();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            // The RIFF size is the data length plus the 36 header bytes that follow this field.
            writeInt(out, 36 + audio.length);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);
            // PCM format 1, and one channel; block align is therefore just the bytes per sample.
            // At 16000 Hz and 2 bytes, byte rate is 32000, block align 2 and bits 16.
            writeShort(out, 1);
            writeInt(out, rate);
            writeInt(out, rate * bytes);
            writeShort(out, bytes);
            writeShort(out, bytes * 8);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, audio.length);
            out.write(audio);
        }
    }

    /**
     * Little-endian, as the wave format requires.
     */
    private static void writeInt(FileOutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private static void writeShort(FileOutputStream out, int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }

    /**
     * The gateway of the token client's environment; PROXY uses the stored gateway address.
     */
    static String gatewayUrl() {
        // An unknown status gives "", and PROXY gives "" when no address is stored.
        switch (PaicTokenHttp.getInstance().getStatus()) {
            case STG:
                return "https://tts-stg.example:30073/gateway/voice/v1/asr";
            case PRD:
                return "https://tts.example:30007/gateway/voice/v1/asr";
            case STG_INNER:
                return "http://tts-gw-stg.example:80/voice/v1/asr";
            case PRD_INNER:
                return "http://tts-gw.example:80/voice/v1/asr";
            case PROXY:
                return SpfUtil.getString("sp_gateway_proxy", "");
            default:
                return "";
        }
    }

    private void recognize(byte[] audio) {
        Map<String, String> header = new HashMap<>();
        header.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
        header.put("X-Auth-Type", "App_Token");
        header.put("client", PaicTokenHttp.getInstance().getClient());

        Map<String, Object> body = new HashMap<>();
        body.put("requestId", sessionId);
        body.put("sessionId", sessionId);
        body.put("appId", PaicTokenHttp.getInstance().getAppId());
        Map<String, Object> asrParam = new HashMap<>();
        asrParam.put("sampleRate", audioType.getSampleRate());
        asrParam.put("bits", audioType.getByteCount() * 8);
        // NO_WRAP keeps line breaks out of the encoded audio in the request body.
        asrParam.put("audio", Base64.encodeToString(audio, Base64.NO_WRAP));
        body.put("asrParam", asrParam);

        PaicTokenHttp.getInstance().getTask().asr(gatewayUrl(), header, body, new HttpListener<String>() {
            @Override
            public void onSuccess(String data) {
                AsrResultPojo result = StringUtils.fromJson(data, AsrResultPojo.class);
                // A null parse result puts the raw response text in the error message.
                if (result == null || !"0".equals(result.getResultCode())) {
                    callback.onError(sessionId, ERROR_RESULT, result == null ? data : result.getResultMsg());
                    return;
                }
                StringBuilder text = new StringBuilder();
                if (result.getData() != null && result.getData().getAsrResult() != null) {
                    // Segment texts are joined in order without a separator; null texts are
                    // skipped.
                    for (AsrResultPojo.DataBean.AsrResultBean bean : result.getData().getAsrResult()) {
                        if (bean.getText() != null) {
                            text.append(bean.getText());
                        }
                    }
                }
                JSONObject object = new JSONObject();
                try {
                    // A non-null key with a string value does not throw here; the catch only
                    // satisfies the checked exception.
                    object.put("text", text.toString());
                } catch (JSONException ignored) {
                }
                // Always one final result. The text is "" when the answer has no segments.
                callback.onResult(sessionId, object.toString(), true);
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                // For example, code 500 with message "timeout" becomes "code:500 timeout".
                callback.onError(sessionId, ERROR_NETWORK, "code:" + code + " " + msg);
            }
        });
    }
}
