/*
 * Base of the pages that take a signature: when the signature is handed in (or fails), the page
 * closes and tells its opener whether it succeeded.
 */
package com.pingan.xjl.module.certificationExam.base;

import android.app.Activity;

import com.pingan.base.activity.BaseFragment;

public class BaseSignatureFragment extends BaseFragment {

    public void finish(boolean success) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
