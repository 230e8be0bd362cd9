/*
 * Base screen that gives subclasses a localized context, a window with no title bar and a white
 * status bar, foreground tracking with PAData page reporting, one reusable loading dialog, and
 * string lookup helpers. It also relays results: startFragmentForResult stores a listener, and
 * onActivityResult calls that listener before the superclass. startFragmentForResultWithCallback
 * parks a fragment in Global and opens DetailActivity. Subclasses must call super in their
 * lifecycle overrides, or isForeground and reporting fall out of step.
 */
package com.pingan.module.smallvideo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.PublicBaseFragment;
import com.pingan.base.util.Global;
import com.pingan.common.core.base.BaseView;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.xjl.framework.R;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class BaseActivity extends RxFragmentActivity implements FragmentManager.OnBackStackChangedListener
        , BaseView {
    private static final String TAG = "BaseActivity";
    private final boolean isActive = true;
    private final TextView mTitleView = null;
    private final Button mLeftNav = null;
    protected Button mRightNav = null;
    XJLDialog loadingDialog;
    private boolean isForeground = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before it is attached, so every resource lookup in this
        // activity resolves in the language chosen through LanguageUtils.
        super.attachBaseContext(LanguageUtils.getInstance().attachBaseContext(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // This must run before super.onCreate and before any content is set, because the
            // window rejects feature requests once it is built; any failure is only logged.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        catch (Throwable e)
        {
            XJLLog.printStacktrace(e);
        }
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so that the status bar is styled on an existing window.
        StatusBarUtil.setWhiteBgBlackFlag(this);
    }


    @Override
    protected void onDestroy()
    {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void onResume()
    {
        super.onResume();
        PAData.onResume(this);
        // isForeground is true only between onResume and onPause.
        isForeground = true;
    };

    @Override
    protected void onPause()
    {
        super.onPause();
        isForeground = false;
        try
        {
            // Reporting is wrapped in try/catch so that a PAData failure cannot break the pause;
            // isForeground has already been cleared above.
            PAData.onPause(this);
        }
        catch (Exception e)
        {
            XJLLog.printStacktrace(e);
        }
    }

    public boolean isForeground()
    {
        return isForeground;
    }
    public void addWaiting(String msg){
        // Nothing is shown once the activity is finishing. The dialog is rebuilt with the given
        // message; if the previous one is showing, it is dismissed first.
        if (isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = XJLDialog.newLoadingBuilder(BaseActivity.this).title(msg).build();
        loadingDialog.show();
    }
    @Override
    public void addWaiting(){
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = XJLDialog.newLoadingBuilder(BaseActivity.this).build();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * 取消等待状态
     */
    @Override
    public void cancelWaiting() {
        // The dialog is dismissed only while the activity is not finishing. The call does nothing
        // if no dialog exists or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Receives results forwarded from onActivityResult and onBackStackChanged.
     */
    public interface OnFragmentResultListener
    {
        void onFragmentResult(int requestCode, int resultCode, Intent data);
    }


    public String $(int resId) {
        String string = getString(resId);
        return string;
    }

    /**
     * With null or no args, this returns the plain string. Otherwise it formats the string: a
     * resource "Hi %s" with args {"x"} gives "Hi x". If formatting throws, the unformatted string
     * from the first lookup is returned.
     */
    public String $(int resId, String... args) {
        String string = $(resId);
        if (args == null || args.length == 0) {
            return string;
        }
        try {
            string = String.format(getResources().getString(resId), (Object[]) args);
        } catch (Throwable e) {
            XJLLog.printStacktrace(e);
        }
        return string;
    }

    public void setFragmentResult(int resultCode, Intent data)
    {
        setResult(resultCode, data);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The listener sees the result before the superclass does. It is not cleared here, so it
        // also receives any later results.
        if (mFragListener != null)
        {
            mFragListener.onFragmentResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackStackChanged()
    {
        FragmentManager fm = getSupportFragmentManager();
        // Reports only once no fragment tagged "dialog" remains, then unregisters so the report
        // happens once per registration. The values passed are mRequestCode, mFragResult and mData
        // as currently held, which are 0, 0 and null unless something has set them.
        if (fm.findFragmentByTag("dialog") == null)
        {
            if (mFragListener != null)
            {
                mFragListener.onFragmentResult(mRequestCode, mFragResult, mData);
            }
            fm.removeOnBackStackChangedListener(this);
        }
    }

    public void startFragmentForResult(Intent intent, int requestCode, OnFragmentResultListener listener)
    {
        // Only one listener is held at a time; each call replaces the previous one.
        mFragListener = listener;
        startActivityForResult(intent, requestCode);
    }

    // 统一跳转到Detail
    public synchronized void startFragmentForResultWithCallback(PublicBaseFragment detailfragment, int requestCode, OnFragmentResultListener callback)
    {
        Intent intent = new Intent();
        intent.setClass(this, DetailActivity.class);
        // The fragment is not put into the intent: it is stored in Global, and only its hashCode
        // travels in the extras. Because this method is synchronized, two calls on the same
        // activity cannot interleave these steps.
        intent.putExtra("hash", detailfragment.hashCode());
        Global.getInstance().mDetailFragment = detailfragment;
        startFragmentForResult(intent, requestCode, callback);
        try
        {
            // The transition is set right after the activity starts so that it applies to this
            // launch; a failure is only logged.
            overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        }
        catch (Exception e)
        {
            XJLLog.printStacktrace(e);
        }
    }

    public int getFrom()
    {
        return from;
    }

    public void setFrom(int from)
    {
        this.from = from;
    }

    /**
     * These fields are shared by startFragmentForResult, onActivityResult and onBackStackChanged.
     * They are package-private, so other classes in this package can set them.
     */
    OnFragmentResultListener mFragListener = null;
    int mFragResult = 0;
    int mRequestCode = 0;
    Intent mData = null;
    private int from;

    public int getResColor(int colorId)  {
        // Uses the single-argument getColor, which resolves the color without applying the current
        // theme.
        return getResources().getColor(colorId);
    }

}
