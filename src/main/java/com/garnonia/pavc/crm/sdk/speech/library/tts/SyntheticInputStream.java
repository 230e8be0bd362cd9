/*
 * Reads the downloaded audio segments of one request as a single byte stream, in fixed-size
 * chunks. Each read opens the current segment's file, skips its 44-byte header, and moves on to
 * the next segment when a file ends. If a segment is still downloading, read reports not ready and
 * keeps any partial bytes for the next call. SyntheticVoiceGpu calls read from its handler thread,
 * and reset rewinds to the first segment.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.graphics.Point;
import android.support.annotation.NonNull;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static com.garnonia.pavc.crm.sdk.speech.library.tts.SyntheticVoiceGpu.TAG;

class SyntheticInputStream {
    /**
     * Private copy of the segments in play order; it is never empty, because the constructor
     * rejects an empty list.
     */
    private final List<SyntheticVoiceGpu.Data> mData;
    /**
     * Bytes already read into a short chunk when the next segment was not ready; the next read
     * puts them back at the front of the buffer.
     */
    private byte[] mCache;
    private InputStream mInputStream;
    /**
     * Position in mData of the segment whose file mInputStream has open, or is about to open.
     */
    private int mIndex;
    /**
     * Set by the handler on the first chunk so onSpeakBegin fires only once; reset does not clear
     * it.
     */
    boolean iStart;
    /**
     * True while a chunk loop is scheduled for this stream. The engine sets it when a download
     * completes and clears it when the loop stops; pause and resume read it.
     */
    private boolean iWorking;


    SyntheticInputStream(@NonNull List<SyntheticVoiceGpu.Data> datas) {
        mIndex = 0;
        iStart = false;
        mData = new ArrayList<>();
        mData.addAll(datas);
        if (mData.size() < 1) {
            throw new IllegalArgumentException("can not be zero");
        }
    }

    /**
     * Fills b and returns a Point. x is 1 when bytes were read, 0 when the needed segment is not
     * downloaded yet, and -1 on a failed segment or I/O error; y is the number of bytes put in b,
     * and a y below b.length tells the caller the data has ended. Example: with b of 3200 bytes, a
     * first segment of 1000 data bytes and a ready second segment, 1000 bytes come from the first
     * and up to 2200 from the second, so y can still reach 3200.
     */
    Point read(byte[] b) {
        Point point = new Point();
        if (mInputStream == null) {
            SyntheticVoiceGpu.Data data = mData.get(mIndex);
            // Status 0 means the download has not completed, so nothing is opened and a later
            // download callback retries.
            if (data.mStatus == 0) {
                point.x = 0;
                return point;
            } else {
                if (data.mStatus == -1) {
                    point.x = -1;
                    return point;
                }
                try {
                    PaicLog.e(TAG, data.mTx + " " + data.mFl.length());
                    mInputStream = new FileInputStream(data.mFl);
                    // skip the 44-byte file header
                    byte[] bytes44 = new byte[44];
                    try {
                        mInputStream.read(bytes44);
                    } catch (IOException e) {
                        PaicLog.e(TAG, e.getMessage(), e);
                    }
                    point.x = 1;
                } catch (FileNotFoundException e) {
                    PaicLog.e(TAG, e.getMessage(), e);
                    point.x = -1;
                    return point;
                }
            }
        }

        boolean iOver = false;
        try {
            // Leftover bytes go first so the output stays in order; only the rest of b is filled
            // from the file.
            if (mCache != null) {
                point.y = mCache.length;
                System.arraycopy(mCache, 0, b, 0, point.y);
                int x = mInputStream.read(b, point.y, b.length - point.y);
                if (x > -1) {
                    point.y += x;
                } else {
                    iOver = true;
                }
                mCache = null;
            } else {
                int x = mInputStream.read(b);
                if (x > -1) {
                    point.y += x;
                } else {
                    iOver = true;
                }
            }
            point.x = 1;
        } catch (IOException e) {
            PaicLog.e(TAG, e.getMessage(), e);
            point.x = -1;
            iOver = true;
        }

        // The file ended or gave a short read, so reading continues with the next segment if one
        // exists. On the last segment the short y is returned, which ends playback.
        if (iOver || point.y < b.length) {
            if (mIndex < mData.size() - 1) {
                mIndex++;
                SyntheticVoiceGpu.Data data = mData.get(mIndex);
                // The next segment is not ready, so the bytes read so far are stashed in mCache
                // and 0 bytes are reported. Nothing is lost, and nothing is delivered as a final
                // short chunk.
                if (data.mStatus == 0) {
                    mCache = new byte[point.y];
                    System.arraycopy(b, 0, mCache, 0, mCache.length);
                    point.x = 0;
                    point.y = 0;
                } else {
                    if (data.mStatus == -1) {
                        point.x = -1;
                        return point;
                    }
                    try {
                        PaicLog.e(TAG, data.mTx + " " + data.mFl.length());
                        mInputStream.close();
                        mInputStream = new FileInputStream(data.mFl);
                        // skip the 44-byte file header
                        byte[] bytes44 = new byte[44];
                        try {
                            mInputStream.read(bytes44);
                        } catch (IOException e) {
                            PaicLog.e(TAG, e.getMessage(), e);
                        }
                        // Fills only the part of b after the bytes already taken from the previous
                        // segment.
                        int x = mInputStream.read(b, point.y, b.length - point.y);
                        if (x > -1) {
                            point.y += x;
                        }
                    } catch (IOException e) {
                        PaicLog.e(TAG, e.getMessage(), e);
                        point.x = -1;
                    }
                }
            }
        }
        return point;
    }

    /**
     * Rewinds to the first segment, drops any stashed bytes and closes the open file, so the next
     * read starts from the beginning. iStart and iWorking are left unchanged.
     */
    void reset() {
        mCache = null;
        mIndex = 0;
        if (mInputStream != null) {
            try {
                mInputStream.close();
            } catch (IOException e) {
                PaicLog.e(TAG, e.getMessage(), e);
            }
            mInputStream = null;
        }
    }

    void setWorking(boolean working) {
        iWorking = working;
    }

    boolean iWorking() {
        return iWorking;
    }


}
