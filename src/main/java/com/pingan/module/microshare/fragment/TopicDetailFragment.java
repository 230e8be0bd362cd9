/*
 * Shows a searchable list of topics for a video or essay type and returns the chosen one to the
 * hosting activity. initView wires the views and gives the adapter the shared data list, then
 * calls initData and initEvent. As a result, the list starts with a local "no topic" entry and a
 * request with an empty keyword is sent. TopicSelectedListController reports back through
 * keywordCallback, which rebuilds data as the local entry followed by the server results, or shows
 * an empty page with an icon and message. Pull-to-refresh, tapping the empty page, and the
 * keyboard search action all resend the keyword. A tapped item returns specialName, specialCode
 * and doNothing in the result Intent and finishes the activity.
 */
package com.pingan.module.microshare.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.smallvideo.R;
import com.pingan.course.module.pushcourse.widget.SearchEditText;
import com.pingan.module.microshare.adapter.TopicDetailAdapter;
import com.pingan.module.microshare.controller.TopicSelectedListController;
import com.pingan.module.microshare.http.api.TopicListApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailFragment extends BaseTitleFragment implements TextView.OnEditorActionListener, View.OnFocusChangeListener {

    private static final String TYPE = "TYPE";

    /**
     * Type values sent to the controller with every request; onCreate uses TYPE_ESSAY only when a
     * bundle exists but lacks the key.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_ESSAY = 2;

    private RecyclerView recyclerView;

    private Context context;
    private Activity activity;

    private SmartRefreshLayout smartRefreshLayout;

    private ConstraintLayout emptyLayout;

    private TextView emptyMsg;

    private ImageView emptyIcon;

    private TopicDetailAdapter adapter;
    private TopicSelectedListController keywordController;

    private SearchEditText searchEditText;
    /**
     * The adapter receives this same list through its constructor, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<TopicListApi.Entity> data = new ArrayList<>();

    private int type;

    public static TopicDetailFragment newInstance(int type) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every branch stops the refresh animation first, so the pull-to-refresh header does not stay
     * on screen after a response.
     */
    private TopicSelectedListController.OnTopicSelectedCallback keywordCallback = new TopicSelectedListController.OnTopicSelectedCallback() {
        @Override
        public void onSuccess(List<TopicListApi.Entity> data) {
            smartRefreshLayout.finishRefresh();
            // A null or empty result shows the search-empty page and leaves data unchanged.
            if (data == null || data.size() == 0) {
                setEmpty(true, R.drawable.xjl_page_search_empty, getString(R.string.xjl_default_page_search_empty));
            } else {
                setEmpty(false, 0, "");
                // Clearing and then re-adding the local entry before the server results keeps it
                // at the top; for example, three results give four rows.
                TopicDetailFragment.this.data.clear();
                addInsidedItem();
                TopicDetailFragment.this.data.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onNetError() {
            smartRefreshLayout.finishRefresh();
            setEmpty(true, R.drawable.xjl_page_net_error, getString(R.string.xjl_default_page_net_error));
        }

        @Override
        public void onServeError(String msg) {
            smartRefreshLayout.finishRefresh();
            // The server's message is shown as given, with its own icon.
            setEmpty(true, R.drawable.xjl_page_lose_efficacy, msg);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments at all, type stays 0, which matches neither TYPE_VIDEO nor
            // TYPE_ESSAY.
            type = bundle.getInt(TYPE, TYPE_ESSAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_topic_detail, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Called at the end of initView's setup, so smartRefreshLayout and the adapter already exist.
     */
    private void initData() {

        activity = getActivity();
        keywordController = new TopicSelectedListController(this, keywordCallback);
        // The local entry is added before any response arrives, so it is listed while the first
        // request runs.
        addInsidedItem();
        // Only refresh is enabled; the list has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        requestKeyword("");
    }

    private void initEvent() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and the empty-page retry send the trimmed text, while onEditorAction
                // sends the text untrimmed.
                String keyword = searchEditText.getText().toString().trim();
                TopicDetailFragment.this.requestKeyword(keyword);
            }
        });
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchEditText.getText().toString().trim();
                TopicDetailFragment.this.requestKeyword(keyword);
            }
        });
        adapter.setOnItemClickListener(new TopicDetailAdapter.OnTopicItemClickListener() {
            @Override
            public void onTopicItemClick(View view, TopicListApi.Entity entity) {
                Intent intent = new Intent();
                // doNothing is true only on the local no-topic entry, whose specialCode is never
                // set.
                intent.putExtra("specialName", entity.specialName);
                intent.putExtra("specialCode", entity.specialCode);
                intent.putExtra("doNothing", entity.doNothing);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

            }
        });
    }

    private void initView(View view) {
        context = getContext();

        setBaseText(R.id.header_title, getString(R.string.title_choose_topic));
        searchEditText = (SearchEditText) view.findViewById(R.id.searchEditText);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.setOnFocusChangeListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);

        emptyLayout = (ConstraintLayout) view.findViewById(R.id.empty_layout);
        emptyMsg = (TextView) view.findViewById(R.id.tv_page_msg);
        emptyIcon = (ImageView) view.findViewById(R.id.iv_page_icon);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new TopicDetailAdapter(context, data);
        recyclerView.setAdapter(adapter);
        initData();
        initEvent();
    }

    /**
     * Switches between the empty page and the list; iconId and message are applied only when the
     * empty page is shown.
     */
    public void setEmpty(boolean showEmptyPage, int iconId, String message) {
        if (showEmptyPage) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIcon.setImageResource(iconId);
            emptyMsg.setText(message);

        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends to data, so callers clear the list first when the entry must come first.
     */
    private void addInsidedItem() {
        TopicListApi.Entity entity = new TopicListApi.Entity();
        entity.doNothing = true;
        entity.specialName = getString(R.string.choose_no_topic);
        data.add(entity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchEditText.getText().toString();
            // Stops any refresh in progress before the new request is sent.
            smartRefreshLayout.finishRefresh();
            hideKeyboard();
            requestKeyword(keyword);
            // Returning true consumes the search action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }

    private void requestKeyword(String keyword) {
        keywordController.requestTopicList(keyword, type);
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        // Any focus gain or loss empties the list, the local entry included, until the next
        // non-empty response rebuilds it.
        data.clear();
        adapter.notifyDataSetChanged();
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when the service
        // exists.
        if (manager != null) {
            manager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }
}
