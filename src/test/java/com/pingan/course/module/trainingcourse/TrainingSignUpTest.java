package com.pingan.course.module.trainingcourse;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pingan.course.module.facecourse.view.OpenClassSignUpListActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingCourseInfoFragment;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingListPublicFragment;
import com.pingan.stubserver.CoursebEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Training classes (job 52): the open-class list lists the backend's classes; on a class's page
 * tapping the state signs the user up, and a full class keeps others out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingSignUpTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        signIn();
    }

    private void signIn() {
        XjlTestEnv.signIn(server, "TC", "Tc User");
    }

    private static String statusText(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.courseb_item_sub)).getText().toString();
    }

    @Test
    public void listsOpenClassesAndSignsUpUntilFull() throws Exception {
        String title = "Sales camp " + System.nanoTime();
        String classId = CoursebEndpoints.addClass(title, 1);
        OpenClassSignUpListActivity activity = Robolectric.buildActivity(OpenClassSignUpListActivity.class).setup().get();
        final TrainingListPublicFragment list = (TrainingListPublicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.courseb_frame);
        XjlTestEnv.idleUntil(() -> !list.getItems().isEmpty());
        assertEquals(title, list.getItems().get(list.getItems().size() - 1).getClassTitle());

        final TrainingCourseInfoFragment info = TrainingCourseInfoFragment.newInstance(0, classId);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.courseb_frame, info).commitNow();
        XjlTestEnv.idleUntil(() -> info.getItems().size() == 5);
        final RecyclerView rows = (RecyclerView) info.getView().findViewById(R.id.courseb_list);
        assertEquals(activity.getString(R.string.training_to_sign_up), statusText(rows));

        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        XjlTestEnv.idleUntil(() -> info.getItems().get(3)[1].equals(activity.getString(R.string.training_cancle_sign_up)));
        assertEquals(activity.getString(R.string.training_cancle_sign_up), statusText(rows));

        // the only seat is taken: another user sees the class full
        signIn();
        final TrainingCourseInfoFragment other = TrainingCourseInfoFragment.newInstance(0, classId);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.courseb_frame, other).commitNow();
        XjlTestEnv.idleUntil(() -> other.getItems().size() == 5);
        assertEquals(activity.getString(R.string.training_sign_up_filled), other.getItems().get(3)[1]);
    }
}
