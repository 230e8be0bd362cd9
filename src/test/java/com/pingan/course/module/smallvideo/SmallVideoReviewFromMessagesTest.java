/*
 * The flow starts from a fresh process with the host's stored login registered as a reviewer. A
 * colleague's account then posts a video over HTTP straight to the backend, with a unique title.
 * The host's message link is opened and polled until a row shows the title, and clicking that row
 * follows into the review screen. That screen is polled until it shows the title too, with a
 * capture taken of each screen.
 */
package com.pingan.course.module.smallvideo;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.pingan.stubserver.MicroShareAndFavoritesEndpoints;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The small-video review from the host's start: a colleague's video waiting for review is
 * announced to the company's reviewer in the learning app's message centre (the shell's message
 * link); the message opens the review, which lists the video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SmallVideoReviewFromMessagesTest {

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void aVideoWaitingForReviewIsAnnouncedAndOpensTheReview() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer backend = AppTest.backend();
        // The identity returned by storing the host's login is the one made reviewer, so the
        // message goes to it.
        MicroShareAndFavoritesEndpoints.addReviewer(HostStart.storeLogin(backend));
        String title = "Forklift basics " + System.nanoTime();
        // The upload uses a session opened for account LISI002, so the video comes from a
        // different user than the reviewer.
        String colleague = backend.sessions.open(backend.accounts.find("LISI002")).accessToken;
        // The request is synchronous and its response is closed, so the video is in the backend
        // before the message screen opens.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "microshare/app/share/insertOrUpdate")
                .header("X-HRX-SESSION", colleague).post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"videoUrl\":\"" + backend.url() + "forklift.mp4\",\"content\":\"" + title + "\"}")).build()).execute().close();

        Activity messages = HostStart.openLink("/native/xjl/message");
        ListView list = (ListView) messages.findViewById(R.id.list);
        // Polls until a list row's texts contain the title and returns that row. The null check on
        // list covers a layout without R.id.list.
        View row = AppTest.until(() -> {
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (HostStart.texts(list.getChildAt(i)).contains(title)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        HostStart.show(messages, "smallvideo-review-message.png");
        // Clicking with the row's own position opens that message, and follow picks up the screen
        // it starts.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity review = HostStart.follow(messages);
        AppTest.until(() -> HostStart.texts(review).contains(title));
        HostStart.show(review, "smallvideo-review.png");
    }
}
