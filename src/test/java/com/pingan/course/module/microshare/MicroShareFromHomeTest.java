package com.pingan.course.module.microshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.course.module.microshare.essay.activity.fragment.EssayDetailFragment;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareCommentPostApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareVideoDetailApi;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareOtherCategoryVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.MineMicroShareVideoListApi;
import com.pingan.course.module.openplatform.iweb.AbsXJLWebViewProxy;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.module.smallvideo.edit.ChooseLocalVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.pingan.module.smallvideo.newShortVideo.cover.activity.VideoCoverActivity;
import com.pingan.module.smallvideo.newShortVideo.trim.VideoTrimActivity;
import com.pingan.module.specialSubject.fragment.SpecialSubjectMainFragment;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelectorActivity;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Micro-share and small video from the host's start: the learning app's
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
        return HostStart.follow(channel);
    }

    /** A finger's tap (the plus button takes touches, not clicks). */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Opens the publish pop-up over the page with the plus button (on the screen) and taps its entry showing this word. */
    private static void popUp(Activity page, String entry) throws Exception {
        View plus = page.findViewById(R.id.micro_share_img_to_shoot);
        AppTest.until(() -> plus.isShown() && plus.getGlobalVisibleRect(new Rect()));
        touch(plus);
        View close = AppTest.until(() -> AppTest.dialogView(R.id.iv_close));
        View word = AppTest.until(() -> AppTest.find(close.getRootView(), entry));
        HostStart.assertApart(word, close);
        AppTest.tap(word);
    }

    /**
     * A colleague's post and video are listed on the screen; an essay from the pop-up takes,
     * by the editor's own controls, the category and topic picked and two pictures from the device's
     * picker, which go to storage; its row opens its detail.
     */
    @Test
    public void anEssayFromThePopUpIsListedUnderTheCategoryPicked() throws Exception {
        Activity page = openMicroShare();
        TextView essay = AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "#职场故事# 今天的晨会分享"));
        TextView video = AppTest.text(page.getWindow().getDecorView(), "安全驾驶小贴士");
        HostStart.show(page, "microshare-list.png");
        HostStart.assertApart(essay, video);
        assertTrue(essay.getGlobalVisibleRect(new Rect()) && video.getGlobalVisibleRect(new Rect()));

        popUp(page, "图文");
        Activity edit = HostStart.follow(page);
        View commit = edit.findViewById(R.id.commit);
        HostStart.assertApart(edit.findViewById(R.id.essay_title_subject_ed), edit.findViewById(R.id.select_topic),
                edit.findViewById(R.id.categoryLayout), edit.findViewById(R.id.topicLayout), commit);
        assertFalse(commit.isEnabled());
        AppTest.tap(edit, "分类");
        AppTest.pick(edit, "职场");
        AppTest.tap(edit, "选择话题");
        AppTest.pick(edit, "职场故事");
        assertEquals("#职场故事#", ((TextView) edit.findViewById(R.id.topicName)).getText().toString());
        // two pictures of the device, picked in the picker the grid's add tile opens
        DeviceMedia.pictures.clear();
        DeviceMedia.pictures.add(picture("dock.png", 0xFF3366CC));
        DeviceMedia.pictures.add(picture("crane.png", 0xFFCC6633));
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(DeviceMedia.class));
        AppTest.tap(edit.findViewById(R.id.image_iv));
        IntentForResult request = AppTest.until(() -> Shadows.shadowOf(edit).getNextStartedActivityForResult());
        Shadows.shadowOf(edit).getNextStartedActivity(); // the same start, which follow would open again
        ActivityController<PictureSelectorActivity> selector = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup();
        PictureSelectorActivity picker = selector.get();
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1480);
        GridView tiles = first(root, GridView.class);
        for (int tile = 1; tile <= 2; tile++) { // after the camera's tile
            tiles.performItemClick(tiles.getChildAt(tile), tile, tile);
        }
        AppTest.tap(picker, "完成(2/9)");
        AppTest.until(picker::isFinishing);
        Shadows.shadowOf(edit).receiveResult(request.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        selector.pause().stop().destroy();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        AppTest.until(() -> grid.getChildCount() == 3); // the two pictures and the add tile
        String post = "First day notes " + System.nanoTime();
        ((EditText) edit.findViewById(R.id.essay_title_subject_ed)).setText(post);
        assertTrue(commit.isEnabled());
        HostStart.show(edit, "microshare-essay.png");
        AppTest.tap(edit, "发布");
        AppTest.until(edit::isFinishing);
        MicroShareVideoItem published = null;
        for (MicroShareVideoItem item : new MicroShareRecommendVideoListApi("", "1", 1, "", "", "").build().blockingFirst().getBody().list) {
            published = post.equals(item.content) ? item : published;
        }
        String[] images = published.images.split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(fetch(image).length > 0);
        }

        AppTest.tap(page, "职场");
        View row = AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "#职场故事# " + post));
        while (row.getId() != R.id.cl_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = HostStart.follow(page);
        HostStart.show(detail, "essay-detail.png");
        assertNotNull(shown(((FragmentActivity) detail).getSupportFragmentManager(), EssayDetailFragment.class));
        // the detail it reads from the backend is the essay with its pictures
        MicroShareVideoItem read = new MicroShareVideoDetailApi(2, published.code).build().blockingFirst().getBody().getWfxShareResp();
        assertEquals(post, read.content);
        assertEquals(published.images, read.images);
    }

    /**
     * A colleague's essay opens from the list on its page (served at the essay's
     * address), whose calls, as its script sends them, reach the screen: the essay's id, then the
     * essay read and handed over, after which the title's more button offers to share the listed
     * essay; its comment tap opens the comment sheet, whose comment reaches the backend.
     */
    @Test
    public void anEssaysPageReachesItsScreenAndItsCommentIsPosted() throws Exception {
        Activity page = openMicroShare();
        View row = AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "#职场故事# 今天的晨会分享"));
        while (row.getId() != R.id.cl_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = HostStart.follow(page);
        ShadowWebView web = Shadows.shadowOf(first(detail.getWindow().getDecorView(), WebView.class));
        fetch(web.getLastLoadedUrl());
        AbsXJLWebViewProxy.JSBridge bridge = (AbsXJLWebViewProxy.JSBridge) web.getJavascriptInterface("XJLBridge");
        bridge.postMessage("getInitData", "{\"callback\":\"onInit\"}");
        String code = answer(web, "onInit").getAsJsonObject("data").get("essayID").getAsString();
        assertEquals("SV2", code);
        bridge.postMessage("httpProxy", "{\"url\":\"microshare/app/share/detail\",\"type\":\"post\",\"data\":{\"type\":\"2\",\"code\":\""
                + code + "\"},\"callback\":\"onDetail\"}");
        JsonObject essay = new JsonParser().parse(answer(web, "onDetail").get("body").getAsString()).getAsJsonObject().get("wfxShareResp").getAsJsonObject();
        bridge.postMessage("xjlEssayHeader", "{\"isTabb\":0,\"data\":{\"data\":" + essay + "},\"funcName\":\"onNative\"}");
        AppTest.idleFor(100);
        HostStart.show(detail, "essay-detail-page.png");
        detail.findViewById(R.id.title_right_iv).performClick();
        View share = AppTest.until(() -> AppTest.dialogView(R.id.dialog_share));
        assertTrue(share.isShown() && !AppTest.dialogView(R.id.dialog_delete).isShown());
        AppTest.dialogView(R.id.dialog_cancel).performClick();

        bridge.postMessage("clickComment", "{\"position\":2,\"collect\":false,\"name\":\"" + essay.get("name").getAsString() + "\",\"imageUrl\":\"\"}");
        Activity comments = HostStart.follow(detail);
        assertNotNull(shown(((FragmentActivity) comments).getSupportFragmentManager(), SmallVideoCommentFragment.class));
        String comment = "Good meeting " + System.nanoTime();
        ((EditText) comments.findViewById(R.id.input_edit_text)).setText(comment);
        comments.findViewById(R.id.input_bar_send).performClick();
        AppTest.until(() -> {
            boolean posted = false;
            for (MicroShareCommentItem c : new MicroShareCommentListApi(code, 1, 20, 2).build().blockingFirst().getBody().getList()) {
                posted |= comment.equals(c.getContent());
            }
            return posted;
        });
        AppTest.until(() -> AppTest.text(comments.getWindow().getDecorView(), comment));
        HostStart.show(comments, "essay-comments.png");
    }

    /** What the page's function was called with last (the bridge answering it): its data. */
    private static JsonObject answer(ShadowWebView web, String function) throws Exception {
        String call = AppTest.until(() -> web.getLastLoadedUrl().startsWith("javascript:" + function + "(") ? web.getLastLoadedUrl() : null);
        String argument = call.substring(("javascript:" + function + "(").length(), call.length() - 1);
        return new JsonParser().parse(argument).getAsJsonObject().getAsJsonObject("data");
    }

    /** The first view of this type under v, or null. */
    private static <T extends View> T first(View v, Class<T> type) {
        for (int i = 0; !type.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /** A picture of one colour on the device, as the picker lists it. */
    private static LocalMedia picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new LocalMedia(file.getPath(), 0, 1, "image/png");
    }

    /** A colleague's video opens the full-screen feed, which likes it and opens its comments, where a reply is sent. */
    @Test
    public void aListedVideoOpensTheFeedThatLikesItAndShowsItsComments() throws Exception {
        Activity page = openMicroShare();
        AppTest.tap(page, "安全驾驶小贴士");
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
        // the server keeps the like: the recommend feed has it
        MicroShareVideoItem again = null;
        for (MicroShareVideoItem item : new MicroShareRecommendVideoListApi("", "0", 1, "", "", "").build().blockingFirst().getBody().list) {
            again = "SV1".equals(item.getCode()) ? item : again;
        }
        assertTrue(again.isPraise());
        assertEquals(likes + 1, again.getPraiseNum());

        // the comment entry opens the video's comment panel with its comments
        String comment = "Neat trick " + System.nanoTime();
        new MicroShareCommentPostApi(comment, "", 0, "SV1", 0).build().blockingFirst();
        feed.findViewById(R.id.ll_small_video_comment).performClick();
        Activity comments = HostStart.follow(feed);
        assertNotNull(shown(((FragmentActivity) comments).getSupportFragmentManager(), SmallVideoCommentFragment.class));
        TextView text = AppTest.until(() -> AppTest.text(comments.getWindow().getDecorView(), comment));
        HostStart.show(comments, "small-video-comments.png");
        // its row: the avatar, then the name with the likes and replies on its line, the time and text under the name
        View row = text;
        while (row.getId() != R.id.relativeLayout) {
            row = (View) row.getParent();
        }
        View head = row.findViewById(R.id.life_comment_item_head);
        View name = row.findViewById(R.id.xjl_micro_comment_item_name);
        View liked = row.findViewById(R.id.life_comment_item_likes);
        View replies = row.findViewById(R.id.life_comment_item_reply);
        View time = row.findViewById(R.id.xjl_micro_comment_item_time);
        HostStart.assertApart(head, name, liked, row.findViewById(R.id.iv_micro_share_comment_item_heart), replies,
                row.findViewById(R.id.iv_micro_share_comment_item_reply), time, text);
        for (View onNamesLine : new View[]{liked, replies}) {
            assertEquals(centreY(name), centreY(onNamesLine), name.getHeight() / 2f);
        }
        for (View underName : new View[]{time, text}) {
            assertTrue(left(underName) >= left(head) + head.getWidth() && centreY(underName) > centreY(name));
        }

        // a reply to it (the row's 回复 count), sent from the panel's input, shows under it after the signed-in person's name
        String reply = "Thanks " + System.nanoTime();
        AppTest.tap(replies);
        ((EditText) comments.findViewById(R.id.input_edit_text)).setText(reply);
        comments.findViewById(R.id.input_bar_send).performClick();
        TextView replied = AppTest.until(() -> AppTest.text(comments.getWindow().getDecorView(), reply));
        assertEquals("Start User: " + reply, replied.getText().toString());
    }

    /** Fails unless the icon, as drawn in its middle, differs from what shows at its (padded) corner. */
    private static void assertStandsOut(View icon) {
        View decor = icon.getRootView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        int drawn = screen.getPixel(at[0] + icon.getWidth() / 2, at[1] + icon.getHeight() / 2);
        int under = screen.getPixel(at[0] + 1, at[1] + 1);
        int apart = Math.abs(Color.red(drawn) - Color.red(under)) + Math.abs(Color.green(drawn) - Color.green(under))
                + Math.abs(Color.blue(drawn) - Color.blue(under));
        assertTrue(icon.getResources().getResourceEntryName(icon.getId()) + " shows", apart > 96);
    }

    private static float centreY(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight() / 2f;
    }

    private static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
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

    /** A video of five seconds on the device, as the platform's retriever reads it. */
    private static File deviceVideo(String name) throws Exception {
        return deviceVideo(name, 0);
    }

    /** The same, whose frames before firstMs can't be decoded. */
    private static File deviceVideo(String name, int firstMs) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(video.toPath(), new byte[4096]);
        for (int ms = firstMs; ms <= 5000; ms += 500) {
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF203040 + ms / 500 * 0x100C08); // darker to lighter along the video
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), ms * 1000L, frame);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        return video;
    }

    /** The device's media store, holding that one video and these pictures. */
    public static class DeviceMedia extends ContentProvider {
        static File video;
        static final List<LocalMedia> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
                for (LocalMedia picture : pictures) {
                    cursor.addRow(new Object[]{picture.getPath(), 80, 60});
                }
            } else {
                cursor.addRow(new Object[]{video.getPath(), 5000L, video.length(), 1L});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * "Shoot a video" in the pop-up opens the recorder, whose licence check (refused here)
     * closes it; its import button lists the device's videos and hands the one chosen (its confirm
     * button shows once one is) to the publish screen; the trim screen shows the preview over its
     * controls and follows the playback; the cover screen lists the video's frames and hands the one
     * chosen back as a picture; behind the licence, a recorded video opens the publish
     * screen (as the recorder's save does) with its cover, takes a category and is published: the
     * video and its cover go to Qiniu storage.
     */
    @Test
    public void aShotVideoIsImportedTrimmedAndPublished() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity page = openMicroShare();
        popUp(page, "视频");
        Activity recorder = HostStart.follow(page);
        assertEquals(VideoRecordActivity.class, recorder.getClass());
        assertTrue(recorder.isFinishing());

        // the recorder's import button lists the device's videos; one is taken for publishing
        DeviceMedia.video = deviceVideo("device.mp4");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(DeviceMedia.class));
        recorder.findViewById(R.id.layout_sv_record_import).performClick();
        ActivityController<ChooseLocalVideoActivity> chooser = Robolectric.buildActivity(ChooseLocalVideoActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivity()).setup();
        ChooseLocalVideoActivity choose = chooser.get();
        RecyclerView grid = choose.findViewById(R.id.recycler_view);
        View tile = AppTest.until(() -> grid.getLayoutManager().findViewByPosition(0));
        View submit = choose.findViewById(R.id.tv_submit);
        HostStart.assertApart(choose.findViewById(R.id.rl_img_back), choose.findViewById(R.id.sv_tv_title), tile);
        assertFalse(submit.isShown()); // nothing chosen yet
        tile.performClick();
        AppTest.until(submit::isShown);
        HostStart.show(choose, "small-video-choose.png");
        HostStart.assertApart(tile, submit);
        AppTest.tap(choose, "确定");
        Intent publishing = Shadows.shadowOf(choose).getNextStartedActivity();
        assertEquals(PublishVideoActivity.class.getName(), publishing.getComponent().getClassName());
        chooser.pause().stop().destroy();

        // trimming, as the preview's trim button opens it, follows the playback along the frame strip
        File recorded = deviceVideo("recorded.mp4");
        VideoTrimActivity.startForResult(recorder, recorded.getPath(), null, 153);
        ActivityController<VideoTrimActivity> trim = Robolectric.buildActivity(VideoTrimActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivityForResult().intent).setup();
        AppTest.idleFor(600);
        HostStart.show(trim.get(), "small-video-trim.png");
        HostStart.assertApart(trim.get().findViewById(R.id.sv_trim_close_layout), trim.get().findViewById(R.id.sv_trim_preview_layout),
                trim.get().findViewById(R.id.video_frames_view),
                trim.get().findViewById(R.id.sv_trim_tv_speed), trim.get().findViewById(R.id.sv_trim_tv_rotation),
                trim.get().findViewById(R.id.tv_sv_cut_nextStep));
        trim.pause().stop().destroy();

        // the cover screen lists the video's frames; done hands the frame chosen back as the cover picture
        VideoCoverActivity.startForResult(recorder, recorded.getPath(), 154);
        ActivityController<VideoCoverActivity> cover = Robolectric.buildActivity(VideoCoverActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivityForResult().intent).setup();
        ViewGroup frames = cover.get().findViewById(R.id.sv_cover_list);
        AppTest.until(() -> frames.getChildCount() == 10 && ((ImageView) cover.get().findViewById(R.id.sv_cover_preview)).getDrawable() != null);
        HostStart.show(cover.get(), "small-video-cover.png");
        HostStart.assertApart(cover.get().findViewById(R.id.sv_cover_close), cover.get().findViewById(R.id.tv_sv_cover_done),
                cover.get().findViewById(R.id.sv_cover_preview), cover.get().findViewById(R.id.tv_sv_cover_local), frames);
        AppTest.tap(cover.get(), "完成");
        AppTest.until(cover.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover.get()).getResultCode());
        assertTrue(new File(Shadows.shadowOf(cover.get()).getResultIntent().getStringExtra("coverFile")).length() > 0);
        cover.pause().stop().destroy();

        // a recorded video opens on the publish screen as the recorder's save does, and is published
        PublishVideoActivity.start(recorder, recorded.getPath(), true);
        ActivityController<PublishVideoActivity> publisher = Robolectric.buildActivity(PublishVideoActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivity()).setup();
        PublishVideoActivity publish = publisher.get();
        // the first frame is its cover; a category comes from the picker
        AppTest.until(() -> ((ImageView) publish.findViewById(R.id.sv_publish_cover)).getDrawable());
        publish.findViewById(R.id.categoryLayout).performClick();
        AppTest.pick(publish, "生活");
        assertEquals("生活", ((TextView) publish.findViewById(R.id.categoryName)).getText().toString());
        String title = "Morning run " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.sv_publish_content_input)).setText(title);
        publish.findViewById(R.id.commit).performClick();
        AppTest.until(publish::isFinishing);
        publisher.pause().stop().destroy();
        // the video and its cover were stored; the video waits for review under its title
        MicroShareVideoItem mine = null;
        for (MicroShareVideoItem item : new MineMicroShareVideoListApi("", "", 1).build().blockingFirst().getBody().list) {
            if (title.equals(item.getName())) {
                mine = item;
            }
        }
        assertNotNull(mine);
        assertArrayEquals(Files.readAllBytes(recorded.toPath()), fetch(mine.getVideoUrl()));
        assertTrue(fetch(mine.getVideoCoverUrl()).length > 0);
    }

    /**
     * A video whose first frame can't be decoded opens on the cover screen with the frames that
     * can, after an empty first cell; done takes nothing before a frame is chosen; the thumb
     * dragged to the strip's end and let go rests on the last cell and shows its frame, which done
     * hands back as the cover picture.
     */
    @Test
    public void aCoverIsChosenFromAVideoWhoseFirstFrameCannotBeDecoded() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity page = openMicroShare();
        popUp(page, "视频");
        Activity recorder = HostStart.follow(page);
        File recorded = deviceVideo("late-start.mp4", 500);
        VideoCoverActivity.startForResult(recorder, recorded.getPath(), 154);
        ActivityController<VideoCoverActivity> cover = Robolectric.buildActivity(VideoCoverActivity.class,
                Shadows.shadowOf(recorder).getNextStartedActivityForResult().intent).setup();
        ViewGroup frames = cover.get().findViewById(R.id.sv_cover_list);
        ImageView preview = cover.get().findViewById(R.id.sv_cover_preview);
        AppTest.until(() -> frames.getChildCount() == 10);
        AppTest.tap(cover.get(), "完成");
        AppTest.idleFor(600);
        assertFalse(cover.get().isFinishing());

        View thumb = cover.get().findViewById(R.id.sv_cover_thumb);
        long t = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, frames.getWidth(), 1, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, frames.getWidth(), 1, 0));
        AppTest.until(() -> preview.getDrawable() != null);
        View last = frames.getChildAt(9);
        AppTest.until(() -> thumb.getX() == last.getX());
        assertSame(((BitmapDrawable) preview.getDrawable()).getBitmap(),
                ((BitmapDrawable) ((ImageView) last.findViewById(R.id.thumbnail)).getDrawable()).getBitmap());
        AppTest.tap(cover.get(), "完成");
        AppTest.until(cover.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover.get()).getResultCode());
        assertTrue(new File(Shadows.shadowOf(cover.get()).getResultIntent().getStringExtra("coverFile")).length() > 0);
        cover.pause().stop().destroy();
    }

    private static byte[] fetch(String url) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /**
     * The special subject a post names (its "#subject#", tapped) opens the subject's page,
     * whose header shows its icons and its count of essays, and whose plus button opens the essay
     * editor on the subject.
     */
    @Test
    public void aPostsSubjectOpensTheSubjectsPage() throws Exception {
        Activity page = openMicroShare();
        TextView post = AppTest.until(() -> AppTest.text(page.getWindow().getDecorView(), "#职场故事# "));
        ((Spanned) post.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(post);
        Activity subject = HostStart.follow(page);
        assertNotNull(shown(((FragmentActivity) subject).getSupportFragmentManager(), SpecialSubjectMainFragment.class));
        TextView title = (TextView) subject.findViewById(R.id.subject_home_title_tv);
        AppTest.until(() -> "职场故事".equals(title.getText().toString()));
        HostStart.show(subject, "special-subject.png");
        // on the expanded header, its back, share and edit icons show; it counts the subject's essays
        for (int icon : new int[]{R.id.subject_home_title_back, R.id.subject_home_share_iv, R.id.subject_home_edit_iv}) {
            assertStandsOut(subject.findViewById(icon));
        }
        int essays = 0;
        for (MicroShareVideoItem item : new MicroShareRecommendVideoListApi("", "0", 1, "SS1", "", "").build().blockingFirst().getBody().list) {
            essays += item.type == 2 ? 1 : 0;
        }
        assertEquals(String.valueOf(essays), ((TextView) subject.findViewById(R.id.special_subject_essay_count)).getText().toString());
        popUp(subject, "图文");
        Activity edit = HostStart.follow(subject);
        assertEquals("#职场故事#", ((TextView) edit.findViewById(R.id.topicName)).getText().toString());
    }

    /** A category's share list (the small-video feed's later pages) loads: the stub's MS1 video is in it. */
    @Test
    public void aCategorysShareListLoads() throws Exception {
        openMicroShare();
        boolean found = false;
        for (MicroShareVideoItem item : new MicroShareOtherCategoryVideoListApi("MS1", 1).build().blockingFirst().getBody().list) {
            found |= "SV1".equals(item.getCode());
        }
        assertTrue(found);
    }
}
