/*
 * Publishes into special subjects against a stub server signed in as "Essay Author". subject()
 * registers a subject with a unique code, open() shows its page in a DetailActivity and waits for
 * the plus button, tap() presses it as a touch, and nextScreen() opens whatever the page started.
 * Type 2 subjects go straight to the essay editor, while type 3 first shows an essay-or-video
 * dialog. Tests then check the editor's topic, the hold on a sensitive word, the subject's list,
 * the video path without a subject, and a subject closed after loading.
 */
package com.pingan.module.specialSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.stubserver.MicroShareAndFavoritesEndpoints;
import com.pingan.stubserver.SpecialSubjectEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing into a special subject: the subject page's plus button opens the essay editor
 * on that subject (a mixed subject first asks essay or video); a post with a sensitive word is held
 * back, a clean one is published into the subject and the subject's list shows it; a subject closed
 * since the page opened takes no post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialSubjectPublishTest {

    /**
     * Host setting that initOnBareHost replaced; restoreHostSetting puts it back after each test.
     */
    private String savedHost;

    @Before
    public void setUp() throws Exception {
        // the plus button drops a tap that follows the last one too closely; the clock starts over
        // in each test while that last time (static) stays
        Field lastClick = ViewClickLock.class.getDeclaredField("sLastClickTime");
        // The field is static, so setLong gets a null target; 0 puts the first tap of this test
        // far enough after the "last" one to be accepted.
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        StubServer server = StubServer.start();
        // Points the app at the stub server and keeps the previous host for tearDown.
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "SSP", "Essay Author");
    }

    @After
    public void restoreHostSetting() {
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void anEssayPublishedFromTheSubjectShowsInItsList() {
        SpecialSubjectEndpoints.Subject subject = subject(2);
        // The stub's sensitive-word list gains "forbidden", which the first post contains and the
        // second does not.
        MicroShareAndFavoritesEndpoints.addSensitiveWord("forbidden");
        ActivityController<DetailActivity> subjectScreen = open(subject);
        tap(subjectScreen.get().findViewById(R.id.micro_share_img_to_shoot));
        DetailActivity editScreen = nextScreen(subjectScreen.get());
        // The topic shows the subject name upper-cased between # marks: "Safety stories" gives
        // "#SAFETY STORIES#".
        assertEquals("#SAFETY STORIES#", ((TextView) editScreen.findViewById(R.id.topicName)).getText().toString());

        EditText text = editScreen.findViewById(R.id.essay_title_subject_ed);
        // The specialCode suffix makes the text unique, so texts left on the stub by other tests
        // cannot match.
        text.setText("A forbidden word " + subject.specialCode);
        editScreen.findViewById(R.id.commit).performClick();
        // A held post shows a dialog and leaves the editor open; dismissing it lets the second
        // commit go through.
        XjlTestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!editScreen.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        String post = "Helmets saved my day " + subject.specialCode;
        text.setText(post);
        editScreen.findViewById(R.id.commit).performClick();
        // A published post finishes the editor, so waiting for isFinishing waits for the server
        // round trip.
        XjlTestEnv.idleUntil(editScreen::isFinishing);
        assertTrue(editScreen.isFinishing());
        AppTest.finished(editScreen);

        // Pausing and resuming makes the subject page fetch its list again, now holding the new
        // post.
        subjectScreen.pause().resume();
        List<String> texts = new ArrayList<>();
        XjlTestEnv.idleUntil(() -> {
            View root = subjectScreen.get().getWindow().getDecorView();
            // Each retry measures and lays out the window at 720x1280, so the list builds item
            // views for the posts it has; collect then reads only shown TextViews.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            texts.clear();
            collect(root, texts);
            return texts.toString().contains(post);
        });
        assertTrue(texts.toString(), texts.toString().contains(post));
        // The held post must never reach the list, only the clean one.
        assertTrue(texts.toString(), !texts.toString().contains("A forbidden word " + subject.specialCode));
    }

    @Test
    public void aMixedSubjectAsksEssayOrVideoAndTheEssayKeepsTheSubject() {
        ActivityController<DetailActivity> subjectScreen = open(subject(3));
        tap(subjectScreen.get().findViewById(R.id.micro_share_img_to_shoot));
        // A type 3 subject shows the choice dialog instead of opening the editor; its essay item
        // leads to the editor with the same topic.
        XjlTestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.ll_essay).performClick();
        DetailActivity editScreen = nextScreen(subjectScreen.get());
        assertEquals("#SAFETY STORIES#", ((TextView) editScreen.findViewById(R.id.topicName)).getText().toString());
    }

    @Test
    public void aVideoChosenWithoutASubjectAfterTheSubjectsVideoTakesNoSubject() {
        ActivityController<DetailActivity> subjectScreen = open(subject(3));
        tap(subjectScreen.get().findViewById(R.id.micro_share_img_to_shoot));
        XjlTestEnv.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Choosing video here starts the subject's video path, which this test leaves behind.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_video).performClick();

        // later the micro-share page's own choice (no subject) is shown and its video taken
        FragmentActivity page = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        DialogFragment choice = Components.find(MicroShareComponent.class).getMicroSharePopFragment();
        choice.show(page.getSupportFragmentManager(), "MicroSharePopFragment");
        XjlTestEnv.idleUntil(() -> choice.getDialog() != null && choice.getDialog().isShowing());
        choice.getDialog().findViewById(R.id.ll_video).performClick();

        // the video shot then opens on the publish screen as the recorder's save opens it
        PublishVideoActivity.start(page, new File(page.getFilesDir(), "shot.mp4").getPath(), true);
        Intent next = shadowOf(page).getNextStartedActivity();
        // Activities started by the earlier choices come first; the loop skips them until it
        // reaches the publish screen's intent.
        while (!PublishVideoActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(page).getNextStartedActivity();
        }
        PublishVideoActivity publish = AppTest.open(Robolectric.buildActivity(PublishVideoActivity.class, next).setup());
        // An empty topic shows that the subject picked before the video choice did not carry over
        // into this publish screen.
        assertEquals("", ((TextView) publish.findViewById(R.id.topicName)).getText().toString());
    }

    @Test
    public void aSubjectClosedSinceThePageOpenedTakesNoPost() {
        SpecialSubjectEndpoints.Subject subject = subject(2);
        ActivityController<DetailActivity> subjectScreen = open(subject);
        // The page loaded the subject as open (status 1); the stub now reports status 2, which the
        // page sees only when the plus button is pressed.
        subject.status = 2;
        tap(subjectScreen.get().findViewById(R.id.micro_share_img_to_shoot));
        String closed = subjectScreen.get().getString(R.string.micro_share_activity_down_cannot_join);
        // Waits for either the "closed" toast or any started activity, so the test ends as soon as
        // one outcome appears; the assertion below then accepts only the first.
        XjlTestEnv.idleUntil(() -> ShadowToast.showedToast(closed)
                || shadowOf(subjectScreen.get()).peekNextStartedActivity() != null);
        assertNull(shadowOf(subjectScreen.get()).peekNextStartedActivity());
    }

    /**
     * Registers a subject on the stub with status 1 and a "SSP" code ending in System.nanoTime(),
     * so each call gives a new code; type selects the plus button's behaviour.
     */
    private static SpecialSubjectEndpoints.Subject subject(int type) {
        SpecialSubjectEndpoints.Subject subject = new SpecialSubjectEndpoints.Subject();
        subject.specialCode = "SSP" + System.nanoTime();
        subject.specialName = "Safety stories";
        subject.type = type;
        subject.status = 1;
        SpecialSubjectEndpoints.addSubject(subject);
        return subject;
    }

    /**
     * Pushes the subject fragment from a plain activity the way navigation does, then builds the
     * DetailActivity from the intent that push started.
     */
    private static ActivityController<DetailActivity> open(SpecialSubjectEndpoints.Subject subject) {
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        Fragment page = Components.find(MicroShareComponent.class).getSpecialSubjectFragment(subject.specialCode);
        XJLNavigation.getInstance().pushFragmentToDetail(from, page);
        ActivityController<DetailActivity> screen =
                Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        AppTest.open(screen);
        View plus = screen.get().findViewById(R.id.micro_share_img_to_shoot);
        // The tests take the plus button becoming visible as the sign that the subject has loaded
        // and can be tapped.
        XjlTestEnv.idleUntil(() -> plus.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Waits for the page to start its next activity and opens it as a DetailActivity, the only
     * host these flows start.
     */
    private static DetailActivity nextScreen(Activity from) {
        XjlTestEnv.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
    }

    /**
     * Sends a real down/up pair 50 ms apart through dispatchTouchEvent, so the click goes through
     * the view's touch handling and the click lock rather than a direct performClick.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Depth-first walk that gathers the text of every shown TextView under v; hidden views and
     * their text are skipped.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
