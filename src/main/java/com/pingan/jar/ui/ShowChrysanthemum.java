/*
 * Modal loading dialog that shows a Lottie animation from h5_loading.json with an optional text
 * label. The constructor creates the dialog and inflates its layout once. show installs that view
 * as the window content and starts the animation; close stops the animation and dismisses the
 * dialog. show returns early once the activity behind the weak reference is gone or finishing, so
 * a show that arrives after the screen has left is ignored; close returns early only once it is gone.
 */
package com.pingan.jar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.framework.R;

import java.lang.ref.WeakReference;

public class ShowChrysanthemum {
    /**
     * Read by show to skip all work after the activity is collected or finishing, and by close to
     * skip it once collected.
     */
    private final WeakReference<Activity> actRef;
    private Dialog dialog;
    private final View view;
    private final LottieAnimationView loadingAnimationView;
    private final RelativeLayout waitLL;
    private final TextView waitView;
    private final Context context;
    /**
     * Computed in the constructor and only written to the log.
     */
    private int dialogHeight = 0;

    public ShowChrysanthemum(Activity act) {
        this(act, true);
    }

    /**
     * cancelable controls dismissal by the back key; a touch outside never dismisses the dialog.
     */
    public ShowChrysanthemum(Activity act, boolean cancelable) {
        actRef = new WeakReference<Activity>(act);
        context = act;
        dialog = new Dialog(act, R.style.ShowChrysanthemumDialog);
        view = LayoutInflater.from(act).inflate(R.layout.xjl_loading_dialog, null);
        loadingAnimationView = view.findViewById(R.id.psb);
        waitLL = view.findViewById(R.id.load_layout);
        waitView = view.findViewById(R.id.load_text);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        // This value is overwritten on the next line, so dialogHeight always ends up as 200 dp
        // converted by SizeUtils.dp2pix.
        dialogHeight = getScreenHeight(act) - getStatusBarHeight(context);
        dialogHeight = SizeUtils.dp2pix(context, 200);
        if (loadingAnimationView != null) {
            // Parses the animation synchronously, so the constructor blocks until the JSON has
            // been read.
            LottieComposition composition = LottieComposition.fromFileSync(act, "h5_loading.json");
            loadingAnimationView.setComposition(composition);
        }
        // The whole content, animation and label together, is drawn at half opacity.
        view.setAlpha(0.5f);
    }

    /**
     * 获取屏幕高度（px）
     */
    private static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = activity.getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取状态栏高度（px）
     */
    private static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform dimen status_bar_height and falls back to 0 when it does not
        // exist.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }


    /**
     * 没有文字
     */
    public void setNoWaitText() {
        // Drops the label and re-centres the animation in the layout; there is no matching call
        // here that puts the label back.
        waitLL.removeView(waitView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingAnimationView.setLayoutParams(layoutParams);
        XJLLog.d("zbiext", "dialogHeight = " + dialogHeight);
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        if (dialog == null)
            return false;
        return dialog.isShowing();
    }

    public Activity getActivity() {
        return actRef.get();
    }

    public void show() {
        Activity activity = getActivity();
        if (activity == null || (activity != null && activity.isFinishing()))
            return;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Runs on every show, so the same inflated view is reattached each time.
            dialogWindow.setContentView(view);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.CENTER;
            // Wrap-content size lets the window fit the animation and label instead of filling the
            // screen.
            dialogWindow.setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            XJLLog.d("zbiext", "dialogHeight = " + dialogHeight);
            dialog.show();

            // Starts playback only when the animation is not already running, so a repeated show
            // does not restart it.
            if (loadingAnimationView != null && (!loadingAnimationView.isAnimating())) {
                loadingAnimationView.playAnimation();
            }
        }
    }

    public void close() {
        Activity activity = getActivity();
        // When the activity is gone, close returns before stopping the animation or dismissing.
        if (activity == null)
            return;

        if (loadingAnimationView != null && loadingAnimationView.isAnimating()) {
            loadingAnimationView.cancelAnimation();
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Replacing the dialog does not move the view; show still installs view as the new dialog's
     * content.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public TextView getWaitView() {
        return waitView;
    }


    public View getWaitLL() {
        return waitLL;
    }

    public View getRootView() {
        return view;
    }
}
