/*
 * Static factory methods that build each dialog used on the live screen and configure it before
 * returning it, unshown. Most follow one pattern: set the window animation, anchor the window to
 * the bottom, size its width to the screen, then write the modified layout params back with
 * setAttributes so the changes apply. Each window block is guarded by a null check on getWindow().
 * Cancel behavior differs per dialog: input, gift and red packet dialogs close on outside touch,
 * while the host confirm and exam dialogs close only through their own controls.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.support.DialogCallback;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.core.presenter.viewInterface.EventView;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LiveFactory {

    /**
     * Fills the screen in both directions with bottom gravity, and cancels on back press or a
     * touch outside.
     */
    public static MessageInputDialog createInputDialog(Context context, EventView eventView){
        MessageInputDialog mInputDialog = new MessageInputDialog(context, R.style.inputdialog, eventView);
        if(mInputDialog.getWindow()!=null){
            mInputDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = mInputDialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            mInputDialog.getWindow().setAttributes(lp);
        }
        //设置触摸关闭
        mInputDialog.setCanceledOnTouchOutside(true);
        mInputDialog.setCancelable(true);
        return mInputDialog;
    }

    public static RedPacketDialog createRedBagDialog(LiveActivity context, RedPacketDialog.RedPacketDialogInterface cb){
        RedPacketDialog redPacketDialog = new RedPacketDialog(context, R.style.FullHeightDialog);
        // The factory sets the content view here, rather than the dialog itself, before the window
        // attributes are adjusted.
        redPacketDialog.setContentView(R.layout.xjl_live_dialog_send_redbag);
        redPacketDialog.setCb(cb);
        redPacketDialog.setCanceledOnTouchOutside(true);
        Display dis = context.getWindowManager().getDefaultDisplay();
        Window window = redPacketDialog.getWindow();
        if(window!=null){
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams mParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Width comes from the activity's default display, in pixels. Only the width changes,
            // so the height stays whatever the style gives.
            mParams.width = dis.getWidth();
            redPacketDialog.getWindow().setAttributes(mParams);
        }
        return redPacketDialog;
    }

    public static GiftDialog createGiftDialog(Activity context, GiftDialog.GiftDialogInterface cb,double mulripulerNum){
        GiftDialog giftDialog = new GiftDialog(context, R.style.dialog_FullScreen,mulripulerNum);
        giftDialog.setCb(cb);
        // Orientation is sampled once, at creation time.
        giftDialog.setPortrait(ScreenUtils.isPortrait());
        WindowManager mWindowManager = context.getWindowManager();
        Display dis = mWindowManager.getDefaultDisplay();
        Window window = giftDialog.getWindow();
        if(window!=null){
            WindowManager.LayoutParams mParams = window.getAttributes();
            giftDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            mParams.width = dis.getWidth();
            mParams.gravity = Gravity.BOTTOM;
            giftDialog.getWindow().setAttributes(mParams);
        }
        giftDialog.setCanceledOnTouchOutside(true);
        giftDialog.setCancelable(true);
        return giftDialog;
    }

    public static EffectDialog createEffectDialog(Activity context, EffectDialog.EffectCallback callback){
        // No window attributes are touched here, so size and position come entirely from the
        // style.
        EffectDialog mEffectDialog = new EffectDialog(context, R.style.inputdialog);
        mEffectDialog.setCallback(callback);
        return mEffectDialog;
    }

    public static MoreToolDialog createMoreToolDialog(Activity context){
        MoreToolDialog mInputDialog = new MoreToolDialog(context, R.style.BottomActionDialog);
        Window window= mInputDialog.getWindow();
        if(window!=null){
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            XJLLog.i("LiveFactory","102 createMoreToolDialog isLandscape:"+ScreenUtils.isLandscape());
            // In landscape, the larger of the two reported screen sizes is used, so the sheet
            // spans the long edge whichever order ScreenUtil reports them in. For example, sizes
            // of 1080 and 2340 give a width of 2340.
            if(ScreenUtils.isLandscape()){
                lp.width=Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
            }else {
                lp.width=ScreenUtil.getScreenWidth();
            }

            window.setAttributes(lp);
        }
        return mInputDialog;
    }

    public static MoreToolHorDialog createMoreToolHorDialog(Activity context){
        MoreToolHorDialog mMoreToolHorDialog = new MoreToolHorDialog(context, R.style.BottomActionDialog);
        mMoreToolHorDialog.setPortrait(ScreenUtils.isPortrait());
        Window window= mMoreToolHorDialog.getWindow();
        if(window!=null){
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            XJLLog.i("LiveFactory","124 createMoreToolHorDialog isLandscape:"+ScreenUtils.isLandscape());
            if(ScreenUtils.isLandscape()){
                lp.width=Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
            }else {
                lp.width=ScreenUtil.getScreenWidth();
            }
            window.setAttributes(lp);
        }
        mMoreToolHorDialog.setPortrait(ScreenUtils.isPortrait());
        return mMoreToolHorDialog;
    }

    /**
     * Built from four string resources and the caller's listener. It cannot be dismissed by back
     * press or outside touch, so the host must answer through its buttons.
     */
    public static WarningDialog createHostConfirmDialog(Activity activity, WarningDialog.OnCustomDialogListener customDialogListener){
        WarningDialog dialog = new WarningDialog(activity,
                activity.getResources().getString(R.string.zn_live_warn_title),
                activity.getResources().getString(R.string.zn_live_live_host_comfirm),
                activity.getResources().getString(R.string.zn_live_live_host_pause),
                activity.getResources().getString(R.string.zn_live_live_host_continue),
                true,
                customDialogListener,
                  R.style.loading_dialog_msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setRightColor(0xffA5A5A8);//灰色
        dialog.setLeftColor(0xFFFC652F);
        return dialog;
    }

    /**
     * Takes LiveActivity rather than any Activity because the callback below forwards waiting-list
     * actions to it.
     */
    public static MicOrderDialog createMicOrderDialog(LiveActivity context){
        MicOrderDialog mInputDialog = new MicOrderDialog(context, R.style.BottomActionDialog);
        Window window= mInputDialog.getWindow();
        if (window!=null){
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            XJLLog.i("LiveFactory","172 createMicOrderDialog isLandscape:"+ScreenUtils.isLandscape());
            if(ScreenUtils.isLandscape()){
                lp.width=Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
                // Landscape uses the full screen height. Portrait uses a fixed height that
                // DensityUtil converts from dp to pixels, so it keeps the same physical size
                // across screen densities.
                lp.height=ScreenUtil.getScreenHeight();
            }else {
                lp.width=ScreenUtil.getScreenWidth();
                lp.height=DensityUtil.dp2px(551+26);
            }
            window.setAttributes(lp);
        }
        // The dialog's add-waiting and cancel-waiting actions are handed to the activity's own
        // addWaiting and cancelWaiting methods.
        mInputDialog.setCallback(new MicOrderDialog.HostInterface() {
            @Override
            public void addWaiting() {
                context.addWaiting();
            }

            @Override
            public void cancelWaiting() {
                context.cancelWaiting();
            }
        });
        return mInputDialog;
    }

    /**
     * fragmentActivity may be null; it and context are both passed through unchanged. Back press
     * and outside touch are disabled, so the dialog must be closed from inside. Its size follows
     * the same landscape and portrait rule as the mic order dialog.
     */
    public static ExamWebViewDialog createExamWebViewDialog(@Nullable FragmentActivity fragmentActivity, Context context,String title, String url,String signupName, DialogCallback callback){
        ExamWebViewDialog examWebViewDialog = new ExamWebViewDialog(fragmentActivity,context, R.style.BottomActionDialog,title,url,signupName);
        examWebViewDialog.setDialogCallback(callback);
        examWebViewDialog.setCanceledOnTouchOutside(false);
        examWebViewDialog.setCancelable(false);
        Window window= examWebViewDialog.getWindow();
        if (window!=null){
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            XJLLog.i("LiveFactory","210 createExamWebViewDialog isLandscape:"+ScreenUtils.isLandscape());
            if(ScreenUtils.isLandscape()){
                lp.width=Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
                lp.height=ScreenUtil.getScreenHeight();
            }else {
                lp.width=ScreenUtil.getScreenWidth();
                lp.height=DensityUtil.dp2px(551+26);
            }
            window.setAttributes(lp);
        }
        return examWebViewDialog;
    }

    public static RandomCallDialog createRandomCallDialog(Context context, boolean setSTUReCallName, int setCount, List<GsonRollCallFocusItem> list, boolean shouldShow){
        // Pure pass-through: no window, animation or cancel settings are applied here, so all of
        // that is left to RandomCallDialog itself.
        RandomCallDialog randomCallDialog =  new RandomCallDialog(context,setSTUReCallName,setCount,list,shouldShow);
        return randomCallDialog;
    }


}
