/*
 * A horizontal row holding a numeric input field, a clear icon and a tappable "get code" text,
 * styled from XML attributes. The constructor reads the attributes into fields. initView then
 * inflates the children, applies those values and installs input filters, and attachListener wires
 * the focus and text watchers. Both watchers route through checkRightIconStatus, which toggles the
 * clear icon and forwards the text to an optional listener. The countdown on the code text is
 * delegated to a lazily created VerifyCodeLayoutCountDownTimer, and releaseTimer stops it and
 * drops its references.
 */
package com.pingan.course.module.ai.face.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.course.module.ai.R;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;

public class VerifyCodeEditTextLayout extends LinearLayout {
    /**
     * Layout height, text size and right padding are all in dp and converted with SizeUtils.dp2px.
     */
    public static final int DEFAULT_LAYOUT_HEIGHT = 44;
    public static final int DEFAULT_TEXT_SIZE = 14;
    public static final int DEFAULT_PADDING_SIZE = 14;

    private EditText mEtInputView;
    private ImageView mIconRightClear;
    private TextView mGetVerifyCode;

    /**
     * 提示信息
     */
    private String editHintText;

    /**
     * 最大输入长度
     */
    private int maxLength;

    /**
     * Created on the first startCountDown call and reused for later ones.
     */
    private VerifyCodeLayoutCountDownTimer timer;

    private EditTextChangeListener textChangeListener;

    private final int inputTextSize;
    private final int inputTextColor;

    public VerifyCodeEditTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public VerifyCodeEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before initView runs, because initView applies these values to the
        // inflated EditText.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditTextLayout);
        inputTextSize = ta.getDimensionPixelSize(R.styleable.VerifyCodeEditTextLayout_text_size, SizeUtils
                .dp2px(DEFAULT_TEXT_SIZE));
        inputTextColor =
                ta.getColor(R.styleable.VerifyCodeEditTextLayout_text_color, context.getResources().getColor(R.color
                        .common_474B55));
        editHintText = ta.getString(R.styleable.VerifyCodeEditTextLayout_edit_hint_text);
        // -1 when the attribute is absent, which initView treats as no length limit.
        maxLength = ta.getInt(R.styleable.VerifyCodeEditTextLayout_input_max_length, -1);
        // Fixes this row at full width and a height of 44dp, with 14dp of padding on the right.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(DEFAULT_LAYOUT_HEIGHT));
        setPadding(0, 0, SizeUtils.dp2px(DEFAULT_PADDING_SIZE), 0);
        setLayoutParams(lp);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Every value has been read at this point; the TypedArray must not be used after recycle.
        ta.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the children directly to this
        // LinearLayout.
        View view = View.inflate(context, R.layout.verify_edit_layout, this);
        mEtInputView = (EditText) view.findViewById(R.id.et_input_view);
        mGetVerifyCode = (TextView) view.findViewById(R.id.get_verify_code);
        mIconRightClear = (ImageView) view.findViewById(R.id.icon_right_clear);
        ControlKeyboardLayoutUtil.setCursorDrawable(mEtInputView, R.drawable.xjl_common_ic_edit_text_cursor);
        mEtInputView.setHint(editHintText);
        mEtInputView.setTextColor(inputTextColor);
        // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX prevents it
        // from being scaled a second time.
        mEtInputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        mEtInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter noSpacesFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Input is rejected only when the inserted text is exactly one space. A paste such
                // as "1 2" is not equal to " ", so it passes through.
                if (" ".contentEquals(source))
                    return ""; //返回null的话就代表接受该次输入，返回""则代表不接受该次输入
                return null; //返回null代表不对输入进行干预，系统进行默认操作
            }
        };
        // A maxLength of 6 limits the field to six characters. Absent the attribute (-1), the
        // limit becomes Integer.MAX_VALUE, and a value of 0 would block all input.
        InputFilter lengthFilter;
        if (maxLength > -1) {
            lengthFilter = new InputFilter.LengthFilter(maxLength);
        } else {
            lengthFilter = new InputFilter.LengthFilter(Integer.MAX_VALUE);
        }


        // setFilters replaces any filters the field already had, including those set from the
        // layout XML.
        mEtInputView.setFilters(new InputFilter[]{noSpacesFilter, lengthFilter});
        attachListener();
    }

    private void attachListener() {
        mIconRightClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field triggers afterTextChanged, which hides the icon and notifies
                // the listener with an empty string.
                mEtInputView.setText("");
            }
        });

        mEtInputView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Icon visibility depends on focus as well as on text, so a focus change
                // re-evaluates it with the current text.
                checkRightIconStatus(mEtInputView.getText().toString());
                if (hasFocus) {
                    setBackgroundResource(R.drawable.phone_edit_text_focus_bg);
                } else {
                    setBackgroundResource(R.drawable.phone_edit_text_unfocus_bg);
                }
            }
        });

        mEtInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkRightIconStatus(editable.toString());
            }
        });
    }

    private void checkRightIconStatus(String str) {
        // The clear icon shows only while the field has text and has focus; otherwise it is GONE.
        if (str.length() > 0 && mEtInputView.hasFocus()) {
            mIconRightClear.setVisibility(VISIBLE);
        } else {
            mIconRightClear.setVisibility(GONE);
        }

        // The listener fires on every text change and on every focus change, so it can receive the
        // same text twice.
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(str);
        }
    }

    /**
     * 获取当前输入的文本
     *
     * @return
     */
    public String getEditText() {
        // Returns an empty string only when the input field has not been bound.
        if (mEtInputView != null) {
            return mEtInputView.getText().toString();
        }
        return "";
    }

    /**
     * 设置当前的输入框提示
     *
     * @param editHintText
     */
    public void setEditHintText(String editHintText) {
        // The hint is kept in the field as well as applied to the EditText.
        this.editHintText = editHintText;
        if (mEtInputView != null) {
            mEtInputView.setHint(editHintText);
        }
    }


    /**
     * 启动倒计时
     */
    public void startCountDown() {
        if (getContext() == null) {
            return;
        }
        // A single timer instance is reused; each start() restarts the countdown from its full
        // duration.
        if (timer == null) {
            timer = new VerifyCodeLayoutCountDownTimer(getContext(), mGetVerifyCode);
        }
        timer.start();
    }

    /**
     * 是否正在倒计时
     *
     * @return
     */
    public boolean isCountDowning() {
        // Returns false if no countdown has ever been started.
        return timer != null && timer.isCountDowning();
    }


    /**
     * 释放Timer
     */
    public void releaseTimer() {
        if (timer != null) {
            // onRelease clears the timer's context and TextView, and cancel stops any further
            // ticks, since those callbacks use both.
            timer.onRelease();
            timer.cancel();
        }
    }

    /**
     * 是否设置文字可点击，并设置可点击时文字颜色
     *
     * @param enable
     */
    public void setVerifyCodeTextEnable(boolean enable) {
        // Text color and enabled state are set together, so the color always reflects whether the
        // text can be clicked.
        if (enable) {
            //可以点击时，设置文字颜色
            mGetVerifyCode.setTextColor(getContext().getResources().getColor(R.color.learn_pop_text_select));
        } else {
            //不可点击时，设置文字颜色
            mGetVerifyCode.setTextColor(getContext().getResources().getColor(R.color.learn_pop_text_noselect));
        }
        mGetVerifyCode.setEnabled(enable);
    }

    /**
     * 设置布局中TextView样式
     *
     * @param textValue
     * @param textEnable
     */
    public void setVerifyCodeTextStyle(String textValue, boolean textEnable) {
        // The -1 sentinel means "keep the current color". As a result, opaque white (which is -1
        // as an ARGB int) cannot be set through this overload.
        setVerifyCodeTextStyle(textValue, textEnable, -1);
    }


    /**
     * 设置布局中TextView样式
     *
     * @param textValue
     * @param textEnable
     * @param textColor
     */
    public void setVerifyCodeTextStyle(String textValue, boolean textEnable, int textColor) {
        mGetVerifyCode.setEnabled(textEnable);
        mGetVerifyCode.setText(textValue);
        if (textColor != -1) {
            mGetVerifyCode.setTextColor(textColor);
        }
    }

    /**
     * Clicks arrive only while the text is enabled; the timer disables it on every tick and
     * re-enables it when the countdown finishes.
     */
    public void setVerifyCodeClickListener(OnClickListener listener) {
        mGetVerifyCode.setOnClickListener(listener);
    }

    public EditText getEtInputView() {
        return mEtInputView;
    }

    public void setTextChangeListener(EditTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Receives the field's full current text after every change and every focus change.
     */
    public interface EditTextChangeListener {
        void onTextChanged(String text);
    }

}
