/*
 * Checks CourseDownloader against a local StubServer. Each test registers a file's bytes with
 * MineAndTrainingEndpoints, saves a matching course row, queues a DownloadCourseInfo and pumps the
 * main looper until the item's download state settles. The mp4 file must land byte for byte at the
 * path CoursewareHelp builds, with the state stored in the download records and the course's
 * downloaded count raised. The app package is a zip cut in half, so its state must end at the
 * value the test asserts for a failure. setUp gives each test a fresh server, app context, free
 * space and signed-in user.
 */
package com.pingan.course.module.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.pingan.base.XBaseApplication;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.course.module.mine.util.CoursewareHelp;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.tools.SdcardUtil;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Courseware download: a file queued with CourseDownloader.addCourse is fetched from the
 * stand-in backend, stored in the course's folder, marked done in the download records and counted
 * on the course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDownloaderTest {

    /**
     * Started anew in setUp for each test. Its url is the base of both download URLs.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // CommonUtil and XBaseApplication are given the Robolectric application as their context
        // before any download code runs.
        CommonUtil.init(app);
        XBaseApplication.setXJLApplicationContext(app);
        // the device has room for downloads (about 200 MB free)
        ShadowStatFs.registerStats(SdcardUtil.getSDPath(true), 100000, 50000, 50000);
        XjlTestEnv.signIn(server, "DL", "Dl User");
    }

    @Test
    public void downloadsCoursewareAndStoresIt() throws Exception {
        String courseId = "C" + System.nanoTime();
        // Random(7) yields the same 50000 bytes on every run, so a failure is reproducible.
        byte[] bytes = new byte[50000];
        new Random(7).nextBytes(bytes);
        // putFile serves the bytes under a key built from the course id and returns the path that
        // is appended to server.url() below.
        String path = MineAndTrainingEndpoints.putFile(courseId + "-1", bytes);
        CourseItem course = new CourseItem();
        course.setCourseId(courseId);
        // The course row is saved first so that the downloaded-file count checked in the last
        // assertion has a row to be counted on.
        new CourseDao().save(course);

        DownloadCourseInfo info = new DownloadCourseInfo();
        info.setCourseId(courseId);
        info.setClassId("K1");
        info.setClassName("Lesson 1");
        // The mp4 type matches the ".mp4" extension expected from CoursewareHelp.getNewFilePath
        // below.
        info.setType("mp4");
        info.setTotalSize(bytes.length);
        info.setDownloadUrl(server.url() + path);
        CourseDownloader.getInstance().addCourse(info);

        // Robolectric's main looper does not run by itself, so the loop idles it and sleeps 20 ms
        // in turns. It stops when the state reaches 3 or 7, the two end values these tests assert,
        // or when 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (info.getDownState() != 3 && info.getDownState() != 7 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After a timeout the state is neither value, so this assertion fails and the test does
        // not hang.
        assertEquals(3, info.getDownState());
        File file = new File(info.getDownPath());
        assertEquals(new File(CoursewareHelp.getNewFilePath(courseId, "K1", ".mp4")), file);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        // The record is looked up by class id K1, so the stored row, and not only the in-memory
        // info, must show the finished state.
        assertEquals(3, new DownloadCourseInfoDao().getDownloadById("K1").getDownState());
        assertEquals(1, new CourseDao().getCourseItemFromDB(courseId).getDownloadedFileCount());
        assertTrue(CourseDownloader.getInstance().getCourseInfoList().contains(info));
    }

    /** An "app" package whose download came cut short: the unpacking fails, so the item fails too. */
    @Test
    public void truncatedAppPackageFails() throws Exception {
        String courseId = "C" + System.nanoTime();
        byte[] script = new byte[50000];
        new Random(7).nextBytes(script);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("pkg/cwtools/a.js"));
            out.write(script);
        }
        // copyOf keeps only the first half of the archive. This drops the zip central directory
        // stored at its end, so the package cannot be unpacked.
        byte[] cut = Arrays.copyOf(zip.toByteArray(), zip.size() / 2);
        String path = MineAndTrainingEndpoints.putFile(courseId + "-1", cut);
        CourseItem course = new CourseItem();
        course.setCourseId(courseId);
        new CourseDao().save(course);

        DownloadCourseInfo info = new DownloadCourseInfo();
        info.setCourseId(courseId);
        info.setClassId("K2");
        info.setClassName("Lesson 2");
        info.setType("app");
        // The total size is the cut length, the number of bytes the server actually holds.
        info.setTotalSize(cut.length);
        info.setDownloadUrl(server.url() + path);
        CourseDownloader.getInstance().addCourse(info);

        long end = System.currentTimeMillis() + 10000;
        while (info.getDownState() != 3 && info.getDownState() != 7 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(7, info.getDownState());
        // Both the in-memory item and its stored record under class id K2 must show the failed
        // state.
        assertEquals(7, new DownloadCourseInfoDao().getDownloadById("K2").getDownState());
    }
}
