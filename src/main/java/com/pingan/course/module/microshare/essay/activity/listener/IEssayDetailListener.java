/*
 * Receives the results of EssayDetailController's requests; action is one of its ACTION_*
 * values, data the request's payload (the code of a deleted entry, a message, ...).
 */
package com.pingan.course.module.microshare.essay.activity.listener;

import android.support.v4.app.Fragment;

public interface IEssayDetailListener {
    void onHttpSuccess(int action, Object data);

    void onHttpFail(int action, Object data);

    Fragment getFragment();
}
