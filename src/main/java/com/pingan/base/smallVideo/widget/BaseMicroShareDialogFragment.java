/*
 * Abstract dialog base that adds only a holder for an optional dismiss listener. Nothing here
 * invokes it; subclasses fetch it with getOnDismissCallback() and decide when to call it.
 */
package com.pingan.base.smallVideo.widget;

import com.pingan.xjl.base.BaseDialogFragment;

public abstract class BaseMicroShareDialogFragment extends BaseDialogFragment {

    public interface OnDismissCallback {
        void onDismiss();
    }

    private OnDismissCallback mOnDismissCallback;


    public OnDismissCallback getOnDismissCallback() {
        return mOnDismissCallback;
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        this.mOnDismissCallback = onDismissCallback;
    }

}
