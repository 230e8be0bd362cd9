package com.pingan.module.microshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.course.module.microshare.essay.activity.fragment.EssayDetailFragment;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareVideoDetailApi;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Job 63: an essay with two pictures, written in the editor the publish pop-up opens, has its
 * pictures uploaded to storage and is published; "my micro-share" lists it and its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MicroSharePublishTest {

    private String savedHost;

    @After
    public void restoreHostSetting() {
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    public static class Host extends BaseActivity {
    }

    @Test
    public void anEssayWithTwoPicturesIsPublishedListedAndOpened() throws Exception {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "MSE", "Essay Author");
        Host from = Robolectric.buildActivity(Host.class).setup().get();
        DialogFragment pop = Components.find(MicroShareComponent.class).getMicroSharePopFragment();
        pop.show(from.getSupportFragmentManager(), "pop");
        XjlTestEnv.idleUntil(() -> pop.getView() != null);
        pop.getView().findViewById(R.id.ll_essay).performClick();
        DetailActivity edit = Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // two pictures, as the picker hands them back
        Fragment editor = edit.getSupportFragmentManager().getFragments().get(0);
        editor.onActivityResult(61, Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(
                new LocalMedia(picture("dock.png", 0xFF3366CC).getPath(), 0, 1, "image/png"),
                new LocalMedia(picture("crane.png", 0xFFCC6633).getPath(), 0, 1, "image/png"))));
        String post = "Two pictures of the dock " + System.nanoTime();
        ((EditText) edit.findViewById(R.id.essay_title_subject_ed)).setText(post);
        edit.findViewById(R.id.commit).performClick();
        AppTest.until(edit::isFinishing);
        MicroShareVideoItem published = null;
        for (MicroShareVideoItem item : new MicroShareRecommendVideoListApi("", "1", 1, "", "", "").build().blockingFirst().getBody().list) {
            if (post.equals(item.content)) {
                published = item;
            }
        }
        assertNotNull(published);
        String[] images = published.images.split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(image).build()).execute()) {
                assertTrue(response.body().bytes().length > 0);
            }
        }

        // "my micro-share" lists it, and a tap opens its detail
        EnterHelp.baseSwitcher(from, LocalEnum.MINE_MICRO_SHARE, null);
        DetailActivity mine = Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        MicroShareRecommendVideoListFragment2 myList = AppTest.until(() -> listed(mine, post));
        HostStart.show(mine, "mine-micro-share.png");
        View card = myList.getView().findViewById(R.id.cl_item);
        card.performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        AppTest.idleFor(500);
        HostStart.show(detail, "essay-detail.png");
        assertTrue(detail.getSupportFragmentManager().getFragments().get(0) instanceof EssayDetailFragment);
        // the page reads the essay from the backend
        MicroShareVideoItem shown = new MicroShareVideoDetailApi(2, published.code).build().blockingFirst().getBody().getWfxShareResp();
        assertEquals(post, shown.content);
        assertEquals(published.images, shown.images);
    }

    /** The list of "my micro-share" that holds the post, once it shows it. */
    private static MicroShareRecommendVideoListFragment2 listed(DetailActivity mine, String post) {
        for (Fragment page : mine.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            View list = page.getView();
            if (page instanceof MicroShareRecommendVideoListFragment2 && list != null && AppTest.text(list, post) != null) {
                return (MicroShareRecommendVideoListFragment2) page;
            }
        }
        return null;
    }



    private static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

}
