/*
 * Hosts TrainingAssignmentEditFragment in MedalWallActivity against a stub server with a signed-in
 * trainee, types an answer and taps submit. The first test reads the stored reply back through
 * HomeworkEndpoints by user and relation id, then expects the host to finish with RESULT_OK. The
 * second swaps the save endpoint's handler for a failing one and expects the page to stay open
 * with no dialog showing. The earlier handler is put back in finally; otherwise that path would
 * keep failing for later tests.
 */
package com.pingan.course.module.trainingcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.assignment.TrainingAssignmentEditFragment;
import com.pingan.stubserver.HomeworkEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A trainee answers a training-class assignment: the written answer is saved for that
 * homework at the server and the edit page closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingAssignmentSaveTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void savesTheWrittenAnswerAndCloses() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "TA", "Trainee");

        MedalWallActivity host = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        // HR1 is the relation id the saved reply is later looked up by, and HW1 must come back as
        // the reply's homeworkId.
        TrainingAssignmentEditFragment fragment = TrainingAssignmentEditFragment.newInstance("HR1", "", "HW1", "SJ1", "",
                "", new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();

        ((EditText) fragment.getView().findViewById(R.id.input_et)).setText("My answer");
        // Checks that entering text leaves submit enabled before the test taps it.
        assertTrue(fragment.getView().findViewById(R.id.train_edit_submit_button).isEnabled());
        fragment.getView().findViewById(R.id.train_edit_submit_button).performClick();

        // Polls until the server holds a reply for this user under HR1, because the save goes over
        // the network and is not stored the moment the click returns.
        JsonObject saved = AppTest.until(() -> HomeworkEndpoints.replyOf(umid, "HR1"));
        assertEquals("My answer", saved.get("textContent").getAsString());
        assertEquals("HW1", saved.get("homeworkId").getAsString());
        AppTest.until(() -> host.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(host).getResultCode());
    }

    @Test
    public void aRefusedSaveLeavesThePageFreeToSaveAgain() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "TA", "Trainee");
        String save = "clientapi/trainingclass/homework/saveReply.do";
        // Keeps the current handler so that finally can restore it after the failing one is
        // installed.
        StubServer.Handler saves = server.handler(save);
        server.handle(save, req -> StubServer.fail("40000", "作业已截止"));
        try {
            MedalWallActivity host = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
            TrainingAssignmentEditFragment fragment = TrainingAssignmentEditFragment.newInstance("HR2", "", "HW1", "SJ1", "",
                    "", new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
            host.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();

            ((EditText) fragment.getView().findViewById(R.id.input_et)).setText("My answer");
            fragment.getView().findViewById(R.id.train_edit_submit_button).performClick();
            // Gives the refused request and the page's handling of it 1.5 s of idle time before
            // the checks.
            AppTest.idleFor(1500);

            // the page stays, and no progress dialog is left over it
            assertFalse(host.isFinishing());
            // Every dialog shown so far must be dismissed, since a progress dialog still showing
            // would stand over the page and block another save.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse(shown.isShowing());
            }
        } finally {
            server.handle(save, saves);
        }
    }
}
