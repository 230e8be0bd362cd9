package com.pingan.course.module.trainingcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.course.module.facecourse.view.OpenClassSignUpListActivity;
import com.pingan.course.module.trainingclass.ui.LeaveDetailActivity;
import com.pingan.stubserver.CourseMessageEndpoints;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Training classes and face courses from the host's start: the learning app's home entry
 * "报名培训" opens the classes open for sign-up; on a class's page tapping its state signs the user
 * up; the home's face course lists its classes of this month, the one signed up for among them. In
 * the message centre (the shell's message link), a trainee's leave opens for its approver (with
 * the class's time and place), who accepts it, and an assignment's message lists the answers saved for it.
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
        assertTrue(HostStart.texts(page).contains("培训中心 TC1 教室")); // beside 地点: the class's place

        // back on the home, the face course lists this month's classes: the one signed up for
        page.finish();
        classes.finish();
        AppTest.tap(main, "沟通技巧面授课");
        Activity faceCourse = HostStart.follow(main);
        AppTest.tap(faceCourse, "新员工培训班");
        Activity again = HostStart.follow(faceCourse);
        AppTest.until(() -> HostStart.texts(again).contains("取消报名"));
    }

    @Test
    public void aTraineesLeaveOpensFromItsMessageAndIsAccepted() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer backend = AppTest.backend();
        String reason = "Family matters " + System.nanoTime();
        MineAndTrainingEndpoints.askLeave(MineAndTrainingEndpoints.addClass("安全培训班", 30), backend.accounts.find("LISI002").umid,
                HostStart.storeLogin(backend), reason);

        Activity leave = openMessage(HostStart.openLink("/native/xjl/message"), reason);
        assertEquals(LeaveDetailActivity.class, leave.getClass());
        AppTest.until(() -> HostStart.texts(leave).toString().contains(reason));
        HostStart.show(leave, "training-leave.png");
        TextView place = leave.findViewById(R.id.class_address_value_view); // beside 地点: the class's address
        assertTrue(place.isShown() && place.getText().length() > 0);
        AppTest.tap(leave, "通过");
        AppTest.until(() -> !HostStart.texts(leave).contains("通过"));
        HostStart.show(leave, "training-leave-accepted.png");
    }

    @Test
    public void anAssignmentsMessageListsTheAnswersSaved() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer backend = AppTest.backend();
        String me = HostStart.storeLogin(backend);
        String homework = "HW" + System.nanoTime();
        String answer = "My week one answer " + System.nanoTime();
        // a trainee's answer, saved as the assignment's edit page saves it
        String trainee = backend.sessions.open(backend.accounts.find("LISI002")).accessToken;
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "clientapi/trainingclass/homework/saveReply.do")
                .header("X-HRX-SESSION", trainee).post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"homeWorkRelationId\":\"R" + homework + "\",\"homeworkId\":\"" + homework + "\",\"textContent\":\"" + answer + "\"}"))
                .build()).execute().close();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("messageType", "79");
        message.put("messageName", "Week one essay");
        message.put("sourceId", homework);
        CourseMessageEndpoints.post(me, message);

        Activity assignment = openMessage(HostStart.openLink("/native/xjl/message"), "Week one essay");
        AppTest.until(() -> HostStart.texts(assignment).toString().contains(answer));
        HostStart.show(assignment, "training-assignment.png");
    }

    /** Taps the message centre's row that shows this text; gives the screen it opens. */
    private static Activity openMessage(Activity messages, String text) throws Exception {
        ListView list = (ListView) messages.findViewById(R.id.list);
        View row = AppTest.until(() -> {
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (HostStart.texts(list.getChildAt(i)).toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        list.performItemClick(row, list.getPositionForView(row), 0);
        return HostStart.follow(messages);
    }
}
