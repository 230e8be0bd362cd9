/*
 * Shows the live room's "more tools" panel as a dialog that can be laid out for portrait or
 * landscape. Callers build the tool list with registerTool, and each entry's label, icon, enabled
 * flag and selected flag are worked out from MoreToolPermissionUtils, LiveStatus, CurLiveInfo and
 * MySelfInfo. On show the list and the stored orientation are pushed into a MoreToolPager, which
 * pages the entries inside the layout's ViewPager. While the dialog is showing it is registered on
 * EventBus. A MoreToolClickEvent is passed to the tool listener, and the dialog closes only when
 * that tool is enabled.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.course.module.channelmanager.view.WrapContentHeightViewPager;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.MoreToolClickEvent;
import com.pingan.module.live.live.activity.part.event.RollCallClickEvent;
import com.pingan.module.live.live.activity.widget.support.ToolInfo;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.MoreToolPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreToolHorDialog extends Dialog {
    /**
     * Created lazily by getToolList and never replaced afterwards, so every caller of getToolList
     * works on this same list.
     */
    private List<ToolInfo> tmpToolList;
    private MoreToolPager mMoreToolPager;
    private WrapContentHeightViewPager viewPager;

    private LinearLayout mRootLayout;
    private TextView mTvCancel;
    private LinearLayout mCancelLayout;
    private LinearLayout mDotLayout;
    private IToolListener toolListener;
    /**
     * Holds the orientation wanted on the next refreshViews. The pager keeps its own copy, and
     * updateOrientation brings that copy into line with this one.
     */
    private boolean portrait = true;

    public MoreToolHorDialog(Context context) {
        super(context);
        init();
    }

    public MoreToolHorDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public MoreToolHorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    @Override
    public void show() {
        // The views are refreshed before the dialog appears, so the first frame already shows the
        // current tool states.
        refreshViews();
        super.show();
        // Registration happens after super.show and is undone in dismiss. EventBus refuses a
        // second register of a subscriber that is already registered, so a repeated show skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void refreshViews() {
        if (mMoreToolPager != null) {
            // The list goes in first because updateOrientation lays out whatever list the pager
            // last received. When the orientation has changed, the pager lays out a second time,
            // in the new orientation.
            mMoreToolPager.refresh(getToolList());
            mMoreToolPager.updateOrientation(portrait);
        }
    }

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss means that no event arriving during the dismissal
        // reaches this dialog.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoreToolClickEvent event) {
        // The listener always hears the click, even for a disabled tool. With no listener set, a
        // no-op fallback takes the call.
        getToolListener().onToolClick(event.getSign());
        // A disabled tool leaves the dialog open, so the user can still see it and pick another
        // tool.
        if (MoreToolPermissionUtils.INSTANCE.isToolEnabled(event.getSign())) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RollCallClickEvent event) {
        dismiss();
    }

    private void init() {
        // Every view lookup below depends on this layout. The pager has to be built after the
        // ViewPager is found, and it gets the dots layout before anything is shown.
        setContentView(R.layout.xjl_live_more_tool_layout);
        mRootLayout = (LinearLayout) findViewById(R.id.layout_more_tool);
        viewPager = findViewById(R.id.zn_live_viewpager);
        mMoreToolPager = new MoreToolPager(getContext(), viewPager);
        mCancelLayout = (LinearLayout) findViewById(R.id.layout_cancel);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mDotLayout = (LinearLayout) findViewById(R.id.zn_live_dots);
        mMoreToolPager.setDotsLayout(mDotLayout);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // full-size overlay that carries the watermark background
        TextView tv = new TextView(getContext());
        // addContentView places the TextView above the inflated layout and at full size, so it
        // covers the whole dialog.
        addContentView(tv,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        Object object = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        // If the route does not resolve to an IWaterMarkService, the overlay stays an empty
        // TextView with no background.
        if (object instanceof IWaterMarkService) {
            IWaterMarkService waterMarkService = (IWaterMarkService) object;
            waterMarkService.setWaterMarkTextBg(tv, getContext(), 0);
        }
    }

    /**
     * Maps a tool name to a new ToolInfo and appends it, but only when the name is known and its
     * permission check passes. Unknown names are ignored. Nothing checks for duplicates, so
     * registering the same name twice adds two entries. The icon is chosen here, once. updateTool
     * and updateAllTool do not change it later.
     */
    public void registerTool(String funcName) {
        if (LiveConstants.LIVE_MODE_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isModeVisible())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_video_mode, R.string.zn_live_live_audio_mode, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_SIGN_PART.equals(funcName)) {
            // Sign-in management wins over plain sign-in. A user who can see both gets only the
            // management entry.
            if (MoreToolPermissionUtils.INSTANCE.isSignManagementVisible())
                getToolList().add(createToolInfo(funcName, R.string.xjl_live_live_signin_management, R.string.xjl_live_live_signin_management, getDrawableId(funcName)));
            else if (MoreToolPermissionUtils.INSTANCE.isSignVisible())
                getToolList().add(createToolInfo(funcName, R.string.xjl_live_live_signin, R.string.xjl_live_live_signin, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_CALL_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isCallRollVisible())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_bottom_call, R.string.zn_live_live_bottom_call, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_HAND_UP_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isHandUpManagementVisible())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_handsup_management, R.string.zn_live_live_handsup_management, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_EXAM_PART.equals(funcName)) {
            // The plain exam entry is added without any visibility check. Its icon comes from
            // getDrawableId, which returns 0 when neither exam permission is visible.
            if (MoreToolPermissionUtils.INSTANCE.isExamManagementVisible())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_examination_management, R.string.zn_live_live_examination_management, getDrawableId(funcName)));
            else
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_examination, R.string.zn_live_live_examination, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_SHARE_PART.equals(funcName)) {
            getToolList().add(createToolInfo(funcName, R.string.zn_live_share_live, R.string.zn_live_share_live, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_DISCUSS_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isDiscussEnable())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_discuss, R.string.zn_live_live_discuss, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(funcName)) {
            // The label depends on whether the user is a member. The same id is used for both the
            // default text and the switch text, so the label never toggles.
            int resId = MySelfInfo.getInstance().isMember() ? R.string.xjl_live_live_research : R.string.xjl_live_live_research_manage;
            getToolList().add(createToolInfo(funcName, resId, resId, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_FINISH_ROOM_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isCloseLiveVisible())
                getToolList().add(createToolInfo(funcName, R.string.zn_live_live_close_live, R.string.zn_live_live_close_live, getDrawableId(funcName)));
        } else if (LiveConstants.LIVE_SHARE_SCREEN_PART.equals(funcName)) {
            // This is one of the two entries whose default text and switch text differ, the other
            // being the mode tool.
            if (MoreToolPermissionUtils.INSTANCE.isShareScreenVisible())
                getToolList().add(createToolInfo(funcName, R.string.xjl_live_share_screen, R.string.xjl_live_share_screen_close, getDrawableId(funcName)));
        } else if ("LiveDebugPart".equals(funcName)) {
            // The debug tool is matched by a string literal, not a LiveConstants value. Like
            // feedback, it gets icon 0 from getDrawableId.
            getToolList().add(createToolInfo(funcName, R.string.xjl_live_debug_info, R.string.xjl_live_debug_info, getDrawableId(funcName)));
        } else if(LiveConstants.LIVE_FEEDBACK_PART.equals(funcName)){
            getToolList().add(createToolInfo(funcName, R.string.feedback, R.string.feedback, getDrawableId(funcName)));
        }
    }

    /**
     * Picks the icon resource from the tool name and the current permissions. A grey variant is
     * used when the tool is visible but disabled. Any name not handled below, such as feedback or
     * the debug tool, gets 0, which is not a valid resource id.
     */
    private int getDrawableId(String funcName) {
        if (LiveConstants.LIVE_SHARE_PART.equals(funcName)) {
            return R.drawable.xjl_live_more_icon_sharelive;
        }
        if (LiveConstants.LIVE_SHARE_SCREEN_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isShareScreenEnable()) {
                return R.drawable.xjl_live_more_icon_share_screen;
            } else {
                return R.drawable.xjl_live_more_icon_share_screen_gray;
            }
        }

        if (LiveConstants.LIVE_MODE_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isModeEnable()) {
                // While video is not visible, the video icon is shown, and otherwise the audio
                // icon. For example, after switching to audio, isVideoVisible is false and the
                // video icon appears.
                return !LiveStatus.myStatus.isVideoVisible() ? R.drawable.xjl_live_more_icon_video : R.drawable.xjl_live_more_icon_audio;
            } else {
                return !LiveStatus.myStatus.isVideoVisible() ? R.drawable.xjl_live_more_icon_video_gray : R.drawable.xjl_live_more_icon_audio_gray;
            }
        }
        if (LiveConstants.LIVE_SIGN_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isSignManagementVisible()) {
                if (MoreToolPermissionUtils.INSTANCE.isSignManagementEnable()) {
                    return R.drawable.xjl_live_more_icon_signup;
                } else {
                    return R.drawable.xjl_live_more_icon_signup_gray;
                }
            } else if (MoreToolPermissionUtils.INSTANCE.isSignVisible()) {
                if (MoreToolPermissionUtils.INSTANCE.isSignEnable()) {
                    return R.drawable.xjl_live_more_icon_signup;
                } else {
                    return R.drawable.xjl_live_more_icon_signup_gray;
                }
            }
            // This is reached only when neither sign permission is visible. registerTool adds no
            // sign entry in that case.
            return 0;
        }
        if (LiveConstants.LIVE_CALL_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isCallRollEnable()) {
                return R.drawable.xjl_live_more_icon_callroll;
            } else {
                return R.drawable.xjl_live_more_icon_callroll_gray;
            }
        }
        if (LiveConstants.LIVE_HAND_UP_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isHandUpManagementEnable()) {
                return R.drawable.xjl_live_more_icon_handup;
            } else {
                return R.drawable.xjl_live_more_icon_handup_gray;
            }
        }
        if (LiveConstants.LIVE_EXAM_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isExamManagementVisible()) {
                if (MoreToolPermissionUtils.INSTANCE.isExamManagementEnable()) {
                    return R.drawable.xjl_live_more_icon_exam;
                } else {
                    return R.drawable.xjl_live_more_icon_exam_gray;
                }
            } else if (MoreToolPermissionUtils.INSTANCE.isExamVisible()) {
                if (MoreToolPermissionUtils.INSTANCE.isExamEnable()) {
                    return R.drawable.xjl_live_more_icon_exam;
                } else {
                    return R.drawable.xjl_live_more_icon_exam_gray;
                }
            }
            return 0;
        }
        if (LiveConstants.LIVE_FINISH_ROOM_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isCloseLiveEnable()) {
                return R.drawable.xjl_live_more_icon_finishroom;
            } else {
                return R.drawable.xjl_live_more_icon_finishroom_gray;
            }
        }
        if (LiveConstants.LIVE_DISCUSS_PART.equals(funcName)) {
            if (MoreToolPermissionUtils.INSTANCE.isDiscussEnable()) {
                return R.drawable.xjl_live_group_discuss;
            } else {
                return R.drawable.xjl_live_group_discuss_disable;
            }
        }
        if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(funcName)) {
            // This uses the same member test as the label in registerTool, so the icon and the
            // text always agree.
            if (MySelfInfo.getInstance().isMember()) {
                return R.drawable.xjl_live_more_research_member;
            } else {
                return R.drawable.xjl_live_more_research_host_manage;
            }
        }
        return 0;
    }

    /**
     * Recomputes the selected and enabled flags of every entry in place. It does not call
     * refreshViews.
     */
    public void updateAllTool() {
        for (int i = 0; i < getToolList().size(); i++) {
            ToolInfo info = getToolList().get(i);
            info.setSelected(isToolSelected(info.getSign()));
            info.setEnabled(MoreToolPermissionUtils.INSTANCE.isToolEnabled(info.getSign()));
        }

    }

    public void updateTool(String funcName) {
        List<ToolInfo> toolList = getToolList();
        for (int i = 0; i < toolList.size(); i++) {
            ToolInfo info = toolList.get(i);
            // Null entries are skipped. Only the first entry with a matching sign is updated, and
            // if nothing matches the method does nothing.
            if (info != null && info.getSign().equals(funcName)) {
                info.setSelected(isToolSelected(funcName));
                info.setEnabled(MoreToolPermissionUtils.INSTANCE.isToolEnabled(funcName));
                return;
            }
        }

    }

    public List<ToolInfo> getToolList() {
        if (tmpToolList == null) {
            tmpToolList = new ArrayList<>();
        }
        return tmpToolList;
    }

    /**
     * The flags are set from the state at creation time. Later changes in state need updateTool or
     * updateAllTool.
     */
    private ToolInfo createToolInfo(String sign, int defText, int switchText, int iconRes) {
        ToolInfo info = new ToolInfo();
        info.setSign(sign);
        info.setDefaultTextId(defText);
        info.setSwitchTextId(switchText);
        info.setIconId(iconRes);
        info.setEnabled(MoreToolPermissionUtils.INSTANCE.isToolEnabled(sign));
        info.setSelected(isToolSelected(sign));
        return info;
    }


    /**
     * Gives the on/off state of a tool. Any sign not listed here, including share and feedback,
     * counts as selected.
     */
    public boolean isToolSelected(String sign) {
        if (LiveConstants.LIVE_MODE_PART.equals(sign)) {
            return !LiveStatus.myStatus.isVideoVisible();
        } else if (LiveConstants.LIVE_SILENCE_PART.equals(sign)) {
            return CurLiveInfo.mALlSlient;
        } else if (LiveConstants.LIVE_QUESTION_WALL_PART.equals(sign)) {
            return true;
        } else if (LiveConstants.LIVE_SIGN_PART.equals(sign)) {
            // Only users with id status 0 or 4 follow the room's allow-sign-in flag. Every other
            // status always reports selected.
            if (MySelfInfo.getInstance().getIdStatus() == 0 || MySelfInfo.getInstance().getIdStatus() == 4) {
                return CurLiveInfo.isAllowSignIn();
            } else {
                return true;
            }
        } else if (LiveConstants.LIVE_HAND_UP_PART.equals(sign)) {
            // Trace: a guest who is online returns true through the last line. With id status 1, 3
            // or 4 the result is also true. For any other status, the result is the mALLowHandsup
            // flag.
            boolean isOpen = CurLiveInfo.mALLowHandsup || LiveStatus.myStatus.isGuestOnline();
            if (MySelfInfo.getInstance().getIdStatus() == 1 || MySelfInfo.getInstance().getIdStatus() == 3 || MySelfInfo.getInstance().getIdStatus() == 4) {
                isOpen = true;
            }
            return LiveStatus.myStatus.isGuestOnline() ? true : isOpen;
        } else if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(sign)) {
            return true;
        } else if (LiveConstants.LIVE_EXAM_PART.equals(sign)) {
            return true;
        } else if (LiveConstants.LIVE_MICRO_PART.equals(sign)) {
            return LiveStatus.myStatus.isMicOpen();
        } else if (LiveConstants.LIVE_SHARE_SCREEN_PART.equals(sign)) {
            // Inverted: the tool reads as selected while the screen is not being shared.
            return !LiveStatus.myStatus.isScreenShare();
        } else if ("LiveDebugPart".equals(sign)) {
            return LiveStatus.myStatus.isShowDebugInfo();
        }
        return true;
    }

    /**
     * The no-op fallback means the click handler never needs a null check. Passing null to
     * setToolListener brings the fallback back.
     */
    private IToolListener getToolListener() {
        if (toolListener == null) {
            toolListener = new EmptyToolListener();
        }
        return toolListener;
    }

    public void setToolListener(IToolListener toolListener) {
        this.toolListener = toolListener;
    }

    /**
     * Only the background and the cancel row change straight away. The pager layout follows on the
     * next refreshViews or show.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        // The cancel row is hidden in landscape, where only the tool panel is shown.
        mCancelLayout.setVisibility(portrait ? View.VISIBLE : View.GONE);
        if (portrait) {
            mRootLayout.setBackgroundResource(R.drawable.shape_xjl_top_circle_indicator);
        } else {
            mRootLayout.setBackgroundResource(R.drawable.shape_xjl_top_indicator_land);
        }
    }

    public interface IToolListener {

        void onToolClick(String sigin);

    }

    class EmptyToolListener implements IToolListener {
        @Override
        public void onToolClick(String sigin) {

        }
    }
}
