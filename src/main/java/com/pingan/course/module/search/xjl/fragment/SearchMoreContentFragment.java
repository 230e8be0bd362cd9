/*
 * Shows one search tab's results and lets the user re-search from history or suggestions. Three
 * full-size panels are stacked in one FrameLayout: the result container, the history list and the
 * associate-suggestion list. setShowType keeps exactly one of them visible. The keyword, tab id
 * and title come from the fragment params, and onActivityCreated runs the first search. History
 * and suggestion clicks come back through listeners that replace the keyword and call startSearch.
 * That call adds a child list fragment to the result container, or refreshes the one already
 * there.
 */
package com.pingan.course.module.search.xjl.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.course.module.search.activity.fragment.helper.SearchAssociateHelper;
import com.pingan.course.module.search.core.entity.SearchHistoryItem;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.xjl.helper.XJLAdapterHelper;
import com.pingan.course.module.shop.activity.fragment.helper.SearchHistoryHelper;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.tools.StringUtils;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

public class SearchMoreContentFragment extends BaseTitleFragment {

    /**
     * Holds the child result fragment, which is added by this view's id, so the layout must have
     * an id before the first transaction.
     */
    private FrameLayout mResultLayout;

    private TextView tSearchCancel;
    private SearchHistoryHelper mHistoryHelper = null;
    private SearchAssociateHelper mAssociateHelper = null;

    /**
     * Resolved from the params id when the title bar is set up, and passed to XJLAdapterHelper to
     * pick the result fragment type.
     */
    protected SearchType mSearchType;
    protected String mTabName;
    /**
     * Created lazily on the first successful search and reused for every later keyword.
     */
    private CommonListFragment mResultFragment;

    private View mHistoryView = null;
    private View mAssociateView = null;
    /**
     * Current keyword, starting as an empty string. It is replaced from the "key" param and by
     * every history or suggestion click.
     */
    protected String mKey = "";

    private boolean mIsMore = false;

    /**
     * Always stores id, title and key. When params is non-null, it also copies the tracking map,
     * scene type and search constants type and sets "isMore" to true. When params is null, none of
     * these extras exist.
     */
    public static SearchMoreContentFragment newInstance(String id, String title, String key, EnterParams params) {
        SearchMoreContentFragment fragment = new SearchMoreContentFragment();
        EnterParams enterParams = EnterParams.create(id)
                .setTitle(title)
                .add("key", key);
        if (params != null){
            enterParams.add("tkData_map", params.getExtStr("tkData_map", ""));
            enterParams.add("sceneType", params.getExtObj("sceneType", TKType.SceneType.class));
            enterParams.add("searchConstantsType", params.getExtStr("searchConstantsType", ""));
            enterParams.add("isMore", true);
        }
        fragment.setParams(enterParams);
        return fragment;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String mKey) {
        this.mKey = mKey;
    }

    @Override
    protected int setTitleHeight() {
        return SizeUtils.dp2pixFromDimens(getActivity(),R.dimen.title_height_68);
    }

    class SearchEditWatcher extends TextWatchAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString().trim();
            if (StringUtils.isEmpty(key)) {
                showBaseClearBtn(false);
                setShowType(ShowType.history);
                mHistoryHelper.initData();
            } else {
                showBaseClearBtn(true);
                setShowType(ShowType.associate);
                mAssociateHelper.fetchAssociateData(key);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater2) {
        // The result layout is added first, so the history and associate views added after it draw
        // on top of it in the FrameLayout.
        FrameLayout root = new FrameLayout(getContext());
        mResultLayout = new FrameLayout(getContext());
        mResultLayout.setId(R.id.result_content_layout);
        root.addView(mResultLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        mHistoryHelper = new SearchHistoryHelper(getContext());
        mHistoryView = mHistoryHelper.initView();
        root.addView(mHistoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAssociateHelper = new SearchAssociateHelper(getContext());
        mAssociateView = mAssociateHelper.initView();
        root.addView(mAssociateView);

        // Must run after both helpers are built, because it registers listeners on them.
        attachListener();
        return root;
    }

    private void attachListener() {
        // A history click records a tracking event with search type "2". A suggestion click
        // searches without tracking. Deletes go straight to the helper's search controller.
        mHistoryHelper.setHistoryListener(new SearchHistoryHelper.IHistoryListener() {

            @Override
            public void onHistoryItemClick(String key) {
                setKey(key);
                startSearch();
                onTrack(key, "2");
            }

            @Override
            public void onHistoryItemDelete(SearchHistoryItem item) {
                mHistoryHelper.getSearchController().deleteSearchHistory(item);
            }

            @Override
            public void onHistoryAllDelete() {
                mHistoryHelper.getSearchController().deleteAllSearchHistory();
            }
        });
        mAssociateHelper.setAssociateListener(new SearchAssociateHelper.IAssociateListener() {
            @Override
            public void onAssociateItemClick(String key) {
                setKey(key);
                startSearch();
            }
        });
    }

    /**
     * Picks the sky-course scene when searchConstantsType is "live" and the top-search scene
     * otherwise. It parses the stored tracking JSON into a map, or starts a new map if parsing
     * gives null. The keyword and search type are then added before the event is sent.
     */
    private void onTrack(String key, String searchType){
        String tkDataJsonStr = getParams().getExtStr("tkData_map", "");
        String sceneId = "";
        String sceneName = "";
        if("live".equals(getParams().getExtStr("searchConstantsType",""))){
            sceneId = TKType.SC_UNIVERSITY_SKY_COURSE_SEARCH.getEventType();
            sceneName = TKType.SC_UNIVERSITY_SKY_COURSE_SEARCH.getEventName();
        }else{
            sceneId = TKType.SC_UNIVERSITY_TOP_SEARCH.getEventType();
            sceneName = TKType.SC_UNIVERSITY_TOP_SEARCH.getEventName();
        }
        Map<String, String> tkDataMap = new Gson().fromJson(tkDataJsonStr, HashMap.class);
        if (tkDataMap == null) {
            tkDataMap = new HashMap<>();
        }
        tkDataMap.put("searchKeyword", key );
        tkDataMap.put("searchType", searchType);
        Tracker.getInstance().onEvent(sceneId, sceneName , tkDataMap);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // onViewCreated reads the same params into the same fields, so both methods leave
        // identical values.
        mTabName = getParams().getTitle();
        mSearchType = SearchType.getType(getParams().getId());
        mKey = getParams().getExtStr("key");
        mIsMore = getParams().getExtBoolean("isMore");
        titleBar.hideDivider();
        setBaseTile(mTabName);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabName = getParams().getTitle();
        mSearchType = SearchType.getType(getParams().getId());
        mKey = getParams().getExtStr("key");
        mIsMore = getParams().getExtBoolean("isMore");
        hideBaseTitleShadowView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first search runs here, after onCreateView has built the result layout and helpers
        // that startSearch uses.
        startSearch();
    }

    @Override
    public void onTitleClick(View v) {
        int i = v.getId();
        // Hides the soft keyboard before closing, so it does not stay open over the previous
        // screen.
        if (i == R.id.header_back) {
            CommonUtil.shrinkKeyboard(getActivity());
            finish();

        }
    }

    /**
     * Each value names the single panel that setShowType leaves visible. The other two panels are
     * set to GONE.
     */
    enum ShowType {
        history, associate, result
    }

    public void setShowType(ShowType type) {
        mResultLayout.setVisibility(type == ShowType.result ? View.VISIBLE : View.GONE);
        mAssociateView.setVisibility(type == ShowType.associate ? View.VISIBLE : View.GONE);
        mHistoryView.setVisibility(type == ShowType.history ? View.VISIBLE : View.GONE);
    }



    /**
     * The result panel is shown and the keyboard hidden before any checks, so a failed search
     * still leaves the result area visible. It returns false with a toast when there is no network
     * or the key is empty. Only a search that passes both checks is added to history and reaches
     * the result fragment.
     */
    public boolean startSearch()  {
        setShowType(ShowType.result);

        CommonUtil.shrinkKeyboard(getActivity());

        if (!HttpUtils.isConnected()) {
            ToastN.show(getActivity(), R.string.network, 0);
            return false;
        }

        if (StringUtils.isEmpty(getKey())) {
            ToastN.show(getActivity(), R.string.search_nokey, 0);
            return false;
        }

        mHistoryHelper.addHistory(getKey());
        addSearchResult(mResultLayout);
        return true;
    }

    public void addSearchResult(FrameLayout fl) {
        // On the first call, the fragment is built with mKey and committed allowing state loss, so
        // a commit after state save does not throw. On later calls, the new key is written into
        // the existing fragment's params before its quiet refresh starts.
        if (mResultFragment == null && getFragmentManager().findFragmentById(fl.getId()) instanceof CommonListFragment) {
            mResultFragment = (CommonListFragment) getFragmentManager().findFragmentById(fl.getId());
        }
        if (mResultFragment == null) {
            mResultFragment = XJLAdapterHelper.getFragmentByTab(mSearchType, mTabName, mKey, false);
            FragmentTransaction
                    transaction = getFragmentManager().beginTransaction();
            transaction.add(fl.getId(), mResultFragment);
            transaction.commitAllowingStateLoss();
        } else {
            mResultFragment.getParams().add("key", getKey());
            mResultFragment.startRefreshQuiet();
        }
        // These tracking params are written after the fragment is added or its refresh is started,
        // on every search rather than only the first.
        mResultFragment.getParams().add("tkData_map", getParams().getExtStr("tkData_map", ""));
        mResultFragment.getParams().add("sceneType", getParams().getExtObj("sceneType", TKType.SceneType.class));
        mResultFragment.getParams().add("searchConstantsType", getParams().getExtStr("searchConstantsType", ""));
    }

    @Override
    public void onDetach() {
        // The helper is null when onCreateView never ran, so detach skips it in that case.
        if (mAssociateHelper != null) {
            mAssociateHelper.onDetach();
        }
        super.onDetach();
    }
    public void showBaseClearBtn(boolean show) {
    }


    public String getBaseSearchKeyWord() {
        return "";
    }
}
