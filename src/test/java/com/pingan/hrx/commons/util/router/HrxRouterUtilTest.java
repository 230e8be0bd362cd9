/*
 * Drives HrxRouterUtil.router with the links H5 pages use and checks what each one starts. A link
 * may start a screen class with its extras, show a confirmation or notice dialog, call a listener,
 * or show the third-party consent screen before an outside page. setUp opens a blank
 * FragmentActivity for each test and registers it with HrxApplication. open() idles the main
 * looper, then reads the next started intent, first from that page and then from the application;
 * dialog tests read ShadowDialog's latest dialog instead. The last test uses a weak reference and
 * repeated garbage collection to check that routing learning links keeps no closed screen
 * reachable.
 */
package com.pingan.hrx.commons.util.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthActivity;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthSpUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;

/** The /native/yd/... links the H5 pages hand to HrxRouterUtil reach their screens. */
@RunWith(RobolectricTestRunner.class)
public class HrxRouterUtilTest {
    /**
     * Replaced in setUp for each test; the learning-link test sets it to null so nothing in the
     * test itself keeps the screen.
     */
    private FragmentActivity page;

    @Before
    public void setUp() {
        // ARouter keeps the application it was first initialised with (once per JVM); a process
        // has one application, so it is this test's.
        AppTest.resetARouterContext();
        // A blank screen stands for the H5 page the link comes from.
        page = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        // Registered with the app as a running screen is, so the router has a current screen to
        // start from.
        HrxApplication.getInstance().addActivity(page);
    }

    /** Routes the link as the page does; answers the screen it starts (from the page or the app). */
    private Intent open(String link, HashMap<String, Object> params) {
        // A null listener means the allservice links have nowhere to report to; only the links
        // that start screens are routed through here.
        HrxRouterUtil.router(link, params, null);
        // Starts that the router posts to the main looper happen only once it is idled, so the
        // intent is read after this.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        // Some links start their screen from the application context rather than the page, so the
        // application's queue is checked when the page has none.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // getComponent is null for an implicit intent, so this is used only on intents that name a
        // screen class.
        return intent.getComponent().getClassName();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void pageLinks_openTheirScreens() {
        assertEquals("com.pingan.hrx.commons.zxing.activity.CaptureActivity", screen(open("/native/yd/page/scan", null)));
        assertEquals("com.pingan.hrx.contact.ui.FindColleagueActivity", screen(open("/native/yd/page/addressbook/index", null)));
        // The query does not change the target: the path alone picks the screen.
        assertEquals("com.pingan.hrx.contact.ui.ContactSearchActivity", screen(open("/native/yd/page/home/search/index?from=home", null)));
        assertEquals("com.pingan.hrx.mine.showh5.H5DebugActivity", screen(open("/native/yd/page/mine/h5_test", null)));

        // lockMethod and feedback both open UserCenterChildActivity, and item_msg names the
        // section. The entries of the params map show up again as extras on the started intent.
        HashMap<String, Object> lock = new HashMap<>();
        lock.put("androidLink", "gesture");
        Intent set = open("/native/yd/page/js/setting/lockMethod", lock);
        assertEquals("com.pingan.hrx.mine.UserCenterChildActivity", screen(set));
        assertEquals("msg_set", set.getStringExtra("item_msg"));
        assertEquals("gesture", set.getStringExtra("androidLink"));

        HashMap<String, Object> redDot = new HashMap<>();
        redDot.put("haveRedHot", true);
        Intent feedback = open("/native/yd/page/mine/feedback", redDot);
        assertEquals("msg_feedback", feedback.getStringExtra("item_msg"));
        assertTrue(feedback.getBooleanExtra("haveRedHot", false));

        // Invite forwards the two URLs only as a pair.
        HashMap<String, Object> half = new HashMap<>();
        half.put("outerUrl", "https://invite.example/u1");
        Intent invite = open("/native/yd/page/mine/invite", half);
        assertEquals("msg_call_frend", invite.getStringExtra("item_msg"));
        assertNull(invite.getStringExtra("outerUrl"));
    }

    @Test
    public void pdfPreview_takesTheTitleFromTheLink() {
        // Everything after /preview/pdf/ is taken as the file address, query included. So pdfPath
        // keeps both customTitle=Payslip and v=2, while customTitle is also pulled out as the
        // title.
        Intent pdf = open("/preview/pdf/https://files.example/pay.pdf?customTitle=Payslip&v=2", null);
        assertEquals("com.pingan.hrx.commons.model.pdf.PdfActivity", screen(pdf));
        assertEquals("https://files.example/pay.pdf?customTitle=Payslip&v=2", pdf.getStringExtra("pdfPath"));
        assertEquals("Payslip", pdf.getStringExtra("title"));
    }

    @Test
    public void hotline_confirmedCallsTheNumberUnderItsTitle() {
        // The permission is granted up front so the confirm button can place the call without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HrxRouterUtil.router("/native/yd/function/home/hr_hotline?hotline=95511&title=HR", null);
        // No screen starts yet: the hotline link first shows a dialog whose title is the title
        // parameter and whose content is the number.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("HR", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("95511", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());

        // Confirming starts ACTION_CALL on tel: plus the hotline number, from the application
        // context.
        confirm.findViewById(R.id.dialog_sure).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95511", call.getDataString());
    }

    @Test
    public void developingLink_showsItsDialog() {
        HrxRouterUtil.router(HrxRouterUtil.DEVELOPING1, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.commons_dialog_developing), ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // The dialog must be on screen with its title view visible, not only created.
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.dialog_title).isShown());
    }

    @Test
    public void allServiceLinks_callTheirOwnCallback() {
        // The builder records the order of calls, so two index calls or a swapped order would both
        // fail the check.
        StringBuilder opened = new StringBuilder();
        HrxRouterUtil.OnPageOpenListener listener = new HrxRouterUtil.OnPageOpenListener() {
            @Override public void openAllservice() { opened.append("index;"); }
            @Override public void openAllserviceSearch() { opened.append("search;"); }
        };
        HrxRouterUtil.router("/native/yd/page/allservice/index", null, listener);
        HrxRouterUtil.router("/native/yd/page/allservice/search", null, listener);
        // Idling makes sure each callback has run, whether it was called at once or posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("index;search;", opened.toString());
    }

    @Test
    public void pageOnAnotherHost_asksFirstThenOpensInTheShell() {
        // The stored map marks partner.example as known; the address below is on its www subdomain
        // and still counts as white-listed.
        ThirdAuthSpUtils.getInstance(page).putJsMap(Collections.singletonMap("partner.example", "ok"));
        Intent ask = open("https://www.partner.example/form", null);
        assertEquals(ThirdAuthActivity.class.getName(), screen(ask));
        assertTrue(ask.getBooleanExtra(ThirdAuthActivity.PARAM_IS_WHITE_LIST, false));
        // The default of true means this passes only when the extra is present and false, not when
        // it is missing.
        assertFalse(open("https://other.example/x", null).getBooleanExtra(ThirdAuthActivity.PARAM_IS_WHITE_LIST, true));

        // The consent screen is built from the very intent the router started, as the system would
        // build it.
        ThirdAuthActivity auth = AppTest.open(Robolectric.buildActivity(ThirdAuthActivity.class, ask).setup());
        HrxApplication.getInstance().addActivity(auth);
        // Submitting finishes the consent screen and starts DetailActivity.
        auth.findViewById(R.id.btn_third_auth_submit).performClick();
        assertTrue(auth.isFinishing());
        AppTest.finished(auth);
        assertEquals("com.pingan.hrx.commons.webview.openh5.DetailActivity", screen(shadowOf(auth).getNextStartedActivity()));
        // The shell's fragment is reached through Global, and its param argument carries the page
        // address that was asked for.
        WebViewParam shown = (WebViewParam) Global.getInstance().mDetailFragment.getArguments().getSerializable("param");
        assertEquals("https://www.partner.example/form", shown.getUrl());

        // A page on the app's own server opens in the shell straight away.
        Intent own = open(HrxConfigUtil.getHrxServerUrl() + "/news/1", null);
        // Pages on the configured server skip the consent step.
        assertFalse(ThirdAuthActivity.class.getName().equals(screen(own)));
    }

    /**
     * The first learning link sets up the learning app's event listener, which lasts as long as the
     * app; once a later link comes from another screen, the first screen, closed, is not kept.
     */
    @Test
    public void learningLink_keepsNoHoldOfTheScreenItCameFrom() throws Exception {
        // Starts from a state where the learning app's listener is not yet set up, so the first
        // link below is the one that sets it up.
        XjlTestEnv.freshProcess();
        HrxRouterUtil.router("/native/xjl/home", null);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity next = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        HrxApplication.getInstance().addActivity(next);
        // The second link is routed while another screen is on top, so it comes from that screen.
        HrxRouterUtil.router("/native/xjl/home", null);
        shadowOf(Looper.getMainLooper()).idle();

        WeakReference<FragmentActivity> first = new WeakReference<>(page);
        // The first screen is taken out of the app's stack, finished, marked finished for AppTest
        // and dropped from the field. After that, only a reference kept elsewhere could keep it
        // alive.
        HrxApplication.getInstance().removeActivityFromStack(page);
        page.finish();
        AppTest.finished(page);
        page = null;
        // Up to 20 rounds of System.gc and a 50 ms pause, about one second in all, since one call
        // may not clear the reference.
        for (int i = 0; i < 20 && first.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(first.get());
    }
}
