/*
 * Drives the boutique course screen against a stub backend. One test ticks a listed course into
 * the cart and pushes it; the other rebuilds the screen and compares its pager count. Each test
 * starts a server, signs in a leader and seeds one course into a boutique list. Helpers scan the
 * activity's fragments for a RecyclerView holding exactly that one course, and count pager
 * fragments before and after recreate. Opened activities are closed after each test.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.course.module.pushcourse.boutiqueCourse.activity.BoutiqueCourseActivity;
import com.pingan.course.module.pushcourse.boutiqueCourse.activity.BoutiqueCoursePager;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityFragment;
import com.pingan.stubserver.PushCartEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Pushing boutique courses: the company's boutique list shows its courses, a course opens
 * to its page, ticking one puts it in the course cart (the cart bar counts it), and pushing the
 * cart opens the push screen with that course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoutiqueCoursePushTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aTickedBoutiqueCourseGoesThroughTheCartToThePushScreen() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "BQ", "Leader");
        // The course gets one mp4 courseware and is put on the company boutique list, where the
        // screen's list shows it as its only item.
        String courseId = CourseDetailEndpoints.addCourse("Boutique course", 0, 0);
        CourseDetailEndpoints.addCourseware(courseId, "第一讲", "mp4", "course/video/green_sample.mp4");
        PushCartEndpoints.addBoutiqueCourse("company", courseId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoutiqueCourseActivity.class)
                .putExtra(BoutiqueCourseActivity.KEY_PUSH_TYPE, PushCourse.PushCourseType.BOUTIQUE.type);
        BoutiqueCourseActivity activity = AppTest.open(Robolectric.buildActivity(BoutiqueCourseActivity.class, intent).setup());

        // Scans the fragments for the one whose RecyclerView has exactly one item, then measures
        // and lays it out so its first row is created. Returning null keeps the poll going.
        View row = AppTest.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1) {
                    list.measure(0, 0);
                    list.layout(0, 0, 1080, 1920);
                    return list.getLayoutManager().findViewByPosition(0);
                }
            }
            return null;
        });
        assertEquals("Boutique course", ((TextView) row.findViewById(R.id.tv_course_name)).getText().toString());
        // the course opens to its page from its words
        AppTest.tap(row.findViewById(R.id.tv_course_name));
        DetailActivity page = AppTest.follow(activity, DetailActivity.class, 0);
        AppTest.until(() -> HostStart.texts(page).contains("Boutique course"));

        // Ticking the row puts the course in the cart. Once that is done, the commit button is
        // enabled and the count label shows 1.
        row.findViewById(R.id.layout_course_select).performClick();
        final View push = activity.findViewById(R.id.push_cart_commit);
        AppTest.until(() -> push.isEnabled());
        assertEquals(activity.getString(R.string.push_course_cart_count, 1),
                ((TextView) activity.findViewById(R.id.push_cart_count)).getText().toString());

        push.performClick();
        // The push screen is read from Global's mDetailFragment rather than from a started
        // activity. Its arguments carry the cart under TAG_PUSH_COURSE_SELECTED, and the first
        // entry must be the ticked course.
        Fragment pushScreen = (Fragment) Global.getInstance().mDetailFragment;
        assertTrue(pushScreen instanceof PushCourseQualityFragment);
        assertEquals(courseId, ((PushCourseQualityFragment) pushScreen).getArguments()
                .<com.pingan.course.module.pushcourse.core.entity.CourseCart>getParcelableArrayList("TAG_PUSH_COURSE_SELECTED").get(0).getCourseId());
    }

    @Test
    public void aRebuiltBoutiqueScreenListsItsCoursesOnItsOwnPages() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "BR", "Leader");
        // the department's list, so the company's keeps the one course of the other case
        PushCartEndpoints.addBoutiqueCourse("dept", CourseDetailEndpoints.addCourse("Rebuilt course", 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoutiqueCourseActivity.class)
                .putExtra(BoutiqueCourseActivity.KEY_PUSH_TYPE, PushCourse.PushCourseType.BOUTIQUE.type);
        // The controller is kept so that the same screen can be recreated, as on a configuration
        // change.
        ActivityController<BoutiqueCourseActivity> screen = Robolectric.buildActivity(BoutiqueCourseActivity.class, intent).setup();
        AppTest.open(screen);
        AppTest.until(() -> listed(screen.get()));
        // Pager fragments are counted once the list shows its course. After recreate the count
        // must be the same, so the rebuilt screen neither loses pagers nor adds duplicates next to
        // the restored ones.
        int pages = pages(screen.get());

        screen.recreate();

        AppTest.until(() -> listed(screen.get()));
        assertEquals(pages, pages(screen.get()));
    }

    /**
     * True when any fragment's view has a recyclerView showing exactly one item.
     */
    private static boolean listed(BoutiqueCourseActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.recyclerView);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts every BoutiqueCoursePager in the fragment manager, whether it is hidden or not.
     */
    private static int pages(BoutiqueCourseActivity activity) {
        int pages = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            pages += f instanceof BoutiqueCoursePager ? 1 : 0;
        }
        return pages;
    }
}
