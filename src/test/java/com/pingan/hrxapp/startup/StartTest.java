package com.pingan.hrxapp.startup;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.login.activity.LoginActivity;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: Robolectric is the host. It builds HrxApplication from the manifest, launches the
 * launcher activity (LoadingActivity) with the launcher intent and follows the app to the screen
 * it reaches, which it prints (activity and visible texts) and saves as a PNG in target/.
 * The stand-in backend (stubs/com/pingan/stubserver) is started first and the environment
 * setting "hrx.server" points the app at it.
 *
 *     mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest {

    private StubServer backend;

    @Before
    public void startBackend() {
        backend = AppTest.backend();
    }

    /** No stored login: the launcher reaches the login screen (/hi/login). */
    @Test
    public void notLoggedIn_reachesLoginScreen() throws Exception {
        Activity screen = AppTest.launch(null, 8000);
        show(screen, "start-screen.png");
        assertEquals(LoginActivity.class, screen.getClass());
    }

    /** A stored login item (and consent given): the launcher reaches the H5 shell. */
    @Test
    public void storedLogin_reachesH5Shell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SPUtils("privacy", app).putBoolean("privacy_login", true);
        new LoginPresenterImpl(null).saveLoginInfo(signInAtBackend("13800000001"));

        Activity screen = AppTest.launch(null, 8000);
        show(screen, "start-screen-logged-in.png");
        String name = screen.getClass().getName();
        assertTrue(name, name.endsWith(".H5MainActivity") || name.endsWith(".DetailActivity"));
        // the installed version is older than the backend's newest: the shell offers the upgrade
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pingan.hrx.commons.widget.UpdateAppDialog);
    }

    /**
     * Stored login, then the same user signs in on another device: the app's next request is refused
     * as signed in elsewhere, and the start shows the kick-out dialog.
     */
    @Test
    public void signedInAgainElsewhere_showsTheKickOutDialog() throws Exception {
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
        backend.accounts.add("KICKED05", "20000005", "Kicked Five", "13900000005", null, "Kick#05", 1);
        new LoginPresenterImpl(null).saveLoginInfo(signIn("login4CheckTwice.do", "{\"umid\":\"KICKED05\",\"password\":\"Kick#05\"}"));
        signIn("login4CheckTwice.do", "{\"umid\":\"KICKED05\",\"password\":\"Kick#05\"}");

        AppTest.launch(null, 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Your account has signed in on another device"));
    }

    /** Signs in at the backend with the SMS code it sends, as the login screen does. */
    private LoginResponseBean signInAtBackend(String phone) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "hbp/hbp-userauth-mobile/user/sendSmsV2.do")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"" + phone + "\"}")).build()).execute().close();
        return signIn("smsLoginV2.do", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.codes.lastSentTo(phone) + "\"}");
    }

    /** Signs in at the backend's sign-in service with this request, as the login screens do. */
    private LoginResponseBean signIn(String service, String request) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "hbp/hbp-userauth-mobile/user/" + service)
                .post(RequestBody.create(MediaType.parse("application/json"), request)).build()).execute().body().string();
        JsonObject data = new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data");
        return new Gson().fromJson(data, LoginResponseBean.class);
    }

    /** Prints the screen (activity, visible texts, an open dialog's texts) and saves its PNG. */
    private void show(Activity screen, String png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Start reached: " + screen.getClass().getName());
        for (String t : texts) {
            System.out.println("  " + t);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = null;
        if (dialog != null && dialog.isShowing()) {
            dialogView = dialog.getWindow().getDecorView();
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialogView, dialogTexts);
            System.out.println("  dialog on top:");
            for (String t : dialogTexts) {
                System.out.println("    " + t);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogView != null && dialogView.getWidth() > 0) {
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        File out = new File("target", png);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + out.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (tv instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
