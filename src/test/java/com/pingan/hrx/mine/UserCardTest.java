/*
 * Drives the user centre page's JavaScript bridge the way the page does and checks the mine screen
 * each link opens. Each test first opens the main screen on the mine tab. It then reaches the
 * nested web fragment's "hrxapi" interface and passes openWindow a JSON object built from nested
 * maps. Finally it takes the activity start that this records and builds UserCenterChildActivity
 * from that intent. The card test checks the text rows and the QR image built from the card map,
 * and the invite test checks the invite QR image.
 */
package com.pingan.hrx.mine;

import com.pingan.testing.AppTest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user centre page's links open the mine screens with what the page hands them: its business cards, the invite code. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {

    @Before
    public void setUp() {
        // ARouter is initialised with the Robolectric application before the route is resolved,
        // and every test does this again.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        AppTest.resetARouterContext();
        // The same user is signed in before every test, so the mine tab has a session.
        CommonsTestEnv.signIn("ZHANGSAN001");
    }

    /** Hands the link and its data to the bridge of the user centre page in the mine tab, as the page does. */
    private static UserCenterChildActivity openedFromTheUserCentre(Map<String, Object> call) {
        // The steps run in order. The mine tab is opened, the looper is idled so the tab fragment
        // is attached, the nested fragments are found, and the bridge is called. The looper is
        // idled again so the start is recorded, and then the started screen is built.
        MainActivity main = AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(com.pingan.hrx.commons.R.id.main_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        WebViewFragment page = (WebViewFragment) tab.getChildFragmentManager().findFragmentById(R.id.mine_user_center);
        // The ShadowWebView returns the object the page registered under the name "hrxapi", which
        // is what page scripts call.
        JSNativeInterface hrxapi = (JSNativeInterface) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("hrxapi");
        // Gson turns the map, with its nested lists and maps, into the JSON object string the
        // bridge method takes.
        hrxapi.openWindow(new Gson().toJson(call));
        ShadowLooper.idleMainLooper();
        return opened();
    }

    private static UserCenterChildActivity opened() {
        // Takes the next intent the shadow application recorded and asserts it targets
        // UserCenterChildActivity. The screen is then built from that same intent, so it sees the
        // extras the bridge set.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserCenterChildActivity.class.getName(), intent.getComponent().getClassName());
        return AppTest.open(Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup());
    }

    /**
     * Keys and values alternate, so map("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws on
     * kv[i + 1], a non-String key throws on the cast, and a repeated key keeps its last value.
     */
    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Collects the text of every child in order. A child that is not a TextView makes the cast
     * throw.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) list.add(((TextView) group.getChildAt(i)).getText().toString());
        return list;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void myCardShowsTheCardFieldsAndItsContactQrCode() {
        // Each list of field names picks entries from the matching map, and the order in the list
        // is the order on the card.
        HashMap<String, Object> card = map(
                "headerFields", Arrays.asList("emp_name", "post"),
                "headerFieldsMap", map("emp_name", "Zhang San", "post", "HR partner"),
                "centerFields", Arrays.asList("company_name"),
                "centerFieldsMap", map("company_name", "Example Co."),
                "tailFields", Arrays.asList("telephone", "enterprise_email"),
                "tailFieldsMap", map("telephone", "13800000001", "enterprise_email", "zhangsan@hr.example"),
                // an icon entry for the phone only: a tail field without one is left off the card
                "tailsImg3xUrlFields", Arrays.asList(map("outerImg3xUrl", "")),
                "qrCodeStatus", 1,
                "dataMap", map("emp_name", "Zhang San", "telephone", "13800000001"));
        ArrayList<Object> cards = new ArrayList<>();
        cards.add(card);
        // The url MYCARD1 picks the card page, and the cards go under the "user_Msg_item" key, as
        // the bridge passes them on.
        UserCenterChildActivity activity = openedFromTheUserCentre(map("hrxCallbackName", "c1", "url", HrxRouterUtil.MYCARD1, "user_Msg_item", cards));

        // Both header fields appear in their listed order, so each child of the header holds one
        // value.
        assertEquals(Arrays.asList("Zhang San", "HR partner"), texts(activity.findViewById(R.id.header)));
        assertEquals(Arrays.asList("Example Co."), texts(activity.findViewById(R.id.center)));
        // Only the telephone shows in the foot, which matches the single icon entry given in
        // tailsImg3xUrlFields.
        assertEquals(Arrays.asList("13800000001"), texts(activity.findViewById(R.id.foot)));
        ImageView qr = activity.findViewById(R.id.myinfoqr);
        // The cast fails unless the QR view holds a BitmapDrawable, and the assertion only checks
        // that a bitmap exists.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    @Test
    public void inviteShowsTheInviteQrCode() {
        // The logo URL points at the backend's own address, and qrCodeUrl is the text the QR image
        // encodes.
        UserCenterChildActivity activity = openedFromTheUserCentre(map("hrxCallbackName", "i1", "url", HrxRouterUtil.INVITE1,
                "outerUrl", StubServer.get().url() + "iobs/invite/logo.png", "qrCodeUrl", "https://hr.example/invite?from=ZHANGSAN001"));
        ImageView qr = activity.findViewById(R.id.img_QRCode);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }
}
