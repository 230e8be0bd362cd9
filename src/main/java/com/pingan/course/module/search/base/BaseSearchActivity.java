/*
 * A search screen that inflates activity_base_search and fills it in onCreate in a fixed order:
 * initArgs, initTitle, initView, then initData. initView relies on the mSearchEt that initTitle
 * finds. Each area takes the view of its helper, and null helpers are skipped. The box text
 * chooses the visible area: empty text shows history, and other text shows suggestions and calls
 * getAssociateData. Both kinds of search store the word in mKey before calling doSearch, and
 * showResult switches to the results area.
 */
package com.pingan.course.module.search.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xueyuan.R;

/**
 * A search screen: a search box with a cancel button over three areas. With an empty box the
 * history and hot words show; typing asks for suggestions; a search (typed, or a picked word)
 * shows the results. Subclasses supply the presenter and the helpers of each area and run the
 * search in doSearch.
 */
public abstract class BaseSearchActivity extends BaseActivity implements ISearchView {

    protected EditText mSearchEt;
    protected TextView mCancelBtn;
    /** The scrolling area of history and hot words. */
    protected View scrollView;
    protected LinearLayout mHistoryLayout;
    protected FrameLayout mAssociateLayout;
    protected FrameLayout mResultLayout;
    protected Bundle mParamsBundle;
    /**
     * View of the hot-word helper, kept so that hideHotSearch can hide it. It is null when there
     * is no hot-word helper.
     */
    private View mHotView;
    /**
     * Empty until the first search. getKey hands it to doSearch.
     */
    private String mKey = "";
    /** The advertising word shown as the hint, once received. */
    private String mAdvertise;
    /** Set while the box text is changed by the screen itself, so no suggestions are asked for. */
    private boolean mSettingText;

    /**
     * May return null, and then initData asks for no advertising word.
     */
    protected abstract AbsSearchPresenter getSearchPresenter();

    protected abstract BaseSearchHelper getHotSearchHelper();

    protected abstract BaseSearchHelper getHistorySearchHelper();

    protected abstract BaseSearchHelper getResultHelper();

    protected abstract BaseSearchHelper getAssociateHelper();

    /**
     * Called on each user edit with trimmed, non-empty text.
     */
    protected abstract void getAssociateData(String searchText);

    /** Runs the search of getKey(). */
    protected abstract void doSearch(int actionId);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_search);
        initArgs();
        initTitle();
        initView();
        initData();
    }

    protected void initArgs() {
    }

    protected void initTitle() {
        mSearchEt = (EditText) findViewById(R.id.base_search_et);
        mCancelBtn = (TextView) findViewById(R.id.base_search_cancel);
        mSearchEt.setHint(provideHintRes());
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void initView() {
        scrollView = findViewById(R.id.base_search_scroll);
        mHistoryLayout = (LinearLayout) findViewById(R.id.base_search_history_layout);
        mAssociateLayout = (FrameLayout) findViewById(R.id.base_search_associate_layout);
        mResultLayout = (FrameLayout) findViewById(R.id.base_search_result_layout);
        // The history helper is added before the hot-word helper, so in the vertical layout the
        // history sits above the hot words.
        addHelper(mHistoryLayout, getHistorySearchHelper());
        mHotView = addHelper(mHistoryLayout, getHotSearchHelper());
        addHelper(mAssociateLayout, getAssociateHelper());
        addHelper(mResultLayout, getResultHelper());
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while onSearchItemClick sets the text. Otherwise, picking a word would
                // open the suggestions instead of the results.
                if (mSettingText) {
                    return;
                }
                String text = s.toString().trim();
                // Clearing the box, or leaving only spaces, goes back to the history area.
                if (text.isEmpty()) {
                    showHistory();
                } else {
                    mAssociateLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    mResultLayout.setVisibility(View.GONE);
                    getAssociateData(text);
                }
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL comes from the Enter key of a hardware keyboard, which carries a
                // KeyEvent. Only its ACTION_DOWN searches, and the other events are consumed so no
                // second search runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String text = mSearchEt.getText().toString().trim();
                    // For example, with an empty box and the advertising word "X" as the hint,
                    // pressing search searches "X". Without an advertising word, an empty box does
                    // nothing, yet the action is still consumed.
                    if (text.isEmpty() && !TextUtils.isEmpty(mAdvertise)) {
                        text = mAdvertise;
                    }
                    if (!text.isEmpty()) {
                        userSearch(text);
                    }
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
        // The screen opens in the history state.
        showHistory();
    }

    private View addHelper(ViewGroup parent, BaseSearchHelper helper) {
        // A null helper adds nothing and returns null, which leaves mHotView null for
        // hideHotSearch to check.
        if (helper == null) {
            return null;
        }
        View view = helper.initView();
        parent.addView(view);
        return view;
    }

    protected void initData() {
        AbsSearchPresenter presenter = getSearchPresenter();
        if (presenter != null) {
            presenter.getAdvertise();
        }
    }

    @Override
    public void showAdvertise(String advertise) {
        // An empty word is ignored, so the default hint and the earlier mAdvertise stay. The null
        // check covers a call that arrives before initTitle.
        if (!TextUtils.isEmpty(advertise) && mSearchEt != null) {
            mAdvertise = advertise;
            mSearchEt.setHint(advertise);
        }
    }

    /** The search box's hint. */
    public int provideHintRes() {
        return R.string.base_search_hint;
    }

    public String getKey() {
        return mKey;
    }

    /** The search box, for the helpers that follow what is typed into it. */
    public EditText getSearchEditText() {
        return mSearchEt;
    }

    /** A search the user typed. */
    protected void userSearch(String keyword) {
        // The box text is left as it is. When the advertising word was used, the box stays empty
        // while mKey holds that word.
        mKey = keyword;
        CommonUtil.shrinkKeyboard(this);
        doSearch(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A search of a picked word (history, hot word, suggestion): it goes into the box first. */
    protected void onSearchItemClick(String keyword) {
        mKey = keyword;
        // setText runs afterTextChanged before it returns, so the flag must be up around it and
        // lowered right after.
        mSettingText = true;
        mSearchEt.setText(keyword);
        // Puts the cursor after the last character of the word.
        mSearchEt.setSelection(keyword.length());
        mSettingText = false;
        CommonUtil.shrinkKeyboard(this);
        doSearch(EditorInfo.IME_ACTION_SEARCH);
    }

    protected boolean isFromSchool() {
        return false;
    }

    /** Voice input finished speaking. */
    public void onEndOfSpeech() {
    }

    protected void showHistory() {
        // Each of showHistory and showResult leaves exactly one of the three areas visible. The
        // suggestions area can only be shown by typing.
        scrollView.setVisibility(View.VISIBLE);
        mAssociateLayout.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.GONE);
    }

    public void hideHotSearch() {
        if (mHotView != null) {
            mHotView.setVisibility(View.GONE);
        }
    }

    public void hideAssociate() {
        mAssociateLayout.setVisibility(View.GONE);
    }

    public void showResult() {
        scrollView.setVisibility(View.GONE);
        mAssociateLayout.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.VISIBLE);
    }
}
