/*
 * Opens the special subject page that MicroShareComponent provides inside a DetailActivity, the
 * way pushFragmentToDetail starts it, and checks which view it shows for a code. The first test
 * uses a code the stub never holds and sees the no-data view with the app bar gone. The second
 * adds the subject after that first load, sends the app to the background and back, and then sees
 * the app bar instead of the no-data view. Codes end in System.nanoTime(), so each test's code is
 * new to the shared stub.
 */
package com.pingan.module.specialSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.module.specialSubject.fragment.SpecialSubjectMainFragment;
import com.pingan.stubserver.SpecialSubjectEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The special subject page, handed out by the micro-share component as a share-subject
 * link opens it, shows the no-data view for a code the backend doesn't know (a subject it holds is
 * reached by taps in MicroShareFromHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialSubjectTest {

    /**
     * Host setting that initOnBareHost replaced; restoreHostSetting puts it back after each test.
     */
    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        // Signs in to the stub before any page opens, so the subject request goes out as a
        // signed-in user.
        XjlTestEnv.signIn(server, "SS", "Author");
    }

    @After
    public void restoreHostSetting() {
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    /**
     * Builds a plain activity, pushes the subject fragment from it and opens the DetailActivity
     * that push started. It then returns the view of the first hosted fragment, which must be a
     * SpecialSubjectMainFragment.
     */
    private static View open(String code) {
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        Fragment page = Components.find(MicroShareComponent.class).getSpecialSubjectFragment(code);
        XJLNavigation.getInstance().pushFragmentToDetail(from, page);
        Intent next = shadowOf(from).getNextStartedActivity();
        DetailActivity host = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        // The pushed page is the only fragment the new DetailActivity holds, so index 0 is it.
        Fragment shown = host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof SpecialSubjectMainFragment);
        return shown.getView();
    }

    @Test
    public void unknownSubjectShowsNoData() {
        View page = open("SS-unknown-" + System.nanoTime());
        View noData = page.findViewById(R.id.rl_no_data);
        // The no-data view appears only after the stub's answer arrives, so the test waits for it
        // before asserting.
        XjlTestEnv.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // For an unknown code the app bar stays gone, so only the no-data view is visible.
        assertEquals(View.GONE, page.findViewById(R.id.app_bar).getVisibility());
    }

    @Test
    public void aSubjectFoundOnALaterVisitHidesTheNoData() {
        String code = "SS-later-" + System.nanoTime();
        View page = open(code);
        View noData = page.findViewById(R.id.rl_no_data);
        // The first load must finish with no data before the subject is added, so the later visit
        // is what finds it.
        XjlTestEnv.idleUntil(() -> noData.getVisibility() == View.VISIBLE);

        SpecialSubjectEndpoints.Subject subject = new SpecialSubjectEndpoints.Subject();
        subject.specialCode = code;
        // Type 3 with status 1 is the same open, mixed subject the publish tests use.
        subject.specialName = "新专题";
        subject.type = 3;
        subject.status = 1;
        SpecialSubjectEndpoints.addSubject(subject);
        // Going to the background and back makes the page load again, now finding the subject on
        // the stub.
        AppTest.background();
        AppTest.foreground();
        View appBar = page.findViewById(R.id.app_bar);
        XjlTestEnv.idleUntil(() -> appBar.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, appBar.getVisibility());
        // Once the subject is found, the app bar shows and the no-data view is hidden again.
        assertEquals(View.GONE, noData.getVisibility());
    }
}
