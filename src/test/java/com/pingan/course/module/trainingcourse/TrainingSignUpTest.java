package com.pingan.course.module.trainingcourse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pingan.course.module.facecourse.view.OpenClassSignUpListActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Training classes and face courses (job 52) from the host's start: the learning app's home entry
 * "报名培训" opens the classes open for sign-up; on a class's page tapping its state signs the user
 * up; the home's face course lists its classes of this month, the one signed up for among them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TrainingSignUpTest {

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void theHomesSignUpEntryListsOpenClassesAndSignsUp() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "报名培训");
        Activity classes = HostStart.follow(main);
        assertEquals(OpenClassSignUpListActivity.class, classes.getClass());
        AppTest.tap(classes, "新员工培训班");
        Activity page = HostStart.follow(classes);
        AppTest.tap(page, "我要报名");
        AppTest.until(() -> HostStart.texts(page).contains("取消报名"));
        HostStart.show(page, "training-class.png");

        // back on the home, the face course lists this month's classes: the one signed up for
        page.finish();
        classes.finish();
        AppTest.tap(main, "沟通技巧面授课");
        Activity faceCourse = HostStart.follow(main);
        AppTest.tap(faceCourse, "新员工培训班");
        Activity again = HostStart.follow(faceCourse);
        AppTest.until(() -> HostStart.texts(again).contains("取消报名"));
    }
}
