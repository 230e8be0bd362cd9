/*
 * Checks one downloaded courseware end to end. The stub server serves a seeded block of bytes and
 * CourseDownloader fetches it from that URL. CMCourseDownloadFragment2, hosted in a plain
 * FragmentActivity, must then list it by class id. A tap with no active network must start
 * VideoActivity on the stored file path. setUp starts the server, prepares the app environment,
 * gives the SD path free space and signs a user in before each test; await and row poll and search
 * the fragment's list, and the teardown closes what AppTest opened.
 */
package com.pingan.course.module.mine.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.jar.utils.tools.SdcardUtil;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Course download: a courseware fetched from the stand-in backend and stored shows in the
 * course's download list (CMCourseDownloadFragment2), and plays from its file when offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDownloadListTest {

    /**
     * Started fresh in setUp; its url() is the base both for the app environment and for the
     * download URL built in the test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // the fragment reaches ARouter, which the learning app's start initialises
        XjlTestEnv.init(server.url());
        Application app = RuntimeEnvironment.getApplication();
        // the device has room for downloads (about 200 MB free)
        ShadowStatFs.registerStats(SdcardUtil.getSDPath(true), 100000, 50000, 50000);
        XjlTestEnv.signIn(server, "DLL", "Dl User");
    }

    /**
     * Polls done for up to about 10 seconds, draining the main looper and pausing 20 ms between
     * checks so posted work and download callbacks can run; on timeout it returns quietly and
     * leaves the failure to the assertion that follows.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static DownloadCourseInfo row(ListView list, String classId) {
        ListAdapter adapter = list.getAdapter();
        // A null adapter ends the loop at once, so the method returns null until the fragment has
        // set one.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Returns the first row whose class id matches; rows of any other type are skipped.
            if (item instanceof DownloadCourseInfo && classId.equals(((DownloadCourseInfo) item).getClassId())) {
                return (DownloadCourseInfo) item;
            }
        }
        return null;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aDownloadedCoursewareIsListedUnderItsCourse() throws Exception {
        // A nanoTime-based id is distinct on each run, so row() cannot match a download stored
        // under an older id.
        String courseId = "C" + System.nanoTime();
        byte[] bytes = new byte[20000];
        // Seed 3 makes the 20000 bytes identical on every run; totalSize below uses the same
        // length.
        new Random(3).nextBytes(bytes);
        String path = MineAndTrainingEndpoints.putFile(courseId + "-1", bytes);
        CourseItem course = new CourseItem();
        course.setCourseId(courseId);
        new CourseDao().save(course);
        final DownloadCourseInfo info = new DownloadCourseInfo();
        info.setCourseId(courseId);
        info.setClassId("L" + courseId);
        info.setClassName("Lesson 1");
        info.setType("mp4");
        info.setTotalSize(bytes.length);
        info.setDownloadUrl(server.url() + path);
        CourseDownloader.getInstance().addCourse(info);
        // Either down state 3 or 7 ends the wait; only 3 passes the assertion, so a download that
        // stops at 7 fails here instead of timing out.
        await(() -> info.getDownState() == 3 || info.getDownState() == 7);
        assertEquals(3, info.getDownState());

        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        CMCourseDownloadFragment2 fragment = CMCourseDownloadFragment2.newInstance("", false, false, courseId, "Course",
                CMCourseDownloadFragment2.FROM_COURSE_DOWNLOAD_LIST);
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        await(() -> row(list, info.getClassId()) != null);

        DownloadCourseInfo shown = row(list, info.getClassId());
        assertTrue(shown != null);
        assertEquals("Lesson 1", shown.getClassName());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.browser_nullp).getVisibility());

        // offline, a tap plays the stored file in the course player
        ConnectivityManager network = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device reads as offline for the click below.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compares by identity with the row found above and clicks at its position, passing a
            // null view.
            if (list.getAdapter().getItem(i) == shown) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        Intent player = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        // The player's VideoParam must carry the local path recorded in info by the download.
        assertEquals(info.getDownPath(), ((VideoParam) player.getSerializableExtra(VideoActivity.PARAM)).getUrl());
        // Building the player from that intent checks it can be set up with the offline parameter.
        AppTest.open(Robolectric.buildActivity(VideoActivity.class, player).setup());
    }
}
