/*
 * Joins recorded WAV segments into one WAV file: the format of the first segment, followed by the
 * sample data of every segment in order.
 */
package com.pingan.xjl.record;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;

public class WavMergeUtil {

    /**
     * Writes to outPath a WAV holding the "fmt " chunk of the first file and the "data" of all
     * files in order. A file that is not a WAV with both chunks fails with an IOException.
     */
    public static void mergeWav(List<String> paths, String outPath) throws IOException {
        if (paths == null || paths.isEmpty()) {
            throw new IOException("no wav to merge");
        }
        byte[] format = null;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (String path : paths) {
            byte[][] chunks = readChunks(path);
            if (format == null) {
                format = chunks[0];
            }
            data.write(chunks[1]);
        }
        byte[] samples = data.toByteArray();
        File out = new File(outPath);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(os, 4 + 8 + format.length + 8 + samples.length);
            os.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(os, format.length);
            os.write(format);
            os.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(os, samples.length);
            os.write(samples);
        }
    }

    /** {fmt chunk body, data chunk body} of the WAV at path. */
    private static byte[][] readChunks(String path) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] id = new byte[4];
            file.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) {
                throw new IOException("not a wav: " + path);
            }
            file.skipBytes(4);
            file.readFully(id);
            if (!"WAVE".equals(new String(id, "US-ASCII"))) {
                throw new IOException("not a wav: " + path);
            }
            byte[] format = null;
            byte[] samples = null;
            while (file.getFilePointer() + 8 <= file.length() && (format == null || samples == null)) {
                file.readFully(id);
                String name = new String(id, "US-ASCII");
                long size = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
                long available = file.length() - file.getFilePointer();
                byte[] body = new byte[(int) Math.min(size, available)];
                file.readFully(body);
                if ("fmt ".equals(name)) {
                    format = body;
                } else if ("data".equals(name)) {
                    samples = body;
                }
                if ((size & 1) == 1 && file.getFilePointer() < file.length()) {
                    file.skipBytes(1);
                }
            }
            if (format == null || samples == null) {
                throw new IOException("wav without fmt or data: " + path);
            }
            return new byte[][]{format, samples};
        }
    }

    private static void writeInt(OutputStream os, int value) throws IOException {
        os.write(value & 0xFF);
        os.write((value >> 8) & 0xFF);
        os.write((value >> 16) & 0xFF);
        os.write((value >> 24) & 0xFF);
    }
}
