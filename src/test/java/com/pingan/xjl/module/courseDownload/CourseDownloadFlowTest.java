/*
 * Drives course downloading under Robolectric with native graphics on a fixed 360x740dp screen.
 * Each test adds a course with coursewares to the test server, opens its share link from the shell
 * and uses the download sheet on DetailActivity. The first test confirms the mobile-data dialog
 * for the video, switches to Wi-Fi for the audio, and compares both stored files with the served
 * bytes. It then plays the video offline from the download list. The second test holds the file
 * response on a latch so a download keeps running, and checks that a second tap moves it to
 * another state. The helpers search CourseDownloader's info list and the fragment tree.
 */
package com.pingan.xjl.module.courseDownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.jar.utils.tools.SdcardUtil;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.dialog.SimpleDialog;
import com.pingan.xjl.module.courseDownload.dialog.CourseDownloadDialog;
import com.pingan.xjl.module.courseDownload.list.DiskFormat;
import com.pingan.xjl.sdk.XjlApiManager;
import com.pingan.xueyuan.R;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.file.Files;
import java.io.File;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Course download from the host's share link to a course: the catalogue's download
 * button opens the download sheet with the course's video and audio coursewares; on mobile data a
 * courseware downloads once the user confirms, on Wi-Fi at once; both are stored, and the sheet's
 * download list shows them downloaded whole and plays one offline.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CourseDownloadFlowTest {

    /**
     * Undoes the SDK initialisation and closes the host after each test, so neither carries into
     * the next one.
     */
    @After
    public void closeTheLearningApp() {
        XjlApiManager.getInstance().deInit(RuntimeEnvironment.getApplication());
        HostStart.close();
    }

    @Test
    public void twoCoursewaresAreDownloadedFromTheSheetAndOnePlaysOffline() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        // Fixed seeds 5 and 6 give repeatable, different payloads of 30000 and 20000 bytes, so the
        // byte comparison at the end would catch a swapped or cut-short file.
        byte[] clip = new byte[30000];
        byte[] talk = new byte[20000];
        new Random(5).nextBytes(clip);
        new Random(6).nextBytes(talk);
        String course = CourseDetailEndpoints.addCourse("Safe loading", 0, 0);
        // The result of putFile is appended to server.url() to form the courseware's download URL,
        // so the app fetches exactly these bytes from the test server.
        String video = CourseDetailEndpoints.addCourseware(course, "Clip", "mp4", server.url() + MineAndTrainingEndpoints.putFile(course + "-clip", clip));
        String audio = CourseDetailEndpoints.addCourseware(course, "Talk", "mp3", server.url() + MineAndTrainingEndpoints.putFile(course + "-talk", talk));
        // the device has room for downloads, and the user lets the app write to its storage
        ShadowStatFs.registerStats(SdcardUtil.getSDPath(true), 100000, 50000, 50000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // openFromTheShell routes the share link through the launched host and returns the
        // DetailActivity it expects to see opened.
        Activity page = XjlTestEnv.openFromTheShell((FragmentActivity) HostStart.launch(), // past the waiting page, slow on a first start
                "/native/xjl/share/course?source=courseDetail&courseId=" + course, DetailActivity.class);
        // Waits for the second courseware's title, so both rows are loaded before the download
        // button is used.
        AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "Talk"));

        page.findViewById(R.id.ll_down_layout).performClick();
        // The sheet may sit in a child fragment manager rather than the activity's own, which is
        // why sheet() walks the fragment tree.
        DialogFragment sheet = AppTest.until(() -> sheet(((FragmentActivity) page).getSupportFragmentManager().getFragments()));
        // The sheet's view can exist before its rows are bound; waiting until it contains Talk
        // ensures the list is filled before rows are looked up.
        View sheetView = AppTest.until(() -> AppTest.text(sheet.getView(), "Talk") == null ? null : sheet.getView());
        HostStart.show(page, "course-download-sheet.png");
        // the sheet's title, its two actions and a row's state each show apart on it, the row with
        // room for its progress ring; it tells the size of the course's coursewares
        View talkRow = (View) AppTest.text(sheetView, "Talk").getParent();
        // Two of these views are found by their localized string and one by its id inside the Talk
        // row, so the row's parent is resolved first.
        HostStart.assertApart(AppTest.text(sheetView, page.getString(R.string.course_download_title)),
                AppTest.text(sheetView, page.getString(R.string.course_download_all)), AppTest.text(sheetView, "Clip"),
                talkRow.findViewById(R.id.download_state_iv), AppTest.text(sheetView, page.getString(R.string.course_download_list)));
        // A height above zero means the progress ring was laid out in the row and not collapsed.
        assertTrue(talkRow.findViewById(R.id.download_pb).getHeight() > 0);
        // The expected prefix formats the total of 30000 + 20000 = 50000 bytes with DiskFormat and
        // passes an empty string for the second value; together with startsWith, this leaves that
        // second value out of the comparison.
        assertTrue(((TextView) sheetView.findViewById(R.id.storage_desc_tv)).getText().toString().startsWith(
                page.getString(R.string.course_ware_and_phone_free_space, DiskFormat.format(clip.length + talk.length), "")));

        // on mobile data the user confirms the download first
        AppTest.tap(AppTest.text(sheetView, "Clip"));
        // The confirmation is a SimpleDialog in the sheet's child fragment manager, found by its
        // tag.
        SimpleDialog confirm = AppTest.until(() -> (SimpleDialog) sheet.getChildFragmentManager().findFragmentByTag("downloadItemAtMobileNetworkDialog"));
        // The dialog fragment is added before its view is created, so the wait keeps the tap below
        // from searching a null view.
        AppTest.until(() -> confirm.getView());
        AppTest.tap(AppTest.text(confirm.getView(), page.getString(R.string.training_confirm)));

        // on Wi-Fi it downloads at once
        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Making a connected Wi-Fi network the active one before the second tap is what lets the
        // audio start without a dialog.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppTest.tap(AppTest.text(sheetView, "Talk"));

        // done() returns a row only in state 3, so each wait ends when that courseware reaches it;
        // the returned info gives the path of the stored file.
        DownloadCourseInfo clipDone = AppTest.until(() -> done(video));
        DownloadCourseInfo talkDone = AppTest.until(() -> done(audio));
        // Byte-for-byte equality with the seeded arrays proves each file was written whole and to
        // the path the app recorded.
        assertArrayEquals(clip, Files.readAllBytes(new File(clipDone.getDownPath()).toPath()));
        assertArrayEquals(talk, Files.readAllBytes(new File(talkDone.getDownPath()).toPath()));

        // offline, the sheet's download list plays the stored video
        AppTest.tap(AppTest.text(sheetView, page.getString(R.string.course_download_list)));
        // follow returns the activity the page started, here the download list.
        Activity list = HostStart.follow(page);
        TextView clipRow = AppTest.until(() -> AppTest.text(list.getWindow().getDecorView(), "Clip"));
        HostStart.show(list, "course-download-list.png");
        // both read as downloaded whole
        assertEquals(2, HostStart.texts(list).stream().filter(page.getString(R.string.course_fragment_downloaded, "100")::equals).count());
        // With no active network, the tap below runs offline, so the player must be handed the
        // local file.
        shadowOf(network).setActiveNetworkInfo(null);
        AppTest.tap(clipRow);
        // The list starts VideoActivity instead of playing in place; the url in its VideoParam
        // must be the downloaded path rather than the server URL.
        Intent player = shadowOf(list).getNextStartedActivity();
        assertNotNull(player);
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(clipDone.getDownPath(), ((VideoParam) player.getSerializableExtra(VideoActivity.PARAM)).getUrl());
    }

    @Test
    public void onMobileDataATapOnADownloadingCoursewarePausesIt() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        // the file's server answers only once the test is over, so the download keeps running
        CountDownLatch over = new CountDownLatch(1);
        // The handler blocks the request thread for up to 30 seconds on the latch and then answers
        // 404, so the download never completes while the test runs.
        server.handle("slow-clip.mp4", req -> {
            over.await(30, TimeUnit.SECONDS);
            return new MockResponse().setResponseCode(404);
        });
        String course = CourseDetailEndpoints.addCourse("Slow loading", 0, 0);
        String video = CourseDetailEndpoints.addCourseware(course, "Clip", "mp4", server.url() + "slow-clip.mp4");
        ShadowStatFs.registerStats(SdcardUtil.getSDPath(true), 100000, 50000, 50000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The finally block releases the latch even when a wait fails, so the blocked server
        // thread is not left hanging.
        try {
            Activity page = XjlTestEnv.openFromTheShell((FragmentActivity) HostStart.launch(),
                    "/native/xjl/share/course?source=courseDetail&courseId=" + course, DetailActivity.class);
            AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "Clip"));
            page.findViewById(R.id.ll_down_layout).performClick();
            DialogFragment sheet = AppTest.until(() -> sheet(((FragmentActivity) page).getSupportFragmentManager().getFragments()));
            View sheetView = AppTest.until(() -> AppTest.text(sheet.getView(), "Clip") == null ? null : sheet.getView());
            // on mobile data the user confirms the download, then taps the running one to pause it
            AppTest.tap(AppTest.text(sheetView, "Clip"));
            SimpleDialog confirm = AppTest.until(() -> (SimpleDialog) sheet.getChildFragmentManager().findFragmentByTag("downloadItemAtMobileNetworkDialog"));
            AppTest.tap(AppTest.text(AppTest.until(() -> confirm.getView()), page.getString(R.string.training_confirm)));
            // The test expects state 1 once the confirmation starts the download, and state 2
            // after the second tap on the same row.
            AppTest.until(() -> state(video) == 1);
            AppTest.tap(AppTest.text(sheetView, "Clip"));
            AppTest.until(() -> state(video) == 2);
        } finally {
            over.countDown();
        }
    }

    /**
     * Returns the download state of the first info whose class id matches, or -1 while
     * CourseDownloader lists no such courseware.
     */
    private static int state(String coursewareId) {
        for (DownloadCourseInfo info : CourseDownloader.getInstance().getCourseInfoList()) {
            if (coursewareId.equals(info.getClassId())) {
                return info.getDownState();
            }
        }
        return -1;
    }

    /**
     * Depth-first search: a fragment is returned if it is a CourseDownloadDialog, otherwise its
     * child fragments are searched; null when nothing in the tree matches.
     */
    private static DialogFragment sheet(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            Fragment found = f instanceof CourseDownloadDialog ? f : sheet(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return (DialogFragment) found;
            }
        }
        return null;
    }

    /**
     * Like state(), but returns the whole info, and only once its state is 3; otherwise null.
     */
    private static DownloadCourseInfo done(String coursewareId) {
        for (DownloadCourseInfo info : CourseDownloader.getInstance().getCourseInfoList()) {
            if (coursewareId.equals(info.getClassId()) && info.getDownState() == 3) {
                return info;
            }
        }
        return null;
    }


}
