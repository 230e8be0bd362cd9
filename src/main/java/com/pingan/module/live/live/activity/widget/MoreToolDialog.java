/*
 * Shows a dialog with a grid of live-room tools and reports a tapped tool's sign to a listener.
 * Callers add tools one at a time with registerTool, which builds a ToolInfo and appends it to the
 * adapter's list. Each ToolInfo's enabled and selected flags come from static room and user state
 * (CurLiveInfo, LiveStatus, MySelfInfo). Those flags are only refreshed when the caller calls
 * updateTool or updateAllTool after that state changes.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.widget.adapter.MoreToolAdapter;
import com.pingan.module.live.live.activity.widget.support.ToolInfo;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;

import java.util.List;

public class MoreToolDialog extends Dialog {
	/**
	 * Kept so setContentView can read the orientation and initView can build the adapter, both of
	 * which run inside the constructor.
	 */
	private final Context mContext;
	private GridView mGridView;
	/**
	 * Holds the tool list through getToolList; registerTool, the update methods and the click
	 * handler all read and write that list.
	 */
	private MoreToolAdapter mToolAdapter;
	/**
	 * May stay null; getToolListener falls back to a no-op listener so a click never dereferences
	 * null.
	 */
	private IToolListener toolListener;

	public MoreToolDialog(Context context) {
		this(context, 0);
	}

	/**
	 * The order matters: the layout must be set before initView calls findViewById, and mGridView
	 * must exist before attachListener sets its click listener.
	 */
	public MoreToolDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
		setContentView();
		initView();
		attachListener();
	}

	/**
	 * The orientation is read once, at construction, so rotating the device while the dialog
	 * exists does not switch between the two layouts.
	 */
	private void setContentView() {
		Configuration mConfiguration = mContext.getResources().getConfiguration();
		// 获取屏幕方向
		int orientation = mConfiguration.orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.xjl_live_more_tool_dialog_land);
		} else {
			setContentView(R.layout.xjl_live_more_tool_dialog);
		}
	}

	private void initView() {
		mGridView = (GridView) findViewById(R.id.zn_live_live_btm_more_gv);
		mToolAdapter = new MoreToolAdapter(mContext);
		mGridView.setAdapter(mToolAdapter);
	}

	private void attachListener() {
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The grid position is used directly as an index into the tool list, so the
				// adapter must show tools in list order.
				ToolInfo toolInfo = getToolList().get(i);
				getToolListener().onToolClick(toolInfo.getSign());
				// Dismisses only after the listener returns, so the dialog closes on every tap,
				// whatever the tool.
				dismiss();
			}
		});
	}

	/**
	 * 注册工具
	 *
	 * @param toolType
	 */
	public void registerTool(String toolType) {
		// Types that match no branch are ignored. Nothing checks for an existing entry, so
		// registering the same type twice adds two tiles. The flags are worked out from the state
		// at the moment of this call.
		if (LiveConstants.LIVE_MICRO_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_mic,
							R.string.zn_live_live_mic, R.drawable.xjl_live_mic_selector_new));
		} else if (LiveConstants.LIVE_MODE_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_audio_mode,
							R.string.zn_live_live_video_mode,
							R.drawable.xjl_live_video_selector_new));
		} else if (LiveConstants.LIVE_QUESTION_WALL_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_questionwall,
							R.string.zn_live_live_questionwall,
							R.drawable.xjl_live_questionwall_selector_new));
		} else if (LiveConstants.LIVE_SIGN_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.xjl_live_live_signin,
							R.string.xjl_live_live_signin,
							R.drawable.xjl_live_signin_selector_new));
		} else if (LiveConstants.LIVE_CALL_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_bottom_call,
							R.string.zn_live_live_bottom_call,
							R.drawable.xjl_live_more_rollcall));
		} else if (LiveConstants.LIVE_HAND_UP_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_handsup,
							R.string.zn_live_live_handsup,
							R.drawable.xjl_live_handsup_selector_new));
		} else if (LiveConstants.LIVE_DISCUSS_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_discuss,
							R.string.zn_live_live_discuss,
							R.drawable.xjl_live_group_discuss));
		} else if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_questionnaire,
							R.string.zn_live_live_questionnaire,
							R.drawable.xjl_live_questionnaire_selector_new));
		} else if (LiveConstants.LIVE_EXAM_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_examination,
							R.string.zn_live_live_examination,
							R.drawable.xjl_live_examination_selector_new));
		} else if (LiveConstants.LIVE_SHARE_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_share,
							R.string.zn_live_share,
							R.drawable.xjl_live_more_share));
		} else if (LiveConstants.LIVE_SILENCE_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_all_shutup,
							R.string.zn_live_live_all_speak,
							R.drawable.xjl_live_mute_selector_new));
		} else if (LiveConstants.LIVE_GROUP_CHAT_PART.equals(toolType)) {
			// The group chat tile is skipped when IM is off or there is no IM group id, so a later
			// updateTool for this type finds no entry.
			if (!Components.find(XJLComponent.class).isImEnable()
					|| TextUtils.isEmpty(CurLiveInfo.getImGroupId())) {
				return;
			}
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_im_chat, R.string.zn_live_live_im_chat,
							R.drawable.xjl_live_im_chat_new));
		} else if (LiveConstants.LIVE_FINISH_ROOM_PART.equals(toolType)) {
			getToolList()
					.add(createToolInfo(toolType, R.string.zn_live_live_close_room,
							R.string.zn_live_live_close_room,
							R.drawable.xjl_live_more_finishroom));
		}
	}

	/**
	 * 判断工具是否可用（是否可点击）
	 */
	private boolean isToolEnabled(String toolType) {

		// When the host is not broadcasting, every tool is disabled before any per-type rule is
		// checked.
		if (!CurLiveInfo.mHostBroadcasting) {
			return false;
		}

		// 全员禁言
		if (LiveConstants.LIVE_SILENCE_PART.equals(toolType)) {
			return true;
		}

		// 直播模式切换
		if (LiveConstants.LIVE_MODE_PART.equals(toolType)) {
			return !LiveStatus.myStatus.isGuestOnline();
		}

		// 问答墙
		if (LiveConstants.LIVE_QUESTION_WALL_PART.equals(toolType)) {
			// For example, an id status of 4 disables the question wall, and any other status
			// enables it.
			return MySelfInfo.getInstance().getIdStatus() != 4;
		}

		if (LiveConstants.LIVE_SIGN_PART.equals(toolType)) {
			int mIdStatus = MySelfInfo.getInstance().getIdStatus();
			// Id status 1 or 3 always enables sign-in. Any other status follows
			// CurLiveInfo.isAllowSignIn().
			return mIdStatus == 1 || mIdStatus == 3 ? true : CurLiveInfo.isAllowSignIn();
		}

		if (LiveConstants.LIVE_CALL_PART.equals(toolType) || LiveConstants.LIVE_HAND_UP_PART.equals(toolType)) {
			return true;
		}

		if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(toolType)) {
			return MySelfInfo.getInstance().getIdStatus() != 4;
		}

		if (LiveConstants.LIVE_EXAM_PART.equals(toolType)) {
			return MySelfInfo.getInstance().getIdStatus() != 4;
		}

		if (LiveConstants.LIVE_SHARE_PART.equals(toolType)) {
			return true;
		}

		// Disabled while CurLiveInfo.getStatus() is "0" or "2", and enabled for any other value,
		// including null.
		if (LiveConstants.LIVE_PATROL_PART.equals(toolType)) {
			return !("0".equals(CurLiveInfo.getStatus())
					|| "2".equals(CurLiveInfo.getStatus()));
		}

		if (LiveConstants.LIVE_CALL_PART.equals(toolType)) {
			return true;
		}

		if (LiveConstants.LIVE_POINTS_RED_PACKET_PART.equals(toolType)) {
			return true;
		}
		// Any type not matched above is enabled as long as the host is broadcasting.
		return true;
	}

	/**
	 * 判断工具是否处于选中状态
	 *
	 * @param toolType
	 * @return 是否选中
	 */
	public boolean isToolSelected(String toolType) {
		// The default is true, so only sign-in and hand-up can come out unselected.
		boolean selected = true;
		if (LiveConstants.LIVE_MODE_PART.equals(toolType)) {
			selected = true;
		} else if (LiveConstants.LIVE_QUESTION_WALL_PART.equals(toolType)) {
			selected = true;
		} else if (LiveConstants.LIVE_SIGN_PART.equals(toolType)) {
			// With id status 0 or 4, sign-in is selected only if CurLiveInfo allows sign-in. Every
			// other status selects it.
			if (MySelfInfo.getInstance().getIdStatus() == 0
					|| MySelfInfo.getInstance().getIdStatus() == 4) {
				selected = CurLiveInfo.isAllowSignIn();
			} else {
				selected = true;
			}
		} else if (LiveConstants.LIVE_HAND_UP_PART.equals(toolType)) {
			// Three steps, where later ones only force true. Trace: hands-up not allowed, guest
			// offline and id status 0 gives false. Changing the id status to 3, or bringing the
			// guest online, gives true.
			selected = CurLiveInfo.mALLowHandsup || LiveStatus.myStatus.isGuestOnline();
			selected = (MySelfInfo.getInstance().getIdStatus() == 1
					|| MySelfInfo.getInstance().getIdStatus() == 3
					|| MySelfInfo.getInstance().getIdStatus() == 4)
					? true : selected;
			selected = LiveStatus.myStatus.isGuestOnline() ? true : selected;
		} else if (LiveConstants.LIVE_QUESTION_PAPER_PART.equals(toolType)) {
			selected = true;
		} else if (LiveConstants.LIVE_EXAM_PART.equals(toolType)) {
			selected = true;
		} else if (LiveConstants.LIVE_CLEAR_PART.equals(toolType)) {
			selected = true;
		}

		return selected;
	}

	/**
	 * Changes no ToolInfo. It only asks the adapter to redraw its tiles.
	 */
	public void updateExamUndoNum() {
		mToolAdapter.notifyDataSetChanged();
	}

	/**
	 * Same as updateExamUndoNum: it only asks the adapter to redraw.
	 */
	public void updateQuesUndoNum() {
		mToolAdapter.notifyDataSetChanged();
	}

	/**
	 * Recomputes the flags for the first entry whose sign matches, skipping null entries. The grid
	 * is redrawn even when no entry matched.
	 */
	public void updateTool(String toolType) {
		for (int i = 0; i < getToolList().size(); i++) {
			ToolInfo toolInfo = getToolList().get(i);
			if (toolInfo == null) {
				continue;
			}
			// Calls equals on the stored sign, so every entry reached here needs a non-null sign;
			// entries made by createToolInfo carry their toolType.
			if (toolInfo.getSign().equals(toolType)) {
				toolInfo.setSelected(isToolSelected(toolType));
				toolInfo.setEnabled(isToolEnabled(toolType));
				break;
			}
		}
		mToolAdapter.notifyDataSetChanged();
	}

	/**
	 * Unlike updateTool there is no null check, so a null entry in the list would throw here.
	 */
	public void updateAllTool() {
		for (int i = 0; i < getToolList().size(); i++) {
			ToolInfo toolInfo = getToolList().get(i);
			toolInfo.setSelected(isToolSelected(toolInfo.getSign()));
			toolInfo.setEnabled(isToolEnabled(toolInfo.getSign()));
		}
		mToolAdapter.notifyDataSetChanged();
	}

	public List<ToolInfo> getToolList() {
		return mToolAdapter.getToolList();
	}

	/**
	 * Both flags are worked out independently from the current static state, so a tool can be
	 * selected yet disabled.
	 */
	private ToolInfo createToolInfo(String toolType, int defaultTextResId, int switchTextResId, int iconResId) {
		ToolInfo toolInfo = new ToolInfo();
		toolInfo.setSign(toolType);
		toolInfo.setDefaultTextId(defaultTextResId);
		toolInfo.setSwitchTextId(switchTextResId);
		toolInfo.setIconId(iconResId);
		toolInfo.setEnabled(isToolEnabled(toolType));
		toolInfo.setSelected(isToolSelected(toolType));
		return toolInfo;
	}

	public void setToolListener(IToolListener toolListener) {
		this.toolListener = toolListener;
	}

	/**
	 * Creates the no-op listener lazily and keeps it. A later call to setToolListener replaces it.
	 */
	private IToolListener getToolListener() {
		if (toolListener == null) {
			toolListener = new EmptyToolListener();
		}
		return toolListener;
	}

	public interface IToolListener {
		void onToolClick(String sign);
	}

	/**
	 * A non-static inner class, so each instance holds a reference to its dialog.
	 */
	class EmptyToolListener implements IToolListener {
		@Override
		public void onToolClick(String sign) {

		}
	}
}
