/*
 * Robolectric tests cover the hrxapi methods that pass files and media between an H5 page and
 * native screens. Each test reads either the page's callback reply or the activity that the page's
 * shell started. Pictures are written as random-pixel JPEGs, and album and camera results are fed
 * back through ShadowActivity.receiveResult. The io scheduler is swapped for trampoline so the
 * picture work runs on the test thread; the after method closes the app and resets RxJavaPlugins
 * so that swap does not leak into another test. Other tests cover the PDF white list, interview
 * routing by type, the WebChromeClient full-screen video box and backToHome across two stacked
 * pages.
 */
package com.pingan.hrx.commons.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.bean.CandidateJsBean;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.model.pdf.PdfActivity;
import com.pingan.hrx.commons.model.pdf.PdfActivityTest;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.widget.NormalCameraActivity;
import com.pingan.hrx.commons.util.FileChoserUtil;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.sdk.aiinterview.AiEnterActivity;
import com.pingan.hrx.sdk.aiinterview.AiInterViewListActivity;
import com.pingan.hrx.sdk.interview.RemoteInterviewActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hrxapi methods that open files, pictures and interviews for the page, the page's full-screen video, and leaving the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class JsPageFileMethodsTest {
    /**
     * Some tests reassign this to open a second page; page.answer and shadowOf(page.shell) always
     * read the last one assigned.
     */
    private H5Page page;

    @After
    public void schedulers() {
        AppTest.close();
        // Undoes setIoSchedulerHandler from the picture tests; without this, later tests would
        // also run io work synchronously.
        RxJavaPlugins.reset();
    }

    @Before
    public void signIn() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
    }

    @Test
    public void documentsOpenOnlyForPagesTheAppTrusts() throws Exception {
        // the HR home keeps the third-party pages it trusts (HrHomeUtil.saveThirdWhiteList's file and key)
        new SPUtils("hrhomeInfo", HrxApplication.getInstance()).setDataList("whiteListKey",
                Collections.singletonList(StubServer.get().url() + "page/"));
        // The same request is sent from two pages: the white-listed page/ folder opens it, while
        // the elsewhere/ page gets its onError function "refused" called instead.
        String preview = "{\"hrxCallbackName\":\"d1\",\"urls\":[\"" + StubServer.get().url() + "files/contract.pdf\"],"
                + "\"title\":\"Contract\",\"onError\":\"refused\"}";
        page = new H5Page(StubServer.get().url() + "page/contract.html");
        page.hrxapi.previewWordExcelPdf(preview);
        // pdfPath and title come straight from the first entry of urls and from title.
        Intent pdf = shadowOf(page.shell).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(StubServer.get().url() + "files/contract.pdf", pdf.getStringExtra("pdfPath"));
        assertEquals("Contract", pdf.getStringExtra("title"));

        page = new H5Page(StubServer.get().url() + "elsewhere/contract.html");
        page.hrxapi.previewWordExcelPdf(preview);
        // The refusal reaches the page as a javascript: URL loaded through the main looper, so it
        // appears only after idling; the URL is also the assertion message, so a failure prints
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.web.getLastLoadedUrl(), page.web.getLastLoadedUrl().startsWith("javascript:refused('{\"code\":\"2\""));
        assertNull(shadowOf(page.shell).getNextStartedActivity());

        // The file chooser is not gated by the white list: it opens from the elsewhere/ page that
        // was just refused.
        page.hrxapi.openFileChoser("{\"hrxCallbackName\":\"o1\"}");
        assertEquals(FileChoserUtil.ChooseActivity.class.getName(), shadowOf(page.shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPdfLinkShowsTheDocument() throws Exception {
        // the document the page links to, on the backend
        String path = "files/payslip-" + System.nanoTime() + ".pdf";
        // System.nanoTime makes the path, and so the handler and the expected title, unique to
        // this run.
        StubServer.get().handle(path, req -> new okhttp3.mockwebserver.MockResponse().setBody(PdfActivityTest.TWO_PAGES));
        page = new H5Page(StubServer.get().url() + "page/payslip.html");
        // openWindow with a /preview/pdf/ prefix followed by an absolute URL starts PdfActivity
        // for that URL.
        page.hrxapi.openWindow("{\"hrxCallbackName\":\"v1\",\"url\":\"/preview/pdf/" + StubServer.get().url() + path + "\"}");
        page.answer("v1");
        // The started intent is only recorded, so the activity is built and set up from it by
        // hand.
        PdfActivity shown = AppTest.open(Robolectric.buildActivity(PdfActivity.class, shadowOf(page.shell).getNextStartedActivity()).setup());
        String name = path.substring("files/".length());
        // The title appears once the download is read; until polls for it to start with the file
        // name, and TWO_PAGES makes it e.g. "payslip-123.pdf 1 / 2".
        assertEquals(name + " 1 / 2", AppTest.until(() -> shown.getTitle().toString().startsWith(name) ? shown.getTitle().toString() : null));
    }

    @Test
    public void aPictureFromTheAlbumReachesThePage() throws Exception {
        page = new H5Page(StubServer.get().url() + "page/leave.html");
        File picture = new File(page.shell.getCacheDir(), "leave-note.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // 200 x 150 gives 30000 pixels; the fixed seed 7 makes every run write the same image
            // bytes.
            int[] noise = new int[200 * 150];
            java.util.Random random = new java.util.Random(7);
            for (int i = 0; i < noise.length; i++) {
                // 0xff000000 sets full alpha, and nextInt(0xffffff) supplies an RGB value from 0
                // to 0xfffffe.
                noise[i] = 0xff000000 | random.nextInt(0xffffff);
            }
            Bitmap.createBitmap(noise, 200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No permissions are granted yet, so this request only shows the permission-denied toast
        // and starts no album.
        page.hrxapi.chooseImage("{\"hrxCallbackName\":\"c1\",\"count\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.shell.getString(R.string.commons_permission_deny), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page.shell).getNextStartedActivity());

        shadowOf(HrxApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the size pass and the picture pass run one after the other, as their speeds order them on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        page.hrxapi.chooseImage("{\"hrxCallbackName\":\"c2\",\"count\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult album = shadowOf(page.shell).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        picked.path = picture.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(picked));
        // The picker's choice comes back as RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS, and the
        // page is answered from those items.
        shadowOf(page.shell).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The answer echoes the file's path as name, its length on disk as size, and its content
        // as base64.
        JSONObject file = page.answer("c2").getJSONObject("data").getJSONArray("files").getJSONObject(0);
        assertEquals(picture.getAbsolutePath(), file.getString("name"));
        assertEquals(picture.length(), file.getLong("size"));
        assertTrue(file.getString("base64").length() > 0);

        // with the photo menu the picture is uploaded and the page gets its stored address
        page.hrxapi.getPhotoForUrl("{\"hrxCallbackName\":\"c3\",\"count\":1,\"onSuccess\":\"uploaded\",\"onError\":\"failed\"}");
        // The photo menu is a dialog posted to the main looper; its album button starts the same
        // picker that chooseImage does.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        album = shadowOf(page.shell).getNextStartedActivityForResult();
        shadowOf(page.shell).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The upload finishes off the test thread, so the test idles the looper and sleeps up to
        // 300 x 10 ms (about 3 s) until the uploaded( callback URL appears.
        for (int i = 0; i < 300 && !page.web.getLastLoadedUrl().startsWith("javascript:uploaded("); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String url = page.web.getLastLoadedUrl();
        // The reply is the JSON array between "javascript:uploaded(" and the closing ")": for
        // javascript:uploaded([{...}]) the substring is [{...}].
        JSONObject stored = new org.json.JSONArray(url.substring("javascript:uploaded(".length(), url.length() - 1)).getJSONObject(0);
        // The stored key has the form upload/<umid>/..._leave-note.jpg, and outerUrl is the stub
        // server's iobs/ path followed by that key.
        assertTrue(stored.getString("key"), stored.getString("key").startsWith("upload/" + LoginBusiness.getInstance().getLoginUmid() + "/"));
        assertTrue(stored.getString("key").endsWith("_" + picture.getName()));
        assertEquals(StubServer.get().url() + "iobs/" + stored.getString("key"), stored.getString("outerUrl"));
    }

    /**
     * A photo from the camera reaches the page: the camera screen hands the camera an address it
     * may write (Android 7 on refuses a plain file's) and returns the photo written there.
     */
    @Test
    public void aPhotoFromTheCameraReachesThePage() throws Exception {
        // as in a new process: FileProvider keeps the folders of the test that used it first
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // Permissions and a synchronous io scheduler are set first, so the camera request goes
        // straight to the camera screen.
        shadowOf(HrxApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        page = new H5Page(StubServer.get().url() + "page/leave.html");
        page.hrxapi.chooseImage("{\"hrxCallbackName\":\"p1\",\"count\":1,\"sourceType\":\"camera\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult screen = shadowOf(page.shell).getNextStartedActivityForResult();
        // The camera screen is built from the recorded intent; on setup it starts the capture
        // itself and stays open waiting for the result.
        NormalCameraActivity camera = Robolectric.buildActivity(NormalCameraActivity.class, screen.intent).setup().get();
        assertFalse(camera.isFinishing());
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        // EXTRA_OUTPUT holds the content address the photo must go to; the test writes there
        // through the camera screen's ContentResolver.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera app writes its photo at the address it was given
        int[] noise = new int[200 * 150];
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        try (OutputStream out = camera.getContentResolver().openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(noise, 200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture result intent is empty: the photo is found at the address that was handed
        // out, not in the reply.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertTrue(camera.isFinishing());
        // The camera screen's own result code and intent are forwarded to the page's activity by
        // hand.
        shadowOf(page.shell).receiveResult(screen.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        JSONObject file = page.answer("p1").getJSONObject("data").getJSONArray("files").getJSONObject(0);
        assertTrue(file.getString("base64").length() > 0);
    }

    @Test
    public void theInterviewScreenFitsTheInterviewType() throws Exception {
        page = new H5Page(StubServer.get().url() + "page/interview.html");
        // type "1" opens the remote interview, with the params object passed as a serializable
        // bean under the extra "candiateBean".
        page.hrxapi.videoInterview("{\"params\":{\"type\":\"1\",\"liveId\":\"room-7\"},\"onSuccess\":\"ok\",\"onError\":\"no\"}");
        Intent video = shadowOf(page.shell).getNextStartedActivity();
        assertEquals(RemoteInterviewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("room-7", ((CandidateJsBean.ParamsBean) video.getSerializableExtra("candiateBean")).getLiveId());

        // type "3" splits on auditionId: with it AiEnterActivity opens, without it
        // AiInterViewListActivity.
        page.hrxapi.videoInterview("{\"params\":{\"type\":\"3\",\"auditionId\":\"a-1\"}}");
        assertEquals(AiEnterActivity.class.getName(), shadowOf(page.shell).getNextStartedActivity().getComponent().getClassName());
        page.hrxapi.videoInterview("{\"params\":{\"type\":\"3\"}}");
        assertEquals(AiInterViewListActivity.class.getName(), shadowOf(page.shell).getNextStartedActivity().getComponent().getClassName());

        // With no params at all, no activity starts and the user sees a toast.
        page.hrxapi.videoInterview("{\"onSuccess\":\"ok\"}");
        assertNull(shadowOf(page.shell).getNextStartedActivity());
        assertEquals("参数为空,无法进入面试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPagesVideoPlaysFullScreenAndComesBack() {
        page = new H5Page(StubServer.get().url() + "page/video.html");
        android.webkit.WebChromeClient chrome = page.web.getWebChromeClient();
        View video = new View(page.shell);
        boolean[] closed = {false};
        // The callback only records that it was called, so the hide step can be checked to invoke
        // it.
        chrome.onShowCustomView(video, () -> closed[0] = true);
        ViewGroup box = page.shell.findViewById(R.id.fl_video);
        assertEquals(box, video.getParent());
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.shell.getRequestedOrientation());

        // Hiding reverses each step: the view leaves the box, the box goes GONE, portrait is
        // requested and the callback runs.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.shell.getRequestedOrientation());
        assertTrue(closed[0]);
    }

    @Test
    public void backToHomeClosesTheH5PagesAboveHome() throws Exception {
        page = new H5Page(StubServer.get().url() + "page/home.html");
        // Kept so the test can check afterwards that the home page's activity is still running.
        DetailActivity home = page.shell;
        page = new H5Page(StubServer.get().url() + "page/apply.html");
        // A saveLog answer of status "1" shows the second page's bridge answers before backToHome
        // is tried.
        page.hrxapi.saveLog("{\"hrxCallbackName\":\"s1\",\"log\":\"opened\"}");
        assertEquals("1", page.answer("s1").getString("status"));
        // backToHome finishes the page opened above home and leaves home itself open.
        page.hrxapi.backToHome("{\"hrxCallbackName\":\"h1\"}");
        assertTrue(page.shell.isFinishing());
        assertFalse(home.isFinishing());
    }
}
