/*
 * Runs the keyword search screen for elite push courses, switching between a search-history panel
 * and a paged result list. The enter key, a tapped history tag or the clear button all drive the
 * flow: search() records the key, resets to page 1 and calls searchListData(). That method turns
 * each SearchCourseItem into a CoursewareInfo, adds it to mCourseList and, on success, marks the
 * courses already in the cart. isFirstIn holds back refresh and load-more requests until the first
 * search has succeeded.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.controller.PushCourseListController;
import com.pingan.course.module.pushcourse.helper.SearchPushCourseHistoryHelper;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.http.SearchHttpClient;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 精品推课 搜索页
 */
public class EliteSearchPustCourseFragment extends BasePushCourseListFragment implements View.OnClickListener {

    /**
     * Not read or written by any of the methods below.
     */
    private PushCourseListController pushCourseListController;
    private TextView mCancelBtn;
    protected RelativeLayout mHistoryLayout = null;
    private RelativeLayout mCleanBtn;
    private SearchPushCourseHistoryHelper mHistorySearchHelper;
    private EditText mSearchEt;
    /**
     * The trimmed key of the latest search; searchListData() also sends it with every later page
     * request.
     */
    private String mKey;//搜索的关键字
    private static final String TAG_SERVICE = "TAG_SERVICE";
    private FrameLayout page_empty;
    private TextView tv_tips;
    private ImageView iv_empty_icon;
    /**
     * Replaced while the layout is built from the TAG_SERVICE argument that the list screen
     * sets; a bundle without it gives getBoolean's false default.
     */
    private boolean isService = true;//是服务课程

    public static EliteSearchPustCourseFragment newInstance() {
        Bundle bundle = new Bundle();
        EliteSearchPustCourseFragment fragment = new EliteSearchPustCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ViewGroup getDefaultMainLayout(LayoutInflater inflater) {
        // The result list stays hidden until onEliteListReqSuccess(), so the first thing shown is
        // the history panel.
        View rootView = inflater.inflate(R.layout.fragment_elite_search_push_course_list, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isService = bundle.getBoolean(TAG_SERVICE, false);
        }
        mRefreshLayout = (SmartRefreshListView) rootView.findViewById(R.id.fragment_elite_push_course_list_recyclerView);
        mRefreshLayout.setVisibility(View.GONE);
        mRefreshLayout.setEnableLoadMore(true);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.headview_pushcourse, null);
        mRefreshLayout.addHeadView(headerView);

        mHistoryLayout = (RelativeLayout) rootView.findViewById(R.id.history_layout);
        mCleanBtn = (RelativeLayout) rootView.findViewById(R.id.iv_clean_search);
        mCancelBtn = (TextView) rootView.findViewById(R.id.tv_search_cancel);
        mSearchEt = (EditText) rootView.findViewById(R.id.searchkeyEditText);
        ControlKeyboardLayoutUtil.setCursorDrawable(mSearchEt, R.drawable.xjl_common_ic_edit_text_cursor);
        tv_tips = (TextView) rootView.findViewById(R.id.tv_tips);
        iv_empty_icon = (ImageView) rootView.findViewById(R.id.iv_empty_icon);
        page_empty = (FrameLayout) rootView.findViewById(R.id.page_empty);
        mSearchEt.setOnClickListener(this);
        mCleanBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mSearchEt.setHint(getContext().getString(R.string.search_push_micro_course));
        // initHistory() must run before initInput(), because the text watcher calls
        // mHistorySearchHelper as soon as the text becomes empty.
        initHistory();
        initInput();
        // Any refresh this starts is held back by onListViewLoading(), because isFirstIn is still
        // true and no key has been entered yet.
        startRefresh();
        return (ViewGroup) rootView;
    }


    private void initInput() {
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press starts one request
                // instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ViewClickLock.target(mSearchEt, 1500L);
                    // search() always returns true, so the Enter event is consumed; other keys
                    // return false and reach the EditText.
                    return search(mSearchEt.getText().toString().trim());
                }
                return false;
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Only whitespace counts as empty here, because of trim(): the history data is
                // reloaded and the clear button hidden.
                if (StringUtils.isEmpty(key)) {
                    mHistorySearchHelper.initHelperData();
                    mCleanBtn.setVisibility(View.GONE);
                } else {
                    mCleanBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

    }

    /**
     * Always returns true, even when no request is sent. mKey is stored before the checks, and the
     * network check comes first, so an offline search with an empty key shows the network toast,
     * not the empty-key toast.
     */
    public boolean search(String key) {
        mKey = key;
        CommonUtil.shrinkKeyboard(getActivity());
        if (HttpUtils.isConnected()) {
            // The history panel is hidden and the cart bar shown before the empty-key check, so an
            // empty key leaves the history panel hidden.
            mHistoryLayout.setVisibility(View.GONE);
            mCartHelper.setBottomViewVisibility(View.VISIBLE);
            page_empty.setVisibility(View.GONE);
        } else {
            ToastN.show(getContext(), R.string.network, Toast.LENGTH_SHORT);
            return true;
        }

        if (StringUtils.isEmpty(mKey)) {
            ToastN.show(getContext(), R.string.search_nokey, Toast.LENGTH_SHORT);
            return true;
        }
        // Writes the trimmed key back into the field, as a tapped history tag needs, and puts the
        // cursor at its end; the watcher then shows the clear button.
        mSearchEt.setText(mKey);
        mSearchEt.setSelection(mKey.length());
        getHistorySearchHelper().addItemToHistoryDB(mKey);
        addWaiting();
        // A new search always restarts at page 1 with load-more on again; searchListData() clears
        // the old list when page 1 arrives.
        mCurrentPage = 1;
        setEnableLoadMore(true);
        searchListData();
        return true;
    }

    private void initHistory() {
        mHistorySearchHelper = getHistorySearchHelper();
        mHistoryLayout.addView(mHistorySearchHelper.initView());
    }

    /**
     * Creates the helper lazily and only once. The listener field is an instance initializer, so
     * it is already set when this first runs from getDefaultMainLayout().
     */
    protected SearchPushCourseHistoryHelper getHistorySearchHelper() {
        if (mHistorySearchHelper == null) {
            mHistorySearchHelper = new SearchPushCourseHistoryHelper(getContext());
            mHistorySearchHelper.setOnItemSelectListener(mOnHistoryItemSelectListener);
        }
        return mHistorySearchHelper;
    }

    private final XJLFlowLayout.OnTagItemClickListener mOnHistoryItemSelectListener = new XJLFlowLayout.OnTagItemClickListener() {
        @Override
        public void onItemClick(int position, View itemView, String key) {
            search(key);
        }
    };

    /**
     * Stays true until the first successful response; while true, onListViewLoading() sends no
     * request.
     */
    private boolean isFirstIn = true;//是否第一次打开界面

    public void onEliteListReqSuccess() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        isFirstIn = false;
        // The false argument and mCourseList go to the cart helper, and the courses it returns are
        // the ones flagged as selected before the list is redrawn.
        List<CoursewareInfo> checkedInCartList = mCartHelper.checkCartWhitCourseList(false, mCourseList);
        setDataListChecked(checkedInCartList);
        setDataList(mCourseList, true);
        mCartHelper.updateCartCount();
    }

    /**
     * Sets the selected flag only to true and never clears it. Example: cart ids {A, C} and list
     * A, B, C gives A and C selected, B unchanged. It does nothing if either list is empty.
     */
    private void setDataListChecked(List<CoursewareInfo> checkedInCartList) {
        Set<String> checkedIdSet = new HashSet<>();
        if (!checkedInCartList.isEmpty() && !mCourseList.isEmpty()) {
            for (CoursewareInfo checkedInCart : checkedInCartList) {
                checkedIdSet.add(checkedInCart.getCourseId());
            }
            for (CoursewareInfo elitePushCourse : mCourseList) {
                if (checkedIdSet.contains(elitePushCourse.getCourseId())) {
                    elitePushCourse.setIsSelected(true);
                }
            }
        }
    }

    @Override
    public void setEmptyView(boolean isNetworkError) {
        page_empty.setVisibility(View.VISIBLE);
        // A network error shows the load-failed text and error icon; otherwise the search-empty
        // text and no-data icon.
        tv_tips.setText(isNetworkError ? R.string.data_load_failed : R.string.search_empty);
        iv_empty_icon.setImageResource(isNetworkError ? R.drawable.network_error_icon : R.drawable.xjl_common_network_no_data_icon);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Tapping the search field goes back to history mode by hiding the cart bar, empty page
        // and result list.
        if (i == R.id.searchkeyEditText) {
            mHistoryLayout.setVisibility(View.VISIBLE);
            mCartHelper.setBottomViewVisibility(View.GONE);
            page_empty.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);

        } else if (i == R.id.iv_clean_search) {
            // Clearing the text fires the watcher, which reloads the history data, before the
            // history panel is shown and the keyboard opened.
            mSearchEt.setText("");
            mSearchEt.requestFocus();
            mHistoryLayout.setVisibility(View.VISIBLE);
            mCartHelper.setBottomViewVisibility(View.GONE);
            page_empty.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mCleanBtn.setVisibility(View.GONE);
            CommonUtil.showKeyboard(mSearchEt);

        } else if (i == R.id.tv_search_cancel) {
            finish();

        }
    }

    // -----------------Search------------------- //

    public void searchListData() {
        new SearchHttpClient().requestSearchSystemResult(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // The response can arrive after the fragment is detached; touching views and
                // resources then would fail, so it is dropped.
                if (!isAdded()) {
                    return;
                }

                boolean isEnd = false;
                if (packet instanceof SystemResultPacket) {
                    SystemResultPacket resultPacket = (SystemResultPacket) packet;
                    if (resultPacket.comCourse != null && resultPacket.comCourse.getArr() != null) {
                        // Page size is taken to be 10: a page with fewer items is the last one.
                        // Example: 7 items gives isEnd true, and load-more is turned off below.
                        isEnd = (resultPacket.comCourse.getArr().size() < 10);
                        if (mCurrentPage == 1) {
                            mCourseList.clear();
                        }
                        // The page counter moves on only when a page has arrived, so the next
                        // request asks for the following page.
                        mCurrentPage++;
                        //处理数据
                        for (SearchCourseItem searchCourseItem : resultPacket.comCourse.getArr()) {
                            CoursewareInfo courseItem = new CoursewareInfo();
                            courseItem.setCourseId(searchCourseItem.getCourseId());
                            courseItem.setAuthor(searchCourseItem.getAuthor());
                            courseItem.setCourseImg(searchCourseItem.getCourseImg());
                            courseItem.setCourseName(searchCourseItem.getCourseName());
                            courseItem.setCoursewareType(Integer.parseInt(searchCourseItem.getCoursewaretype()));
                            courseItem.setRating(searchCourseItem.getRating());
                            // The browse count is turned into a string by concatenation, as
                            // CoursewareInfo stores it.
                            courseItem.setBrowseNumber(searchCourseItem.getBowseNumber() + "");
                            mCourseList.add(courseItem);
                        }
                        page_empty.setVisibility(View.GONE);
                        onEliteListReqSuccess();
                    } else {
                        // A missing course array on a later page keeps the list already loaded;
                        // the empty view only appears for the first page.
                        if (mCurrentPage == 1) {
                            setEmptyView(false);
                        }
                    }
                }
                cancelWaiting();
                // isEnd stays false when the packet is not a SystemResultPacket or has no array,
                // so load-more remains on in those cases.
                setEnableLoadMore(!isEnd);
                completeLoading();
            }

            @Override
            public void onHttpError(int code, Response response) {
                if (!isAdded()) {
                    return;
                }
                cancelWaiting();
                completeLoading();
                // Shows the network-error version of the empty page whichever page failed.
                setEmptyView(true);
            }
        }, mKey, SearchType.PRIVATE_COURSE.getId(), "" + mCurrentPage);

    }

    @Override
    public void onDataLoading(boolean isFirstPage) {

    }

    @Override
    public void onListViewLoading(boolean isRefresh) {
        // A pull-to-refresh restarts from page 1, and searchListData() then clears the list on
        // arrival.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        if (isFirstIn) return;
        searchListData();
    }

}
