/*
 * Runs the microshare search screen on top of BaseSearchActivity by supplying microshare-specific
 * presenter, history, hot-search, associate and result helpers. Each helper is created lazily by
 * its getter and then reused. Launch extras set the hint, type, entrance and a tracking bundle;
 * the bundle's JSON map is parsed again for each tracked event. Typed searches and picked items
 * are tracked as search types "1" and "2". doSearch later reuses the last type when it tags the
 * result tracking, shows the results and records the keyword in history.
 */
package com.pingan.course.module.microshare.search.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.course.module.microshare.search.activity.helper.MSAssociateHelper;
import com.pingan.course.module.microshare.search.activity.helper.MSHistoryHelper;
import com.pingan.course.module.microshare.search.activity.helper.MSHotSearchHelper;
import com.pingan.course.module.microshare.search.activity.helper.MSResultViewPagerHelper;
import com.pingan.course.module.microshare.search.activity.helper.MSSearchPresenter;
import com.pingan.course.module.microshare.search.interfaces.IMSSearcherListener;
import com.pingan.course.module.search.base.BaseSearchActivity;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

public class XjlMsSearchActivity extends BaseSearchActivity {

    public static final String TAG = "XjlMsSearchActivity";

    private MSSearchPresenter mSearchPresenter;
    private MSHistoryHelper mHistoryHelper;
    private MSHotSearchHelper mHotSearchHelper;
    private MSResultViewPagerHelper mMSResultViewPagerHelper;
    private MSAssociateHelper mAssociateHelper;
    private int mEntrance;
    private String mType;
    private String mSearchType;
    private String mHintStr;

    /**
     * Raw JSON of extra tracking fields; it is stored as text so every event can parse its own
     * fresh, mutable copy.
     */
    private String trackMapJson = "";
    private TKType.SceneType sceneType = TKType.SceneType.NONE_DEF;


    @Override
    protected void initArgs() {
        super.initArgs();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mHintStr = intent.getStringExtra("param_search_hint");
        mType = getIntent().getStringExtra("type");
        // A missing "param_entrance" extra gives entrance 3. The value is also written to the
        // static SearchInfo.entrance, which other search code reads.
        mEntrance = getIntent().getIntExtra("param_entrance", 3);

        SearchInfo.entrance = mEntrance;

        mParamsBundle = getIntent().getBundleExtra("param_bundle");
        if (mParamsBundle != null) {
            trackMapJson = mParamsBundle.getString("tkData_map", "");
            sceneType = (TKType.SceneType) mParamsBundle.getSerializable("sceneType");
            if (sceneType == null) {
                sceneType = TKType.SceneType.NONE_DEF;
            }
            // fromJson can return null, for example when no JSON was supplied, so the next line
            // substitutes an empty map. Here the map is only logged.
            Map<String, String> map = new Gson().fromJson(trackMapJson, HashMap.class);
            map = map == null ? new HashMap<String, String>() : map;

            XJLLog.d(TAG, "\nmap:" + map.toString() + "\n" + sceneType.getMessage());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the caller's hint only when one was passed; an empty or missing extra leaves the
        // hint already set on the field.
        if (!TextUtils.isEmpty(mHintStr)) {
            mSearchEt.setHint(mHintStr);
        }
        hideHotSearch();
        hideAssociate();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        ControlKeyboardLayoutUtil.setCursorDrawable(mSearchEt, R.drawable.xjl_common_ic_edit_text_cursor);
        mCancelBtn.setTextColor(getResources().getColor(R.color.micro_share_cancel_btn));
        mSearchEt.setHint(getString(R.string.micro_share_search_hint));
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets a 0.5dp top gap above the scroll area; on a 3.0 density screen that is (int) 1.5 =
        // 1px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        params.topMargin = SizeUtils.dp2pix(this, 0.5F);
        mHistoryLayout.setPadding(0, 0, 0, 0);
        mHistoryLayout.setBackground(null);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        scrollView.setBackgroundColor(Color.WHITE);
        lp.leftMargin = 0;
        lp.rightMargin = 0;
    }

    @Override
    protected MSSearchPresenter getSearchPresenter() {
        // The presenter takes mEntrance at creation, so this must first run after initArgs or the
        // presenter keeps entrance 0.
        if (mSearchPresenter == null) {
            mSearchPresenter = new MSSearchPresenter(this, this, mEntrance);
            mSearchPresenter.setSearchListener(new SearchResultListener());
        }
        return mSearchPresenter;
    }

    @Override
    protected MSHotSearchHelper getHotSearchHelper() {
        if (mHotSearchHelper == null) {
            mHotSearchHelper = new MSHotSearchHelper(this);
        }
        return mHotSearchHelper;
    }

    @Override
    protected MSHistoryHelper getHistorySearchHelper() {
        if (mHistoryHelper == null) {
            mHistoryHelper = new MSHistoryHelper(this);
            // History taps go through mOnHistoryItemSelectListener, so they are searched and
            // tracked exactly like other item clicks.
            mHistoryHelper.setOnItemSelectListener(mOnHistoryItemSelectListener);
        }
        return mHistoryHelper;
    }

    @Override
    protected MSResultViewPagerHelper getResultHelper() {
        if (mMSResultViewPagerHelper == null) {
            mMSResultViewPagerHelper = new MSResultViewPagerHelper(this);
        }
        return mMSResultViewPagerHelper;
    }

    @Override
    protected void getAssociateData(String searchText) {
        getAssociateHelper().initAssociateData(searchText);
    }

    @Override
    protected MSAssociateHelper getAssociateHelper() {
        if (mAssociateHelper == null) {
            mAssociateHelper = new MSAssociateHelper(this, this);
        }
        return mAssociateHelper;
    }

    @Override
    protected void doSearch(int index) {
        // Stops any pending associate lookup and waiting state first, so late suggestions cannot
        // appear over the results.
        getAssociateHelper().disposeAssociate();
        cancelWaiting();
        // mMSResultViewPagerHelper and mHistoryHelper are used directly here, so their lazy
        // getters must already have created them.
        mMSResultViewPagerHelper.getKeyWord(getKey());
        // The searchType sent is mSearchType, the one onTrack stored last: "1" for a typed search,
        // "2" for a picked item, or null if nothing was tracked yet.
        Map<String, String> map = new Gson().fromJson(trackMapJson, HashMap.class);
        map = map == null ? new HashMap<String, String>() : map;
        map.put("searchKeyword", getKey());
        map.put("searchType", getSearchType());
        getResultHelper().setTrackData(TKType.CK_MICRO_SHARE_TOP_SEARCH_RESULT.getEventType(),
                TKType.CK_MICRO_SHARE_TOP_SEARCH_RESULT.getEventName(), map);
        showResult();
        mHistoryHelper.addItemToHistoryDB(getKey());
    }

    @Override
    public int provideHintRes() {
        return R.string.ms_search_hint;
    }

    public String getType() {
        return this.mType;
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    protected void onSearchItemClick(String searchKey) {
        super.onSearchItemClick(searchKey);
        TKType tkType = TKType.searchKeyFromScene(sceneType);
        // Search type "2" marks a search started by picking a keyword, as opposed to typing one.
        onTrack(searchKey, "2", tkType.getEventType(), tkType.getEventName());
    }

    @Override
    protected void userSearch(String searchString) {
        super.userSearch(searchString);
        TKType tkType = TKType.searchKeyFromScene(sceneType);
        // Search type "1" marks a search the user typed; the event name and type come from the
        // launch scene.
        onTrack(searchString, "1", tkType.getEventType(), tkType.getEventName());
    }

    private String getSearchType() {
        return mSearchType;
    }

    /**
     * Stores searchType for the next doSearch, then sends one tracker event built from the base
     * map plus the keyword and type. Parsing per call keeps keys from one event out of the next.
     */
    private void onTrack(String searchKey, String searchType, String eventType, String eventName) {

        mSearchType = searchType;
        Map<String, String> map = new Gson().fromJson(trackMapJson, HashMap.class);
        map = map == null ? new HashMap<String, String>() : map;
        map.put("searchKeyword", searchKey);
        map.put("searchType", searchType);
        Tracker.getInstance().onEvent(eventType, eventName, map);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Sets the custom cursor drawable again after the base skin is applied, matching what
        // initTitle set.
        ControlKeyboardLayoutUtil.setCursorDrawable(mSearchEt, R.drawable.xjl_common_ic_edit_text_cursor);
    }

    class SearchResultListener implements IMSSearcherListener {
    }

    private final MSHistoryHelper.OnHistoryItemClick mOnHistoryItemSelectListener = new MSHistoryHelper.OnHistoryItemClick() {
        @Override
        public void onItemClick(int position, View v, String keyword) {
            // Blank keywords are ignored, so they are neither searched nor tracked.
            if (StringUtils.isEmpty(keyword))
                return;
            onSearchItemClick(keyword);
        }
    };

}
