package com.pingan.course.module.mine.activity.fragment;

import static org.junit.Assert.assertEquals;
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
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Study tasks: the mine entry opens the task page on the progress it is given; the by-task
 * list asks the backend for the signed-in user's tasks in that state and shows them. The H5
 * shell's link to one task opens that task's page with its items.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTaskListTest {

    public static class Host extends BaseActivity {
    }

    private String umid;

    /** The host's part: the backend, a signed-in user (umid) and a screen of the learning app (given back). */
    private Host signIn() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "STL", "Task User");
        return AppTest.open(Robolectric.buildActivity(Host.class).setup());
    }

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    @Config(application = Application.class)
    public void theTaskPageListsTheTasksOfTheProgressItOpensOn() throws Exception {
        Host host = signIn();
        StudyTaskEndpoints.assign(umid, "T1" + umid, "Safety basics " + umid, 4, 1, 2, 0);
        StudyTaskEndpoints.assign(umid, "T2" + umid, "Onboarding " + umid, 3, 0, 3, 0);

        MyStudyTaskClassifyFragment.enterFragment(host, StudyTaskType.Progress.UNFINISH);
        List<String> titles = titlesOn(Shadows.shadowOf(host).getNextStartedActivity());
        assertTrue(titles.toString(), titles.contains("Safety basics " + umid));
        assertFalse(titles.toString(), titles.contains("Onboarding " + umid));
    }

    /** The H5 shell's link to one task, from the host's start, opens that task's page with its items. */
    @Test
    public void theLinkToOneTaskListsItsItems() throws Exception {
        android.support.v4.app.FragmentActivity shell = XjlTestEnv.openShell();
        String user = com.pingan.hrx.commons.login.LoginBusiness.getInstance().getLoginUmid();
        StudyTaskEndpoints.assign(user, "T3" + user, "Compliance", 2, 1, 2, 0);
        StudyTaskEndpoints.addItem(user, "T3" + user, "C31", "Anti-fraud course", 1, 1, 2);
        StudyTaskEndpoints.addItem(user, "T3" + user, "E32", "Compliance exam", 3, 1, 3);

        DetailActivity page = XjlTestEnv.openFromTheShell(shell, "/native/xjl/studyTask?studyTaskId=T3" + user + "&taskName=Compliance", DetailActivity.class);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof MyStudyTaskFragment);
        List<String> titles = titlesOn(page);
        // an exam's title carries the exam tag in front
        assertEquals(2, titles.size());
        assertEquals("Anti-fraud course", titles.get(0));
        assertTrue(titles.get(1), titles.get(1).endsWith("Compliance exam"));
    }

    /** Opens the detail page and gives the task titles it shows once its list has loaded. */
    private static List<String> titlesOn(Intent detail) throws Exception {
        return titlesOn(AppTest.open(Robolectric.buildActivity(DetailActivity.class, detail).setup()));
    }

    private static List<String> titlesOn(DetailActivity page) throws Exception {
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
        return titles;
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
