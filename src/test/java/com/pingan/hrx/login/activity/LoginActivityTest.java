/*
 * Each test takes the backend from AppTest, clears any saved login and stores privacy consent
 * before opening LoginActivity. askCode fills the phone field, ticks the privacy box, taps the
 * get-code button and waits until the backend records a code sent to that number. One test enters
 * a code that cannot match the sent one and expects no login item. The other checks that the phone
 * field regroups digits as 3-4-4 while keeping the cursor in place.
 */
package com.pingan.hrx.login.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.login.R;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Phone + SMS-code sign-in on the login screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LoginActivityTest {

    /**
     * Obtained fresh in setUp. The tests add accounts to it and read the codes it sent.
     */
    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
    }

    /** Opens the login screen, asks for a code for the phone and returns the code "sent" to it. */
    private LoginActivity askCode(String phone) throws Exception {
        // The phone is typed grouped 3-4-4 as the field shows it, for example 13900000018 becomes
        // "139 0000 0018". Fewer than seven characters would make substring throw.
        LoginActivity activity = AppTest.open(Robolectric.buildActivity(LoginActivity.class).setup());
        ((CheckBox) activity.findViewById(R.id.privacy_check2)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_phone))
                .setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
        AppTest.idleFor(300);
        activity.findViewById(R.id.tv_get_code).performClick();
        // lastSentTo is null until a code reaches this number, so the poll ends when one has been
        // sent.
        AppTest.until(() -> backend.codes.lastSentTo(phone));
        return activity;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void wrongSmsCode_isRefused() throws Exception {
        backend.accounts.add("PHONE018", "20000018", "Phone Eighteen", "13900000018", null, null, 1);
        LoginActivity activity = askCode("13900000018");
        // Read so the entered code can be chosen to differ from it: 111111 if the sent code is
        // 000000, otherwise 000000.
        String sent = backend.codes.lastSentTo("13900000018");

        ((EditText) activity.findViewById(R.id.et_code)).setText("000000".equals(sent) ? "111111" : "000000");

        // Gives the screen 2500 ms of app time to act on the entered code. A null login item means
        // the sign-in was refused.
        AppTest.idleFor(2500);
        assertNull(LoginBusiness.getInstance().getLoginItem());
    }

    @Test
    public void editingThePhoneNumberKeepsTheDigitsAndTheCursor() throws Exception {
        LoginActivity activity = AppTest.open(Robolectric.buildActivity(LoginActivity.class).setup());
        EditText phone = activity.findViewById(R.id.et_phone);
        phone.setText("138 1234");
        // a digit typed after the first one: the cursor stays right behind it
        phone.getText().insert(1, "5");
        // Inserting 5 at index 1 makes the digits 15381234, regrouped as "153 8123 4". The cursor
        // ends at index 2, right after the 5.
        assertEquals("153 8123 4", phone.getText().toString());
        assertEquals(2, phone.getSelectionStart());

        // the space and the digit after it selected and deleted: only "1" goes
        phone.setText("138 1234 5678");
        // Deleting indexes 3 to 5 removes the space and the 1 after it, leaving the digits
        // 1382345678, regrouped as "138 2345 678".
        phone.getText().delete(3, 5);
        assertEquals("138 2345 678", phone.getText().toString());
    }
}
