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
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.bean.CandidateJsBean;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.model.pdf.PdfActivity;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.util.FileChoserUtil;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.sdk.aiinterview.AiEnterActivity;
import com.pingan.hrx.sdk.aiinterview.AiInterViewListActivity;
import com.pingan.hrx.sdk.interview.RemoteInterviewActivity;
import com.pingan.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowWebView;

/** Job 14: the hrxapi methods that open files, pictures and interviews for the page, the page's full-screen video, and leaving the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class JsPageFileMethodsTest {
    private DetailActivity shell;
    private ShadowWebView web;
    private JSNativeInterface hrxapi;

    @After
    public void schedulers() {
        RxJavaPlugins.reset();
    }

    @Before
    public void signIn() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
    }

    private void open(String url) {
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        service.openH5(from, url);
        shell = Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
    }

    private JSONObject answer(String name) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String url = web.getLastLoadedUrl();
            if (url != null && url.contains("\"hrxCallbackName\":\"" + name + "\"")) {
                return new JSONObject(url.substring("javascript:hrxNativeCallBack('".length(), url.length() - 2));
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer for " + name + ", last: " + web.getLastLoadedUrl());
    }

    @Test
    public void documentsOpenOnlyForPagesTheAppTrusts() throws Exception {
        // the HR home keeps the third-party pages it trusts (HrHomeUtil.saveThirdWhiteList's file and key)
        new SPUtils("hrhomeInfo", HrxApplication.getInstance()).setDataList("whiteListKey",
                Collections.singletonList(StubServer.get().url() + "page/"));
        String preview = "{\"hrxCallbackName\":\"d1\",\"urls\":[\"" + StubServer.get().url() + "files/contract.pdf\"],"
                + "\"title\":\"Contract\",\"onError\":\"refused\"}";
        open(StubServer.get().url() + "page/contract.html");
        hrxapi.previewWordExcelPdf(preview);
        Intent pdf = shadowOf(shell).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(StubServer.get().url() + "files/contract.pdf", pdf.getStringExtra("pdfPath"));
        assertEquals("Contract", pdf.getStringExtra("title"));

        open(StubServer.get().url() + "elsewhere/contract.html");
        hrxapi.previewWordExcelPdf(preview);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:refused('{\"code\":\"2\""));
        assertNull(shadowOf(shell).getNextStartedActivity());

        hrxapi.openFileChoser("{\"hrxCallbackName\":\"o1\"}");
        assertEquals(FileChoserUtil.ChooseActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureFromTheAlbumReachesThePage() throws Exception {
        open(StubServer.get().url() + "page/leave.html");
        File picture = new File(shell.getCacheDir(), "leave-note.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            int[] noise = new int[200 * 150];
            java.util.Random random = new java.util.Random(7);
            for (int i = 0; i < noise.length; i++) {
                noise[i] = 0xff000000 | random.nextInt(0xffffff);
            }
            Bitmap.createBitmap(noise, 200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        hrxapi.chooseImage("{\"hrxCallbackName\":\"c1\",\"count\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shell.getString(R.string.commons_permission_deny), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shell).getNextStartedActivity());

        shadowOf(HrxApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the size pass and the picture pass run one after the other, as their speeds order them on a device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        hrxapi.chooseImage("{\"hrxCallbackName\":\"c2\",\"count\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult album = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        picked.path = picture.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(picked));
        shadowOf(shell).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        JSONObject file = answer("c2").getJSONObject("data").getJSONArray("files").getJSONObject(0);
        assertEquals(picture.getAbsolutePath(), file.getString("name"));
        assertEquals(picture.length(), file.getLong("size"));
        assertTrue(file.getString("base64").length() > 0);

        // with the photo menu the picture is uploaded and the page gets its stored address
        hrxapi.getPhotoForUrl("{\"hrxCallbackName\":\"c3\",\"count\":1,\"onSuccess\":\"uploaded\",\"onError\":\"failed\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        album = shadowOf(shell).getNextStartedActivityForResult();
        shadowOf(shell).receiveResult(album.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        for (int i = 0; i < 300 && !web.getLastLoadedUrl().startsWith("javascript:uploaded("); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        String url = web.getLastLoadedUrl();
        JSONObject stored = new org.json.JSONArray(url.substring("javascript:uploaded(".length(), url.length() - 1)).getJSONObject(0);
        assertTrue(stored.getString("key"), stored.getString("key").startsWith("upload/" + LoginBusiness.getInstance().getLoginUmid() + "/"));
        assertTrue(stored.getString("key").endsWith("_" + picture.getName()));
        assertEquals(StubServer.get().url() + "iobs/" + stored.getString("key"), stored.getString("outerUrl"));
    }

    @Test
    public void theInterviewScreenFitsTheInterviewType() throws Exception {
        open(StubServer.get().url() + "page/interview.html");
        hrxapi.videoInterview("{\"params\":{\"type\":\"1\",\"liveId\":\"room-7\"},\"onSuccess\":\"ok\",\"onError\":\"no\"}");
        Intent video = shadowOf(shell).getNextStartedActivity();
        assertEquals(RemoteInterviewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("room-7", ((CandidateJsBean.ParamsBean) video.getSerializableExtra("candiateBean")).getLiveId());

        hrxapi.videoInterview("{\"params\":{\"type\":\"3\",\"auditionId\":\"a-1\"}}");
        assertEquals(AiEnterActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
        hrxapi.videoInterview("{\"params\":{\"type\":\"3\"}}");
        assertEquals(AiInterViewListActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        hrxapi.videoInterview("{\"onSuccess\":\"ok\"}");
        assertNull(shadowOf(shell).getNextStartedActivity());
        assertEquals("参数为空,无法进入面试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPagesVideoPlaysFullScreenAndComesBack() {
        open(StubServer.get().url() + "page/video.html");
        android.webkit.WebChromeClient chrome = web.getWebChromeClient();
        View video = new View(shell);
        boolean[] closed = {false};
        chrome.onShowCustomView(video, () -> closed[0] = true);
        ViewGroup box = shell.findViewById(R.id.fl_video);
        assertEquals(box, video.getParent());
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, shell.getRequestedOrientation());

        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, shell.getRequestedOrientation());
        assertTrue(closed[0]);
    }

    @Test
    public void backToHomeClosesTheH5PagesAboveHome() throws Exception {
        open(StubServer.get().url() + "page/home.html");
        DetailActivity home = shell;
        open(StubServer.get().url() + "page/apply.html");
        hrxapi.saveLog("{\"hrxCallbackName\":\"s1\",\"log\":\"opened\"}");
        assertEquals("1", answer("s1").getString("status"));
        hrxapi.backToHome("{\"hrxCallbackName\":\"h1\"}");
        assertTrue(shell.isFinishing());
        assertFalse(home.isFinishing());
    }
}
