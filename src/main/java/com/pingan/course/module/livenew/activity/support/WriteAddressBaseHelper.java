/*
 * Runs the flow for entering the prize receiver address in a live room. A main-looper Handler
 * reacts to message what 0x11 by asking a lazily created LifeAddressInfoController for the latest
 * saved address. The controller reports back through the IAddressInfoView callbacks here. On
 * success the dialog is prefilled with that address; on failure it falls back to the logged-in
 * user's name and bound mobile. Both paths go through showSetAddressDialog, whose save button
 * sends the edited info back to the controller. stop() detaches the Activity and destroys the
 * controller.
 */
package com.pingan.course.module.livenew.activity.support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.life.activity.controller.LifeAddressInfoController;
import com.pingan.course.module.life.activity.listener.LifeMinePrizeContract;
import com.pingan.course.module.life.activity.widget.PrizeReceiverInfoDialog;
import com.pingan.course.module.life.core.http.LifeMinePrizeLatestAddressApi;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.SystemDialog;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

public class WriteAddressBaseHelper  implements LifeMinePrizeContract.IAddressInfoView {
    protected final int PRIZE_TYPE_ONE = 1;
    protected final int PRIZE_TYPE_TWO = 2;
    protected final int PRIZE_TYPE_THREE = 3;

    protected Activity mActivity;
    protected Handler mHandler;
    protected String prizeId;
    protected LifeAddressInfoController addressInfoController;
    protected PrizeReceiverInfoDialog prizeDialog;

    public WriteAddressBaseHelper(Activity context) {
        // The Handler is bound to the main looper, so the address request starts on the UI thread
        // whichever thread sends the 0x11 message; other message codes are ignored.
        mHandler = new Handler(Looper.getMainLooper(),new Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what == 0x11) {
                    getAddressInfoController().getLatestAddress();
                }
                return false;
            }
        });
        mActivity = context;
    }

    /**
     * After this, $ returns "" and any method that dereferences mActivity directly, such as
     * showSetAddressDialog, must not be called.
     */
    public void stop(){
        mActivity = null;
        if(addressInfoController != null) {
            addressInfoController.onDestroy();
        }
    }

    /**
     * Returns an empty string instead of failing once stop() has cleared the Activity.
     */
    public String $(int resId){
        if(mActivity == null){
            return "";
        }
        return mActivity.getApplicationContext().getResources().getString(resId);
    }

    @Override
    public void addWaiting() {

    }

    @Override
    public void cancelWaiting() {

    }

    @Override
    public void saveAddressInfoSuc() {
        if(prizeDialog != null) {
            prizeDialog.showSaveSuc();
        }
    }

    @Override
    public void saveAddressInfoFail(String info) {
        // A null or empty server message is replaced by the generic update-failed string.
        ToastN.show(mActivity, TextUtils.isEmpty(info) ? $(R.string.prize_status_update_fail) : info, 0);
    }

    @Override
    public void getLatestAddressSuc(LifeMinePrizeLatestAddressApi.Entity info) {
        // A null prizeId is stored as "" so the save request always has a non-null id.
        PrizeReceiverInfoDialog.Info i = new PrizeReceiverInfoDialog.Info();
        i.setId(prizeId == null ? "" : prizeId);
        i.setReceiverName(info.getReceiverName());
        i.setReceiverPhoneNum(info.getReceiverPhoneNum());
        i.setReceiverAddressArea(info.getReceiverAddressArea());
        i.setReceiverAddressDetail(info.getReceiverAddressDetail());
        showSetAddressDialog(i);
    }

    @Override
    public void getLatestAddressFail(String info) {
        // Only name and phone are prefilled from the account here; area and detail stay unset for
        // the user to enter.
        PrizeReceiverInfoDialog.Info i = new PrizeReceiverInfoDialog.Info();
        String name = LoginBusiness.getInstance().getUserName();
        String phone = LoginBusiness.getInstance().getBoundMobile();
        i.setReceiverPhoneNum(phone);
        i.setReceiverName(name);
        i.setId(prizeId == null ? "" : prizeId);
        showSetAddressDialog(i);
    }

    protected void showSetAddressDialog(final PrizeReceiverInfoDialog.Info info) {
        // 数据分析
        Map<String, String> map = new HashMap<String, String>();
        // The analytics map gets live_id and live_name only when a LiveComponent is registered;
        // otherwise the event is sent with an empty map.
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if(liveComponent != null){
            map.put("live_id", liveComponent.getRoomNum());
            map.put("live_name", liveComponent.getRoomTitle());
        }
        PAData.onEvent(mActivity.getApplicationContext(), mActivity.getString(R.string.live_room_id_home), mActivity.getString(R.string.live_room_prize_edit_address), map);

        // Each call replaces prizeDialog, so saveAddressInfoSuc always updates the most recently
        // shown dialog.
        prizeDialog = new PrizeReceiverInfoDialog(mActivity, info, new PrizeReceiverInfoDialog.IDialogListener() {
            @Override
            public void onKnowClick(PrizeReceiverInfoDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCloseClick(PrizeReceiverInfoDialog dialog) {
            }

            @Override
            public void onSaveClick(PrizeReceiverInfoDialog dialog, PrizeReceiverInfoDialog.Info info) {
                // The save result comes back asynchronously through saveAddressInfoSuc or
                // saveAddressInfoFail.
                getAddressInfoController().saveReceiverAddressInfo(info.getId(), info.getReceiverName(), info.getReceiverPhoneNum(), info.getReceiverAddressArea(), info.getReceiverAddressDetail());
            }

            @Override
            public void onBackPressed(PrizeReceiverInfoDialog dialog) {
                //设置自己弹出的对话框
                showFillInNextTimeTips(dialog);
            }

            @Override
            public void onFillNextTimeClick(PrizeReceiverInfoDialog dialog) {
                showFillInNextTimeTips(dialog);
            }
        });
        prizeDialog.show();
    }

    protected LifeAddressInfoController getAddressInfoController(){
        // The helper passes itself as the view, which is how controller results reach the
        // callbacks above.
        if(addressInfoController == null) {
            addressInfoController = new LifeAddressInfoController(this);
        }
        return addressInfoController;
    }


    /**
     * 填写中途弹框
     */
    protected void showFillInNextTimeTips(final PrizeReceiverInfoDialog dialog) {
        // Only the second listener is supplied; when it fires, it dismisses the address dialog and
        // asks the LiveComponent, if one is found, to show the treasure address dialog.
        DialogFactory.showCommonSystemDialog(mActivity, SystemDialog.SystemDialogType.ADDRESS, "", $(R.string.give_up_fill_address_tips), $(R.string.continue_fill), $(R.string.fill_later), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dialog != null){
                    dialog.dismiss();
                    LiveComponent component = Components.find(LiveComponent.class);
                    if(component != null) {
                        component.showTreasureAddressDialog(mActivity);
                    }
                }

            }
        });
    }
}
