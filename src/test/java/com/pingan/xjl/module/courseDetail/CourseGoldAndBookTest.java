/*
 * Drives the app's own request classes against a stub backend started and signed into before every
 * test, then checks course detail loading, gold payment and e-book download. The callback-based
 * requests are turned into plain values by storing the outcome in an AtomicReference and calling
 * await, which pumps the main looper until a value arrives or ten seconds pass. Any error callback
 * stores a string instead of a packet, so the following instanceof assertion fails and shows the
 * error code.
 */
package com.pingan.xjl.module.courseDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.common.bean.receive.VertifyGoldReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.xjl.module.courseDetail.book.BookFileHelper;
import com.pingan.xjl.module.courseDetail.http.BookUrlDownloadApi;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.jar.base.DBController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoModel;
import com.pingan.xjl.module.courseDetail.http.CourseDetailHttpModel;
import com.pingan.xjl.module.courseDetail.http.GetCourseUrl;
import com.pingan.xjl.utils.http.HttpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Course detail through the app's own request classes against the stand-in backend: the
 * course and its coursewares as the detail screen loads them, paying a course with gold, and
 * fetching an e-book courseware to the book's place on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseGoldAndBookTest {

    private StubServer server;
    /**
     * Id of the signed-in user, which setGold needs to give that user gold.
     */
    private String umid;

    @Before
    public void signIn() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "CRS", "Course User");
    }

    /**
     * Pays the course with gold and returns the backend's result code. Both listener methods fill
     * the reference, so await ends on success or failure.
     */
    private String charge(String courseId) {
        final AtomicReference<Object> result = new AtomicReference<>();
        CourseDetailHttpModel.HttpRequestGoldCharge(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                result.set(packet);
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                result.set("error " + errorCode);
            }
        }, courseId, "0");
        Object r = await(result);
        assertTrue(String.valueOf(r), r instanceof VertifyGoldReceivePacket);
        return ((VertifyGoldReceivePacket) r).getRetCode();
    }

    /**
     * Polls up to ten seconds. Idling the main looper runs whatever the request posted there, and
     * the 20 ms sleep lets other threads make progress. On timeout it returns null, and the
     * caller's instanceof check then fails with "null".
     */
    private static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure rather than letting the loop go on.
                throw new AssertionError(e);
            }
        }
        return ref.get();
    }

    /** Loads the course detail the way PaCourseInfoFragment does (its coursewares are kept on the device). */
    private CourseInfoReceivePacket detail(String courseId) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + GetCourseUrl.getCourseDetailUrl(false));
        param.addQuery("courseId", courseId);
        param.setMethod(0);
        // Carries the same courseId as the query, for the model's stored coursewares.
        Map<String, Object> condition = new HashMap<>();
        condition.put("courseId", courseId);
        final AtomicReference<Object> result = new AtomicReference<>();
        // Keeps only the received packet; the stored ClassItem list is not checked here.
        new CourseInfoModel(param, condition, new DBController.CallBack<ClassItem, CourseInfoReceivePacket>() {
            @Override
            public void onSuccess(List<ClassItem> stored, CourseInfoReceivePacket packet, Object tag) {
                result.set(packet);
            }

            @Override
            public void onError(int errorCode, Response response) {
                result.set("error " + errorCode);
            }
        }, CourseInfoReceivePacket.class).load();
        Object r = await(result);
        assertTrue(String.valueOf(r), r instanceof CourseInfoReceivePacket);
        return (CourseInfoReceivePacket) r;
    }

    @Test
    public void aCoursePaidWithGoldOpensAsPaid() {
        String course = CourseDetailEndpoints.addCourse("Gold course", 30, 0);
        CourseDetailEndpoints.addCourseware(course, "Lesson", "video", "http://127.0.0.1/lesson.mp4");
        // Before payment the course has its one courseware and isPaid is "0".
        CourseInfoReceivePacket before = detail(course);
        assertEquals("Gold course", before.getCourseName());
        assertEquals(1, before.getCourseFileArr().size());
        assertEquals("0", before.getIsPaid());

        // Example: the course costs 30 (set by addCourse) and the user holds 100, so the charge
        // returns "0000" and a fresh load reports isPaid "1".
        CourseDetailEndpoints.setGold(umid, 100);
        assertEquals("0000", charge(course));
        assertEquals("1", detail(course).getIsPaid());
    }

    @Test
    public void goldIsRefusedWhenShortAndTakenOnlyOnce() {
        String course = CourseDetailEndpoints.addCourse("Dear course", 30, 0);
        // Example: with 20 gold against a price of 30 the charge is refused with "2016". Raising
        // the balance to exactly 30 lets it through, and a third charge on the now-paid course
        // gets "2026", so gold is taken only once.
        CourseDetailEndpoints.setGold(umid, 20);
        assertEquals("2016", charge(course));
        CourseDetailEndpoints.setGold(umid, 30);
        assertEquals("0000", charge(course));
        assertEquals("2026", charge(course)); // paid already
    }

    @Test
    public void anEBookIsDownloadedToItsCoursewareFolder() throws Exception {
        String course = CourseDetailEndpoints.addCourse("Book course", 0, 0);
        // The e-book is added with an empty address; its download URL comes from
        // BookUrlDownloadApi instead.
        String book = CourseDetailEndpoints.addCourseware(course, "Chapter one", "zx_epub", "");
        String video = CourseDetailEndpoints.addCourseware(course, "Clip", "video", "http://127.0.0.1/clip.mp4");

        // blockingFirst waits for the first response itself, so no await is needed here.
        GenericResp<BookUrlDownloadApi.Entity> resp = new BookUrlDownloadApi(book).build().blockingFirst();
        assertTrue(resp.getMessage(), resp.isSuccess());
        assertNotNull(resp.getBody().downLoadURL);
        // A video courseware is not a book, so the same request reports failure.
        assertFalse(new BookUrlDownloadApi(video).build().blockingFirst().isSuccess());

        Application app = RuntimeEnvironment.getApplication();
        // The local path is built from course, book, the returned fileId and the ".epub" suffix;
        // deleteBookFile later finds the file from course and book alone.
        String path = BookFileHelper.getNewFilePath(app, course, book, resp.getBody().fileId, ".epub");
        final AtomicReference<File> done = new AtomicReference<>();
        // Only onSuccess and onFail fill the reference, so await ends on either outcome; progress
        // callbacks are ignored.
        XJLDownloader.getInstance().download(DownloadParam.remote(resp.getBody().downLoadURL).local(path).callback(new DownloadNotifier() {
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
                done.set(file);
            }

            @Override
            public void onFail() {
                // A failure stores a dummy file, so the path assertion fails at once instead of
                // await running out of time.
                done.set(new File("failed"));
            }
        }).build());
        File file = await(done);
        assertEquals(new File(path), file);
        // The stub serves the text "e-book " plus the courseware name, read back here as UTF-8.
        assertEquals("e-book Chapter one", new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        BookFileHelper.deleteBookFile(app, course, book);
        assertFalse(new File(path).exists());
    }
}
