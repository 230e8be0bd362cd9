/*
 * Hosts a single live fragment that LiveBaseActivity hands over through
 * Global.getInstance().mDetailFragment, with the intent's "hash" extra confirming which fragment
 * was meant; a mismatch, or a re-creation after the process state was lost, closes the screen.
 * Back presses go to the hosted fragment first.
 */
package com.pingan.module.live.temp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pingan.common.core.log.XJLLog;

public class DetailActivity extends LiveBaseActivity {

    protected Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            fragment = Global.getInstance().mDetailFragment;
            if (fragment != null) {
                if (fragment.hashCode() != getIntent().getIntExtra("hash", 0)) {
                    XJLLog.e(getClass().toString(), "fragment wrong " + fragment);
                    finish();
                    return;
                }
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commitAllowingStateLoss();
            }
        } else {
            finish();
        }
        Global.getInstance().mDetailFragment = null;
    }

    @Override
    public void onBackPressed() {
        if (fragment instanceof LiveBaseFragment && ((LiveBaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
