package com.pingan.hrx.login.activity;

import android.app.Activity;
import android.content.Intent;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: tenant (PG) sign-in. The SSO page (the backend's authorize step) gives an auth code,
 * which comes back to the screen as its activity result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PGLoginActivityTest {

    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        backend.accounts.add("PGUSER11", "20000011", "Pg Eleven", "13900000011", null, "Tenant#11", 1);
    }

    /** What the SSO page answers for this account and password. */
    private String authorize(String umid, String password) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "oauth/authorize.do")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"umid\":\"" + umid + "\",\"password\":\"" + password + "\"}")).build())
                .execute().body().string();
        return new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("code").getAsString();
    }

    private PGLoginActivity returnFromSso(String code) {
        PGLoginActivity activity = Robolectric.buildActivity(PGLoginActivity.class).setup().get();
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, 200), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("code", code)));
        return activity;
    }

    @Test
    public void authCode_signsInAndOpensTheMainScreen() throws Exception {
        returnFromSso(authorize("PGUSER11", "Tenant#11"));

        AppTest.until(() -> LoginBusiness.getInstance().getLoginItem());
        assertEquals("PGUSER11", LoginBusiness.getInstance().getLoginUmid());
        Intent main = AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.pingan.hrxapp.MainActivity", main.getAction());
    }

    @Test
    public void codeTheSsoNeverGave_isRefused() throws Exception {
        returnFromSso("0123456789abcdef");

        AppTest.idleFor(1500);
        assertNull(LoginBusiness.getInstance().getLoginItem());
    }
}
