/*
 * Collects a rating and an optional text comment for a live room and hands them to a commit
 * listener supplied by the caller. onCreate inflates the layout, binds the views and wires the
 * listeners, then forces score 0 so the title shows the default prompt and commit starts disabled.
 * Moving the seek bar stores the progress in mScore and goes through onScoreChanged, which updates
 * the title and the tier artwork and enables commit only for a positive score. Back press and
 * outside touches are ignored, so the dialog leaves only through its own buttons.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.module.live.R;

public class LiveCommitDialog extends Dialog {

    /**
     * Reaching this many characters only triggers a toast; the text itself is not cut here.
     */
    private static final int CONTENT_LENGTH = 400;
    private final Context mContext;
    private final String mRoomId;
    private final OnBtnCommitListener mOnBtnCommitListener;
    private TextView mTvTitle;
    private TextView mTvLifeTip;

    private EditText mEtCommit;
    private TextView mBtnClose;
    private TextView mBtnCommit;
    /**
     * Required, because the close button calls it without a null check. That button does not
     * dismiss the dialog, so closing afterwards is up to this listener.
     */
    private final OnCloseListener mOnCloseListener;
    private LiveCommitSeekBar mSbScore;
    private ImageView mIvScore;
    private CheckBox mCbAnonymous;
    private TextView mAnonymousTextView;
    /**
     * Holds -1 until onCreate sets it to 0. After that it always equals the latest seek bar
     * progress.
     */
    private int mScore = -1;
    /**
     * Per-score descriptions, loaded once in the constructor and indexed directly by score in
     * getTitleResume.
     */
    private final String[] mScoreDes;
    private final boolean isSupportTenPoint;
    private final boolean isSchoolLive;
    private ImageView mScoreClose;
    private View mVirtualBarLeft;
    private View mClickTen;
    /**
     * Optional. Only the score close icon uses it, and only after dismissing.
     */
    private OnCloseListener mDialogCloseListener;

    public LiveCommitDialog(Context context, String roomid, boolean supportTenPoint, boolean isSchoolLive, OnBtnCommitListener onBtnCommitListener, OnCloseListener onCloseListener) {
        super(context, R.style.dialog_remind_exchange);
        mContext = context;
        this.mRoomId = roomid;
        this.isSupportTenPoint = supportTenPoint;
        this.isSchoolLive = isSchoolLive;
        mOnBtnCommitListener = onBtnCommitListener;
        mOnCloseListener = onCloseListener;
        mScoreDes = context.getResources().getStringArray(R.array.live_score_des);
    }

    /**
     * Same as the six-argument constructor, plus a listener notified after the score close icon
     * dismisses the dialog.
     */
    public LiveCommitDialog(Context context, String roomid, boolean supportTenPoint, boolean isSchoolLive, OnBtnCommitListener onBtnCommitListener, OnCloseListener onCloseListener, OnCloseListener l6) {
        this(context,roomid,supportTenPoint,isSchoolLive,onBtnCommitListener,onCloseListener);
        mDialogCloseListener = l6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xjl_live_comment_layout_new_xjl);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        attachListener();

        // Set explicitly because setProgress(0) in initView ran before the seek bar listener
        // existed, so no callback ever reached onScoreChanged.
        mScore = 0;
        onScoreChanged(mScore);

    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.xjl_live_tv_title);
        mTvLifeTip = (TextView) findViewById(R.id.zn_live_tv_life_tip);
        mTvLifeTip.setText(Html.fromHtml(getContext().getString(R.string.zn_live_live_commit_life_tip)));
        mVirtualBarLeft= findViewById(R.id.zn_live_virtual_bar_left);



        mIvScore = (ImageView) findViewById(R.id.xjl_live_iv_score);
        mSbScore = (LiveCommitSeekBar) findViewById(R.id.zn_live_score_seekbar);
        // Progress runs from 0 to 5, matching the cases handled in updateSeekBar.
        mSbScore.setMax(5);
        mSbScore.setProgress(0);
        mSbScore.setThumbOffset(19);

        mEtCommit = (EditText) findViewById(R.id.zn_live_et_comment);
        mBtnClose = (TextView) findViewById(R.id.zn_live_btn_close);
        mBtnCommit = (TextView) findViewById(R.id.xjl_live_btn_commit);
        defaultBtnCommit();

        mCbAnonymous = (CheckBox) findViewById(R.id.zn_live_anonymous_check);
        mCbAnonymous.setChecked(true);
        mAnonymousTextView = (TextView) findViewById(R.id.zn_live_anonymous_check_text);
        mScoreClose = (ImageView) findViewById(R.id.score_close);
        mClickTen = findViewById(R.id.zn_live_click_ten_score);

        adjustEtCommit();

    }

    /**
     * Called from both initView and show(). show() runs it before super.show(), and on the first
     * show onCreate has not bound the views yet, so the null checks skip that call and focus is
     * requested only on later shows.
     */
    private void adjustEtCommit() {
        if (mCbAnonymous != null)
            mCbAnonymous.setClickable(true);
        if (mEtCommit != null) {
            mEtCommit.setFocusableInTouchMode(true);
            mEtCommit.setFocusable(true);
            mEtCommit.requestFocus();
        }
    }

    private void defaultBtnCommit() {
        mBtnCommit.setTextColor(mContext.getResources().getColor(R.color.common_a5a5a8));
        mBtnCommit.setEnabled(false);
    }

    private void enableBtnCommit() {
        mBtnCommit.setTextColor(mContext.getResources().getColor(R.color.xjl_colorAccent));
        mBtnCommit.setEnabled(true);
    }

    private void attachListener() {

        mEtCommit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts characters after the edit. Pasting up to exactly 400
                // characters toasts once, and every further edit at or above 400 toasts again.
                if (s.length() >= CONTENT_LENGTH) {
                    ToastN.show(mContext.getApplicationContext(), R.string.zn_live_beyondnumberlimit_forreport, Toast.LENGTH_SHORT);
                }
            }
        });

        mSbScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // fromUser is not checked, so the stored score also follows programmatic
                // setProgress calls.
                mScore = progress;
                onScoreChanged(progress);

            }
        });

        // Does not dismiss the dialog itself; see mOnCloseListener.
        mBtnClose.setOnClickListener(v -> mOnCloseListener.onCloseBtnClicked());

        mBtnCommit.setOnClickListener(v -> commitComment());

        mClickTen.setOnClickListener(v -> {
            mSbScore.setProgress(10);
        });

        // Dismisses first, then informs the optional listener.
        mScoreClose.setOnClickListener(v -> {
            dismiss();
            if(mDialogCloseListener!=null){
                mDialogCloseListener.onCloseBtnClicked();
            }
        });
    }

    @Override
    public void show() {
        adjustEtCommit();
        super.show();
    }

    private void onScoreChanged(int score) {
        mTvTitle.setText(getTitleResume(score));
        updateSeekBar(score);
    }

    /**
     * 根据分数获取文字描述
     *
     * @param score
     * @return
     */
    private String getTitleResume(int score) {
        // A score of 0 or below, or an empty description array, gives the default prompt. Positive
        // scores index mScoreDes directly, so entry 0 is never shown. A score past the end falls
        // back to the last entry: with five entries, a score of 5 returns mScoreDes[4].
        if (ObjectUtils.isEmpty(mScoreDes)) {
            return mContext.getString(R.string.zn_live_live_commit_star_zn);
        } else {
            if (score>0) {
                return score >= mScoreDes.length ? mScoreDes[mScoreDes.length - 1] : mScoreDes[score];
            } else {
                return mContext.getString(R.string.zn_live_live_commit_star_zn);
            }
        }
    }

    private void commitComment() {

        // The initial 0 counts as no rating, so a toast asks for a score and nothing is sent. This
        // repeats the guard already given by the disabled commit button.
        if (mScore < 1) {
            ToastN.show(mContext.getApplicationContext(), Utils.getApp().getString(R.string.xjl_live_str_livescore), Gravity.CENTER, 0, R.drawable.xjl_live_toast_text_bg);

            return;
        }
        // The trimmed text may be empty, so a scored comment with no words is still sent.
        final String content = mEtCommit.getText().toString().trim();

        // isAppraise is always false from here. The room id and ten-point flag are the values
        // given to the constructor.
        mOnBtnCommitListener.onBtnCommit(mScore, content, mRoomId, false, isSupportTenPoint);
    }

    private void updateSeekBar(int score) {
        // Scores map to artwork tiers: 0 uses the default set, 1–2 low, 3 middle and 4–5 high.
        // Each case swaps the progress drawable, thumb, score image and left bar background
        // together.
        switch (score) {
            case 0:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_0));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_default);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar);
                break;
            case 1:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs_low));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_1));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_low);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar_low);
                break;
            case 2:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs_low));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_2));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_low);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar_low);

                break;
            case 3:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs_middle));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_3));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_middle);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar_middle);

                break;
            case 4:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs_high));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_4));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_high);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar_high);

                break;
            case 5:
                mSbScore.setProgressDrawable(mContext.getDrawable(R.drawable.xjl_live_score_seekbar_imgs_high));
                mSbScore.setThumb(mContext.getDrawable(R.drawable.xjl_live_seek_slider_rate_5));
                mIvScore.setBackgroundResource(R.drawable.xjl_live_score_high);
                mVirtualBarLeft.setBackgroundResource(R.drawable.xjl_live_score_virtualbar_high);

                break;
            // Any other value keeps the current artwork but still reaches the button update below.
            default:
                break;
        }
        // Commit stays disabled for zero or negative scores and is enabled for any positive one,
        // including values outside the switch.
        if (score <= 0) {
            defaultBtnCommit();
        } else {
            enableBtnCommit();
        }
    }

    public interface OnCloseListener {
        void onCloseBtnClicked();
    }

    /**
     * score is the seek bar progress at commit time and content is the trimmed comment text.
     */
    public interface OnBtnCommitListener {
        void onBtnCommit(int score, String content, String roomId, boolean isAppraise, boolean isSupportTenPoint);
    }

}
