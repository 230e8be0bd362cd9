/*
 * Keeps the live room's clarity (playback quality) control up to date and lets the viewer switch
 * levels. It turns incoming ClearEvent payloads into a list of ClearEntity rows and shows a dialog
 * for choosing a level. The button state and chosen level are stored in preferences under
 * "clear_part_key" and "clear_part_level", not applied to a view here. Room events such as the
 * host leaving or returning, a guest going on or off mic, and clear-mode changes each map to one
 * of three stored states: 10 shown, 20 greyed, 30 hidden. A button click asks the video part for a
 * type-5 reply that opens the dialog; choosing a level sends a type-1 request, and a type-2 reply
 * confirms or rejects it.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ClearClickEvent;
import com.pingan.module.live.live.activity.part.event.ClearEvent;
import com.pingan.module.live.live.activity.part.event.ClearModeEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.StartUpActionEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.model.ClearEntity;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.views.customviews.LiveClearDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 清晰度切换
 */

public class LiveClearPart extends BaseLivePart {

    private final static String TAG = LiveSharePart.class.getSimpleName();

    /**
     * Rebuilt in place by setDataToList: a title row with level 0 comes first, then one row for
     * each supported level 1–3, in the order the event lists them.
     */
    private List<ClearEntity> clearEntity;// 清晰度列表数据
    // 切换清晰度弹窗
    private LiveClearDialog dialog = null;

    // 清晰度等级
    private final int LEVEL_ONE = 1;
    private final int LEVEL_TWO = 2;
    private final int LEVEL_THREE = 3;
    /**
     * Last level confirmed by a successful type-2 reply; it starts at 1 and is sent back with
     * every button click so the video part knows the current choice.
     */
    private int selectClearItem = 1;
    /**
     * Stays true until a StartUpActionEvent arrives; while it is true, onResume greys the button
     * whenever the host is not broadcasting.
     */
    private boolean isInitCleanButGray = true;

    public LiveClearPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initView() {
        // The values written here and by setGray are overwritten by the branch below, so the
        // stored state ends as 30 when isMore() or isBackground() holds and 10 otherwise.
        PreferenceUtils.saveIntVal("clear_part_key", 20);
        setGray();
        if (isMore() || isBackground()) {
            PreferenceUtils.saveIntVal("clear_part_key", 30);
        } else {
            PreferenceUtils.saveIntVal("clear_part_key", 10);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        if (event instanceof ClearEvent) {
            ClearEvent clearEvent = ((ClearEvent) event);
            // Type 2 carries the result of a switch requested from the dialog; the dialog is only
            // created on a type-5 event, so this branch expects that dialog to exist.
            if (clearEvent.getEventType() == 2) {// 切换清晰度返回
                final boolean suc = clearEvent.isSuccess();
                dialog.changeToItem(suc);
                if (!suc) {
                    ToastN.show(activity, R.string.zn_live_clear_change_fail, Toast.LENGTH_LONG);
                } else {
                    // Only levels 1–3 are persisted here, but any param value still becomes
                    // selectClearItem below.
                    if (clearEvent.getParam() == LEVEL_ONE) {
                        PreferenceUtils.saveIntVal("clear_part_level", LEVEL_ONE);
                    } else if (clearEvent.getParam() == LEVEL_TWO) {
                        PreferenceUtils.saveIntVal("clear_part_level", LEVEL_TWO);
                    } else if (clearEvent.getParam() == LEVEL_THREE) {
                        PreferenceUtils.saveIntVal("clear_part_level", LEVEL_THREE);
                    }
                    selectClearItem = clearEvent.getParam();
                }
            } else if (clearEvent.getEventType() == 3) {// 拉去清晰度
                if (!MySelfInfo.getInstance().isHost() && !MySelfInfo.getInstance().isHostNotIn()) {
                    PreferenceUtils.saveIntVal("clear_part_level", clearEvent.getParam());
                    setDataToList(clearEvent);
                }
            } else if (clearEvent.getEventType() == 4) {
                setDataToList(clearEvent);
            } else if (clearEvent.getEventType() == 5) {
                setDataToList(clearEvent);
                showClearDialog();
            }
        } else if (event instanceof ClearModeEvent) {// 清除模式状态
            final boolean isLeaveVideo = ((ClearModeEvent) event).isLeaveVideo();
            // Leaving video always shows the button; otherwise it is greyed outside video mode and
            // shown in video mode.
            if (isLeaveVideo) {
                setWhite();
            } else if (!LiveStatus.myStatus.isVideoMode()) { // 清除模式
                setGray();
            } else {
                setWhite();
            }
        } else if (event instanceof HostBackEvent) {// 主播重新进入
            // A member in comment mode keeps a greyed button even after the host returns, and the
            // host and guest checks below are skipped.
            if (MySelfInfo.getInstance().isMember() && CurLiveInfo.isCommentModel()) {
                setGray();
                return;
            }
            // The host hides the control; a viewer who is not an online guest gets it shown again,
            // while an online guest keeps its current state.
            if (MySelfInfo.getInstance().isHost()) {
                setGone();
            } else if (!LiveStatus.myStatus.isGuestOnline()) {
                setWhite();
            }
        } else if (event instanceof HostLeaveEvent) {// 主播退出
            setGray();
        } else if (event instanceof MemberUpEvent) {// 连麦成功
            setGray();
        } else if (event instanceof MemberDownEvent) {// 观众下麦
            setWhite();
        } else if (event instanceof ClearClickEvent) {// 切换清晰度按钮点击
            // No dialog opens here; the request goes to the video part with the current level, and
            // its type-5 reply drives setDataToList and showClearDialog.
            sendLiveEvent(LiveConstants.LIVE_VIDEO_PART, new ClearEvent(5, selectClearItem));
        } else if (event instanceof StartUpActionEvent) {// 初始化的界面
            isInitCleanButGray = false;
        }
    }

    /**
     * 不可点击限制
     */
    private void setGray() {
        PreferenceUtils.saveIntVal("clear_part_key", 20);
    }

    /**
     * 展示
     */
    private void setWhite() {
        PreferenceUtils.saveIntVal("clear_part_key", 10);
    }

    /**
     * 隐藏
     */
    private void setGone() {
        PreferenceUtils.saveIntVal("clear_part_key", 30);
    }

    /***
     * 拼装清晰度列表
     *
     * @param event
     */
    private void setDataToList(ClearEvent event) {
        List<Integer> mList = event.getmList();
        if (clearEntity == null) {
            clearEntity = new ArrayList<>();
        } else {
            clearEntity.clear();
        }
        // 清晰度字段
        clearEntity.add(new ClearEntity(activity.getString(R.string.zn_live_play_clear_title), 0, false));
        // The event's level is saved first and then marks which listed row is selected; e.g. param
        // 2 with list [1,2,3] gives title, high (false), normal (true), low (false).
        if (event.getParam() == LEVEL_ONE) {
            PreferenceUtils.saveIntVal("clear_part_level", LEVEL_ONE);
        } else if (event.getParam() == LEVEL_TWO) {
            PreferenceUtils.saveIntVal("clear_part_level", LEVEL_TWO);
        } else if (event.getParam() == LEVEL_THREE) {
            PreferenceUtils.saveIntVal("clear_part_level", LEVEL_THREE);
        }
        // Levels outside 1–3 are skipped, so the list can end up holding only the title row.
        for (int level : mList) {
            if (level == LEVEL_ONE) {
                clearEntity.add(
                        new ClearEntity(activity.getString(R.string.zn_live_play_clear_high), level, event.getParam() == LEVEL_ONE));
            } else if (level == LEVEL_TWO) {
                clearEntity.add(
                        new ClearEntity(activity.getString(R.string.zn_live_play_clear_nomal), level, event.getParam() == LEVEL_TWO));
            } else if (level == LEVEL_THREE) {
                clearEntity.add(
                        new ClearEntity(activity.getString(R.string.zn_live_play_clear_low), level, event.getParam() == LEVEL_THREE));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before start-up completes, a return to the foreground greys the button if the host is
        // not broadcasting; after StartUpActionEvent this check no longer runs.
        if (isInitCleanButGray) {
            if (!CurLiveInfo.mHostBroadcasting) {
                isInitCleanButGray = true;
                setGray();
            }
        }
    }

    /**
     * 清晰度dialog
     */
    private void showClearDialog() {
        // A new dialog is built on every type-5 event from the current clearEntity list, and the
        // field is pointed at it.
        dialog = new LiveClearDialog(activity, clearEntity);
        // 使用自定义的dialog布局
        dialog.setContentView(R.layout.xjl_live_dialog_clear);
        //设置dialog的宽高
        Display d = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Portrait gives a full-width sheet anchored at the bottom, with the fullscreen flag
        // cleared; landscape gives a fullscreen panel on the right, half as wide as it is tall,
        // e.g. a height of 1080 gives a width of 540.
        if (ScreenUtils.isPortrait()) {
            dialogWindow.setWindowAnimations(R.style.SpeedPortWindowAnim);      //动画效果
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.width = d.getWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
        } else {
            lp.width = ScreenUtils.getScreenHeight() / 2;          //注意 横竖屏 高度
            lp.height = ScreenUtils.getScreenHeight();
            dialogWindow.setGravity(Gravity.RIGHT);                  //显示方向
            dialogWindow.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);            //横屏全屏
            dialogWindow.setWindowAnimations(R.style.SpeedLandWindowAnim);      //动画效果
        }
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        // 点击切换清晰度回调
        dialog.setmIClearChange(level -> sendLiveEvent(LiveConstants.LIVE_VIDEO_PART, new ClearEvent(1, level)));

    }
}
