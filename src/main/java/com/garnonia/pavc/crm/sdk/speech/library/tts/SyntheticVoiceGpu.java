/*
 * Turns text into speech by posting it to a streaming synthesis service, then replays the
 * downloaded audio to the listener in chunks. transform checks the token; transform2 then restarts
 * the worker thread, issues one download per non-empty text segment into the cache directory, and
 * registers a SyntheticInputStream under a new request id. When a download ends, VoiceListener
 * starts a chunk loop on the handler thread. Each step reads mSize bytes, passes them to
 * onBufferProgress and reposts itself after mDelay ms, until a short chunk ends the request. pause
 * and resume post to the same queue, while stop removes the reader directly.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class SyntheticVoiceGpu extends TtsEngine {
    static final String TAG = "SyntheticVoice";
    private final PaicSyntheticListener mCallback;
    private HttpTask mTask;
    private Handler mHandler;
    private HandlerThread mThread;
    /**
     * Directory for segment files; files of later requests are created under it.
     */
    private File mCache;
    /**
     * Chunk size in bytes for each onBufferProgress call; a chunk shorter than this marks the end.
     */
    private int mSize;
    /**
     * Delay in milliseconds between chunk messages.
     */
    private int mDelay;
    /**
     * Message codes. Code 100, used below without a name, is the resume step: it reports
     * onSpeakResumed and then reads like what_each.
     */
    private final int what_each = 101;
    private final int what_pause = 102;
    private final int what_resume = 103;
    /**
     * Downloads still in progress, each segment mapped to its request id. An entry is removed when
     * its download succeeds or fails, so containsValue tells whether a request can still get more
     * audio.
     */
    private Map<Data, String> mMap = new Hashtable<>();
    /**
     * Request id to the reader being played; the entry is removed when playback ends or is
     * stopped.
     */
    private Map<String, SyntheticInputStream> mIndex = new Hashtable<>();
    /**
     * Read by isSpeaking; written both from calling threads (pause, stop) and from the handler
     * thread.
     */
    private volatile boolean mIsPlaying = false;
    /**
     * Time part of the last request id handed out by transform.
     */
    private long mLastId = 0;

    public SyntheticVoiceGpu(PaicSyntheticListener callback, int size, int delay) {
        mCallback = callback;
        mSize = size;
        mDelay = delay;
        init();
    }

    @Override
    public void setCache(@NonNull File cache) {
        mCache = cache;
    }

    /**
     * Builds a fresh HttpTask with the os header and a new HandlerThread. mHandler is bound to
     * that thread's looper, so all playback messages run on one thread, in order.
     */
    private void init() {
        mTask = new HttpTask();
        Map<String, String> header = new HashMap<>();
        header.put("os", "Android");
        mTask.setHeader(header);

        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper(), mHandlerCall);
    }

    @Override
    public void pause(@NonNull String requestId) {
        // Cleared at once so isSpeaking turns false before the handler processes the pause.
        mIsPlaying = false;
        Message.obtain(mHandler, what_pause, requestId).sendToTarget();
    }

    @Override
    public void resume(@NonNull String requestId) {
        Message.obtain(mHandler, what_resume, requestId).sendToTarget();
    }

    /**
     * Quits the current thread and starts a new one, so delayed chunk messages of earlier requests
     * are not delivered; both maps keep their entries.
     */
    private void resetAll() {
        release();
        init();
    }

    @Override
    public synchronized String transform(@NonNull final String tx, final Map<String, Object> param) {
        // The id comes from the current time in milliseconds, raised past the previous id when
        // needed, and is returned before any audio exists; every callback for this text carries it.
        long now = System.currentTimeMillis();
        if (now <= mLastId) {
            now = mLastId + 1;
        }
        mLastId = now;
        final String requestId = "voice_" + now;
        // With an expired token, the id is returned at once and synthesis starts only after the
        // refresh succeeds. A failed refresh reaches the listener as onError with that id.
        if (PaicTokenHttp.getInstance().isTokenExpire()) {
            PaicTokenHttp.getInstance().token(new PaicTokenHttp.InitListener() {
                @Override
                public void onSuccess() {
                    PaicLog.i(TAG, "token onSuccess");
                    transform2(tx, param, requestId);
                }

                @Override
                public void onError(int code, String message) {
                    PaicLog.e(TAG, "token onerror");
                    if (mCallback != null)
                        mCallback.onError(requestId, message);
                }
            });
            return requestId;
        } else {
            return transform2(tx, param, requestId);
        }

    }

    @Override
    public boolean isSpeaking() {
        return mIsPlaying;
    }

    /**
     * Every call restarts the worker thread first, so chunks of a previous request stop being
     * delivered.
     */
    public synchronized String transform2(@NonNull String tx, Map<String, Object> param, String requestId) {
        resetAll();
        stop();

        List<Data> stxList = split(tx);
        int vol = 0;
        int spd = 0;
        String vid = "";
        String sceneId = "";
        Map<String, Object> tempMap = new HashMap<>();
        // Each parameter keeps its default when it is missing or of the wrong type, because a
        // failed cast is caught and logged. A null vid becomes an empty string, and a null sceneId
        // is replaced with an empty string in the body.
        if (param != null) {
            if (param.containsKey("vid")) {
                try {
                    vid = (String) param.get("vid");
                    if (vid == null) {
                        vid = "";
                    }
                } catch (Exception e) {
                    PaicLog.e(TAG, "vid must be String");
                }
            }

            if (param.containsKey("vol")) {
                try {
                    vol = (int) param.get("vol");
                } catch (Exception e) {
                    PaicLog.e(TAG, "vol must be int [-100,100])");
                }
            }

            if (param.containsKey("spd")) {
                try {
                    spd = (int) param.get("spd");
                } catch (Exception e) {
                    PaicLog.e(TAG, "spd must be int [-100,100])");
                }
            }
            if (param.containsKey("sceneId")) {
                try {
                    sceneId = (String) param.get("sceneId");
                } catch (Exception e) {
                    PaicLog.e(TAG, "sceneId must be String");
                }
            }
            if (param.containsKey("extendParam")) {
                try {
                    tempMap = (Map<String, Object>) param.get("extendParam");
                } catch (Exception e) {
                    PaicLog.e(TAG, "extendMap parameter must be Map<String,Object>");
                }
            }
        }

        // Out-of-range values fall back to 0 rather than being clamped: vol 150 becomes 0, not
        // 100.
        if (vol > 100 || vol < -100) {
            vol = 0;
        }
        if (spd > 100 || spd < -100) {
            spd = 0;
        }

        for (int i = 0; i < stxList.size(); i++) {
            Data data = stxList.get(i);
            // Empty text gets no file and no download, so no download callback will start playback
            // for it.
            if (!TextUtils.isEmpty(data.mTx)) {
                // Segment files are named requestId_1, requestId_2 and so on in the cache
                // directory. mMap records the segment as pending before its request goes out.
                data.mFl = new File(mCache, requestId + "_" + (i + 1));
                mMap.put(data, requestId);
                PaicLog.i(TAG, "synthetic " + data.mFl.getName());
                Map<String, String> header = new HashMap<>();
                header.put("X-Authorization", PaicTokenHttp.getInstance().getToken());
                header.put("X-Auth-Type", "App_Token");
                header.put("client", PaicTokenHttp.getInstance().getClient());

                Map<String, Object> body = new HashMap<>();
                body.put("cid", "admin");
                body.put("requestId", requestId);
                body.put("sessionId", requestId);
                body.put("sceneId", sceneId == null ? "" : sceneId);
                body.put("appId", PaicTokenHttp.getInstance().getAppId());
                body.put("extendParam", tempMap);


                Map<String, Object> ttsParam = new HashMap<>();
                body.put("ttsParam", ttsParam);

                ttsParam.put("vol", vol);
                ttsParam.put("spd", spd);
                ttsParam.put("vid", vid);

                ttsParam.put("text", data.mTx);

                // The endpoint follows the token client's environment. PROXY reads a stored
                // address, and any other status leaves the url empty.
                Status status = PaicTokenHttp.getInstance().getStatus();
                String url = "";
                switch (status) {
                    case STG:
                        url = "https://tts-stg.example:30073/gateway/voice/v1/stream/tts";
                        break;
                    case PRD:
                        url = "https://tts.example:30007/gateway/voice/v1/stream/tts";
                        break;
                    case STG_INNER:
                        url = "http://tts-gw-stg.example:80/voice/v1/stream/tts";
                        break;
                    case PRD_INNER:
                        url = "http://tts-gw.example:80/voice/v1/stream/tts";
                        break;
                    case PROXY:
                        url = SpfUtil.getString("sp_gateway_proxy", "");
                        break;
                }
                // VoiceListener gets the same Data instance that was put in mMap, so its remove
                // call finds that entry.
                mTask.tts(url, header, body, data.mFl, new VoiceListener(data));
            }
        }

        // The reader is built from the whole list, including empty segments, whose status stays 0.
        mIndex.put(requestId, new SyntheticInputStream(stxList));
        return requestId;
    }

    @Override
    public synchronized void stop(@NonNull String requestId) {
        mIsPlaying = false;
        SyntheticInputStream inputStream = mIndex.remove(requestId);
        if (inputStream != null) {
            inputStream.reset();
        }
    }

    /**
     * Stops every request: the map is copied and cleared before the readers are reset. Unlike
     * stop(requestId), it leaves mIsPlaying unchanged.
     */
    public synchronized void stop() {
        Map<String, SyntheticInputStream> index = new Hashtable<>(mIndex);
        mIndex.clear();
        for (Map.Entry<String, SyntheticInputStream> entry : index.entrySet()) {
            entry.getValue().reset();
        }
    }

    @Override
    public synchronized void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mThread.quitSafely();
        } else {
            mThread.quit();
        }
    }

    /**
     * Always returns one segment holding the whole text; the loop shape allows more segments, each
     * of which would get its own file.
     */
    private List<Data> split(String tx) {

        List<Data> list = new ArrayList<>();
        for (String stx : new String[]{tx}) {
            Data data = new Data();
            data.mTx = stx;
            list.add(data);
        }
        return list;
    }

    /**
     * Runs on the handler thread, and msg.obj is always the request id. A fresh mSize buffer is
     * allocated per message because a full buffer is handed to the listener as is.
     */
    private Handler.Callback mHandlerCall = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            byte[] b = new byte[mSize];
            final String requestId = msg.obj.toString();
            SyntheticInputStream inputStream = mIndex.get(requestId);

            switch (msg.what) {
                // Resume step: reports state 1, then falls through to read the next chunk.
                case 100:
                    if (mCallback != null) {
                        mCallback.onSpeakResumed(requestId, 1);
                        mIsPlaying = true;
                    }
                    // falls through to continue reading
                case what_each:
                    if (inputStream != null) {
                        // onSpeakBegin fires on the first chunk message only, tracked by the
                        // reader's iStart.
                        if (!inputStream.iStart) {
                            inputStream.iStart = true;
                            if (mCallback != null) {
                                mIsPlaying = true;
                                mCallback.onSpeakBegin(requestId);
                            }
                        }
                        Point point = inputStream.read(b);
                        if (point.x > 0) {
                            byte[] tx;
                            // A full buffer is passed as is; a short one is copied to an array of
                            // exact length. Example with mSize 3200 and 5000 data bytes: the first
                            // chunk is 3200 and schedules another, and the second is 1800 and
                            // completes with state 0. With exactly 6400 bytes, a third message
                            // delivers an empty array before completion.
                            if (point.y == b.length) {
                                tx = b;
                            } else {
                                tx = new byte[point.y];
                                System.arraycopy(b, 0, tx, 0, point.y);
                            }
                            if (mCallback != null) {
                                mCallback.onBufferProgress(requestId, tx);
                                mIsPlaying = true;
                            }
                            if (tx.length == b.length) {
                                mHandler.sendMessageDelayed(Message.obtain(mHandler, what_each, requestId), mDelay);
                            } else {
                                mIndex.remove(requestId);
                                inputStream.reset();
                                if (mCallback != null) {
                                    mCallback.onBufferCompleted(requestId, 0);
                                    mIsPlaying = false;
                                }
                                inputStream.setWorking(false);
                            }
                        } else {

                            // x is 0 or -1 here. If no download for this id is pending, nothing
                            // more can arrive, so playback finishes with state -1; otherwise the
                            // loop just stops, and the next download callback restarts it.
                            if (!mMap.containsValue(requestId)) {
                                mIndex.remove(requestId);
                                inputStream.reset();
                                if (mCallback != null) {
                                    mCallback.onBufferCompleted(requestId, -1);
                                    mIsPlaying = false;
                                }

                            }

                            inputStream.setWorking(false);
                        }
                    } else {
                        // No reader means the request was stopped or has finished, so completion
                        // is reported with state 0.
                        mIndex.remove(requestId);
                        if (mCallback != null) {
                            mCallback.onBufferCompleted(requestId, 0);
                            mIsPlaying = false;
                        }

                    }
                    break;
                // Pause states: 1 stops a running loop by removing its queued chunk message, 0
                // means no loop was running, and -1 means the id is unknown. iWorking stays true
                // after a pause so resume can restart the loop.
                case what_pause:
                    mIsPlaying = false;
                    if (inputStream != null) {
                        if (inputStream.iWorking()) {
                            mHandler.removeMessages(what_each, requestId);
                            if (mCallback != null)
                                mCallback.onSpeakPaused(requestId, 1);
                        } else {
                            if (mCallback != null) {
                                mCallback.onSpeakPaused(requestId, 0);
                            }
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.onSpeakPaused(requestId, -1);
                        }
                    }
                    break;
                // Resume states mirror pause: a running loop is restarted through message 100,
                // which reports state 1, while states 0 and -1 are reported here.
                case what_resume:
                    mIsPlaying = true;
                    if (inputStream != null) {
                        if (inputStream.iWorking()) {
                            mHandler.removeMessages(what_each, requestId);
                            mHandler.removeMessages(100, requestId);
                            Message.obtain(mHandler, 100, requestId).sendToTarget();
                        } else {
                            if (mCallback != null) {
                                mCallback.onSpeakResumed(requestId, 0);
                            }
                        }
                    } else {
                        if (mCallback != null)
                            mCallback.onSpeakResumed(requestId, -1);
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * One text segment: its file, its text, and mStatus, which is 0 while downloading and 1 once
     * the download has finished, whether it succeeded or failed.
     */
    class Data {
        File mFl = null;
        String mTx = null;
        int mStatus = 0;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Data) {
                Data data = (Data) obj;
                return TextUtils.equals(this.mTx, data.mTx);
            }
            return false;
        }
    }

    /**
     * Download callback for one segment; mName is that segment.
     */
    private class VoiceListener implements HttpListener<File> {
        private Data mName;

        VoiceListener(Data name) {
            mName = name;
        }

        @Override
        public void onSuccess(File result) {
            PaicLog.i(TAG, "onSuccess " + mName.mFl.getName());
            // Removing the pending entry and marking the segment done lets the reader open the
            // file, and tells the handler whether more downloads remain.
            String requestId = mMap.remove(mName);
            mName.mStatus = 1;
            // The chunk loop is started only if none is running for this request, and only when a
            // listener is set.
            if (mCallback != null)
                synchronized (this) {
                    final SyntheticInputStream inputStream = mIndex.get(requestId);
                    if (inputStream != null) {
                        if (!inputStream.iWorking()) {
                            inputStream.setWorking(true);
                            Message.obtain(mHandler, what_each, requestId).sendToTarget();
                        }
                    }

                }
            File nFile = new File(mName.mFl.getAbsolutePath());
            // The cached-path callback is sent only when the segment file exists; otherwise the
            // listener gets onError.
            if (!nFile.exists()) {
                if (mCallback != null)
                    mCallback.onError(requestId, "server not send any file  ");
            } else {
                if (mCallback != null) {
                    Log.e("", result.getAbsolutePath());
                    if(result!=null)
                    mCallback.onCachedSoundFilePath(requestId, result.getAbsolutePath());
                }
            }
        }


        @Override
        public void onFailure(int code, String message, Throwable e) {
            PaicLog.e(TAG, "onFailure " + mName.mFl.getName() + " " + code + " " + message);
            String requestId = mMap.remove(mName);
            if (mCallback != null)
                mCallback.onError(requestId, "code:" + code + " dest:" + message);
            // A failed segment is still marked done, so the loop starts. Reading the missing file
            // gives x -1, and with no other download pending the handler ends with
            // onBufferCompleted(requestId, -1).
            mName.mStatus = 1;
            if (mCallback != null)
                synchronized (this) {
                    SyntheticInputStream inputStream = mIndex.get(requestId);
                    if (inputStream != null) {
                        if (!inputStream.iWorking()) {
                            inputStream.setWorking(true);
                            Message.obtain(mHandler, what_each, requestId).sendToTarget();
                        }
                    }
                }
        }
    }
}
