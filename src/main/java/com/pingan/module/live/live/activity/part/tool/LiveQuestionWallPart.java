/*
 * Opens the question wall dialog when its tool is clicked, and keeps the dialog's auto button in
 * step with UPDATE_AUTO_BTN events. A click first asks the screen part to leave landscape. It then
 * posts the dialog creation to the handler, so the dialog is built on a later queue turn. Each
 * click builds a fresh QuestionWallDialog, passing whether the user's identity is verified, and
 * shows it at the bottom at full display width.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.QuestionWallUpdateEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.widget.QuestionWallDialog;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;

/**
 * <p>
 * 问题墙
 */
public class LiveQuestionWallPart extends BaseLivePart
{
    private final static String TAG = "LiveQuestionWallPart";


    /**
     * Holds only the latest dialog; it is null until the wall is first opened.
     */
    private QuestionWallDialog mQuestionWallDialog;


    public LiveQuestionWallPart(LiveActivity activity)
    {
        super(activity);
    }


    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void attachListener()
    {

    }

    @Override
    public void onLiveEvent(LiveEvent event)
    {
        super.onLiveEvent(event);
        if (event instanceof QuestionWallUpdateEvent)
        {
            QuestionWallUpdateEvent questionWallUpdateEvent = (QuestionWallUpdateEvent) event;
            if (questionWallUpdateEvent.getType().equals(
                    QuestionWallUpdateEvent.EventType.UPDATE_AUTO_BTN))
            {
                // Before the wall has ever been opened there is no dialog, so the button update is
                // dropped.
                if (mQuestionWallDialog != null)
                {
                    mQuestionWallDialog.updateAutoWallBtn();
                }

            }
        }
        else if (event instanceof ToolClickEvent)
        {
            if (((ToolClickEvent) event).getType().equals(ToolClickEvent.EventType.QUESTIONWALL))
            {
                handleQuestionWall();
            }
        }
        else if (event instanceof HostLeaveEvent)
        {
        }
    }


    private void handleQuestionWall()
    {
        XJLLog.i(TAG, "80 isLandscape:" + isLandscape());
        if (isLandscape())
        {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,
                          new ScreenSwitchEvent());
        }
        // Posting defers building the dialog until after this event dispatch returns, following
        // the ScreenSwitchEvent sent just before it.
        getHandler().post(this::showQuestionWallDialog);
    }


    private void showQuestionWallDialog()
    {

        // 身份状态为1或3时视为已认证
        boolean validated = (MySelfInfo.getInstance().getIdStatus() == 1 ||
                MySelfInfo.getInstance().getIdStatus() == 3);
        // validated is true only for status 1 or 3; for example, status 2 opens the wall as
        // unverified.
        mQuestionWallDialog = new QuestionWallDialog(activity, R.style.member_info_dlg, validated);

        mQuestionWallDialog.setContentView(R.layout.xjl_live_questionwall_dialog);
        mQuestionWallDialog.setCanceledOnTouchOutside(true);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = mQuestionWallDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Bottom-anchored and as wide as the display, with dialogWindowAnim as its window
        // animation; the attributes are applied before show().
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = display.getWidth();// 宽度为屏幕宽度
        mQuestionWallDialog.getWindow().setAttributes(params);
        mQuestionWallDialog.show();
    }


    @Override
    public void onDestroy()
    {
        if (mQuestionWallDialog != null && mQuestionWallDialog.isShowing())
        {
            mQuestionWallDialog.dismiss();
        }
    }
}
