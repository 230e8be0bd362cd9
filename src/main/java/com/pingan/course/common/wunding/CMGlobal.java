package com.pingan.course.common.wunding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.PublicBaseFragment;
import com.pingan.base.util.Global;
import com.pingan.common.ui.dialog.XJLDialog;

import java.lang.ref.WeakReference;

/**
 * App-wide state of the learning app: screen size, where the current playback came from, the main
 * activity, and the helpers that push a detail fragment or ask a yes/no question from any context.
 */
public class CMGlobal {
    private static final CMGlobal instance = new CMGlobal();

    public static int mWidth;
    public static int mHeight;

    private static String comeFrom = "";

    private WeakReference<Activity> mActivity;

    public interface AlertClickListener {
        void click();
    }

    public static synchronized CMGlobal getInstance() {
        return instance;
    }

    public static String getComeFrom() {
        return comeFrom;
    }

    public static void setComeFrom(String from) {
        comeFrom = from;
    }

    /** Re-reads the screen size, which changes when a player turns the screen. */
    public void init() {
        getScreenSize();
    }

    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return mActivity == null ? null : mActivity.get();
    }

    public void getScreenSize() {
        Activity activity = getActivity();
        DisplayMetrics dm = activity != null ? activity.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }

    /**
     * Opens the fragment in a detail screen. A context that is not a BaseActivity (a service, the
     * application) goes through the main activity when there is one, else starts the detail
     * screen in a new task.
     */
    public void PushFragmentToDetails(Fragment fragment, Context context) {
        if (fragment == null || context == null) {
            return;
        }
        Context target = context instanceof BaseActivity ? context : getActivity();
        if (target instanceof BaseActivity) {
            if (fragment instanceof PublicBaseFragment) {
                ((BaseActivity) target).PushFragmentToDetails((PublicBaseFragment) fragment);
            } else {
                ((BaseActivity) target).PushFragmentToDetails(fragment);
            }
            return;
        }
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("hash", fragment.hashCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Global.getInstance().mDetailFragment = fragment;
        context.startActivity(intent);
    }

    /** Shows a question with up to two buttons; a null button text leaves that button out. */
    public void AlertShow(Context context, String message, final AlertClickListener positive, String positiveText,
                         final AlertClickListener negative, String negativeText) {
        if (context == null) {
            return;
        }
        XJLDialog.Builder builder = XJLDialog.newStandardBuilder(context).content(message);
        if (positiveText != null) {
            builder.positiveText(positiveText).onPositive(new XJLDialog.Callback() {
                @Override
                public void onClick() {
                    if (positive != null) {
                        positive.click();
                    }
                }
            });
        }
        if (negativeText != null) {
            builder.negativeText(negativeText).onNegative(new XJLDialog.Callback() {
                @Override
                public void onClick() {
                    if (negative != null) {
                        negative.click();
                    }
                }
            });
        }
        builder.build().show();
    }

    public static void HideIME(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
