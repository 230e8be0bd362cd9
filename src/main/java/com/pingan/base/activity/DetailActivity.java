/*
 * Hosts a single fragment that the caller hands over through Global.getInstance().mDetailFragment,
 * with the intent's "hash" extra confirming which fragment was meant. Intent extras choose a
 * full-screen or immersive bar before the base class sets up the screen. Back presses, finish and
 * permission results are passed on to the hosted fragment. The text selection menu can be replaced
 * by one item whose clicks go to an OnMenuClickListener.
 */
package com.pingan.base.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.blankj.utilcode.util.BarUtils;
import com.pingan.base.util.Global;
import com.pingan.base.util.ImmersiveHelper;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.adapter.UTestMobileIssueSettings;
import com.pingan.xjl.framework.R;

import java.util.List;

/**
 * 详情页
 *
 */
public class DetailActivity extends BaseActivity {

    public static final String NAME = "name";
    public static final String INTENT_EXTRA_FULL_SCREEN = "full_screen";//页面全屏显示
    public static final String INTENT_EXTRA_IMMERSIVE_BAR = "immersive_bar";//是否设置沉浸式顶栏

    protected Fragment fragment;
    private boolean isShowWebViewCopy = false;  //webview复制按钮是否显示，默认false
    private OnMenuClickListener onMenuClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //是否全屏显示
        if (getIntent().getBooleanExtra(INTENT_EXTRA_FULL_SCREEN, false)) {
            // These window changes run before super.onCreate so they are in place when the base
            // class sets up the screen.
            BarUtils.setStatusBarAlpha(this, 0);
        }
        //是否设置沉浸式顶栏
        if (getIntent().getBooleanExtra(INTENT_EXTRA_IMMERSIVE_BAR, false)) {
            ImmersiveHelper.setImmersive(this);
        }
        super.onCreate(savedInstanceState);

        // A recreated activity is closed rather than rebuilt, since the fragment only ever arrives
        // through the static holder.
        if (savedInstanceState == null) {
            fragment = Global.getInstance().mDetailFragment;
            if (fragment != null) {
                // The hash must equal the "hash" extra, which defaults to 0; a mismatch means the
                // held fragment belongs to another launch, so the activity finishes.
                if (fragment.hashCode() != getIntent().getIntExtra("hash", 0)) {
                    XJLLog.e(this.getClass().toString(), "fragment wrong " + fragment);
                    fragment = null;
                    finish();
                    return;
                }

                String name = getIntent().getStringExtra(NAME);
                if (!TextUtils.isEmpty(name)) addDetailActivity(name, this);
                // commitAllowingStateLoss keeps the commit from throwing if state was already
                // saved.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commitAllowingStateLoss();
            }
        } else {
            finish();
        }

        // Clears the holder so the next launch cannot pick up this fragment; the hash-mismatch
        // return skips this line.
        Global.getInstance().mDetailFragment = null;
    }

    /**
     * 顶栏是否可以变白
     */
    @Override
    public boolean isStatusBarWhite() {
        //如果是全屏的,不变白
        if (getIntent().getBooleanExtra(INTENT_EXTRA_FULL_SCREEN, false)) {
            return false;
        }
        return super.isStatusBarWhite();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the press, and returning true from its
        // onBackPressed consumes it.
        if (fragment instanceof PublicBaseFragment
                && ((PublicBaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.fragment = null;
        // When the flag is set, automatic screen rotation is switched on in system settings as the
        // activity is destroyed.
        if (UTestMobileIssueSettings.IS_SMART_ROTATION) {
            Settings.System.putInt(
                    getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 1);
        }
    }

    @Override
    public void finish() {
        // The fragment's onActivityFinish hook runs before the activity finishes, followed by the
        // exit animation.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onActivityFinish();
        }
        super.finish();
        overridePendingTransition(
                R.anim.hold_ani,
                R.anim.push_right_out);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events reaching the activity are always reported as unhandled.
        return false;
    }

    public void setShowWebViewCopy(boolean showWebViewCopy) {
        isShowWebViewCopy = showWebViewCopy;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // With copy enabled, the system items are cleared and replaced by one write_note item; its
        // click forwards the item's title to the listener and returns false.
        if (isShowWebViewCopy) {
            Menu menu = mode.getMenu();
            menu.clear();
            MenuItem mi = menu.add(getResources().getString(R.string.write_note));
            mi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (null != onMenuClickListener) {
                        onMenuClickListener.onClick(item.getTitle().toString());
                    }
                    return false;
                }
            });
        }
        super.onActionModeStarted(mode);
    }

    public interface OnMenuClickListener {
        void onClick(String buttonTitle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Forwards the result to every attached fragment, skipping null entries.
        if (fragments == null) return;
        for (Fragment fragment: fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

}
