/*
 * Robolectric tests drive the hrxapi identity methods of an H5 page loaded from the stub server,
 * and check the JSON each method answers under its hrxCallbackName. In openPage each test signs
 * in, routes ARouter to the current application, resets SecurityUtil.lastBioCheckTime and opens a
 * fresh page. Fingerprint state comes from the shadowed FingerprintManager. Starting a fingerprint
 * check needs a security provider named AndroidKeyStore, which TestKeyStore supplies from an
 * in-memory map. Each test that installs it with Security.addProvider removes it in a finally
 * block, so no later test inherits it. The stored-check test walks three cases in order: nothing
 * stored, then a gesture secret, then a recent biometric flag.
 */
package com.pingan.hrx.commons.webview;

import com.pingan.testing.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.biometric.BiometricPromptApi23;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.mine.UserCenterChildActivity;
import com.pingan.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The hrxapi identity checks a page asks for before a sensitive step (fingerprint, stored check). */
@RunWith(RobolectricTestRunner.class)
public class JsIdentityCheckMethodsTest {
    /**
     * Recreated for every test; a test calls a page.hrxapi method with a JSON argument naming a
     * callback, then reads the reply for that name with page.answer.
     */
    private H5Page page;
    /**
     * Shadow of the application's FingerprintManager, so setting hardware or enrolled fingerprints
     * here changes what soterAuthentication reports on the same page.
     */
    private ShadowFingerprintManager fingerprints;

    @Before
    public void openPage() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init(HrxApplication.getInstance());
        // ARouter keeps the application of the test that first initialised it: route to this one
        AppTest.resetARouterContext();
        fingerprints = Shadow.extract(HrxApplication.getInstance().getSystemService(FingerprintManager.class));
        // The field is static, so it survives between tests; zero means no biometric check has
        // happened yet, and only the third test sets a recent time.
        SecurityUtil.lastBioCheckTime = 0;
        page = new H5Page(StubServer.get().url() + "page/salary.html");
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void fingerprintIsOfferedOnlyWhereTheDeviceHasOne() throws Exception {
        // With the shadow's defaults (no hardware, no enrolled fingerprints), check gives an empty
        // supportList and status gives "0".
        page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f1\",\"action\":\"check\"}");
        assertEquals(0, page.answer("f1").getJSONObject("data").getJSONArray("supportList").length());
        page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f2\",\"action\":\"status\"}");
        assertEquals("0", page.answer("f2").getString("status"));

        // Hardware plus one enrolled fingerprint flips both answers: check then lists "biometric"
        // and status reports "1".
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f3\",\"action\":\"check\"}");
        assertEquals("biometric", page.answer("f3").getJSONObject("data").getJSONArray("supportList").getString(0));
        page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f4\",\"action\":\"status\"}");
        assertEquals("1", page.answer("f4").getString("status"));

        // without the device's key store no check can start: the page hears it failed instead of waiting
        page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f5\",\"action\":\"start\"}");
        assertEquals("识别失败", page.answer("f5").getString("msg"));

        // the prompt is shown; closing it (the page goes away) tells the page the user cancelled
        java.security.Security.addProvider(new TestKeyStore());
        try {
            page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"f6\",\"action\":\"start\"}");
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            page.hrxapi.hideIfShow();
            JSONObject cancelled = page.answer("f6");
            assertEquals("0", cancelled.getString("status"));
            assertEquals("用户取消", cancelled.getString("msg"));
        } finally {
            // removeProvider matches on the name given in TestKeyStore's constructor, so this
            // undoes the addProvider above even when an assertion fails.
            java.security.Security.removeProvider("AndroidKeyStore");
        }
    }

    @Test
    public void aMatchingFingerprintLetsThePageGoOnAndAFailedOneDoesNot() throws Exception {
        java.security.Security.addProvider(new TestKeyStore());
        try {
            fingerprints.setIsHardwareDetected(true);
            fingerprints.setDefaultFingerprints(1);
            page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"g1\",\"action\":\"start\"}");
            // The shadow delivers success to the authentication callback that start registered, so
            // g1 is answered with status "1" without any dialog click.
            fingerprints.authenticationSucceeds();
            assertEquals("1", page.answer("g1").getString("status")); // and no "user cancelled" after it
            page.hrxapi.soterAuthentication("{\"hrxCallbackName\":\"g2\",\"action\":\"start\"}");
            fingerprints.authenticationFails();
            assertEquals("识别失败", page.answer("g2").getString("msg"));
        } finally {
            java.security.Security.removeProvider("AndroidKeyStore");
            // The static errorTime is set back to zero so whatever g2's failed attempt left in it
            // does not carry into later tests.
            BiometricPromptApi23.errorTime = 0;
        }
    }

    @Test
    public void theUsersStoredCheckDecidesHowThePageIsVerified() throws Exception {
        // The signed-in user's id keys both stored checks below: the gesture secret and the "bio"
        // + umid flag.
        String umid = LoginBusiness.getInstance().getLoginUmid();
        page.hrxapi.startSoterAuthentication("{\"hrxCallbackName\":\"s1\"}");
        // The set-up dialog is posted to the main looper, so it exists only after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog setUp = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置密码或者生物指纹，现在就去设置？", ((TextView) setUp.findViewById(R.id.dialog_content)).getText().toString());
        setUp.findViewById(R.id.dialog_sure).performClick();
        // The settings screen is started from the application context, so it is read from the
        // application's shadow rather than the page's activity; it carries item_msg "msg_set" and
        // the page's original params unchanged.
        Intent settings = shadowOf(HrxApplication.getInstance()).getNextStartedActivity();
        assertEquals(UserCenterChildActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("msg_set", settings.getStringExtra("item_msg"));
        assertEquals("{\"hrxCallbackName\":\"s1\"}", settings.getStringExtra("params"));
        // Cancel on that dialog finishes the page's activity instead of opening settings.
        setUp.findViewById(R.id.dialog_cancel).performClick();
        assertTrue(page.shell.isFinishing());

        // With a gesture secret stored for the user, the next request opens the gesture screen for
        // a result with SecurityUtil.REQUEST_CODE instead of the set-up dialog.
        SecretUtil.saveSecret("14789", HrxApplication.getInstance(), umid, "salt");
        page.hrxapi.startSoterAuthentication("{\"hrxCallbackName\":\"s2\"}");
        ShadowActivity.IntentForResult gesture = shadowOf(page.shell).getNextStartedActivityForResult();
        assertEquals(SecurityUtil.REQUEST_CODE, gesture.requestCode);
        // A RESULT_OK reply carrying verify=true is answered to the page as status "1".
        shadowOf(page.shell).receiveResult(gesture.intent, Activity.RESULT_OK, new Intent().putExtra("verify", true));
        assertEquals("1", page.answer("s2").getString("status"));

        new SPUtils("bio", HrxApplication.getInstance()).putString("bio" + umid, "success");
        // With the bio flag stored as "success" and the last check set one minute back (now minus
        // 60 * 1000 ms), s3 is answered "1" without the test driving any prompt or screen.
        SecurityUtil.lastBioCheckTime = System.currentTimeMillis() - 60 * 1000;
        page.hrxapi.startSoterAuthentication("{\"hrxCallbackName\":\"s3\"}");
        assertEquals("1", page.answer("s3").getString("status"));
    }

    /** Stands in for the device's key store (a secure-hardware part Robolectric lacks): AES keys kept in memory. */
    public static class TestKeyStore extends java.security.Provider {
        /**
         * Shared by every Store and Generator instance, so a key made by Generator can be read
         * back through Store under the same alias; being static, it outlives a single test.
         */
        static final java.util.Map<String, java.security.Key> KEYS = new java.util.HashMap<>();

        TestKeyStore() {
            super("AndroidKeyStore", 1.0, "test key store");
            // These two entries let KeyStore.getInstance("AndroidKeyStore") and an AES
            // KeyGenerator from this provider resolve to the nested classes by their class names.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static class Generator extends javax.crypto.KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(java.security.spec.AlgorithmParameterSpec spec, java.security.SecureRandom random) {
                // The spec must be a KeyGenParameterSpec or the cast throws; only its alias is
                // kept, to name the key that engineGenerateKey stores.
                alias = ((android.security.keystore.KeyGenParameterSpec) spec).getKeystoreAlias();
            }

            @Override
            protected void engineInit(java.security.SecureRandom random) {
            }

            @Override
            protected void engineInit(int keySize, java.security.SecureRandom random) {
            }

            @Override
            protected javax.crypto.SecretKey engineGenerateKey() {
                // Each call replaces any key already kept under the alias, so generating again for
                // the same alias leaves only the newest key.
                javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(new byte[16], "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static class Store extends java.security.KeyStoreSpi {
            @Override public java.security.Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            /**
             * Loading reads nothing, so KeyStore.load succeeds for any stream and password and the
             * map is the only content.
             */
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
            /**
             * No certificates are kept; the chain, certificate and creation-date queries all
             * answer null.
             */
            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
            @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { KEYS.put(alias, key); }
            /**
             * Only the Key form of setKeyEntry stores anything; the byte-array form and
             * setCertificateEntry leave the map unchanged.
             */
            @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(KEYS.keySet()); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        }
    }
}
