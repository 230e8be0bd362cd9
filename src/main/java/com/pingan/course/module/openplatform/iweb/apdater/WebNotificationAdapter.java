/*
 * Shows the page's native pop-ups on the screen's Activity and passes their results back to the
 * listener of the page's task. Both methods return without showing anything when no Activity was
 * given or after destroy has cleared it.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.app.Activity;
import android.content.Intent;

import com.pingan.course.module.life.activity.support.pet.PetHelper;
import com.pingan.course.module.life.activity.widget.PrizeReceiverInfoDialog;
import com.pingan.course.module.openplatform.business.INotification;

/**
 * Opens the native pop-ups of a web page on its screen: the pet share card and the form for the
 * address a prize is sent to.
 */
public class WebNotificationAdapter implements INotification {
    private Activity mActivity;

    public WebNotificationAdapter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showPetSharePic(int type, String prizeId, String cardUrl, boolean needSave, String qrcodeStr,
                                final OnCloseClickListener listener) {
        if (mActivity == null) {
            return;
        }
        // A new PetHelper is made for each call. A null listener is passed on as null; otherwise
        // the close event is relayed to it.
        new PetHelper(mActivity).showPetSharePic(type, prizeId, cardUrl, needSave, qrcodeStr,
                listener == null ? null : new PetHelper.OnCloseListener() {
                    @Override
                    public void onClose() {
                        listener.onClose();
                    }
                });
    }

    @Override
    public void showPrizeAddressInfo(String id, int type, String activityCode, String prizeId,
                                     final OnSetAddressListener listener) {
        if (mActivity == null) {
            return;
        }
        // Each of the dialog's four outcomes is relayed to the listener unchanged, with the
        // entered Info on success and the failure message on failure.
        PrizeReceiverInfoDialog.show(mActivity, id, type, activityCode, prizeId, new PrizeReceiverInfoDialog.Listener() {
            @Override
            public void onSuc(PrizeReceiverInfoDialog.Info info) {
                listener.onSuc(info);
            }

            @Override
            public void onFail(String failMsg) {
                listener.onFail(failMsg);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onPopShare() {
                listener.onPopShare();
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroy() {
        // Dropping the Activity stops the adapter from holding the screen after it is gone and
        // turns later calls into no-ops.
        mActivity = null;
    }
}
