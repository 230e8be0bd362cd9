package com.pingan.course.module.microshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.pingan.module.specialSubject.fragment.SpecialSubjectMainFragment;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Micro-share and small video from the host's start (jobs 61, 62, 63, 65): the learning app's
 * home has the finance channel among its entries; the channel page's quick entry "微分享" opens
 * the micro-share page, whose lists show what colleagues shared; its plus button opens the
 * publish pop-up (an essay or a video).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MicroShareFromHomeTest {

    @After
    public void close() {
        HostStart.close();
    }

    /** The home's finance channel, then its micro-share entry; gives the micro-share page. */
    private static Activity openMicroShare() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "金融");
        Activity channel = HostStart.follow(main);
        AppTest.tap(channel, "微分享");
        Activity page = HostStart.follow(channel);
        // meanwhile: the page's layout gives its lists no height (its container wraps a weighted
        // pager), so no row would be laid out; the container takes the screen's height
        View container = page.findViewById(R.id.fragment_container);
        container.getLayoutParams().height = page.getWindow().getDecorView().getHeight();
        container.requestLayout();
        return page;
    }

    /** A finger's tap (the plus button takes touches, not clicks). */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The publish pop-up over the page, opened with the plus button; gives its view of this id. */
    private static View popUp(Activity page, int id) throws Exception {
        View plus = page.findViewById(R.id.micro_share_img_to_shoot);
        AppTest.until(plus::isShown);
        touch(plus);
        return AppTest.until(() -> AppTest.dialogView(id));
    }

    /** Job 63: a colleague's post is listed; an essay from the pop-up takes the category and topic picked. */
    @Test
    public void anEssayFromThePopUpIsListedUnderTheCategoryPicked() throws Exception {
        Activity page = openMicroShare();
        AppTest.until(() -> startingWith(page.getWindow().getDecorView(), "#职场故事# 今天的晨会分享"));
        HostStart.show(page, "microshare-list.png");

        popUp(page, R.id.ll_essay).performClick();
        Activity edit = HostStart.follow(page);
        edit.findViewById(R.id.categoryLayout).performClick();
        AppTest.pick(edit, "职场");
        edit.findViewById(R.id.topicLayout).performClick();
        AppTest.pick(edit, "职场故事");
        assertEquals("#职场故事#", ((TextView) edit.findViewById(R.id.topicName)).getText().toString());
        String post = "First day notes " + System.nanoTime();
        ((EditText) edit.findViewById(R.id.essay_title_subject_ed)).setText(post);
        HostStart.show(edit, "microshare-essay.png");
        edit.findViewById(R.id.commit).performClick();
        AppTest.until(edit::isFinishing);

        AppTest.tap(page, "职场");
        AppTest.until(() -> startingWith(page.getWindow().getDecorView(), "#职场故事# " + post));
    }

    /**
     * Job 62: a colleague's video opens the full-screen feed, which likes it and opens its comments.
     * Meanwhile the video card's layout lacks the views its list binds (issue 33), so the card's
     * tap goes to the list as its card view (video_cl_item) would hand it.
     */
    @Test
    public void aListedVideoOpensTheFeedThatLikesItAndShowsItsComments() throws Exception {
        Activity page = openMicroShare();
        MicroShareRecommendVideoListFragment2 list = AppTest.until(() -> shown(((FragmentActivity) page).getSupportFragmentManager(), MicroShareRecommendVideoListFragment2.class));
        MicroShareVideoItem video = AppTest.until(() -> {
            for (MicroShareVideoItem card : list.getListData()) {
                if ("SV1".equals(card.getCode())) {
                    return card;
                }
            }
            return null;
        });
        View card = new View(page);
        card.setId(R.id.video_cl_item);
        list.onItemViewClickCallBack(card, video, null, list.getListData().indexOf(video));
        Activity feed = HostStart.follow(page);
        SmallVideoFragment shown = shown(((FragmentActivity) feed).getSupportFragmentManager(), SmallVideoFragment.class);
        HostStart.show(feed, "smallvideo-feed.png");
        assertEquals("SV1", shown.getEnterSmallVideoId());

        View heart = AppTest.until(() -> {
            View h = feed.findViewById(R.id.svga_small_video_heart);
            return h != null && h.hasOnClickListeners() ? h : null;
        });
        MicroShareVideoItem played = shown.getEnterSmallVideoList().get(shown.getEnterItemPosition());
        int likes = played.getPraiseNum();
        heart.performClick();
        AppTest.until(played::isPraise);
        assertEquals(likes + 1, played.getPraiseNum());

        feed.findViewById(R.id.ll_small_video_comment).performClick();
        Activity comments = HostStart.follow(feed);
        assertNotNull(shown(((FragmentActivity) comments).getSupportFragmentManager(), SmallVideoCommentFragment.class));
    }

    /** The fragment of this type shown under these fragments (of a pager, the page shown). */
    private static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            T found = type.isInstance(f) && f.getUserVisibleHint() ? type.cast(f) : shown(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 61: "shoot a video" in the pop-up opens the recorder, whose licence check (refused here) closes it. */
    @Test
    public void shootingAVideoOpensTheRecorder() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity page = openMicroShare();
        popUp(page, R.id.ll_video).performClick();
        Activity recorder = HostStart.follow(page);
        assertEquals(VideoRecordActivity.class, recorder.getClass());
        assertTrue(recorder.isFinishing());
    }

    /** Job 65: the special subject a post names (its "#subject#", tapped) opens the subject's page. */
    @Test
    public void aPostsSubjectOpensTheSubjectsPage() throws Exception {
        Activity page = openMicroShare();
        TextView post = AppTest.until(() -> startingWith(page.getWindow().getDecorView(), "#职场故事# "));
        ((Spanned) post.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(post);
        Activity subject = HostStart.follow(page);
        assertNotNull(shown(((FragmentActivity) subject).getSupportFragmentManager(), SpecialSubjectMainFragment.class));
        TextView title = (TextView) subject.findViewById(R.id.subject_home_title_tv);
        AppTest.until(() -> "职场故事".equals(title.getText().toString()));
        HostStart.show(subject, "special-subject.png");
    }

    private static TextView startingWith(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = startingWith(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
