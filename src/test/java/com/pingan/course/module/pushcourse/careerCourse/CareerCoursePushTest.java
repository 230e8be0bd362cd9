/*
 * Opens the two career course screens, one for a staff member and one for a tag, against a stub
 * backend. Each test waits until its screen shows one course pager, then recreates the screen and
 * checks that exactly one pager is still shown. Both tests pass the same staff member parsed from
 * JSON and the career push type. pages counts only pagers that are visible and have a view, so a
 * hidden pager or one without a view after the rebuild does not count.
 */
package com.pingan.course.module.pushcourse.careerCourse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.pingan.course.module.pushcourse.careerCourse.activity.CareerCategoryActivity;
import com.pingan.course.module.pushcourse.careerCourse.activity.CareerCourseActivity;
import com.pingan.course.module.pushcourse.careerCourse.activity.CareerCoursePager;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Pushing career courses to a staff member: the staff member's course screen, as the career
 * search opens it, and a tag's course screen, as the category picker opens it, each show one
 * course page, also when the screen is built again (after a rotation or a process restore).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CareerCoursePushTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aRebuiltCareerCourseScreenShowsOnePage() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "CC", "Leader");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareerCourseActivity.class)
                .putExtra(CareerCourseActivity.KEY_PERSON, staff())
                .putExtra(CareerCourseActivity.KEY_PUSH_TYPE, PushCourse.PushCourseType.POSITION_CAREER.type);
        ActivityController<CareerCourseActivity> screen = Robolectric.buildActivity(CareerCourseActivity.class, intent).setup();
        AppTest.open(screen);
        // Waits for the first page before recreating, so the count after the rebuild is compared
        // against a screen that had finished setting up.
        AppTest.until(() -> pages(screen.get()) == 1);

        screen.recreate();
        // Idles 500 ms after recreate, because an extra pager could be added asynchronously and an
        // immediate check might miss it.
        AppTest.idleFor(500);

        assertEquals(1, pages(screen.get()));
    }

    @Test
    public void aRebuiltCareerTagScreenShowsOnePage() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "CT", "Leader");
        // The tag screen also takes a CourseTagEntity, here id T1 named 沟通, in addition to the
        // staff member and push type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareerCategoryActivity.class)
                .putExtra(CareerCategoryActivity.KEY_TAG, new CourseTagEntity("T1", "沟通"))
                .putExtra(CareerCategoryActivity.KEY_PERSON, staff())
                .putExtra(CareerCategoryActivity.KEY_PUSH_TYPE, PushCourse.PushCourseType.POSITION_CAREER.type);
        ActivityController<CareerCategoryActivity> screen = Robolectric.buildActivity(CareerCategoryActivity.class, intent).setup();
        AppTest.open(screen);
        AppTest.until(() -> pages(screen.get()) == 1);

        screen.recreate();
        AppTest.idleFor(500);

        assertEquals(1, pages(screen.get()));
    }

    /** A staff member as the career search's list reads one from the backend's answer. */
    private static PushCourseCareerEmp staff() {
        return new Gson().fromJson("{\"userId\":\"U1\",\"empId\":\"E1\",\"userName\":\"张三\",\"postName\":\"客户经理\"}",
                PushCourseCareerEmp.class);
    }

    /** The course pages shown: added, not hidden, with their views. */
    private static int pages(Activity activity) {
        int pages = 0;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            pages += f instanceof CareerCoursePager && !f.isHidden() && f.getView() != null ? 1 : 0;
        }
        return pages;
    }
}
