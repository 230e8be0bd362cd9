package com.pingan.course.module.mine.activity.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.xueyuan.R;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.StudyTaskEndpoints;
import com.pingan.testing.XjlTestEnv;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 49, study tasks: the mine entry opens the task page on the progress it is given; the by-task
 * list asks the backend for the signed-in user's tasks in that state and shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyTaskListTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void theTaskPageListsTheTasksOfTheProgressItOpensOn() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "STL", "Task User");
        StudyTaskEndpoints.assign(umid, "T1" + umid, "Safety basics " + umid, 4, 1, 2, 0);
        StudyTaskEndpoints.assign(umid, "T2" + umid, "Onboarding " + umid, 3, 0, 3, 0);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MyStudyTaskClassifyFragment.enterFragment(host, StudyTaskType.Progress.UNFINISH);
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 250 && titles.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            collect(root, titles);
        }
        assertTrue(titles.toString(), titles.contains("Safety basics " + umid));
        assertFalse(titles.toString(), titles.contains("Onboarding " + umid));
    }

    private static void collect(View v, List<String> titles) {
        if (v.getId() == R.id.task_title && v instanceof TextView) {
            titles.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), titles);
            }
        }
    }
}
