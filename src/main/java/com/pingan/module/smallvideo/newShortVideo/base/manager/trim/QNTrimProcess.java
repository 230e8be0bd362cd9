/*
 * Trims a video and drives an editor preview, built on the short-video trimmer, transcoder and
 * editor classes. create builds the trimmer and records the source file and the transcode target.
 * trimWithRotation cuts the range; when the rotation is nonzero, the trimmed output is transcoded
 * again with that rotation, and the callback reports success only after both steps. Reported
 * progress is split into halves across the two steps. The preview methods act on the editor made
 * by createEditor and do nothing until it exists.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.trim;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.pingan.module.smallvideo.newShortVideo.base.manager.config.QNConfig;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.lang.ref.WeakReference;

public class QNTrimProcess implements ITrimProcess {

    public static final String TAG = "QNTrimProcess";
    
    private PLShortVideoEditor mShortVideoEditor;
    private QNConfig config;
    private PLShortVideoTrimmer mShortVideoTrimmer;

    /**
     * Set by trimWithRotation; the save listener reads it to decide whether to transcode and how
     * to scale progress.
     */
    private int mRotation = 0;
    /**
     * Set when a trim starts and cleared on trim failure or cancel; cancelTrimWithTranscode
     * cancels the trimmer only while this is true.
     */
    private boolean mIsTrimmingVideo = false;

    /**
     * True while the transcoder runs; every transcode outcome clears it.
     */
    private boolean mIsTranscodingVideo = false;
    private PLShortVideoTranscoder mShortVideoTranscoder;
    private String mTransCodePath;

    /**
     * Source file opened in create; its width, height and bitrate become the rotation transcode's
     * output settings, so create must run before a trim.
     */
    private PLMediaFile mediaFile;
    /**
     * Held weakly so this object does not keep the caller's context alive; get() may return null
     * once the context is collected.
     */
    private WeakReference<Context> mContextRef;
    private ITrimCallback mCallbck;

    @Override
    public void create(Context context, String srcPath, String dstPath, String transCodePath) {
        mContextRef = new WeakReference<>(context);
        mediaFile = new PLMediaFile(srcPath);
        mShortVideoTrimmer = new PLShortVideoTrimmer(context, srcPath, dstPath);
        mTransCodePath = transCodePath;
    }

    @Override
    public void setTrmCallback(ITrimCallback callback) {
        this.mCallbck = callback;
    }

    @Override
    public void resume() {
        
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Playback stops, the trimmer and source file are released; the transcoder and callback stay set.
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
            mShortVideoEditor = null;
        }
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.destroy();
            mShortVideoTrimmer = null;
        }
        if (mediaFile != null) {
            mediaFile.release();
        }
    }

    @Override
    public void cancelTrimWithTranscode() {
        // Either stage, or both, is cancelled depending on which flags are set at the time.
        if (mIsTrimmingVideo && mShortVideoTrimmer != null) {
            mShortVideoTrimmer.cancelTrim();
        }
        if (mIsTranscodingVideo && mShortVideoTranscoder != null) {
            mShortVideoTranscoder.cancelTranscode();
        }
    }

    private QNConfig getEditorConfig() {
        // Creates one config lazily and reuses it for every later editor setting.
        if (config == null) {
            config = new QNConfig();
        }
        return config;
    }

    @Override
    public void createEditor(GLSurfaceView glSurfaceView, String srcPath, String dstPath) {
        try {
            // An existing editor is reused, so a second call only replaces its edit setting and
            // loop mode.
            if (mShortVideoEditor == null) {
                mShortVideoEditor = new PLShortVideoEditor(glSurfaceView);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to create PLShortVideoEditor", e);
        }
        // Applied on every call, including when the editor already existed.
        PLVideoEditSetting editSetting = getEditorConfig().getEditorSetting(srcPath, dstPath);
        mShortVideoEditor.setVideoEditSetting(editSetting);
        mShortVideoEditor.setPlaybackLoop(true);
    }

    @Override
    public void cancelSave() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.cancelSave();
        }
    }

    @Override
    public void seekTo(int ms) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.seekTo(ms);
        }
    }

    @Override
    public void startPlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.startPlayback();
        }
    }

    @Override
    public void resumePlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.resumePlayback();
        }
    }

    @Override
    public void stopPlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
        }
    }

    @Override
    public void pausePlayback() {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.pausePlayback();
        }
    }

    @Override
    public void setRotation(int rotation) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setRotation(rotation);
        }
    }

    @Override
    public void setVideoRange(long start, long end) {
        if (mShortVideoEditor != null) {
            mShortVideoEditor.setVideoRange(start, end);
        }
    }

    @Override
    public int getCurrentPosition() {
        // With no editor the position reads as 0.
        if (mShortVideoEditor != null) {
            return mShortVideoEditor.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setPreviewSpeed(float f) {
        if (mShortVideoEditor != null) {
            // Changes only the preview editor; setSpeed below sets the trimmer's output speed
            // instead.
            mShortVideoEditor.setSpeed(f, true);
        }
    }

    @Override
    public void setSpeed(float f) {
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.setSpeed(f);
        }
    }

    @Override
    public void trimWithRotation(long startTimeMs, long endTimeMs, int rotation) {
        // Rotation and the flag are stored before the trim starts, because the listener reads them
        // as soon as the trim reports.
        mRotation = rotation;
        mIsTrimmingVideo = true;
        // If trim throws, the exception is swallowed and nothing reaches the callback.
        try {
            if (mShortVideoTrimmer != null) {
                mShortVideoTrimmer.trim(startTimeMs, endTimeMs, MyTrimSaveListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Listener for the trim step: it either reports the trimmed file directly or starts a
     * transcode whose own listener reports the final result.
     */
    private final PLVideoSaveListener MyTrimSaveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String path) {
            // A rotated trim is transcoded afterwards to apply the rotation
            if (mRotation != 0 && mContextRef != null) {
                // The transcode reads the trimmed output path and writes to the transcode path
                // given in create.
                mShortVideoTranscoder = new PLShortVideoTranscoder(mContextRef.get(), path, mTransCodePath);
                int fileWidth = mediaFile.getVideoWidth();
                int fileHeight = mediaFile.getVideoHeight();
                int dstBitrate = mediaFile.getVideoBitrate();
                mIsTranscodingVideo = true;
                mShortVideoTranscoder.transcode(fileWidth, fileHeight, dstBitrate, mRotation,
                        new PLVideoSaveListener() {
                            @Override
                            public void onSaveVideoSuccess(String path) {
                                mIsTranscodingVideo = false;
                                if (mCallbck != null) {
                                    mCallbck.onTrimSaveSuccess(path);
                                }
                            }

                            @Override
                            public void onSaveVideoFailed(int i) {
                                mIsTranscodingVideo = false;
                                if (mCallbck != null) {
                                    mCallbck.onTrimSaveFailed(i);
                                }
                            }

                            @Override
                            public void onSaveVideoCanceled() {
                                mIsTranscodingVideo = false;
                                if (mCallbck != null) {
                                    mCallbck.onTrimSaveCanceled();
                                }
                            }

                            @Override
                            public void onProgressUpdate(float p) {
                                // Transcoding covers the second half of the reported progress
                                if (mCallbck != null) {
                                    // Example: transcode progress 0.4 gives 0.4*100/2+50 = 70; the
                                    // int cast drops any fraction.
                                    mCallbck.onTrimSaveProgressUpdate((int)(p * 100 / 2 + 50));
                                }
                            }
                        });
            } else {
                // Without rotation, the trimmed file is already the final result.
                if (mCallbck != null) {
                    mCallbck.onTrimSaveSuccess(path);
                }
            }
        }

        @Override
        public void onSaveVideoFailed(int i) {
            mIsTrimmingVideo = false;
            if (mCallbck != null) {
                mCallbck.onTrimSaveFailed(i);
            }
        }

        @Override
        public void onSaveVideoCanceled() {
            mIsTrimmingVideo = false;
            if (mCallbck != null) {
                mCallbck.onTrimSaveCanceled();
            }
        }

        @Override
        public void onProgressUpdate(float p) {
            // With rotation, trimming only covers the first half of the reported progress
            if (mCallbck != null) {
                // Example: p = 0.4 reports 20 with rotation and 40 without, so a rotated save runs
                // 0 to 50 while trimming and then 50 to 100 while transcoding.
                mCallbck.onTrimSaveProgressUpdate((int)((mRotation != 0) ? (p * 100 / 2) : p * 100));
            }
        }
    };
}
