/*
 * Exercises the bridge from the H5 page to native code for card OCR and manual ID entry. Each test
 * opens a page in DetailActivity through the routed HrxWebService, takes the hrxapi object the
 * WebView exposes, and calls it as the page would. The native side starts a screen, the test feeds
 * back its result, and the answer returns to the page as a javascript:hrxNativeCallBack URL loaded
 * into the WebView. OCR goes through ScanActivity to the SDK's ScanCardActivity. Manual entry goes
 * to OcrInputIdActivity, which refuses a name other than the user's and a number that is too
 * short.
 */
package com.pingan.hrx.commons.ocrsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.OcrInputIdActivity;
import com.pingan.ocr.sdk.ScanCardActivity;
import com.pingan.ocr.sdk.model.BCCard;
import com.pingan.ocr.sdk.model.IDCard;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** Card OCR and manual ID entry, started by the page (hrxapi OCRRecognition / openIdentityCardInput). */
@RunWith(RobolectricTestRunner.class)
public class CardOcrTest {
    /**
     * These are set in openPage for each test: the signed-in user that manual entry compares
     * against, the shell that starts the next screens, the shadow of its WebView, and the bridge
     * object the page calls.
     */
    private LoginItem user;
    private DetailActivity shell;
    private ShadowWebView web;
    private JSNativeInterface hrxapi;

    @Before
    public void openPage() {
        user = CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        // ARouter must be initialised before the service lookup. openH5 starts an intent from the
        // plain activity, so the shell is built from the next activity that plain activity
        // started.
        HrxWebService service = (HrxWebService) ARouter.getInstance().build(HrxWebService.ROUTER_PATH).navigation();
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        service.openH5(from, StubServer.get().url() + "page/card.html");
        shell = AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(from).getNextStartedActivity()).setup());
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        // The view behind getWebView() is the platform WebView, whose shadow records the URLs
        // loaded and the JavaScript interfaces added.
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        hrxapi = (JSNativeInterface) web.getJavascriptInterface("hrxapi");
    }

    /**
     * Reads the last URL loaded, checks that it is a hrxNativeCallBack call with a quoted
     * argument, and strips the prefix and the closing parenthesis. JSONTokener decodes the JS
     * string literal, and that string is then parsed as JSON. For example, a call whose argument
     * is "{\"a\":1}" gives the object {a:1}.
     */
    private JSONObject answer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String url = web.getLastLoadedUrl();
        assertTrue(url, url != null && url.startsWith("javascript:hrxNativeCallBack(\""));
        return new JSONObject((String) new org.json.JSONTokener(url.substring("javascript:hrxNativeCallBack(".length(), url.length() - 1)).nextValue());
    }

    /** The page asks for a scan; the SDK's screen answers with the card it read. */
    private void scan(String params, android.os.Parcelable card) {
        hrxapi.OCRRecognition(params);
        shadowOf(Looper.getMainLooper()).idle();
        Intent toScan = shadowOf(shell).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());
        ScanActivity scan = AppTest.open(Robolectric.buildActivity(ScanActivity.class, toScan).setup());
        ShadowActivity.IntentForResult sdk = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(ScanCardActivity.class.getName(), sdk.intent.getComponent().getClassName());
        shadowOf(scan).receiveResult(sdk.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_CARD_INFO", card));
        assertTrue(scan.isFinishing());
        AppTest.finished(scan);
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aReadCardIsHandedToThePage() throws Exception {
        IDCard front = new IDCard(ScanActivity.PAOCR_CARD_TYPE_ID_CARD_FRONT);
        front.getNameHashMap().put("text", "张三");
        front.getIDHashMap().put("text", "110101199001011234");
        front.getAddressHashMap().put("text", "北京市东城区");
        // The callback name and cardType travel with the request. The answer for an ID front
        // carries success 1, with the read number and address under certificateNo and
        // certificateAddr.
        scan("{\"hrxCallbackName\":\"o1\",\"cardType\":\"idCardFront\"}", front);
        JSONObject id = answer();
        assertEquals("o1", id.getString("hrxCallbackName"));
        assertEquals("1", id.getJSONObject("data").getString("success"));
        JSONObject card = id.getJSONObject("data").getJSONObject("data");
        assertEquals("110101199001011234", card.getString("certificateNo"));
        assertEquals("北京市东城区", card.getString("certificateAddr"));

        // A second scan on the same page reuses the bridge, and a bank card's number comes back as
        // cardNum.
        BCCard bank = new BCCard(ScanActivity.PAOCR_CARD_TYPE_BANK);
        bank.getCardNumberMap().put("text", "6222020200112233445");
        scan("{\"hrxCallbackName\":\"o2\",\"cardType\":\"bankCard\"}", bank);
        assertEquals("6222020200112233445", answer().getJSONObject("data").getJSONObject("data").getString("cardNum"));
    }

    @Test
    public void manualEntryChecksTheNameAndTheNumberLength() throws Exception {
        hrxapi.openIdentityCardInput("{\"hrxCallbackName\":\"m1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent toInput = shadowOf(shell).getNextStartedActivity();
        assertEquals(OcrInputIdActivity.class.getName(), toInput.getComponent().getClassName());
        OcrInputIdActivity input = AppTest.open(Robolectric.buildActivity(OcrInputIdActivity.class, toInput).setup());
        EditText name = input.findViewById(R.id.et_name);
        EditText id = input.findViewById(R.id.et_id);

        // Two attempts are refused: first a different name with a full-length number, then the
        // user's name with a 14-digit number. Neither finishes the screen or sends an m1 callback.
        name.setText("Somebody Else");
        id.setText("110101199001011234");
        input.findViewById(R.id.tv_confirm).performClick();
        name.setText(user.getUserName());
        id.setText("11010119900101");
        input.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!input.isFinishing());
        // This is null when no URL was loaded or when the last one does not contain m1, so only an
        // m1 answer would make it fail.
        assertNull(web.getLastLoadedUrl() != null && web.getLastLoadedUrl().contains("m1") ? web.getLastLoadedUrl() : null);

        // The surrounding spaces are gone in the number sent back, so the padded 18-digit number
        // is accepted and returned trimmed.
        id.setText(" 110101199001011234 ");
        input.findViewById(R.id.tv_confirm).performClick();
        JSONObject entered = answer();
        assertEquals("m1", entered.getString("hrxCallbackName"));
        assertEquals(user.getUserName(), entered.getJSONObject("data").getString("name"));
        assertEquals("110101199001011234", entered.getJSONObject("data").getString("idCard"));
        assertTrue(input.isFinishing());
    }
}
