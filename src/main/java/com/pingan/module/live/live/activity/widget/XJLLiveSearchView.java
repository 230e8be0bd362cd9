/*
 * Provides a search bar view: an EditText plus a clear button inflated into this LinearLayout.
 * Construction inflates the views, installs the input filters, then wires the focus, text and
 * editor listeners. The clear icon is shown only while the field has focus and non-empty text.
 * Every text change is forwarded to ClearTextChangeListener, and any change that leaves the field
 * empty triggers ContentChange.noContent. The keyboard's search action reports the trimmed text
 * through OnSearchKeyListener.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pingan.module.live.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XJLLiveSearchView extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    private EditText editText;
    private RelativeLayout ivDelete;
    /**
     * Records the last focus state; afterTextChanged reads it to decide whether the clear icon may
     * show.
     */
    private boolean mHasFoucs;
    /**
     * Read once in initData, as the cap for the LengthFilter.
     */
    private int mMaxLength = 100;
    public ContentChange mContentChange;
    public ClearTextChangeListener mClearTextChangeListener;
    public OnClickCleanBtnListener mOnClickCleanBtnListener;
    public OnSearchKeyListener mOnSearchKeyListener;

    public XJLLiveSearchView(Context context) {
        this(context, null);
    }

    public XJLLiveSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XJLLiveSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.xjl_live_widget_search, this);
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ivDelete = (RelativeLayout) view.findViewById(R.id.layout_delete);
        editText = (EditText) view.findViewById(R.id.et_search);
    }

    private void initData() {
        ivDelete.setVisibility(View.GONE);
        // The filters run in array order. EmojiFilter sees the input first, and the length filter
        // caps whatever EmojiFilter returns.
        editText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(mMaxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.length() > 0) {
                    if (source.length() + dest.length() > mMaxLength) {
                    }
                }
                // The inherited LengthFilter cuts an insertion so the total stays within
                // mMaxLength. For example, with 98 characters present, pasting 5 keeps only the
                // first 2.
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});
    }

    private void initEvent() {
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires the TextWatcher callbacks, so noContent is called before the
                // clean-button callback runs.
                editText.setText("");
                if (mOnClickCleanBtnListener != null) {
                    mOnClickCleanBtnListener.onClickCleanBtn();
                }
            }
        });

        // Returns true only for IME_ACTION_SEARCH, which consumes the action; other actions fall
        // through to default handling. The key passed on is trimmed and can be an empty string.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchTxt = editText.getText().toString().trim();

                if (mOnSearchKeyListener != null) {
                    mOnSearchKeyListener.onSearchKey(searchTxt);
                }

                return true;
            }

            return false;
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 设置删除图标是否可见
     */
    public void setClearIconVisible(boolean visible) {
        ivDelete.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFoucs = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only if there is text; losing focus always hides it.
            setClearIconVisible(editText.getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every change that leaves the field empty, whether it comes from the clear
        // button, deleting the last character or a setText call.
        if (s.length() == 0) {
            if (mContentChange != null) {
                mContentChange.noContent();
            }
        }
        if (mClearTextChangeListener != null) {
            mClearTextChangeListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mClearTextChangeListener != null) {
            mClearTextChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mClearTextChangeListener != null) {
            mClearTextChangeListener.afterTextChanged(s);
        }
        // While unfocused, for example after a setText call from code, the icon stays hidden
        // whatever the length.
        if (mHasFoucs) {
            setClearIconVisible(s.length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * Leading and trailing spaces are removed, matching what the search action reports.
     */
    public String getContentText() {
        return editText.getText().toString().trim();
    }

    /**
     * Keeps the whole inserted text if at least one character in it matches the pattern; otherwise
     * it replaces the insertion with "". For example, "a😀" is kept whole because 'a' matches,
     * while "😀" alone is dropped. Deletions have an empty source, so returning "" leaves them
     * unchanged.
     */
    public static class EmojiFilter implements InputFilter {
        private final Pattern p;
        /**
         * A single character class covering word characters (\w), ASCII letters and digits, the
         * listed punctuation and one Unicode range.
         */
        private final String patent = "[\u4e00-\u9fa5\\w\\-,.。，;()@“”_A-Za-z0-9]";

        public EmojiFilter() {
            p = Pattern.compile(patent);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            Matcher m = p.matcher(source.toString());
            if (m.find()) {
                StringBuilder filterString = new StringBuilder();
                for (int i = 0; i < source.length(); i++) {
                    filterString.append(Integer.toHexString(source.toString().codePointAt(i)));
                }
                return source;//含有合法字符则保留输入，否则过滤掉。
            }
            return "";
        }
    }

    public void setClearTextChangeListener(ClearTextChangeListener clearTextChangeListener) {
        mClearTextChangeListener = clearTextChangeListener;
    }

    public void setOnContentChange(ContentChange contentChange) {
        mContentChange = contentChange;
    }

    public void setOnClickCleanBtnListener(OnClickCleanBtnListener onClickCleanBtnListener) {
        mOnClickCleanBtnListener = onClickCleanBtnListener;
    }

    public void setOnSearchKeyListener(OnSearchKeyListener onSearchKeyListener) {
        mOnSearchKeyListener = onSearchKeyListener;
    }

    //接口类
    /**
     * editText无内容回调
     */
    public interface ContentChange {
        void noContent();
    }

    /**
     * editText内容变化监听
     */
    public interface ClearTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void afterTextChanged(Editable s);
    }

    /**
     * 点击清除按钮回调
     */
    public interface OnClickCleanBtnListener {
        void onClickCleanBtn();
    }

    /**
     * 点击search搜索
     */
    public interface OnSearchKeyListener {
        void onSearchKey(String key);
    }
}
