/*
 * A comment bar with an edit field, a publish button and an emoji button that switches between the
 * soft keyboard and an emoji panel registered through FaceUtils. mImeType records which input is
 * active, and each emoji click flips it through showInput. resetInput, hideInput and shrinkInput
 * bring the bar back to rest. A text watcher enforces a 400-character limit and colours the
 * publish button, and publishing passes the trimmed text to the IInputBoxListener. Methods that
 * close the keyboard need the widget's context to be an Activity.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xueyuan.R;

public class TrainingInputBox extends BaseWidget implements TextWatcher, View.OnClickListener {
    private static final String TAG = TrainingInputBox.class.getSimpleName();
    private static final IME_TYPE DEFAULT_IME_TYPE = IME_TYPE.KEYBOARD;

    private EditText mEditText;
    private TextView mPublishBtn;
    private Button mFaceBtn;

    private LinearLayout mToolBar;
    private View mFaceView;

    private final Runnable mShowFaceRunnable = () -> mFaceView.setVisibility(View.VISIBLE);

    private IME_TYPE mImeType;

    /**
     * initView replaces this placeholder with the training_comment_hint string before resetInput
     * applies it. setHintData falls back to it when given null.
     */
    private String mHint = "Reply";
    private String mComment;

    private IInputBoxListener mListener;

    public TrainingInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.widget_discuss_inputbox);
    }

    public TrainingInputBox(Context context) {
        super(context);
        init(R.layout.widget_discuss_inputbox);
    }

    @Override
    protected void initView() {
        mEditText = (EditText) f(R.id.comment_edittext);
        ControlKeyboardLayoutUtil.setCursorDrawable(mEditText, R.drawable.xjl_common_ic_edit_text_cursor);
        mPublishBtn = (TextView) f(R.id.publish_button);
        mFaceBtn = (Button) f(R.id.face_button);

        mToolBar = (LinearLayout) f(R.id.comments_toolbar_ll);

        // face
        mFaceView = FaceUtils.getInstance(getCtx()).registFace(getCtx(), mToolBar, mEditText, mFaceBtn, 1);
        mFaceView.setVisibility(View.GONE);

        mHint = $(R.string.training_comment_hint);

        mImeType = DEFAULT_IME_TYPE;

        ControlKeyboardLayoutUtil.setCursorDrawable(mEditText, R.drawable.xjl_common_ic_edit_text_cursor);
        resetInput();
    }

    @Override
    protected void attachListener() {
        mEditText.addTextChangedListener(this);
        mFaceBtn.setOnClickListener(this);
        mPublishBtn.setOnClickListener(this);
    }


    @Override
    public void afterTextChanged(Editable s) {
        mComment = s.toString().trim();
        int length = s.toString().trim().length();
        // When the trimmed length passes 400, the text from the character before the cursor to the
        // selection end is removed. For example, typing a 401st character with the cursor at 401
        // deletes 400 to 401. That edit runs this callback again, while the colour below still
        // uses the length measured before the deletion.
        if (length > 400) {
            showToast(R.string.beyondnumberlimit);
            int index = mEditText.getSelectionStart() - 1;
            int editEnd = mEditText.getSelectionEnd();
            s.delete(Math.max(index, 0), editEnd);
        }
        if (length > 0) {
            Views.setSkinTextColor(mPublishBtn,R.color.xjl_primary_color);
        } else {
            Views.setSkinTextColor(mPublishBtn,R.color.training_course_color_A5A5A8);
        }
    }

    /**
     * Weights each ImageSpan as two characters by removing the characters it covers and adding two
     * per span. For 8 trimmed characters where one span covers 6, the result is 8 - 6 + 2 = 4.
     */
    private int getInputLength(Editable editable) {
        ImageSpan[] imageSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
        int spanCount = 0;
        for (ImageSpan span : imageSpans) {
            spanCount += editable.getSpanEnd(span) - editable.getSpanStart(span);
        }
        return editable.toString().trim().length() - spanCount + imageSpans.length * 2;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.face_button:
                clickFaceBtn(v);
                break;
            case R.id.publish_button:
                clickPublishBtn();
                break;
        }
    }


    public void setIInputBoxListener(IInputBoxListener listener) {
        mListener = listener;
    }

    @Override
    protected void setStyle(int style) {

    }

    public enum IME_TYPE {
        FACE,
        KEYBOARD,
    }

    /**
     * The chosen mode is stored in mImeType so the next emoji click toggles back.
     */
    public void showInput(IME_TYPE imeType) {
        InputMethodManager imm = (InputMethodManager) getCtx()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        XJLLog.i(TAG, "type is " + imeType);
        switch (imeType) {
            case FACE:
                mFaceBtn.setBackgroundResource(R.drawable.key_board);
                if (imm.isActive())
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                // The panel becomes visible 150 ms after the hide request rather than in the same
                // pass.
                mFaceView.removeCallbacks(mShowFaceRunnable);
                mFaceView.postDelayed(mShowFaceRunnable, 150);
                break;
            case KEYBOARD:
                mFaceBtn.setBackgroundResource(R.drawable.but_face_normal);
                // toggleSoftInput flips the keyboard's current state rather than forcing it open.
                // The emoji panel is hidden at once.
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                mFaceView.removeCallbacks(mShowFaceRunnable);
                mFaceView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mImeType = imeType;
    }

    public void hideInput() {
        Activity activity = (Activity) getCtx();
        CommonUtil.shrinkKeyboard(activity);
        mFaceView.removeCallbacks(mShowFaceRunnable);
        mFaceView.setVisibility(View.GONE);
        mEditText.clearFocus();
    }

    /**
     * Restores keyboard mode and the saved hint, then clears the text, which also runs
     * afterTextChanged and greys the publish button. It then hides the keyboard and panel and sets
     * the emoji button icon to match.
     */
    public void resetInput() {
        mImeType = DEFAULT_IME_TYPE;
        setHintData(mHint);
        mEditText.setText("");

        hideInput();

        switch (mImeType) {
            case FACE:
                mFaceBtn.setBackgroundResource(R.drawable.key_board);
                break;
            case KEYBOARD:
                mFaceBtn.setBackgroundResource(R.drawable.but_face_normal);
                break;
        }
    }

    /**
     * Unlike hideInput, this leaves the emoji panel's visibility unchanged, and it also restores
     * the saved hint.
     */
    public void shrinkInput() {
        Activity activity = (Activity) getCtx();
        CommonUtil.shrinkKeyboard(activity);
        setHintData(mHint);
        mEditText.clearFocus();
    }

    public void setHintData(String hint) {
        if (hint == null) {
            mEditText.setHint(mHint);
        } else {
            mEditText.setHint(hint);
        }
    }

    public void setFocus() {
        mEditText.requestFocus();
    }


    public interface IInputBoxListener extends IBaseWidgetListener {
        void onInput(String input);
    }

    private void clickFaceBtn(View v) {
        final IME_TYPE nextType = mImeType == IME_TYPE.FACE ? IME_TYPE.KEYBOARD : IME_TYPE.FACE;
        showInput(nextType);
    }

    /**
     * Blank text shows a toast and closes the keyboard instead of publishing. Otherwise the
     * trimmed text goes to the listener if one is set. The field is not cleared here; resetInput
     * clears it.
     */
    private void clickPublishBtn() {
        if (mEditText.getText().toString().trim().length() == 0) {
            showToast(R.string.comment_nocontent);
            hideInput();
            return;
        }

        if (mListener != null) {
            mListener.onInput(mEditText.getText().toString().trim());
        }
    }


}
