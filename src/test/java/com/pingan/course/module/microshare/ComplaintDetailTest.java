/*
 * Submits a report straight to the StubServer over OkHttp, with the signed-in session header, and
 * reads the new report's id from body.id of the JSON reply. That id is handed to
 * ComplaintDetailFragment.newInstance. The fragment is added to a bare FragmentActivity with
 * commitNow so its view exists at once. The test then polls until the name view fills before
 * comparing name, reason and review state.
 */
package com.pingan.course.module.microshare;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.HeaderParam;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A report's outcome, opened from its message (type 202): the complaint detail page shows what
 * the user reported, why, and the review's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComplaintDetailTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void showsTheReportAndItsReviewState() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "RPT", "Reporter");
        // The session HeaderParam holds after signIn; sending it with the submit makes the report
        // belong to this user.
        String token = HeaderParam.getxHrxSession();

        // the report the user made earlier (the essay screen's complaint form)
        Request submit = new Request.Builder().url(server.url() + "clientapi/misc/report/commitReport")
                .header("X-HRX-SESSION", token)
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"reportTitle\":\"Essay 7\",\"reportDescription\":\"spam\",\"reportContentType\":1}"))
                .build();
        String id;
        // try-with-resources closes the response once the id has been read from the reply's body
        // object.
        try (Response response = new OkHttpClient().newCall(submit).execute()) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            id = body.getAsJsonObject("body").get("id").getAsString();
        }

        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        ComplaintDetailFragment fragment = ComplaintDetailFragment.newInstance(id);
        // commitNow runs the transaction synchronously, so getView below already returns the
        // fragment's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = (TextView) fragment.getView().findViewById(R.id.tv_complaint_name);
        // Polls up to 200 times, 20 ms apart with the main looper drained each time (about four
        // seconds), until the name is non-empty. The other fields are read without waiting.
        for (int i = 0; i < 200 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Essay 7", name.getText().toString());
        assertEquals("spam", ((TextView) fragment.getView().findViewById(R.id.tv_complaint_reason)).getText().toString());
        // 待审核 is the review-state text expected for a report that has not been reviewed yet.
        assertEquals("待审核", ((TextView) fragment.getView().findViewById(R.id.tv_complaint_result)).getText().toString());
    }
}
