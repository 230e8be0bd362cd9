/*
 * Each test enqueues a canned reply on a MockWebServer started in setUp and shut down in tearDown.
 * It then calls XJLDownloader through the download helper, which polls until the Result callback
 * reports success or failure. The assertions then read what the server received and what ended up
 * on disk.
 */
package com.pingan.common.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** XJLDownloader fetches a file to its local path, resumes a partial file with a Range request, and reports a failed fetch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XJLDownloaderTest {
    private MockWebServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Downloads go into a dl folder in the app cache, created before each test.
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        dir.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Only onSuccess and onFail are recorded, and the polling loop stops as soon as either one is
     * set.
     */
    private static class Result implements DownloadNotifier {
        File file;
        boolean failed;

        @Override
        public void onStart() {
        }

        @Override
        public void onLoading(long total, long current, int percent) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onSuccess(File file) {
            this.file = file;
        }

        @Override
        public void onFail() {
            failed = true;
        }
    }

    /**
     * Polls up to 200 times, sleeping 20 ms and idling the main looper each round so callbacks
     * posted there are delivered. After about 4 seconds it returns with neither field set.
     */
    private Result download(String path, File local) throws Exception {
        Result result = new Result();
        XJLDownloader.getInstance().download(DownloadParam.remote(server.url(path).toString())
                .local(local.getAbsolutePath()).callback(result).build());
        for (int i = 0; i < 200 && result.file == null && !result.failed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void resumesPartialFileWithRange() throws Exception {
        File local = new File(dir, "course.zip");
        // Plants a 3-byte partial file so the download has to resume from offset 3.
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write("abc".getBytes(StandardCharsets.UTF_8));
        }
        // A 206 reply carries only the missing part, and appending defg to the existing abc gives
        // the expected abcdefg.
        server.enqueue(new MockResponse().setResponseCode(206).setBody("defg"));

        Result result = download("/files/course.zip", local);

        RecordedRequest request = server.takeRequest();
        // bytes=3- asks for everything from byte 3 onward, which matches the 3 bytes already on
        // disk.
        assertEquals("bytes=3-", request.getHeader("Range"));
        assertEquals(local, result.file);
        assertEquals("abcdefg", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void serverErrorReportsFail() throws Exception {
        // A 404 with no body must end in onFail, not onSuccess.
        server.enqueue(new MockResponse().setResponseCode(404));

        Result result = download("/files/missing.zip", new File(dir, "missing.zip"));

        assertTrue(result.failed);
    }
}
