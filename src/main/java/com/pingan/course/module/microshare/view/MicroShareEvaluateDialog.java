/*
 * A full-width dialog pinned to the bottom of the screen that either collects a star rating with
 * optional text or shows an existing rating read-only. The constructor stores its arguments and
 * sizes the window. Then init binds views and listeners, and update switches between the editable
 * and display layouts. In edit mode, star changes keep mRatNum and the title label in step.
 * Confirm needs a non-zero rating; it fires the rating request and dismisses at once.
 * SuccessCallBack gets the rating, the server score and the text only after a successful response.
 */
package com.pingan.course.module.microshare.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.widget.RatingBar;
import com.pingan.course.module.microshare.http.MicroShareRating;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

public class MicroShareEvaluateDialog extends Dialog implements RatingBar.OnRatingChangeListener, TextWatcher, View.OnClickListener {

    private TextView mTvSure;
    private TextView mTvCancel;
    private RatingBar mRatingBar;
    private TextView mTitle;
    private EditText mEtMain;
    private TextView mNum;
    private RelativeLayout mLlBut;
    private LinearLayout mLlEditLayout;
    private TextView mTvFinish;
    private TextView mEvaluatTitle;
    private FrameLayout mClose;
    /**
     * Labels indexed by star count minus one; selectLv reads only indexes 0 to 4.
     */
    private String[] mEvaluateTitle;
    private ScrollView mScrollview;
    /**
     * Current whole-star rating, seeded from the constructor; 0 means no rating and blocks
     * confirm.
     */
    private int mRatNum;
    private final SuccessCallBack mCallBack;
    /**
     * True shows the editable rating form; false shows mRatNum and mContent read-only.
     */
    private final boolean isEdit;
    private final int mType;
    private final String mId;
    private final String mContent;


    /**
     * ratingB is unboxed into mRatNum, so it must not be null.
     */
    public MicroShareEvaluateDialog(Context context, boolean isEditB, Integer ratingB, int type, String id, String content, SuccessCallBack callBack) {
        super(context, R.style.FullHeightDialog);
        setContentView(R.layout.dialog_microshare_evaluate);
        this.mCallBack = callBack;
        this.isEdit = isEditB;
        this.mRatNum = ratingB;
        this.mType = type;
        this.mId = id;
        this.mContent = content;
        Window window = getWindow();
        // Clears the decor view's padding so the MATCH_PARENT width set below really reaches both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
        // init must run before update, because update uses the views that init looks up.
        init();
        update();
    }

    public void init() {
        Resources resources = getContext().getResources();
        mEvaluateTitle = resources.getStringArray(R.array.course_evatluate_title);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mRatingBar = (RatingBar) findViewById(R.id.ratingbar);
        mLlBut = (RelativeLayout) findViewById(R.id.ll_but);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mLlEditLayout = (LinearLayout) findViewById(R.id.ll_edit_layout);
        mEtMain = (EditText) findViewById(R.id.et_main);
        mNum = (TextView) findViewById(R.id.tv_num);
        mTvFinish = (TextView) findViewById(R.id.tv_finish);
        mEvaluatTitle = (TextView) findViewById(R.id.evaluate_title);
        mClose = (FrameLayout) findViewById(R.id.close);
        mScrollview = (ScrollView) findViewById(R.id.scrollview);
        mEtMain.addTextChangedListener(this);
        mRatingBar.setOnRatingChangeListener(this);
        mTvSure.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mRatingBar.setDoubleCancel(true);
    }

    private void update() {
        // Edit mode only changes the heading; the buttons and the edit area keep their layout
        // defaults.
        if (isEdit) {
            mEvaluatTitle.setText(getContext().getString(R.string.class_evaluate_content));
        } else {
            mEvaluatTitle.setText(getContext().getString(R.string.my_evaluate_content));
            // The finished text and its scroll view become visible only when there is content;
            // otherwise they keep their layout visibility.
            if (!TextUtils.isEmpty(mContent)) {
                mTvFinish.setVisibility(View.VISIBLE);
                mScrollview.setVisibility(View.VISIBLE);
            }
            // Display mode hides the buttons and the input area and makes the stars non-clickable,
            // so the shown rating cannot be changed.
            mLlBut.setVisibility(View.GONE);
            mRatingBar.setStar(mRatNum);
            mRatingBar.setClickable(false);
            mLlEditLayout.setVisibility(View.GONE);
            mTvFinish.setText(mContent);
            // Posting defers the check until after layout, when getLineCount reflects the wrapped
            // text; text that wraps to two or more lines is left-aligned, and a single line is
            // centered.
            mTvFinish.post(new Runnable() {
                @Override
                public void run() {
                    XJLLog.e("XJL_LOG", "getLineCount>>>>>>>>>>" + mTvFinish.getLineCount());
                    if (mTvFinish.getLineCount() > 1) {
                        mTvFinish.setGravity(Gravity.LEFT);
                    } else {
                        mTvFinish.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
            });
        }
    }

    /**
     * cancleListener runs each time a cancel listener is registered, at registration time, not
     * when the dialog is cancelled.
     */
    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
        if (mCallBack != null) {
            mCallBack.cancleListener();
        }
    }

    @Override
    public void onRatingChange(float RatingCount) {
        // Fractions are truncated, e.g. 3.5 gives mRatNum 3 and selectLv(2), which shows
        // mEvaluateTitle[2]; 0.5 gives mRatNum 0 and selectLv(-1), which changes nothing.
        if (RatingCount > 0) {
            mRatNum = (int) RatingCount;
            selectLv((int) Math.floor(RatingCount) - 1);
        } else {
            // Zero resets the title to the grey placeholder text, and confirm is then refused.
            mRatNum = 0;
            Views.setSkinTextColor(mTitle, R.color.common_a5a5a8);
            mTitle.setText(getContext().getString(R.string.title_zore));
        }
    }

    private void selectLv(int i) {
        // Negative indexes return early, and indexes of 5 or more leave the title unchanged, so
        // the label array is never read out of range.
        if (i < 0) {
            return;
        } else if (i < 5) {
            mTitle.setText(mEvaluateTitle[i]);
            Views.setSkinTextColor(mTitle, R.color.xjl_primary_color);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current character count of the input, e.g. "12" after twelve characters are
        // typed.
        mNum.setText("" + editable.toString().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_sure:
                // A zero rating shows a toast and keeps the dialog open so the user can pick
                // stars.
                if (mRatNum == 0) {
                    ToastN.show(getContext(), getContext().getResources().getString(R.string.csd_commit_with_star),0);
                    return;
                }
                // The request is asynchronous, so the dialog closes before any result arrives; its
                // outcome is reported only through a toast or mCallBack.
                requestComment();
                dismiss();
                break;
        }
    }

    private String getContent() {
        // Returns the input text as a new String; onNext calls this again, so the callback gets
        // the field's text at response time.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(mEtMain.getText().toString());
        return stringBuffer.toString();
    }

    private void requestComment() {
        // The rating goes to the server as the decimal string of mRatNum, e.g. "4", together with
        // mType and mId, which identify the rated target.
        XJLApiExecutor.execute(new MicroShareRating(mType, mId, getContent(), "" + mRatNum).build(), new XJLApiSubscriber<GenericResp<MicroShareRating.Entity>>() {
            @Override
            public void onNext(GenericResp<MicroShareRating.Entity> response) {
                // A missing response shows the network-error toast; any failed or bodiless
                // response shows the server's message. Both skip the callback.
                if (response == null || !response.isSuccess() || response.getBody() == null) {
                    Toast.makeText(getContext(), response == null ? getContext().getString(R.string.network_error) : response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mCallBack != null) {
                    // The score comes from the server response; mRatNum is widened to float for
                    // the callback.
                    String score = response.getBody().getScore();
                    mCallBack.callback(mRatNum, score, getContent());
                }

            }

            @Override
            public void onError(Throwable t) {
                // Transport failures show a generic network-error toast; the callback is not
                // invoked.
                Toast.makeText(getContext(), getContext().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        }, getContext());
    }

    /**
     * Implemented by the host screen: callback reports a successful submission, and cancleListener
     * is triggered from setOnCancelListener.
     */
    public interface SuccessCallBack {
        void callback(float RatingCount, String score, String evaluateContent);

        void cancleListener();
    }
}
