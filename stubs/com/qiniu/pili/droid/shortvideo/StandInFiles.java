/*
 * Stand-in for the Qiniu short-video SDK (not served; native). File work shared by the engine stand-ins:
 * copying a file and cutting a time range out of an mp4 with the platform's MediaExtractor and
 * MediaMuxer (no re-encoding).
 */
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class StandInFiles {
    /** Error code reported when the source cannot be read or the output cannot be written. */
    static final int ERROR_IO = -3;

    private StandInFiles() {
    }

    static void copy(String src, String dst) throws IOException {
        File out = new File(dst);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        InputStream in = new FileInputStream(src);
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
    }

    /** Copies the samples between beginMs and endMs of every track into dst. */
    static void cut(String src, String dst, long beginMs, long endMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            int maxInput = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            // One buffer serves every track, sized to the largest declared input size but never
            // below 1 MiB.
            ByteBuffer buffer = ByteBuffer.allocate(maxInput);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < trackCount; i++) {
                extractor.selectTrack(i);
                // Seeking to the previous sync sample lets the copy start on a key frame without
                // re-encoding, so output may begin before beginMs; those samples get timestamp 0.
                extractor.seekTo(beginMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    info.size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    if (info.size < 0 || time > endMs * 1000) {
                        break;
                    }
                    info.offset = 0;
                    info.presentationTimeUs = Math.max(0, time - beginMs * 1000);
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(outTracks[i], buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
        } catch (RuntimeException e) {
            // Platform failures surface as RuntimeException; wrapping them lets callers report
            // ERROR_IO.
            throw new IOException(e);
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
