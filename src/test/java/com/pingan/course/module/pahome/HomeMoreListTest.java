package com.pingan.course.module.pahome;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pingan.course.module.pahome.activity.fragment.PaHomeMoreListFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 43, the university home from the H5 shell: a column's "more" opens the list of all its
 * courses, and a course in it opens that course's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeMoreListTest {

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void aColumnsMoreListsItsCoursesAndACourseOpensItsPage() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        MainActivity main = XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);

        View title = AppTest.until(() -> AppTest.find(main.getWindow().getDecorView(), "精选课程"));
        while (title.findViewById(R.id.cell_group_more) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.cell_group_more).performClick();
        FragmentActivity more = (FragmentActivity) HostStart.follow(main);
        assertTrue(more.getSupportFragmentManager().getFragments().get(0) instanceof PaHomeMoreListFragment);
        AppTest.until(() -> AppTest.find(more.getWindow().getDecorView(), "精选课程5"));
        HostStart.show(more, "home-more-list.png");

        XjlTestEnv.tap(more, "精选课程5");
        FragmentActivity page = (FragmentActivity) HostStart.follow(more);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof PaCourseInfoFragment);
        AppTest.until(() -> AppTest.find(page.getWindow().getDecorView(), "精选课程5"));
        HostStart.show(page, "home-more-course.png");
    }
}
