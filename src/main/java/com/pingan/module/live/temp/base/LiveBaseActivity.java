/*
 * Wraps the base context through LanguageUtils, pins the font scale at 1.0 and adds a watermark
 * layer once per instance. Between onCreate and onDestroy the activity is registered with the
 * default EventBus. It opens fragments in a separate DetailActivity by parking the fragment in a
 * Global singleton and sending its hashCode. One OnFragmentResultListener slot collects results;
 * both onActivityResult and onBackStackChanged report to it. It also tracks foreground state,
 * keeps one reusable loading dialog and offers string-resource helpers.
 */
package com.pingan.module.live.temp.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.base.BaseView;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.jar.utils.PreferenceUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveBaseActivity extends RxFragmentActivity
        implements FragmentManager.OnBackStackChangedListener, BaseView {
    private static final String TAG = "BaseActivity";
    private final TextView mTitleView = null;
    private final Button mLeftNav = null;
    protected Button mRightNav = null;
    /**
     * Created lazily on the first addWaiting call and reused afterwards. The title given to the
     * first addWaiting(String) therefore stays for later calls.
     */
    XJLDialog loadingDialog;
    /**
     * Set to true in onResume and to false in onPause; read through isForeground().
     */
    private boolean isForeground;
    /**
     * Guards setWater so the overlay is added only once per activity instance, even though onStart
     * runs every time the screen returns.
     */
    private boolean hasWater;
    /**
     * A single slot: each start-for-result call overwrites it, so only the most recent caller is
     * notified.
     */
    OnFragmentResultListener mFragListener = null;
    /**
     * These values are handed to mFragListener by onBackStackChanged. They start as 0, 0 and null.
     */
    int mFragResult = 0;
    int mRequestCode = 0;
    Intent mData = null;

    public boolean isActive() {
        return true;
    }

    public LiveBaseActivity() {
        // The final isActive field has no initializer, so it must be assigned here in the
        // constructor.
        isActive = true;
        from = null;
        isForeground = false;
        hasWater = false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup made later goes through the context that LanguageUtils returns,
        // not the raw newBase.
        super.attachBaseContext(LanguageUtils.getInstance().attachBaseContext(newBase));
    }

    private final boolean isActive;
    private String from;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // EventBus rejects registering a class that has no @Subscribe method; onEvent supplies
        // one. This registration is matched by the unregister in onDestroy, which stops the bus
        // from holding a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Receives Float events posted on the default bus. The body is empty here; subclasses may
     * override it.
     */
    @Subscribe
    public void onEvent(Float screenBrightness) {
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; the hasWater check inside setWater keeps it to a single overlay.
        setWater();
    }



    protected void setWater() {
        if (hasWater) {
            return;
        }
        TextView waterText = new TextView(this);
        // addContentView stacks the TextView as a full-size layer over the existing content.
        addContentView(waterText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Looks up the service by its route path. If nothing is found, or the result is another
        // type, the empty TextView stays in place and hasWater is still set.
        Object object= ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if(object instanceof IWaterMarkService) {
            IWaterMarkService waterMarkService = (IWaterMarkService) object;
            //加入水印
            waterMarkService.setWaterMarkTextBg(waterText, this, 0);
        }
        hasWater = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // Refreshes the HttpCore timestamp every time the screen comes back into view.
        HttpCore.getInstance().updateTimeStamp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onRestart() {
        // A restart is followed by onResume, so a restart updates the timestamp twice.
        HttpCore.getInstance().updateTimeStamp();
        super.onRestart();
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void addWaiting(String content) {
        // Does nothing once the activity is finishing. If the dialog is already showing, it is
        // dismissed and shown again.
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = XJLDialog.newLoadingBuilder(this)
                        .title(content)
                        .build();
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }

    }

    @Override
    public void addWaiting() {
        // The same flow as addWaiting(String), but a newly built dialog has no title.
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = XJLDialog.newLoadingBuilder(this)
                        .build();
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void cancelWaiting() {
        // The dialog is dismissed whenever it is showing, including while the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public String $(int resId) {
        return getString(resId);
    }

    /**
     * Formats the resource text with args. For "Hi %1$s" and {"x"} the result is "Hi x". If the
     * format has more placeholders than args, String.format throws and the unformatted text is
     * returned.
     */
    public String $(int resId, String... args) {
        String val = $(resId);
        if (args != null && args.length != 0) {
            try {
                return String.format(getResources().getString(resId), (Object[]) args);
            } catch (Throwable t) {
                XJLLog.printStacktrace(t);
                return val;
            }
        } else {
            return val;
        }
    }


    public void PushFragmentToDetails(LiveBaseFragment mDetailFragment, String name) {
        PushFragmentTo(mDetailFragment, name, 0);
    }

    /**
     * Hands the fragment to DetailActivity by storing it in Global.mDetailFragment and putting its
     * hashCode under "hash". The stored field holds one fragment, so a later push overwrites it;
     * synchronized keeps pushes on this activity from interleaving.
     */
    public synchronized void PushFragmentTo(LiveBaseFragment mDetailFragment, String name, int tag) {
        Intent intent = new Intent();

        intent.setClass(this, DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    /**
     * The same handoff, through the com.pingan.base DetailActivity and Global classes, for a plain
     * BaseFragment.
     */
    public synchronized void PushFragmentToDetails(BaseFragment mDetailFragment) {
        Intent intent = new Intent();

        intent.setClass(this, com.pingan.base.activity.DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        com.pingan.base.util.Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    /**
     * The same handoff as PushFragmentTo, with the extra "full_screen" set to true.
     */
    public synchronized void PushFullScreenFragmentTo(LiveBaseFragment mDetailFragment) {
        Intent intent = new Intent();

        intent.setClass(this, DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        intent.putExtra("full_screen", true);
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }


    /**
     * The same handoff as PushFragmentTo, with the extra "immersive_bar" set to true.
     */
    public synchronized void PushImmersiveFragmentTo(LiveBaseFragment mDetailFragment) {
        Intent intent = new Intent();
        intent.setClass(this, DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        intent.putExtra("immersive_bar", true);
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    public void PushFragmentToDetailsForResult(LiveBaseFragment mDetailFragment, int requestCode, OnFragmentResultListener listener) {
        // The listener is stored before the start, so onActivityResult can report to it when the
        // result arrives.
        mFragListener = listener;
        Intent intent = new Intent();

        intent.setClass(this, com.pingan.module.live.temp.base.DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        com.pingan.module.live.temp.base.Global.getInstance().mDetailFragment = mDetailFragment;
        startActivityForResult(intent, requestCode);
    }

    public void PushFragmentToDetails(LiveBaseFragment mDetailFragment) {
        PushFragmentToDetails(mDetailFragment, null);
    }

    public void ShowDialogFragment(LiveBaseFragment mDetailFragment) {
        Intent intent = new Intent();

        intent.setClass(this, com.pingan.module.live.temp.base.DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        XJLLog.i("qqqqq", "");
        com.pingan.module.live.temp.base.Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }



    @Override
    public Resources getResources() {
        // Every lookup resets the font scale to 1.0 when it differs; for example, 1.3 becomes 1.0
        // and the resources are updated in place. Text sizes therefore ignore the system font-size
        // setting.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (res != null && config.fontScale != 1.0F) {
            config.fontScale = 1.0F;
            res.updateConfiguration(config, dm);
        }
        return res;
    }

    /**
     * Reads the saved code under KEY_APP_LANGUAGE and compares it with the current locale's
     * toString. A saved "zh_TW" against a current "en_US" switches to Locale.TAIWAN. Only "en_US",
     * "zh_TW" and "zh_CN" are applied; any other code is logged and left unchanged.
     */
    protected void changeLanguage() {
        try{
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            String countryCode = PreferenceUtils.getStringVal("KEY_APP_LANGUAGE", null);
            // Nothing changes when no language has been saved.
            if (configuration == null || configuration.locale == null || countryCode == null) {
                return;
            }
            if ((configuration.locale.toString() != null
                    && configuration.locale.toString().equals(countryCode) == false)) {
                if (countryCode.equals(Locale.US.toString())) {
                    configuration.locale = Locale.US;
                } else if (countryCode.equals(Locale.TAIWAN.toString())) {
                    configuration.locale = Locale.TAIWAN;
                } else if (countryCode.equals(Locale.CHINA.toString())) {
                    configuration.locale = Locale.CHINA;
                } else {
                    XJLLog.e(TAG, "unknown language");
                    return;
                }
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                resources.updateConfiguration(configuration, displayMetrics);
            }
        } catch (Exception e) {
            // Any failure is logged, and the locale stays as it was.
            XJLLog.printStacktrace(e);
        }
    }

    @Override
    public void onBackStackChanged() {
        final FragmentManager fm = getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag("dialog");
        if (dialog == null) {
            if (mFragListener != null) {
                mFragListener.onFragmentResult(mRequestCode, mFragResult, mData);
            }
            fm.removeOnBackStackChangedListener(this);
        }

    }

    public void setFragmentResult(int resultCode, Intent data) {
        // Sets this activity's own result, which goes to whoever started it for result, not to
        // mFragListener.
        setResult(resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded regardless of request code, so the listener must check
        // requestCode itself.
        if (mFragListener != null) {
            mFragListener.onFragmentResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置来自某页的标记
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 返回来源标记
     */
    public String getFrom() {
        // A null or empty marker comes back as "", so callers never receive null.
        return TextUtils.isEmpty(from) ? "" : from;
    }

    public void startFragmentForResult(Intent intent, int requestCode, OnFragmentResultListener listener) {
        mFragListener = listener;
        // Like PushFragmentToDetailsForResult, but the caller builds the intent.
        startActivityForResult(intent, requestCode);
    }

    public interface OnFragmentResultListener {
        void onFragmentResult(int requestCode, int resultCode, Intent data);
    }

    public int getResColor(int id) {
        // Goes through the overridden getResources, so the font-scale reset also runs here.
        return getResources().getColor(id);
    }

}
