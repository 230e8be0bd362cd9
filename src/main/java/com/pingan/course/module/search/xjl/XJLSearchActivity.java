/*
 * Search screen for the main course search. initArgs reads the intent extras: hint, type, entrance
 * and an optional bundle with a push-course type, a tracking map as JSON and a scene type. The
 * base class obtains the presenter and helpers through lazy getters that create each object once.
 * doSearch either handles a special search locally or asks the presenter, then records history and
 * analytics. SearchResultListener receives the results and passes them to the result pager,
 * together with a rebuilt bundle carrying the keyword, search type and tracking data.
 */
package com.pingan.course.module.search.xjl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.login.activity.widget.AddCourseListItemViewHelper;
import com.pingan.course.module.pushcourse.controller.PushCourseEventHelper;
import com.pingan.course.module.pushcourse.event.PushCourseSuccessEvent;
import com.pingan.course.module.search.activity.controller.listener.EmptySearchListener;
import com.pingan.course.module.search.base.BaseSearchActivity;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.xjl.helper.XJLAssociateHelper;
import com.pingan.course.module.search.xjl.helper.XJLHistoryHelper;
import com.pingan.course.module.search.xjl.helper.XJLHotSearchHelper;
import com.pingan.course.module.search.xjl.helper.XJLResultViewPagerHelper;
import com.pingan.course.module.search.xjl.helper.XJLSearchPresenter;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */

public class XJLSearchActivity extends BaseSearchActivity {
    public static final String TAG = "XJLSearchActivity";
    private XJLSearchPresenter mSearchPresenter;
    private XJLHotSearchHelper mHotSearchHelper;
    private XJLHistoryHelper mHistoryHelper;
    private XJLAssociateHelper mAssociateHelper;
    private XJLResultViewPagerHelper mXJLResultViewPagerHelper;
    /**
     * Taken from the "type" extra. It selects the push-course event in doSearch and the scene type
     * in SearchResultListener.
     */
    private String mType;
    /**
     * Holds "1" for a typed search or "2" for a tapped keyword. onTrack sets it, and
     * SearchResultListener reads it.
     */
    private String mSearchType;
    /**
     * Stays -1 without a param bundle. With a bundle, getInt returns 0 if the key is absent.
     */
    private int pushCourseType = -1;
    private String trackMapJson = "";	//Map in the form of json, unpack into a map for use
    private TKType.SceneType sceneType = TKType.SceneType.NONE_DEF;

    private String mHintStr;//hint

    // Entrance of the search, defaults to 1
    private int mEntrance;
    @Override
    protected void initArgs() {
        super.initArgs();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mHintStr = intent.getStringExtra("param_search_hint");
        mType = getIntent().getStringExtra("type");
        mEntrance = getIntent().getIntExtra("param_entrance", 1);
        // Copies the entrance into a static field, so other search code can read it without this
        // activity.
        SearchInfo.entrance = mEntrance;
        mParamsBundle = getIntent().getBundleExtra("param_bundle");
        if(mParamsBundle != null) {
            pushCourseType = mParamsBundle.getInt("PUSH_COURSE_TYPE");
            trackMapJson = mParamsBundle.getString("tkData_map","");
            sceneType = (TKType.SceneType) mParamsBundle.getSerializable("sceneType");
            if (sceneType == null) {
                sceneType = TKType.SceneType.NONE_DEF;
            }
            // Falls back to an empty map when parsing yields null.
            Map<String,String> map = new Gson().fromJson(trackMapJson, HashMap.class);
            if (map == null){
                map = new HashMap<>();
            }
            XJLLog.d(TAG,"\nmap:"+map.toString()+"\n"+sceneType.getMessage());

        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The default hint is replaced only when the extra supplies one.
        if (!TextUtils.isEmpty(mHintStr)) {
            mSearchEt.setHint(mHintStr);
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // applySkin sets this cursor again, so a skin change does not reset it.
        ControlKeyboardLayoutUtil.setCursorDrawable(mSearchEt, R.drawable.xjl_common_ic_edit_text_cursor);
        mCancelBtn.setTextColor(getResColor(R.color.common_1D1D26));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddCourseListItemViewHelper.getInstance().hide();
    }

    @Override
    protected XJLSearchPresenter getSearchPresenter() {
        // Each getter builds its object once and then returns the same instance, so its listener
        // is attached only once.
        if (mSearchPresenter == null) {
            // Uses mEntrance, so this getter must not run before initArgs.
            mSearchPresenter = new XJLSearchPresenter(this, this, mEntrance);
            mSearchPresenter.setSearchListener(new SearchResultListener());
        }
        return mSearchPresenter;
    }

    @Override
    protected void getAssociateData(String key) {
    }

    @Override
    protected XJLHotSearchHelper getHotSearchHelper() {
        if (mHotSearchHelper == null) {
            mHotSearchHelper = new XJLHotSearchHelper(this, this, mEntrance);
            mHotSearchHelper.setOnItemSelectListener(mOnHotItemSelectListener);
        }
        return mHotSearchHelper;
    }

    @Override
    protected XJLHistoryHelper getHistorySearchHelper() {
        if (mHistoryHelper == null) {
            mHistoryHelper = new XJLHistoryHelper(this);
            mHistoryHelper.setOnItemSelectListener(mOnHistoryItemSelectListener);
        }
        return mHistoryHelper;
    }

    @Override
    protected XJLResultViewPagerHelper getResultHelper() {
        if (mXJLResultViewPagerHelper == null) {
            // The type and bundle are captured at creation, so changes to them later do not reach
            // the helper.
            mXJLResultViewPagerHelper = new XJLResultViewPagerHelper(this, getType(), mParamsBundle);
        }
        return mXJLResultViewPagerHelper;
    }

    @Override
    protected XJLAssociateHelper getAssociateHelper() {
        if (mAssociateHelper == null) {
            mAssociateHelper = new XJLAssociateHelper(this, this);
            mAssociateHelper.setOnItemSelectListener(mOnAssoItemSelectListener);
        }
        return mAssociateHelper;
    }

    @Override
    protected void doSearch(int actionId) {
        // Cancels any pending suggestion lookup first, so suggestions cannot overlay the results.
        getAssociateHelper().disposeAssociate();
        if (getResultHelper().isSpecialSearch()) {
            cancelWaiting();
            showResult();
            // The result view is shown before parsing so the special search renders into a visible
            // page.
            getResultHelper().parseSpecialSearch(getKey());
        } else {
            // Reads mSearchPresenter and mHistoryHelper directly, so getSearchPresenter and
            // getHistorySearchHelper must already have created them.
            mSearchPresenter.search(getKey());
        }
        // Saves the keyword to history on both branches.
        mHistoryHelper.addItemToHistoryDB(getKey());
        EventHelp.create(getString(R.string.key_zn_search), getString(R.string.key_zn_search_act))
                .put("search_key", getKey())
                .send(getFrom());
        // An extra push-course event is sent only when the intent type was "push_course".
        if (TextUtils.equals(mType, "push_course")) {
            PushCourseEventHelper.searchPushCourse(getKey());
        }
    }

    public String getType() {
        return mType;
    }

    private boolean isLiveChannelType() {
        return getType().equals("live") || getType().equals("pk") || getType().equals("roll_call");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushCourseSuccessEvent event) {
        // Closes the screen only when the successful push matches the type this screen was opened
        // for.
        if (pushCourseType == event.getPushType().type) {
            finish();
        }
    }

    private final XJLFlowLayout.OnTagItemClickListener mOnAssoItemSelectListener = new XJLFlowLayout.OnTagItemClickListener() {
        @Override
        public void onItemClick(int position, View view, String str) {
            // Empty tags are ignored, so no blank keyword is searched or tracked.
            if (StringUtils.isEmpty(str)) {
                return;
            }
            onSearchItemClick(str);
        }
    };

    @Override
    protected void onSearchItemClick(String keyword) {
        super.onSearchItemClick(keyword);
        TKType sc = TKType.searchKeyFromScene(sceneType);
        onTrack(keyword,"2",sc.getEventType(),sc.getEventName());
    }

    public String getSearchType() {
        return mSearchType;
    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Parses trackMapJson again on each call, so the keys added here never accumulate in the
     * stored JSON. It also sets mSearchType for the result listener to read later.
     */
    private void onTrack(String keyword,String searchType,String eventType,String eventName){
        mSearchType = searchType;
     Map<String,String> map = new Gson().fromJson(trackMapJson, HashMap.class);
        if (map == null){
            map = new HashMap<>();
        }
        map.put("searchKeyword",keyword);
        map.put("searchType",searchType);
        Tracker.getInstance().onEvent(eventType,eventName,map);
    }

    @Override
    protected void userSearch(String keyword) {
        super.userSearch(keyword);
        TKType sc = TKType.searchKeyFromScene(sceneType);
        onTrack(keyword,"1",sc.getEventType(),sc.getEventName());
    }

    private final XJLFlowLayout.OnTagItemClickListener mOnHotItemSelectListener = new XJLFlowLayout.OnTagItemClickListener() {
        @Override
        public void onItemClick(int position, View view, String str) {
            // Ignores empty tags. A valid tag is searched and tracked as a keyword tap, and also
            // logged as a hot-word event with the screen type.
            if (StringUtils.isEmpty(str)) {
                return;
            }
            onSearchItemClick(str);
            EventHelp.create(getString(R.string.key_zn_search), getString(R.string.key_zn_search_hot))
                    .put("hotword", str)
                    .put("type", getType())
                    .send(getFrom());
        }
    };

    private final XJLFlowLayout.OnTagItemClickListener mOnHistoryItemSelectListener = new XJLFlowLayout.OnTagItemClickListener() {
        @Override
        public void onItemClick(int position, View view, String str) {
            // Ignores empty entries. A valid entry is searched and tracked, and also logged as a
            // history event with the tapped position.
            if (StringUtils.isEmpty(str)) {
                return;
            }
            onSearchItemClick(str);
            EventHelp.create(getString(R.string.key_zn_search), getString(R.string.key_zn_search_history))
                    .put("search_key", str)
                    .put("position", position)
                    .send(getFrom());
        }
    };

    /**
     * Receives the presenter's callbacks and fills the result pager, or shows its no-data view.
     */
    class SearchResultListener extends EmptySearchListener {

        @Override
        public void onSearchSystemResult(BaseReceivePacket data) {
            // Stops waiting and switches to the result view before checking the data, so even a
            // bad packet shows the no-data view inside the result page.
            cancelWaiting();
            showResult();
            if (data == null || !(data instanceof SystemResultPacket)) {
                mXJLResultViewPagerHelper.showNoData();
                return;
            }
            // This local variable shadows the field: the result scene depends only on getType, not
            // on the scene passed in the intent.
            TKType.SceneType sceneType = TKType.SceneType.NONE_DEF;
            if ("live".equals(getType())){ //大学天空直播搜索
                sceneType = TKType.SceneType.FROM_UNIVERSITY_SKY_SEARCH;
            } else { //大学搜索
                sceneType = TKType.SceneType.FROM_UNIVERSITY_TOP_SEARCH;
            }
            // Rebuilds the tracking map from the original JSON and adds the current keyword and
            // search type. getSearchType stays null until onTrack has run.
            Map<String,String> map = new Gson().fromJson(trackMapJson, HashMap.class);
            if (map == null){
                map = new HashMap<>();
            }
            map.put("searchKeyword",getKey());
            map.put("searchType",getSearchType());

            Bundle bundle = new Bundle();
            // Uses the same keys that initArgs reads, "sceneType" and "tkData_map", so the result
            // pages receive the bundle in the same layout.
            bundle.putSerializable("sceneType",sceneType);
            bundle.putString("tkData_map",new Gson().toJson(map));
            bundle.putString("searchConstantsType",getType());

            SystemResultPacket packet = (SystemResultPacket) data;
            mXJLResultViewPagerHelper.showResult(packet, getKey(),getType(),bundle);
        }

        @Override
        public void onFetchFailure() {
            // A failed fetch ends the same way as an unusable packet: the result view is shown
            // with its no-data state.
            cancelWaiting();
            showResult();
            mXJLResultViewPagerHelper.showNoData();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        ControlKeyboardLayoutUtil.setCursorDrawable(mSearchEt, R.drawable.xjl_common_ic_edit_text_cursor);
    }

    @Override
    protected boolean isFromSchool() {
        return false;
    }
}
