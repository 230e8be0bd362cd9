/*
 * Captures log lines that contain a tag into a file, using a background thread. getInstance lazily
 * creates one shared helper. start makes sure the target file exists, creates the reader thread if
 * none is held, and starts it. stop clears the thread's running flag, interrupts it and drops the
 * reference. The thread runs a logcat command and reads its output line by line. It keeps lines
 * containing the tag, prefixes each with a timestamp and appends it to the file, then releases the
 * process, reader and stream when the loop ends.
 */
package com.faceunity.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 获取LogCat 采集到文件
 */
public class LogcatHelper {
    public static LogcatHelper INSTANCE;
    public LogcatReaderThread worker = null;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static LogcatHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogcatHelper();
        }
        return INSTANCE;
    }

    /**
     * All failures, including file creation, are printed and swallowed, so the caller gets no
     * signal that capture did not start. A worker left from an earlier call is reused rather than
     * rebuilt.
     */
    public void start(String filename, String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (worker == null) {
                worker = new LogcatReaderThread(filename, path);
            }
            worker.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // running is cleared before the interrupt, so the loop sees the flag once its blocking
        // readLine returns. Nulling worker lets the next start build a fresh thread.
        if (worker != null) {
            worker.running = false;
            worker.interrupt();
            worker = null;
        }
    }

    // 获取当前时间戳格式化字符串
    public final String getTimestamp() {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between the reader thread and other callers.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTimeStr=formatter.format(new Date(System.currentTimeMillis()));
        return currentTimeStr;
    }

    private class LogcatReaderThread extends Thread {
        public Process process;
        public BufferedReader reader = null;
        /**
         * volatile makes the write from stop, which runs on another thread, visible to the read
         * loop.
         */
        public volatile boolean running = true;
        public String command = null;
        public FileOutputStream out = null;
        public String tag;

        /**
         * FileOutputStream opened without append truncates the file, so each new thread starts
         * with an empty log. If opening fails, out stays null and run writes nothing.
         */
        public LogcatReaderThread(String filename, String path) {
            this.tag = String.valueOf(filename);
            try {
                out = new FileOutputStream(new File(path));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
             command = "logcat *:e *:i | grep \"(" + this.tag + ")\"";
        }

        @Override
        public void run() {
            // Background priority keeps log copying from competing with UI and camera work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            try {
                process = Runtime.getRuntime().exec(command);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                while (running) {
                    String line = reader.readLine();
                    // The flag is checked again after the blocking read, so a line that arrives
                    // after stop is dropped rather than written.
                    if (!running) {
                        break;
                    }
                    // A null line means the command's output stream has ended, so the loop exits
                    // and cleanup runs.
                    if (line == null) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // Every kept line is filtered again on the tag in Java, then written as
                    // timestamp, two spaces, the line and a newline.
                    if (out != null && line.contains(tag)) {
                        line = getTimestamp() + "  " + line + "\n";
                        out.write(line.getBytes());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Cleanup runs on normal exit and on IOException alike. Each resource is nulled so
                // it is released only once.
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    out = null;
                }
            }
        }
    }
}
