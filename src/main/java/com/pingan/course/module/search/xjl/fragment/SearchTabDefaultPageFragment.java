/*
 * Shows one tab of search results as a paged card list. onViewCreated reads the tab's title,
 * search type and "isMore" flag from the params and starts a quiet refresh, which leads to
 * onListViewLoading requesting this tab's results for mKey and the next page. Each response is
 * narrowed to this tab by XJLSearchViewBind.getTabListByType and passed to completeLoading, which
 * advances mCurrentPage, decides whether more pages exist, appends a "no more" card and sets the
 * empty view. In isMore mode initTitleBar builds an editable search box whose Enter key reruns the
 * search with the trimmed text; otherwise the title bar is hidden. Exposure tracking is set up in
 * onActivityCreated and re-armed when a SearchTabEnterEvent for this tab arrives.
 */
package com.pingan.course.module.search.xjl.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.http.SearchHttpClient;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.xjl.helper.XJLAdapterHelper;
import com.pingan.course.module.search.xjl.helper.XJLSearchViewBind;
import com.pingan.course.module.search.xjl.helper.expose.SearchExposeHelper;
import com.pingan.course.module.search.xjl.helper.expose.SearchTabEnterEvent;
import com.pingan.course.module.shop.activity.fragment.helper.SearchHistoryHelper;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.CommonMultiGroupFragment;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果Tab页的默认Fragment，支持多种type的展示。
 */
public class SearchTabDefaultPageFragment extends CommonMultiGroupFragment<PreviewCard> {

    /**
     * Created in onActivityCreated, so onEventCome checks it for null before using it.
     */
    private SearchExposeHelper exposeHelper;

    protected TextView mTitleView;
    /**
     * Stays NONE_DEF unless the params carry a "sceneType" extra.
     */
    private TKType.SceneType mSceneType = TKType.SceneType.NONE_DEF;
    /**
     * Tracking data parsed from the "tkData_map" JSON extra and passed to exposeHelper whenever
     * tracking is attached; it is never null after onViewCreated.
     */
    private Map mTrackMap;
    /**
     * Read from the same "isMore" extra here and again in initTitleBar; it selects the search-box
     * title bar, the title head and the divider options.
     */
    private boolean mIsMore;
    protected String mTabName;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zero means no page has loaded yet; completeLoading sets it to 1 after the first
        // successful load.
        mCurrentPage = 0;
        mTabName = getParams().getTitle();
        mSearchType = SearchType.getType(getParams().getId());
        mIsMore = getParams().getExtBoolean("isMore");
        XJLAdapterHelper.addSupport(this);

        mRefreshLayout.setNoMoreStr($(R.string.brvah_load_end), true);
        // Starts the first load of this tab, the same call startSearch uses to rerun a search.
        mRefreshLayout.startRefreshQuiet();
        if (getParams() != null) {
            String mapMsg = getParams().getExtStr("tkData_map", "");
            mSceneType = getParams().getExtObj("sceneType", TKType.SceneType.class);
            mTrackMap = new Gson().fromJson(mapMsg, HashMap.class);
        }
        // Gson yields null when there is nothing to parse, so an empty map takes its place and
        // tracking never receives null.
        if (mTrackMap == null) {
            mTrackMap = new HashMap();
        }

        // Used by startSearch to record every key it submits, so it must exist before the user can
        // press Enter.
        mHistoryHelper = new SearchHistoryHelper(getContext());
    }


    protected View bClearInput;
    private TextView tSearchCancel;
    protected EditText bEditText;

    /**
     * Only reached from initTitleBar in isMore mode, after bEditText has been inflated.
     */
    private void attachListener() {
        if (bEditText != null) {
            // Enter is handled on key down only: the trimmed text becomes mKey, and the key event
            // counts as consumed only if startSearch actually started a search; key-up and other
            // keys fall through.
            bEditText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setKey(getBaseSearchKeyWord());
                    return startSearch();
                }
                return false;
            });

            // Keeps the clear button in step with the text as it changes.
            bEditText.addTextChangedListener(new SearchEditWatcher()); //搜索框监听

            bEditText.setOnClickListener(v -> {
                if (StringUtils.isEmpty(getBaseSearchKeyWord())) return;
            });
        }
    }
    private SearchHistoryHelper mHistoryHelper = null;

    /**
     * 开启搜索
     */
    private boolean startSearch() {
        //隐藏键盘
        CommonUtil.shrinkKeyboard(getActivity());

        // Checks run in order (network, then key), and each failure shows a toast and returns
        // false, leaving the list and history untouched.
        if (!HttpUtils.isConnected()) {
            ToastN.show(getActivity(), R.string.network, Toast.LENGTH_SHORT);
            return false;
        }

        // When getContext() is null this check is skipped and an empty key goes on to be searched.
        if (TextUtils.isEmpty(getKey()) && getContext() != null) {
            ToastN.showCenter(getActivity(),
                    getContext().getResources().getString(R.string.search_nokey), Toast.LENGTH_SHORT);
            return false;
        }
        // History is recorded before the refresh, and only for keys that passed both checks.
        mHistoryHelper.addHistory(getKey());
        //开启搜索
        mRefreshLayout.startRefreshQuiet();

        return true;
    }

    /**
     * 添加标头,可重写添加自定义的标头
     */
    public void addTitleHead() {
        // Runs after every load from completeLoading, so this guard builds the title view once,
        // and only in isMore mode.
        if (!mIsMore || mTitleView != null) return;

        if (mTitleView == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View titleHead = inflater.inflate(R.layout.search_card_more_title, null);
            mTitleView = (TextView) titleHead.findViewById(R.id.cell_group_title);
            mTitleView.setText(mTabName);
            addHeadView(titleHead);

            hideBaseTitleShadowView();
        }
    }

    @Override
    public void onCardViewBind(BaseViewHolder helper, PreviewCard item, int position) {
        XJLAdapterHelper.convertDefaultCellGridView(this, item, item.getOneCell(),
                IViewHolder.get(helper.itemView, helper.getAdapterPosition()));
        addItemClickListener(helper.itemView, item, item.getOneCell(), helper.getLayoutPosition());

        if (mSearchType == SearchType.KNOWLEDGE_BASE || mSearchType == SearchType.KNOWLEDGE_FILE) { //设置知识库特别样式
            // The first card is recognised by identity against getFirstData(), so it alone gets
            // the leading knowledge-base styling.
            XJLSearchViewBind.setKnowledgeBaseStyle(helper, getFirstData() == item, item, position);
        }
    }

    @Override
    public void onItemViewClickCallBack(View view, PreviewCard item, Object data, int position) {
        // A null view or card leaves the click unhandled.
        if (view == null || item == null) return;

        XJLAdapterHelper.clickItemViewCallBack(this, view, item, data, getParams());
    }

    @Override
    public void addSupportType(int viewType, int layoutResId, int cellLayoutResId) {
        // When the default mode is on, each type registers just one layout: (t, A, B) becomes (t,
        // B, 0), and (t, A, 0) stays (t, A, 0).
        if (!userTabDefaultSupportType()) {
            super.addSupportType(viewType, layoutResId, cellLayoutResId);
            return;
        }
        if (cellLayoutResId == 0) { //兼容cell布局，只使用cell布局
            cellLayoutResId = layoutResId;
        }
        super.addSupportType(viewType, cellLayoutResId, 0);
    }

    /**
     * Subclasses return false to register the card layout and the cell layout separately.
     */
    public boolean userTabDefaultSupportType() {
        return true;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    /**
     * The query sent with every page request; set from the "key" extra in initTitleBar and from
     * the search box on Enter.
     */
    protected String mKey = "";

    @Override
    public void initTitleBar(TitleBar bar) {
        super.initTitleBar(bar);
        mKey = getParams().getExtStr("key");
        mIsMore = getParams().getExtBoolean("isMore");
        bar.hideDivider();
        if (mIsMore) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.title_input_layout_search_more_content, null);
            bar.getTitleLayout().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            bEditText = (EditText) view.findViewById(R.id.title_edit_text);
            tSearchCancel = (TextView) view.findViewById(R.id.tv_search_cancel);
            bClearInput = view.findViewById(R.id.title_clear_input);//清空按钮
            bClearInput.setClickable(true);
            // Clearing the text also hides the button straight away.
            bClearInput.setOnClickListener(v -> {
                bEditText.setText("");
                showBaseClearBtn(false);
            });
            // Prefills the box with the current key and puts the cursor at its end; the clear
            // button shows only if that key is non-empty.
            bEditText.setText(getKey());
            bEditText.setSelection(getKey().length());
            showBaseClearBtn(true);
            if (tSearchCancel != null) {
                // The cancel button is hidden, but it still gets a handler that closes the
                // activity.
                tSearchCancel.setVisibility(View.GONE);
                tSearchCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });
            }
            attachListener();
        } else {
            hideBaseTitleBar();
        }

        bar.getLeftLayout().setVisibility(View.GONE);
    }

    public void showBaseClearBtn(boolean show) {
        // INVISIBLE rather than GONE keeps the button's space in the layout. The button is shown
        // only when asked to and the trimmed text is non-empty.
        bClearInput.setVisibility(show && getBaseSearchKeyWord().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public String getBaseSearchKeyWord() {
        // Needs bEditText, which exists only in isMore mode.
        return bEditText.getText().toString().trim();
    }

    @Override
    public void configRefreshList(boolean showProgress) {
        mRefreshLayout.setPaddingList(0, 0, 0, 0);
        // Knowledge types get a divider set up differently from the other types, which pass a 7 dp
        // size converted to pixels; !mIsMore is passed in both cases.
        if (mSearchType == SearchType.KNOWLEDGE_BASE || mSearchType == SearchType.KNOWLEDGE_FILE) {
            mRefreshLayout.addDivider(0xf5f5f5, 0, 0,
                    !mIsMore, true, 0);
        } else {
            mRefreshLayout.addDivider(0xfff5f5f5, 1, SizeUtils.dp2pix(getContext(), 7.0F),
                    !mIsMore, true, 0);
        }
        mRefreshLayout.getDefaultDivider().setBgPaintColor(Color.WHITE);
    }

    @Override
    public int getViewShowType(PreviewCard item) {
        // Changes the card's type in place, so after this call the e-book card is
        // LOCAL_COURSE_NORMAL for every later check and is shown in the local-course style.
        if (item.getSearchType() == SearchType.EBOOK) { //电子书和本地资源一个样式
            item.setSearchType(SearchType.LOCAL_COURSE_NORMAL);
        }
        return item.getSearchType().getShowType();
    }

    @Override
    public void onListViewLoading(final boolean isToRefresh) {
        // A refresh clears the list first and, in isMore mode, shows a waiting indicator that
        // completeLoading removes.
        if (isToRefresh) {//第一次加载
            if (mIsMore) {
                addWaiting();
            }
            mRefreshLayout.clearList(true);
        }

        // The page argument is "1" on refresh, otherwise mCurrentPage + 1: after two loaded pages
        // the request asks for "3".
        new SearchHttpClient().requestSearchSystemResult(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket obj) {
                // The response can arrive after the fragment has been removed, and then it is
                // dropped.
                if (!isAdded()) return;

                // Any packet other than SystemResultPacket leaves the list null, which counts as
                // no data rather than an error.
                List<PreviewCard> completeList = null;
                if (obj instanceof SystemResultPacket) {
                    SystemResultPacket packet = (SystemResultPacket) obj;
                    // 一个tab已经包含了需要显示的list
                    completeList = XJLSearchViewBind.getTabListByType(getListData(), packet, mSearchType, mTabName);
                }
                completeLoading(completeList, isToRefresh, false);
            }

            @Override
            public void onHttpError(int mStatusCode, Response response) {
                if (!isAdded()) return;

                // A failed request is passed on as a null list with the error flag set, so nothing
                // is added and loading stops.
                completeLoading(null, isToRefresh, true);
            }
        }, getKey(), mSearchType.getId(), isToRefresh ? "1" : "" + (mCurrentPage + 1));
    }


    /**
     * Every load ends here, whether it succeeded or failed. A null or empty list leaves
     * mCurrentPage and the data untouched and turns off load-more.
     */
    public void completeLoading(List<PreviewCard> completeList, boolean isToRefresh, boolean isError) {
        if (!isAdded()) return;

        cancelWaiting();
        addTitleHead();
        boolean hasMoreData = false;
        // The page counter moves only when data arrived, so a failed next-page request retries the
        // same page number.
        if (!CollectionUtil.isEmpty(completeList)) {
            //page的控制，只有首次加载该页面才是1，之后每加载一页累加一次，加载下一页依赖于mCurrentPage的值
            if (isToRefresh) {
                mCurrentPage = 1;
            } else {
                mCurrentPage = mCurrentPage + 1;
            }
            //当前一页数据量达到分页大小时认为还有更多数据
            if (completeList.size() >= XJLSearchViewBind.getPageSize(mSearchType.getId())) {
                // With a page size of 10, a page of 10 items allows another load and a page of 7
                // ends paging.
                hasMoreData = true;
            }
            // The last divider shows only while more pages may follow.
            if (mRefreshLayout.getDefaultDivider() != null) {
                mRefreshLayout.getDefaultDivider().setShowLastDivider(hasMoreData);
            }
            setDataList(completeList, isToRefresh);
        }
        // The "no more" card is appended before load-more is switched off.
        checkAddNoMoreDate(hasMoreData);
        setEnableLoadMore(hasMoreData);
        completeLoading(hasMoreData);
        // The isError flag makes no difference here, because setEmptyView shows the same image and
        // text either way.
        setEmptyView(isError);
    }

    public void checkAddNoMoreDate(boolean hasMoreData) {
        // Does nothing while more pages remain, or while the list is empty and the empty view
        // covers it.
        if (hasMoreData || mRefreshLayout.getTotalSize() == 0) return;
        // Stops a second "no more" card from being added when a later load also ends paging.
        if (getLastData().getSearchType() == SearchType.LOCAL_NO_DATA) return;
        List<PreviewCard> nulist = new ArrayList();
        PreviewCard noInfoItem =
                new PreviewCard(SearchType.LOCAL_NO_DATA, StringUtils.getString(R.string.common_footer_nomore));
        noInfoItem.setMarginTop(false);
        nulist.add(noInfoItem);
        // Appended (refresh false) after the existing cards.
        setDataList(nulist, false);
    }

    //------                  无数据
    @Override
    public void setEmptyView(boolean isError) {
        int imgRes = R.drawable.xjl_search_no_data_icon;
        mRefreshLayout.setEmptyView(imgRes, $(R.string.nothingtofind),
                ActivityCompat.getColor(getBaseActivity(), R.color.course_searsh_nodata2_textview_color), null);
    }

    protected SearchType mSearchType;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        exposeHelper = new SearchExposeHelper(getRefreshListView(), getParams().getTitle());
        // Tracking is attached only while this tab is visible to the user; hidden tabs are
        // detached until their SearchTabEnterEvent arrives.
        if (getUserVisibleHint()) {
            exposeHelper.onAttachObservable(this, mTrackMap);
        } else {
            exposeHelper.onDetachObservable(this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Object event) {
        // The subscriber takes any Object, so every posted event reaches it and anything other
        // than SearchTabEnterEvent is ignored.
        if (event == null || !(event instanceof SearchTabEnterEvent)) return;
        try {
            SearchTabEnterEvent e = (SearchTabEnterEvent) event;
            // Only the tab whose id matches the event's type id resets its exposure cache,
            // re-attaches tracking and re-counts the currently visible items.
            if (e.getType().getId() == getParams().getId() && exposeHelper != null) {
                exposeHelper.clearTrackCache();
                exposeHelper.onAttachObservable(this, mTrackMap);
                exposeHelper.getVisibleDataForMultiTab(getRefreshListView().getRecyclerView());
            }
        } catch (Exception e1) {
            // Errors while handling the event are printed and never reach the event bus.
            e1.printStackTrace();
        }
    }


    /**
     * Toggles the clear button from the trimmed text after each edit.
     */
    class SearchEditWatcher extends TextWatchAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            if (com.pingan.jar.utils.tools.StringUtils.isEmpty(s.toString().trim())) {
                showBaseClearBtn(false);
            } else {
                showBaseClearBtn(true);
            }
        }
    }
}
