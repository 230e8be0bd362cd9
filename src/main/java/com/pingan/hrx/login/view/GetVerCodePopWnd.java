/*
 * Inflates a full-screen focusable popup, downloads the captcha picture on a background thread and
 * puts it into the image view on the main thread. The confirm button passes on trimmed, non-empty
 * text and does not close the popup, so the listener decides what follows. A tap on the picture
 * makes a new id, tells the NewCodeListener and then reloads, so the caller's id matches the
 * picture shown.
 */
package com.pingan.hrx.login.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginUrlConstants;

import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The image captcha: shows the picture the server draws for a captcha id (picUrl + id), takes the
 * characters typed and hands them to the OnVerCodeListener. Tapping the picture asks for a new
 * one under a new id, which the NewCodeListener is told.
 */
public class GetVerCodePopWnd extends PopupWindow {

    public interface OnVerCodeListener {
        void onVerCode(String code);
    }

    public interface NewCodeListener {
        void onNewCode(String captchaId);
    }

    /** Where the captcha pictures come from; the id is appended. */
    public static String picUrl = LoginUrlConstants.BaseUrl + "hbp-userauth-mobile/user/getCaptcha.do?captchaId=";

    /**
     * One client shared by every popup.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Views may only be changed on the main thread, so the loaded bitmap is posted through this.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    private final ImageView imageView;
    private final EditText codeEdit;
    private OnVerCodeListener verCodeListener;
    private NewCodeListener newCodeListener;

    public GetVerCodePopWnd(Activity activity, String captchaId, String text) {
        // The last argument makes the popup focusable, so the EditText can get the keyboard.
        super(LayoutInflater.from(activity).inflate(R.layout.login_pop_ver_code, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View root = getContentView();
        textView = root.findViewById(R.id.ver_code_text);
        imageView = root.findViewById(R.id.ver_code_image);
        codeEdit = root.findViewById(R.id.ver_code_input);
        root.findViewById(R.id.ver_code_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.ver_code_ok).setOnClickListener(v -> {
            String code = codeEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(code) && verCodeListener != null) {
                verCodeListener.onVerCode(code);
            }
        });
        imageView.setOnClickListener(v -> {
            // nextInt(100000) gives 0 to 99999, so ids run from 1 to 100000; a fresh Random is
            // made for each tap.
            String newId = String.valueOf(new Random().nextInt(100000) + 1);
            if (newCodeListener != null) {
                newCodeListener.onNewCode(newId);
            }
            resetPic(newId);
        });
        setShowText(text);
        resetPic(captchaId);
    }

    public void setOnVerCodeListener(OnVerCodeListener listener) {
        this.verCodeListener = listener;
    }

    public void setNewCodeListener(NewCodeListener listener) {
        this.newCodeListener = listener;
    }

    public void setShowText(String text) {
        textView.setText(text);
    }

    /** Clears the typed code and loads the picture for this captcha id. */
    public void resetPic(String captchaId) {
        // Clearing first keeps the old picture and code off screen while the new one loads.
        codeEdit.setText("");
        imageView.setImageBitmap(null);
        final String url = picUrl + captchaId;
        // The download runs on its own thread because Android forbids network calls on the main
        // thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            // try-with-resources closes the response even if reading fails.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On any failure, an unsuccessful answer or undecodable bytes the bitmap is null, so
            // the image stays empty.
            final Bitmap shown = bitmap;
            mainHandler.post(() -> imageView.setImageBitmap(shown));
        }).start();
    }
}
