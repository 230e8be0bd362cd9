package com.pingan.course.module.guessYouLike;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.guessYouLike.api.CourseTagEntityList;
import com.pingan.course.module.guessYouLike.api.GetInterestApi;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start-up interest check (PublicEnterHelper.getMainTab) asks for the user's interest tags; a
 * non-empty list means the interest picker is skipped, so a user who picked none gets an empty one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetInterestApiTest {

    @Test
    public void aUserWithoutPicksGetsAnEmptyInterestList() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "TAG", "Tag User");

        GenericResp<CourseTagEntityList> resp = new GetInterestApi().build().blockingFirst();

        assertTrue(resp.getMessage(), resp.isSuccess());
        assertTrue(resp.getBody().getData().isEmpty());
    }
}
