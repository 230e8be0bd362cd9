/*
 * Runs InterestCustomRepository against a stub server for a freshly signed-in user. It takes the
 * first recommended tag, saves it as the only pick, and reads the user's tags back. It also checks
 * that an id outside the catalogue is refused and leaves the user with no tags. The main-thread
 * scheduler is replaced in setup and restored afterwards, so blockingFirst receives results
 * without a running looper.
 */
package com.pingan.course.module.guessYouLike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.course.module.guessYouLike.api.CourseTagEntityList;
import com.pingan.course.module.guessYouLike.api.CourseTags;
import com.pingan.course.module.guessYouLike.repository.InterestCustomRepository;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.common.Resource;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The interest picker (InterestCustomActivity) through its repository: the recommended
 * tags, saving the picked ones, and reading them back as the user's tags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterestPickerFlowTest {

    /**
     * A new repository for each test, since JUnit builds a fresh test object per method.
     */
    private final InterestCustomRepository repository = new InterestCustomRepository();

    @Before
    public void signIn() {
        // the repository hands results to the main thread; run them in place here
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "PICK", "Pick User");
    }

    @After
    public void resetSchedulers() {
        // Restores the default main-thread scheduler so the trampoline does not leak into other
        // tests.
        RxAndroidPlugins.reset();
    }

    @Test
    public void aPickedRecommendedTagBecomesTheUsersTag() {
        Resource<CourseTagEntityList> recommended = repository.getRecommendData(1).blockingFirst();
        assertTrue(recommended.isSuccess());
        // The first recommended tag is the one that gets saved; an empty recommendation list would
        // make get(0) throw.
        String tagId = recommended.getData().getData().get(0).id;

        // A one-element list is saved, so the user should end up with exactly this tag.
        Resource<Object> saved = repository.saveRecommendUserData(Collections.singletonList(new CourseTags.TagList(tagId)))
                .blockingFirst();
        assertTrue(saved.getCode() + " " + saved.getMessage(), saved.isSuccess());

        Resource<CourseTagEntityList> mine = repository.getRecommendUserData().blockingFirst();
        assertTrue(mine.isSuccess());
        // Exactly one tag comes back, and it is the saved one.
        assertEquals(1, mine.getData().getData().size());
        assertEquals(tagId, mine.getData().getData().get(0).id);
    }

    @Test
    public void aTagOutsideTheCatalogueIsNotSaved() {
        // Saving an unknown id fails, and the read that follows shows that nothing was stored.
        assertFalse(repository.saveRecommendUserData(Collections.singletonList(new CourseTags.TagList("no-such-tag")))
                .blockingFirst().isSuccess());
        assertTrue(repository.getRecommendUserData().blockingFirst().getData().getData().isEmpty());
    }
}
