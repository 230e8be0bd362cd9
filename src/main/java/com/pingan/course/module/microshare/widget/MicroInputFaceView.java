/*
 * Implements a bottom comment bar with three display states: collapsed fake input (0), typing with
 * the soft keyboard (1) and the emoji face panel (2). Click handlers and the cover views call
 * refreshShowType to switch states. A global layout listener works out whether the keyboard is
 * open from the edit bar's position on screen, then posts mGlobalRefresh 200 ms later to bring the
 * display state in line. User-driven switches set mLock for LOCK_TIME, so these delayed resyncs
 * are dropped while a transition settles. Draft text, hint resets and send clicks go through
 * OnSendListener, whose onEditTextCache both stores and restores the draft.
 */
package com.pingan.course.module.microshare.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.SuperToast;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xueyuan.R;

public class MicroInputFaceView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Milliseconds mLock stays set after a locked refreshShowType; during that time
     * refreshShowType returns at once and the emoji toggle ignores clicks.
     */
    private static final int LOCK_TIME = 500;
    /**
     * Transparent tap targets above the bar. They are visible only while typing or while the face
     * panel shows; tapping either saves the draft and collapses the bar.
     */
    private View mCoverView;
    private View mCoverViewTop;
    private View mShadowView;
    /**
     * Recomputed on every layout pass; it is forced to false whenever the face panel is visible,
     * so it means "keyboard open, panel closed".
     */
    private boolean mIsInputShow;
    /**
     * 防抖动
     */
    private boolean mLock;

    /**
     * 输入法的最小高度
     */
    private int mMinHeigh;
    private Context mContext;
    private View mTopView;

    private LinearLayout mEditInputLayout;
    private LinearLayout mFakeInputLayout;
    private View mFacePage;

    /**
     * Hint shown in states 1 and 2; the hint setters never leave it empty, because empty input
     * falls back to a string resource.
     */
    private String mHintShow;

    private EditText mEditText;
    private ImageView mEmoJiChangeView;
    private Button mSendView;
    private OnSendListener mOnSendListener;

    /**
     * Limit on trimmed text length, enforced in afterTextChanged; 0 means the default of 200.
     */
    private int mMaxCount;

    /**
     * Maps the measured state to a display type: keyboard open gives 1, face panel visible gives
     * 2, otherwise 0. It passes lock=false so it is ignored while mLock is set.
     */
    private final Runnable mGlobalRefresh = new Runnable() {
        @Override
        public void run() {
            if (mIsInputShow) {
                refreshShowType(1, false);
            } else {
                boolean isFaceShow = mFacePage.getVisibility() == View.VISIBLE;
                refreshShowType((isFaceShow ? 2 : 0), false);
            }
        }
    };
    private TextView mTextHead;
    private float mRatScore;
    private String[] mEvaluateTitle;

    public MicroInputFaceView(Context context) {
        this(context, null);
    }

    public MicroInputFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The Activity cast means this view must be created with an Activity context.
     */
    private void initView(final Context context) {
        mContext = context;
        mTopView = ((Activity) mContext).findViewById(android.R.id.content);
        // Threshold for keyboard detection: the gap below the edit bar must exceed this plus the
        // navigation bar height.
        mMinHeigh = SizeUtils.dp2px(80);
        setOrientation(LinearLayout.VERTICAL);

        // Children are added top to bottom: a 64dp top cover with a 50dp left margin, a weighted
        // cover that fills the spare height, a 3dp shadow, then the inflated toolbar. This order
        // keeps the toolbar at the bottom.
        mCoverViewTop = new View(mContext);
        mCoverViewTop.setVisibility(INVISIBLE);
        LayoutParams coverParam = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(64));
        coverParam.setMargins(SizeUtils.dp2px(50), 0, 0, 0);
        addView(mCoverViewTop, coverParam);

        mCoverView = new View(mContext);
        mCoverView.setVisibility(INVISIBLE);
        LayoutParams coverParam1 = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        coverParam1.weight = 1;
        addView(mCoverView, coverParam1);

        mShadowView = new View(context);
        mShadowView.setBackgroundResource(R.drawable.nearby_shadow_up);
        LayoutParams shadowParam = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(3));
        addView(mShadowView, shadowParam);

        View root_view = LayoutInflater.from(context).inflate(R.layout.micro_input_simple_tools, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(root_view, layoutParams);

        // These lookups succeed only because root_view was already added to this view above.
        mFakeInputLayout = (LinearLayout) findViewById(R.id.ll_input_fake);
        mEditInputLayout = (LinearLayout) findViewById(R.id.input_tool_bar);
        mEditText = (EditText) findViewById(R.id.input_edit_text);
        mEmoJiChangeView = (ImageView) findViewById(R.id.input_or_emoji);
        mSendView = (Button) findViewById(R.id.input_bar_send);
        mEvaluateTitle = getContext().getResources().getStringArray(R.array.course_evatluate_title);
        // The returned panel's visibility is the only record of whether the face state is showing;
        // isShowFace, onGlobalLayout and the click handlers all read it.
        mFacePage = FaceUtils.getInstance(context).registFace(context, this, mEditText, mSendView, 1);
        setHintShow("");
        resetListener();
        // Removed only in destory.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void resetListener() {
        // Clears the lock and any pending resync so the switch to typing cannot be skipped, then
        // applies it with a fresh lock. An empty draft also triggers the host reset and the
        // default hint; the text is cached afterwards.
        mFakeInputLayout.setOnClickListener(v -> {
            mLock = false;
            removeCallbacks(mGlobalRefresh);
            refreshShowType(1, true);
            String content = mEditText.getText().toString();
            if (mOnSendListener != null && TextUtils.isEmpty(content)) {
                mOnSendListener.onRestInputListener();
                setHintShow("");
            }
            settingCache(true);
            updateScoreView(true);
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Tapping the text while the face panel is open swaps the panel for the keyboard.
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFacePage.getVisibility() == View.VISIBLE) {
                    refreshShowType(1, true);
                }
            }
        });
        // Opening the panel from the collapsed state also resets the hint, notifies the host and
        // caches the draft. When the panel is already open, the same button switches back to the
        // keyboard.
        mEmoJiChangeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLock) return;
                if (!mIsInputShow && mFacePage.getVisibility() != VISIBLE) {
                    setHintShow("");
                }
                removeCallbacks(mGlobalRefresh);
                if (mFacePage.getVisibility() != View.VISIBLE) {
                    if (!mIsInputShow && mOnSendListener != null) {
                        mOnSendListener.onRestInputListener();
                        settingCache(true);
                    }
                    refreshShowType(2, true);
                } else {
                    refreshShowType(1, true);
                }
            }
        });

        // Backspace on a '#' just before the cursor deletes back to the previous '#' as one unit
        // and rebuilds the face spans. Returning false lets the default one-character delete run.
        mEditText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 点击退格键的时候
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        String content = mEditText.getEditableText().toString();
                        // 初始光标位置
                        int startSelection = mEditText.getSelectionEnd() - 1;
                        // Example: "ab#x#" with the cursor at 5 gives startSelection 4 ('#').
                        // lastIndexOf('#', 2) finds 2, so "#x#" is removed and the cursor moves to
                        // 2.
                        if (startSelection > 1 && '#' == (content.charAt(startSelection))) {
                            // 搜索删除起点
                            String deleTarget;
                            int index = content.lastIndexOf('#', startSelection - 2);
                            if (index != -1) {
                                deleTarget = content.substring(0, index);
                                // i is the index just after the closing '#'; the remaining text is
                                // appended only if any follows it.
                                int i = startSelection + 1;
                                if (i <= content.length() - 1) {
                                    deleTarget += content.substring(i);
                                }
                                SpannableString spannableString = FaceUtils
                                        .getInstance(mContext).addSpan(mContext, deleTarget);
                                mEditText.setText(spannableString);
                                mEditText.setSelection(index);
                                return true;
                            } else {// 找不到起点就原方删除
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });

        mEditText.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: with limit 200, the 201st character shows a toast and deletes the one
                // character before the cursor. The delete fires this watcher again, and that pass
                // sees 200 and stops.
                int length = s.toString().trim().length();
                if (length > (mMaxCount == 0 ? 200 : mMaxCount)) {
                    String content = getResources().getString(R.string.comment_over_max_flag,
                            mMaxCount != 0 ? mMaxCount : 200);
                    ToastN.show(mContext, content, Toast.LENGTH_SHORT);
                    int edit = mEditText.getSelectionStart() - (length - (mMaxCount == 0 ? 200 : mMaxCount));
                    s.delete((edit < 0 ? 0 : edit), mEditText.getSelectionEnd());
                }
                // The send button turns orange when the trimmed text is non-empty and grey
                // otherwise; the colour uses the length measured before any trimming delete.
                if (length > 0) {
                    mSendView.setTextColor(mContext.getResources().getColor(R.color.text_FC652F));
                } else {
                    mSendView.setTextColor(mContext.getResources().getColor(R.color.text_A5A5A8));
                }
            }
        });

        // Only signals the host; the host reads the text itself through getEditText.
        mSendView.setOnClickListener(v -> {
            if (null != mOnSendListener)
                mOnSendListener.onInputSendListener();
        });

        mCoverView.setOnClickListener(v -> {
            settingCache(true);
            forceClose();
        });

        mCoverViewTop.setOnClickListener(v -> {
            settingCache(true);
            forceClose();
        });

        mEditInputLayout.setOnClickListener(v -> {

        });
    }

    /**
     * Removes the layout listener with the API 16 method, collapses the bar and cancels all
     * pending toasts.
     */
    public void destory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        forceClose();
        SuperActivityToast.cancelAllSuperToasts();
        SuperToast.cancelAllSuperToasts();
    }

    @Override
    public void onGlobalLayout() {
        // Example: root height 1920 and edit bar top 1100 give a gap of 820, which is above 80dp
        // (240px at 3x) with no navigation bar, so the keyboard counts as open. A collapsed bar at
        // 1780 leaves 140, so it counts as closed.
        int screenHeight = getRootView().getHeight();
        int topLocation = getEditLayoutLoaction();
        XJLLog.e("onGlobalLayout", "screenHeight=" + screenHeight);
        XJLLog.e("onGlobalLayout", "topLocation=" + topLocation);
        mIsInputShow = screenHeight - topLocation > mMinHeigh + BarUtils.getNavBarHeight();
        if (mFacePage.getVisibility() == View.VISIBLE) {
            mIsInputShow = false;
        }
        if (mIsInputShow || mFacePage.getVisibility() == View.VISIBLE) {
            // The send button is made visible here but is never hidden by this method.
            mSendView.setVisibility(VISIBLE);
            mCoverView.setVisibility(View.VISIBLE);
            mCoverViewTop.setVisibility(View.VISIBLE);
        } else {
            mCoverView.setVisibility(View.INVISIBLE);
            mCoverViewTop.setVisibility(View.INVISIBLE);
        }
        // Reposting on each pass debounces the resync: it runs only 200 ms after the last layout
        // pass.
        removeCallbacks(mGlobalRefresh);
        postDelayed(mGlobalRefresh, 200);
    }

    private int getEditLayoutLoaction() {
        int[] v = new int[2];
        mEditInputLayout.getLocationOnScreen(v);
        // Index 1 of the result is the screen y of the edit bar's top edge.
        return v[1];
    }

    /**
     * With true, the current text is written to the host cache. With false, the cache is read by
     * passing null and the text is reapplied with face spans. Does nothing without a listener.
     */
    public void settingCache(boolean savetoCache) {
        if (mOnSendListener == null) return;
        if (savetoCache) {
            mOnSendListener.onEditTextCache(mEditText.getText().toString());
        } else {
            String cache = mOnSendListener.onEditTextCache(null);
            mEditText.setText(FaceUtils.getInstance(mContext).addSpan(mContext, cache));
        }
    }

    /**
     * Does nothing while mLock is set. Callers that must take effect (forceClose, showInput, the
     * fake-bar click) clear mLock first. With lock=true, further switches are blocked for
     * LOCK_TIME.
     */
    private void refreshShowType(int type, boolean lock) {
        if (mLock) return;

        if (type == 0) {
            mFakeInputLayout.setVisibility(View.VISIBLE);
            mEditInputLayout.setVisibility(View.VISIBLE);
            mEditText.setVisibility(View.VISIBLE);
            mEmoJiChangeView.setImageResource(R.drawable.micro_input_emoji);
            mFacePage.setVisibility(View.GONE);
            // The hint is reset only when no draft remains, so a half-typed comment keeps its
            // current hint.
            if (TextUtils.isEmpty(mEditText.getText().toString())) {
                setHintShow("");
            }
            mEditText.clearFocus();
            SuperActivityToast.cancelAllSuperToasts();
            mOnSendListener.onInputingListener(false);
        } else if (type == 1) {
            mFakeInputLayout.setVisibility(View.GONE);
            mEditInputLayout.setVisibility(View.VISIBLE);
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setHint(mHintShow);
            mEmoJiChangeView.setImageResource(R.drawable.micro_input_emoji);
            mFacePage.setVisibility(View.GONE);
            mEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
            mOnSendListener.onInputingListener(true);
        } else if (type == 2) {
            mFakeInputLayout.setVisibility(View.GONE);
            mEditInputLayout.setVisibility(View.VISIBLE);
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setHint(mHintShow);
            // The keyboard is hidden first. The panel appears 300 ms later if the keyboard was
            // open, so the two do not overlap; otherwise it appears at once.
            CMGlobal.HideIME(mContext, mEditText);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mFakeInputLayout.getVisibility() == View.VISIBLE) return;
                    mFacePage.setVisibility(View.VISIBLE);
                }
            }, (mIsInputShow ? 300 : 0));
            mEmoJiChangeView.setImageResource(R.drawable.micro_input_key_board);
            mOnSendListener.onInputingListener(true);
        }
        if (lock) {
            mLock = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLock = false;
                }
            }, LOCK_TIME);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }


    public float getRatScore() {
        return mRatScore;
    }

    public void setRatScore(float ratScore) {
        mRatScore = ratScore;
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public boolean isShowFace() {
        return mFacePage.getVisibility() == View.VISIBLE;
    }

    public boolean isInputMethod() {
        return mIsInputShow;
    }

    /**
     * Clears the lock and pending resync so the collapse to state 0 cannot be skipped, then hides
     * the keyboard.
     */
    public void forceClose() {
        mLock = false;
        removeCallbacks(mGlobalRefresh);
        refreshShowType(0, true);
        CMGlobal.HideIME(mContext, mEditText);
    }

    /**
     * With false, this does nothing when the keyboard or face panel is already open. With true, it
     * always switches to the keyboard, even from the panel.
     */
    public void showInput(boolean isShowEmoji) {
        if (!isShowEmoji) {
            if (mIsInputShow || mFacePage.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        removeCallbacks(mGlobalRefresh);
        mLock = false;
        refreshShowType(1, true);
    }

    private void refreshTvScore(float score) {

    }

    /**
     * 是否展示评分
     */
    public void updateScoreView(boolean show) {

    }

    /**
     * onRestInputListener fires when input is opened from an empty or collapsed state.
     * onEditTextCache is called with text to store or with null to read.
     */
    public interface OnSendListener {
        /**
         * 发送的回调
         */
        void onInputSendListener();

        /**
         * 输入状态变化的回调
         *
         * @param isInput 是否处于输入状态
         */
        void onInputingListener(boolean isInput);

        /**
         * 缓存接口用来读取和写入内容
         *
         * @param content 如传空则是读取
         * @return 缓存的内容
         */
        String onEditTextCache(String content);

        void onRestInputListener();
    }

    /**
     * Uses the same fallback as setHintShow but a red hint colour; the red stays until setHintShow
     * restores grey.
     */
    public void setHintContentEmpty(String hintEmpty) {
        String content = "";

        if (TextUtils.isEmpty(hintEmpty)) {
            content = getResources().getString(R.string.sv_comment_tip_one);
        } else {
            content = hintEmpty;
        }

        mEditText.setHintTextColor(android.graphics.Color.RED);
        mHintShow = content;
        mEditText.setHint(mHintShow);
    }

    public void setHintShow(String hintShow) {
        String content = "";
        if (TextUtils.isEmpty(hintShow)) {
            content = getResources().getString(R.string.sv_comment_tip_one);
        } else {
            content = hintShow;
        }

        mEditText.setHintTextColor(mContext.getResources().getColor(R.color.text_A5A5A8));
        mHintShow = content;
        mEditText.setHint(mHintShow);
    }

    /**
     * 获取实际的评论长度
     *
     * @return 每个表情按 2 个字符计算后的长度
     */
    public int getInputLength() {
        // Empty text returns 0 before any spans are examined.
        Editable editable = mEditText.getText();

        if (editable.toString().length() == 0) {
            return 0;
        }

        int inputLength = editable.toString().trim().length();
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        int length = 0;
        for (ImageSpan span : spans) {
            length += editable.getSpanEnd(span) - editable.getSpanStart(span);
        }
        // Example: 12 characters with one ImageSpan covering 5 of them gives 12 - 5 + 2 = 9.
        int commLength = inputLength - length + spans.length * 2;
        return commLength;
    }
}
