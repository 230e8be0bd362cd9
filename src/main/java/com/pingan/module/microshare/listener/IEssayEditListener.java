/*
 * Callback contract for HTTP results, where the int type is one of the three ESSAYEDIT constants
 * and getFragment supplies the host fragment.
 */
package com.pingan.module.microshare.listener;

import android.support.v4.app.Fragment;

public interface IEssayEditListener {
    int ESSAYEDIT_TAB = 0;
    int ESSAYEDIT_DETAILS = 1;
    int ESSAYEDIT_COMMIT = 2;
    void onHttpSuccess(int type, Object o);

    void onHttpFail(int type, Object o);

    Fragment getFragment();
}
