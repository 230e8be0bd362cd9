package com.pingan.testing;

import static org.robolectric.Shadows.shadowOf;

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
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.hrxapp.startup.LoadingActivity;
import com.pingan.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The host's start as Android would drive it: the stand-in backend, the host setting pointed at
 * it, optionally a stored login, then the launcher activity, followed through every activity the
 * app starts; the screen reached is printed and saved as a PNG in target/.
 */
public final class HostStart {

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private HostStart() {
    }

    /**
     * Adds an employee to the backend and stores the login the login screen leaves (signed in with
     * the SMS code the backend sent, consent given); a new phone each time, as the backend refuses
     * a second code to one phone within a minute.
     */
    public static void storeLogin(StubServer backend) throws Exception {
        String phone = "139" + (10000000 + System.nanoTime() % 90000000);
        backend.accounts.add("START" + System.nanoTime(), "4" + System.nanoTime() % 10000000, "Start User", phone, null, "Passw0rd!", 1);
        Application app = RuntimeEnvironment.getApplication();
        new SPUtils("privacy", app).putBoolean("privacy_login", true);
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
        new LoginPresenterImpl(null).saveLoginInfo(new Gson().fromJson(data, LoginResponseBean.class));
    }

    /** Starts LoadingActivity as the launcher does and follows each activity it starts. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        return follow(open(Robolectric.buildActivity(LoadingActivity.class, intent).setup()));
    }

    private static Activity open(ActivityController<? extends Activity> controller) {
        opened.add(controller);
        return controller.get();
    }

    /** Closes the activities the start opened, last first (a waiting page left open would sign in again later). */
    public static void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).destroy();
        }
        opened.clear();
    }

    /** Builds each activity the app starts, as the host would, until none follows; gives the last one. */
    public static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int hops = 0; hops < 10; hops++) {
            Intent next = waitForNextStart(app, 8000);
            if (next == null) {
                break;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The host gives the window focus to the activity on top.
            current = open(Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true));
        }
        AppTest.idleFor(500);
        return current;
    }

    private static Intent waitForNextStart(Application app, long timeoutMs) throws InterruptedException {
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

    /** Prints the screen (activity, visible texts, an open dialog's texts) and saves its PNG. */
    public static void show(Activity screen, String png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        List<String> texts = texts(screen);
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

    /** The texts the screen shows (an empty field's hint in brackets), top to bottom. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        return texts;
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
