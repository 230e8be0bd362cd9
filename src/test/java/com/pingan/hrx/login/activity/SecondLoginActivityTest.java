package com.pingan.hrx.login.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.login.R;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertNull;

/** Job 9: the second sign-in step refuses a wrong SMS code (the right one: LoginModesTest, from the start). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SecondLoginActivityTest {

    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
    }

    /** The password step at the backend; answers the request id of the second step. */
    private String firstStep(String umid, String password) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "hbp/hbp-userauth-mobile/user/login4CheckTwice.do")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"umid\":\"" + umid + "\",\"password\":\"" + password + "\"}")).build())
                .execute().body().string();
        return new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("requestId").getAsString();
    }

    private SecondLoginActivity askCode(String umid, String password, String phone) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondLoginActivity.class)
                .putExtra(SecondLoginActivity.PHONE_KEY, phone)
                .putExtra(SecondLoginActivity.REQUEST_ID_KEY, firstStep(umid, password));
        SecondLoginActivity activity = Robolectric.buildActivity(SecondLoginActivity.class, intent).setup().get();
        ((CheckBox) activity.findViewById(R.id.privacy_check2)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_phone))
                .setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
        AppTest.idleFor(300);
        activity.findViewById(R.id.tv_get_code).performClick();
        AppTest.until(() -> backend.codes.lastSentTo(phone));
        return activity;
    }

    @Test
    public void wrongSmsCode_isRefused() throws Exception {
        backend.accounts.add("TWOSTEP19", "20000019", "Two Step", "13900000019", null, "Second#19", 1).twoStep = true;
        SecondLoginActivity activity = askCode("TWOSTEP19", "Second#19", "13900000019");
        String sent = backend.codes.lastSentTo("13900000019");

        ((EditText) activity.findViewById(R.id.et_code)).setText("000000".equals(sent) ? "111111" : "000000");

        AppTest.idleFor(2500);
        assertNull(LoginBusiness.getInstance().getLoginItem());
    }
}
