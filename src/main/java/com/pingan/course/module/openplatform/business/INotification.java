package com.pingan.course.module.openplatform.business;

import com.pingan.course.module.life.activity.widget.PrizeReceiverInfoDialog;

/**
 * Native pop-ups a web page opens: the pet share card and the prize address form.
 */
public interface INotification extends IBaseAdapter {

    interface OnCloseClickListener {
        void onClose();
    }

    interface OnSetAddressListener {
        void onSuc(PrizeReceiverInfoDialog.Info info);

        void onFail(String failMsg);

        void onCancel();

        void onPopShare();
    }

    void showPetSharePic(int type, String prizeId, String cardUrl, boolean needSave, String qrcodeStr,
                         OnCloseClickListener listener);

    void showPrizeAddressInfo(String id, int type, String activityCode, String prizeId, OnSetAddressListener listener);
}
