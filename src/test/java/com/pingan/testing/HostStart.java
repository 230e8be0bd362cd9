package com.pingan.testing;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.stubserver.StubServer;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

    private static final String SIGN_IN = "hbp/hbp-userauth-mobile/user/";
    private static final MediaType JSON = MediaType.parse("application/json");

    private HostStart() {
    }

    /**
     * Adds an employee to the backend and stores the login the login screen leaves (signed in with
     * the SMS code the backend sent, consent given); a new phone each time, as the backend refuses
     * a second code to one phone within a minute. Gives the employee's UM id.
     */
    public static String storeLogin(StubServer backend) throws Exception {
        String phone = "139" + (10000000 + System.nanoTime() % 90000000);
        String umid = "START" + System.nanoTime();
        backend.accounts.add(umid, "4" + System.nanoTime() % 10000000, "Start User", phone, null, "Passw0rd!", 1);
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + SIGN_IN + "sendSmsV2.do")
                .post(RequestBody.create(JSON, "{\"phone\":\"" + phone + "\"}")).build()).execute().close();
        String code = backend.codes.lastSentTo(phone);
        new LoginPresenterImpl(null).saveLoginInfo(signIn(backend, "smsLoginV2.do", "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}"));
        return umid;
    }

    /** Signs in at the backend's sign-in service with this request, as the login screens do; gives the login it answers. */
    public static LoginResponseBean signIn(StubServer backend, String service, String request) throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + SIGN_IN + service)
                .post(RequestBody.create(JSON, request)).build()).execute().body().string();
        JsonObject data = new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data");
        return new Gson().fromJson(data, LoginResponseBean.class);
    }

    /** Starts LoadingActivity as the launcher does and follows each activity it starts. */
    public static Activity launch() throws Exception {
        return AppTest.launch(null, 8000);
    }

    /**
     * The host's start as a new process (the backend, a stored login) to the H5 shell, whose page
     * opens this link through hrxapi.openWindow; gives the screen the link reaches.
     */
    public static Activity openFromTheShell(String link) throws Exception {
        return XjlTestEnv.openFromTheShell(XjlTestEnv.openShell(), link, null);
    }

    /** Starts the app as the launcher does, to the H5 shell, whose page opens this link; gives the screen it reaches. */
    public static Activity openLink(String link) throws Exception {
        return XjlTestEnv.openFromTheShell((FragmentActivity) launch(), link, null);
    }

    /** Builds each activity the app starts, as the host would, until none follows; gives the last one. */
    public static Activity follow(Activity current) throws Exception {
        return AppTest.follow(current, null, 8000);
    }

    /** Closes the activities the start opened, last first. */
    public static void close() {
        AppTest.close();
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
            List<String> dialogTexts = texts(dialogView);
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
            drawCentred(canvas, bitmap, dialogView);
        }
        // a popup window shown over the screen (it dims the screen itself, if at all)
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView().getRootView().getWidth() > 0) {
            drawCentred(canvas, bitmap, popup.getContentView().getRootView());
        }
        File out = new File("target", png);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + out.getAbsolutePath());
    }

    /** Draws a dialog's or popup's window in the middle of the screen's picture. */
    private static void drawCentred(Canvas canvas, Bitmap bitmap, View window) {
        canvas.save();
        canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
        window.draw(canvas);
        canvas.restore();
    }

    /** Fails unless each view shows with a size and none of them covers another on the screen. */
    public static void assertApart(View... views) {
        Rect[] boxes = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] at = new int[2];
            views[i].getLocationInWindow(at);
            boxes[i] = new Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            String name = views[i].getId() > 0 ? views[i].getResources().getResourceEntryName(views[i].getId()) : views[i].toString();
            Assert.assertTrue(name + " shows with a size: " + boxes[i], views[i].isShown() && !boxes[i].isEmpty());
            for (int j = 0; j < i; j++) {
                Assert.assertFalse(name + " " + boxes[i] + " covers " + boxes[j], Rect.intersects(boxes[i], boxes[j]));
            }
        }
    }

    /** The texts the screen shows (an empty field's hint in brackets), top to bottom. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown under this view (an empty field's hint in brackets), top to bottom. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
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
