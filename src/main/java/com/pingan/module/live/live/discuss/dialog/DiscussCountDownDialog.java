/*
 * Shows a countdown dialog for a group discussion that is paused, disbanded or starting; the type
 * given to the constructor fixes which texts and button label appear. After show(), one message
 * delayed by a second is posted to mHandler. Each message moves the count down by one and reposts
 * itself until the count reaches zero. The dialog then dismisses itself and calls
 * onCountDownFinish. Pressing the button dismisses the dialog and cancels the countdown, so the
 * finish callback never runs on that path; the listener from setOkListener runs instead.
 */
package com.pingan.module.live.live.discuss.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.xjl.extension.Views;

/**
 * <p>
 * <b>描述：分组讨论倒计时对话框</b>
 * 注意：必须传对应的type类型
 * </P>
 */
public class DiscussCountDownDialog extends Dialog {

	//暂停倒计时提示
	public static final int DLG_TYPE_PAUSE = 1;
	//解散讨论组倒计时提示
	public static final int DLG_TYPE_DISBAND = 2;
	//开始讨论组创建提示
	public static final int DLG_TYPE_CREATE = 3;

	private final Context mContext;
	private final CountDownContentInterface mCallBack;
	private TextView mContent;
	private Button mOkBtn;
	private View.OnClickListener okListener;
	/**
	 * The default is always replaced in the constructor; it decides the branch in both initView
	 * and setContent.
	 */
	private int mType=DLG_TYPE_PAUSE;
	private TextView mContentTop;
	private TextView mContentCenter;
	private LinearLayout mLayoutContentCenter;
	/**
	 * Both the first number shown and the value the countdown starts from; it is read only when
	 * show() runs.
	 */
	private int mSeconds = 15;//默认15 s 倒计时
	/**
	 * Chooses between the two top texts in getContentTopStr; it only matters for DLG_TYPE_CREATE.
	 */
	private final boolean mIsStartStatus;

	//开始分组讨论进入倒计时间(s)
	public static final int ENTER_DISCUSS_ROOM_COUNT_DONW_TIME = 5;

	public DiscussCountDownDialog(Context context, int type,
								  CountDownContentInterface callBack,
								  boolean isStartStatus) {
		super(context, R.style.dialog_remind_exchange);
		mContext = context;
		mType = type;
		mCallBack = callBack;
		mIsStartStatus = isStartStatus;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();	
		initData();
		attachListener();
	}


	@Override
	public void show(){
		// On the first show, super.show() runs onCreate, so the views exist before initData and
		// attachListener refresh the text and the click handler.
		super.show();
		initData();
		attachListener();
		startTimer();
	}

	@Override
	public void dismiss() {
		// Removing every pending message stops the countdown, so neither a later setContent nor
		// the finish callback can run after a dismiss.
		mHandler.removeCallbacksAndMessages(null);
		try {
			super.dismiss();
		} catch (Exception ignored) {
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void initView() {
		setContentView(R.layout.xjl_live_widget_countdown_content_dialog);
		mContent = (TextView) findViewById(R.id.xjl_live_msgContent);
		mOkBtn = (Button) findViewById(R.id.xjl_live_ok_button);
		mContentTop = (TextView) findViewById(R.id.zn_live_msgContent_top);
		mContentCenter = (TextView) findViewById(R.id.zn_live_msgContent_center);
		mLayoutContentCenter = (LinearLayout) findViewById(R.id.xjl_live_dlg_layout_content_center);
		//分组暂停内容展示
		if (mType == DLG_TYPE_PAUSE){
			mContentTop.setText(R.string.xjl_live_str_discussgroup_pause);
			mContentCenter.setVisibility(View.GONE);
			mLayoutContentCenter.setVisibility(View.GONE);
			mOkBtn.setText(getContext().getText(R.string.zn_live_group_countdown_back));
		} else if (mType == DLG_TYPE_DISBAND){
			//分组解散内容展示
			mContentTop.setText(R.string.xjl_live_str_discussgroup_end);
			mContentCenter.setVisibility(View.GONE);
			mLayoutContentCenter.setVisibility(View.GONE);
			mOkBtn.setText(getContext().getText(R.string.zn_live_group_countdown_back));

		}else if (mType == DLG_TYPE_CREATE){
			//分组讨论创建提示内容展示
			mContentTop.setText(getContentTopStr());
			mContentCenter.setTextColor(Views.getSkinColor(R.color.xjl_colorAccent));
			// 判断是否是分组成员
			if (MySelfInfo.getInstance().isMember()) {
				mContentCenter.setVisibility(View.VISIBLE);
				mLayoutContentCenter.setVisibility(View.VISIBLE);
				// When the sequence is empty or "0", it falls back to the group name minus its
				// last character, or to a generic discussion label if the name is also empty.
				String mGroupSeq = LiveStatus.GroupStatus.getMyDiscuss().getGroupSeq();
				String mGroupName = LiveStatus.GroupStatus.getMyDiscuss().getGroupName();
				if (TextUtils.isEmpty(mGroupSeq) || mGroupSeq.equals("0")){
					if (TextUtils.isEmpty(mGroupName)) {
						mGroupSeq = getContext().getString(R.string.xjl_live_str_discuss);
					} else {
						// For example, a name "AB" gives the sequence "A".
						mGroupSeq = mGroupName.substring(0,mGroupName.length()-1);
					}
				}

				// With no group name, the displayed name is built from the group-name format
				// string filled with the sequence.
				if (TextUtils.isEmpty(mGroupName)){
					mGroupName = String.format(getContext().getString(R.string.xjl_live_str_group_format),mGroupSeq);
				}
				mContentCenter.setText(mGroupName);
			}else{
				mLayoutContentCenter.setVisibility(View.GONE);
				mContentCenter.setVisibility(View.GONE);
			}
			mOkBtn.setText(getContext().getText(R.string.zn_live_group_countdown_into));
		}
	}

    /**
     * @description 获取倒计时对话框上方文字
     */
    private String getContentTopStr() {
        return mIsStartStatus ?
                getContext().getString(R.string.zn_live_live_create_discuss_dialog_content) :
                getContext().getString(R.string.zn_live_live_continue_discuss_dialog_content);
    }


	/**
	 * 设置倒计时文案
	 */
	private void setContent(int seconds){
		if (mType == DLG_TYPE_PAUSE){
			//分组暂停内容展示
			String format = String.format(getContext().getString(R.string.xjl_live_str_discussgroup_pauseorend),seconds);
			mContent.setText(format);
		}else if (mType == DLG_TYPE_DISBAND){
			//分组解散内容展示
			String format = String.format(getContext().getString(R.string.xjl_live_str_discussgroup_pauseorend),seconds);
			mContent.setText(format);

		}else if (mType == DLG_TYPE_CREATE){
			//分组创建进入倒计时内容展示
			String format = String.format(getContext().getString(R.string.xjl_live_str_discussgroup_enter),seconds);
			mContent.setText(format);
		}
	}


	private void initData() {
		// The first number shown is the full mSeconds, before any tick has run.
		setContent(mSeconds);
	}

	private void attachListener() {
		mOkBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing first clears the pending countdown messages, so pressing the button
				// never also triggers onCountDownFinish.
				DiscussCountDownDialog.this.dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}			
			}
		});
	}
	
	/**
	 * The handler is built with no explicit looper, so it uses the looper of the thread that
	 * constructs the dialog; msg.arg1 carries the number of seconds still left.
	 */
	private final Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			int second = msg.arg1;
			
			// Trace with mSeconds = 3: the screen shows 3, then 2, 1 and 0 one second apart; the
			// message carrying 0 arrives a second later and finishes. The callback comes about
			// mSeconds + 1 seconds after show().
			if (second > 0) {
				second--;
				Message message = mHandler.obtainMessage();
				message.arg1 = second;
				setContent(second);
				mHandler.sendMessageDelayed(message, 1000);
			} else {
				DiscussCountDownDialog.this.dismiss();
				mCallBack.onCountDownFinish();
			}
			// Returning false also lets the Handler's own handleMessage run, which does nothing
			// here.
			return false;
		}
	});

	private void startTimer(){
        // The first tick is delayed by a second, so the starting number stays on screen for a full
        // second.
        Message message = mHandler.obtainMessage();
        message.arg1 = mSeconds;
        mHandler.sendMessageDelayed(message,1000);
    }

	/**
	 * It must be called before show(); after the timer has started, changing it has no effect.
	 */
	public void setSeconds(int seconds) {
		mSeconds = seconds;
	}

	public void setOkListener(View.OnClickListener listener){
		okListener = listener;
	}

	/**
	 * @description 倒计时结束后回调interface
	 */
	public interface CountDownContentInterface{
	  void onCountDownFinish();
	}
}
