/*
 * Asks the user whether to come on stage with audio or video, after a call-roll or an accepted
 * hand-up. It shows the user's name and round avatar. For members it runs a per-second countdown
 * through a Handler and reports failure when it reaches zero. For other roles it shows a cancel
 * button and no countdown. A choice marks the chosen option, calls the matching listener and
 * closes the dialog 200 ms later. dismiss() always clears the room's checking flag and every
 * pending message.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.statistics.XjlLiveMemberUpDurationStatisticsUtil;
import com.pingan.module.live.widgets.dialogs.CountDownDialog;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.extension.Views;

public class AudienceUpDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private TextView mName, mAudioTv, mVideoTv, mTipTv, mModeTipTv, mCancelTv;
    private ImageView mHead, mAudioIv, mVideoIv;
    private View.OnClickListener videoListener;
    private View.OnClickListener audioListener;

    /**
     * The type and the source flag pick the tip text for members. They are overwritten by the
     * constructor.
     */
    private AudienceUpType mCurrentType = AudienceUpType.TYPE_CALL_ROLL;
    private boolean mIsFromHost = true;

    public enum AudienceUpType {
        TYPE_CALL_ROLL, TYPE_HAND_UP, TYPE_ASSISTANT
    }

    public interface CountDownDialogInterface {
        void failed();
    }

    public AudienceUpDialog(Context context, AudienceUpType mCurrentType, boolean mIsFromHost, CountDownDialog.CountDownDialogInterface timeCallBack) {
        super(context, R.style.member_info_dlg_with_bg_push_ques);
        mContext = context;
        mCallBack = timeCallBack;
        this.mCurrentType = mCurrentType;
        this.mIsFromHost = mIsFromHost;
    }

    /**
     * Called with failed() only when a member's countdown runs out. It is never called on a user
     * choice or on cancel.
     */
    CountDownDialog.CountDownDialogInterface mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setSeconds and setListener must be called before the first show, since onCreate reads
        // the seconds value once and the clicks read the listeners.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
        startTimer();
    }

    @Override
    public void dismiss() {
        // Removing every callback and message with a null token stops the countdown and any
        // delayed dismiss. No message can then fire after the dialog is gone.
        CurLiveInfo.mChecking = false;
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    private void initView() {
        setContentView(R.layout.xjl_live_widget_audienceup_dialog);
        // Name Head Mode Hand_up
        mName = (TextView) findViewById(R.id.zn_live_name);
        mAudioTv = (TextView) findViewById(R.id.xjl_live_audio_text);
        mVideoTv = (TextView) findViewById(R.id.xjl_live_video_text);
        mHead = (ImageView) findViewById(R.id.zn_live_head);
        mAudioIv = (ImageView) findViewById(R.id.xjl_live_audio_img);
        mVideoIv = (ImageView) findViewById(R.id.xjl_live_video_img);
        mTipTv = (TextView) findViewById(R.id.xjl_live_hand_up_mode_tip_tv);
        mModeTipTv = (TextView) findViewById(R.id.xjl_live_hand_up_choose_mode_tv);
        mCancelTv = (TextView) findViewById(R.id.xjl_live_hand_up_choose_cancel);
    }

    private void initData() {
        mName.setText(MySelfInfo.getInstance().getNickName());
        // The avatar is center-cropped and then circle-cropped. The default head image is used
        // while loading and if loading fails.
        Glide.with(getContext()).load(MySelfInfo.getInstance().getAvatar())
                .asBitmap().placeholder(R.drawable.xjl_live_my_center_default_head)
                .error(R.drawable.xjl_live_my_center_default_head)
                .transform(new CenterCrop(getContext()), new CircleCropTransformation(getContext()))
                .into(mHead);
    }

    private void attachListener() {
        mAudioTv.setOnClickListener(this);
        mAudioIv.setOnClickListener(this);
        mVideoTv.setOnClickListener(this);
        mVideoIv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mAudioTv || view == mAudioIv) {
            // The selection is updated before the listener runs. The close is delayed 200 ms so
            // the selected state is visible briefly.
            updateView(true);
            if (audioListener != null) {
                audioListener.onClick(view);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 200);
        } else if (view == mVideoTv || view == mVideoIv) {
            updateView(false);
            if (videoListener != null) {
                videoListener.onClick(view);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 200);
        } else if (view == mCancelTv) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 200);
        }
    }

    /**
     * Audio and video selection always exclude each other: passing true selects audio and
     * deselects video.
     */
    private void updateView(boolean isAudio) {
        mAudioTv.setSelected(isAudio);
        mAudioIv.setSelected(isAudio);
        mVideoTv.setSelected(!isAudio);
        mVideoIv.setSelected(!isAudio);
    }


    // 倒计时：每秒减一，到零时关闭并回调失败
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int second = msg.arg1;
            // With the default 30, the first message arrives after 1 s and shows 29. The message
            // carrying 1 shows 0 and schedules one carrying 0. That message closes the dialog and
            // reports failure about 31 s after the start.
            if (second > 0) {
                second--;
                Message nextMessage = mHandler.obtainMessage();
                nextMessage.arg1 = second;
                mHandler.sendMessageDelayed(nextMessage, 1000);
                updateSeconds(second);
            } else {
                // The dialog is closed before the callback runs, so the callback sees the checking
                // flag already cleared.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.failed();
                }
            }
            return false;
        }
    });

    private void updateSeconds(int seconds) {
        mModeTipTv.setText(mContext.getResources().getString(
                R.string.xjl_live_live_up_choose_mode, seconds + "s"));
    }

    /**
     * Starting seconds for the countdown. A value of 0 or below shows that value, then closes and
     * reports failure after 1 s.
     */
    private int mSeconds = 30;

    private void startTimer() {
        if (MySelfInfo.getInstance().isMember()) {
            mTipTv.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.GONE);

            String idStr = mIsFromHost ? mContext.getString(R.string.xjl_live_str_identity_host) :
                    mContext.getString(R.string.xjl_live_str_identity_assistant);
            // For TYPE_ASSISTANT, neither the tip text nor the play source is set here.
            if (mCurrentType == AudienceUpType.TYPE_CALL_ROLL) {
                mTipTv.setText(mContext.getResources().getString(
                        R.string.xjl_live_live_up_choose_mode_tip, idStr));
                // Call-roll records play source "1" and hand-up records "0" with the duration
                // statistics.
                XjlLiveMemberUpDurationStatisticsUtil.getInstance().setPlaySource("1");
            } else if (mCurrentType == AudienceUpType.TYPE_HAND_UP) {
                mTipTv.setText(mContext.getResources().getString(
                        R.string.xjl_live_live_handsup_agree_countdown_tip, idStr));
                XjlLiveMemberUpDurationStatisticsUtil.getInstance().setPlaySource("0");
            }
            Views.setSkinTextColor(mTipTv, R.color.common_979594);
            Views.setSkinTextColor(mModeTipTv, R.color.xjl_primary_color);

            Message message = mHandler.obtainMessage();
            message.arg1 = mSeconds;
            // The starting value is shown at once. The first decrement comes one second later.
            updateSeconds(mSeconds);
            mHandler.sendMessageDelayed(message, 1000);
        } else {
            // Other roles see a cancel button instead of a countdown. They are never timed out,
            // and the dialog stays until they choose or cancel.
            mTipTv.setVisibility(View.GONE);
            mCancelTv.setVisibility(View.VISIBLE);
            mModeTipTv.setText(R.string.xjl_live_live_up_choose_mode_ass);
            Views.setSkinTextColor(mModeTipTv, R.color.common_979594);
        }
    }

    public void setSeconds(int seconds) {
        mSeconds = seconds;
    }

    /**
     * Takes the video listener first and the audio listener second, the reverse of the field
     * order.
     */
    public void setListener(View.OnClickListener videoL, View.OnClickListener audioL) {
        audioListener = audioL;
        videoListener = videoL;
    }

}
