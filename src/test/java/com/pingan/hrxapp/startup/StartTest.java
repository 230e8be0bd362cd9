package com.pingan.hrxapp.startup;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import com.thirdlib.config.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import static org.robolectric.Shadows.shadowOf;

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
        backend = StubServer.start();
        System.setProperty(ConfigManager.HOST_SETTING, backend.url());
    }

    /** No stored login: the launcher reaches the login screen (/hi/login). */
    @Test
    public void notLoggedIn_reachesLoginScreen() throws Exception {
        Activity screen = launch();
        show(screen, "start-screen.png");
        assertEquals(LoginActivity.class, screen.getClass());
    }

    /** A stored login item (and consent given): the launcher reaches the H5 shell. */
    @Test
    public void storedLogin_reachesH5Shell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SPUtils("privacy", app).putBoolean("privacy_login", true);
        new LoginPresenterImpl(null).saveLoginInfo(signInAtBackend("13800000001"));

        Activity screen = launch();
        show(screen, "start-screen-logged-in.png");
        String name = screen.getClass().getName();
        assertTrue(name, name.endsWith(".H5MainActivity") || name.endsWith(".DetailActivity"));
        // the installed version is older than the backend's newest: the shell offers the upgrade
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pingan.hrx.commons.widget.UpdateAppDialog);
    }

    /** Signs in at the backend with the SMS code it sends, as the login screen does. */
    private LoginResponseBean signInAtBackend(String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        String base = backend.url() + "hbp/hbp-userauth-mobile/user/";
        client.newCall(new Request.Builder().url(base + "sendSmsV2.do")
                .post(RequestBody.create(json, "{\"phone\":\"" + phone + "\"}")).build()).execute().close();
        String code = backend.codes.lastSentTo(phone);
        String answer = client.newCall(new Request.Builder().url(base + "smsLoginV2.do")
                .post(RequestBody.create(json, "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}")).build())
                .execute().body().string();
        JsonObject data = new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data");
        return new Gson().fromJson(data, LoginResponseBean.class);
    }

    /** Starts LoadingActivity as the launcher does and follows each activity it starts. */
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LoadingActivity.class);
        Activity current = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        for (int hops = 0; hops < 10; hops++) {
            Intent next = waitForNextStart(app, 8000);
            if (next == null) {
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The host gives the window focus to the activity on top.
            current = Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true).get();
        }
        idle(500);
        return current;
    }

    private Intent waitForNextStart(Application app, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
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
