/*
 * A dialog fragment where the host browses the room's watchers, searches them by keyword, invites
 * one to the mic, picks one at random, or disconnects one. User actions and list reloads go to
 * CallRollViewModel. Its LiveData streams come back to the observers set up in initData, which
 * fill the shared mDataList, swap the list and the empty view, and close the SmartRefreshLayout's
 * refresh or load-more state. A successful invite or random pick posts an EventBus event, sends a
 * roll-call command through a lazily built RollCallCmdHelper, and then closes the dialog. The
 * fragment is an EventBus subscriber from onCreate until onDestroy.
 */
package com.pingan.module.live.live.activity.widget;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.LiveCallEvent;
import com.pingan.module.live.live.activity.part.event.LiveRandomCallRollEvent;
import com.pingan.module.live.live.activity.widget.adapter.CallRollAdapter;
import com.pingan.module.live.live.activity.widget.support.CallRollViewModel;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;
import com.pingan.xjl.base.BaseDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ：主持人点名连麦的弹框
 */

public class CallRollDialog extends BaseDialogFragment implements CallRollAdapter.OnCallRollItemClickListener {

    /**
     * Log tag, used here when the disconnect result is logged.
     */
    public static final String TAG = "CallRollDialog";

    private LinearLayout contentPlaceHolder;
    /**
     * Area outside the content panel; tapping it dismisses the dialog, see initEvent.
     */
    private View vPlaceHolder;
    private ImageView ivBack;
    private TextView tvRandom;
    private XJLLiveSearchView etSearch;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ConstraintLayout mEmptyLayout;

    private TextView mEmptyMsg;

    /**
     * Rows shown by the adapter, which is built from this list. The observers clear it and add to
     * it in place, then call notifyDataSetChanged, so the list object itself must stay the same
     * one.
     */
    private List<WatcherItem> mDataList = new ArrayList<>();
    private CallRollAdapter mAdapter;

    private CallRollViewModel viewModel;

    /**
     * 1-based index of the last page loaded, taken from the response. Load-more asks for this
     * value plus one.
     */
    private int mCurrentPageIndex = 1;// 第x页
    /**
     * Expected size of a full page: a later page shorter than this marks the end of the list. The
     * requests shown here do not send it.
     */
    private int DEF_PAGE_SIZE = 50;

    private ObjectAnimator alphaAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // fragment, not just its view.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.xjl_live_call_roll_dialog, null);
        // Order matters. initView binds the views that the observers and listeners touch, and
        // initData attaches the observers. initEvent ends with autoRefresh, whose result must
        // already have an observer watching for it.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    private void initView(View view) {
        ivBack = (ImageView) view.findViewById(R.id
                .xjl_live_call_roll_close);
        tvRandom = view.findViewById(R.id
                .xjl_live_call_roll_random);

        etSearch =  view.findViewById(R.id
                .xjl_live_call_roll_search);
        recyclerView = view.findViewById(R.id
                .xjl_live_call_roll_recyclerView);
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        mEmptyLayout = view.findViewById(R.id.xjl_live_empty_layout);

        mEmptyMsg = view.findViewById(R.id.xjl_live_empty_message);
        vPlaceHolder = view.findViewById(R.id.v_placeholder);
        contentPlaceHolder = view.findViewById(R.id.content_placeholder);
        // The adapter reports invite and disconnect taps back through this fragment's
        // OnCallRollItemClickListener methods.
        mAdapter = new CallRollAdapter(getActivity(), mDataList);
        mAdapter.setOnCallRollItemClickListener(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Vertical list; change animations are turned off above, so per-row updates don't flash.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {

        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // but not the fragment.
        viewModel = ViewModelProviders.of(this).get(CallRollViewModel.class);

        // Paged watcher results. The first page replaces mDataList and later pages are appended.
        // Example: page 2 returns 30 items against DEF_PAGE_SIZE 50; since 30 < 50, load-more is
        // closed with no more data, while a full 50 leaves it open.
        viewModel.getWatcherLiveData().observe(this, new Observer<CallRollViewModel.ResponseData<List<WatcherItem>>>() {
            @Override
            public void onChanged(@Nullable CallRollViewModel.ResponseData<List<WatcherItem>> data) {
                if (data.isSuccess()) {
                    List<WatcherItem> list = data.getData();
                    if (list == null) {
                        // A null list shows the empty view even when earlier pages are still held
                        // in mDataList.
                        setEmptyVisible(true, null);
                        if (data.isFirstPage()) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        //如果是第一页,清空旧的数据
                        if (data.isFirstPage()) {
                            mDataList.clear();
                        }
                        mDataList.addAll(list);
                        // Checks the combined list, so an empty later page still leaves earlier
                        // rows visible.
                        if (mDataList.size() > 0) {
                            setEmptyVisible(false, null);
                        } else {
                            setEmptyVisible(true, null);
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapter.startCount();
                        if (data.isFirstPage()) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            if (list.size() < DEF_PAGE_SIZE) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Updated only on a successful non-null result, so a failed load-more asks
                        // for the same next page again.
                        mCurrentPageIndex = data.getPageIndex();
                    }
                } else {
                    if (data.isFirstPage()) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }

                    // On failure the server message replaces the list, hiding any rows already
                    // loaded.
                    setEmptyVisible(true, data.getMessage());
                }

            }
        });

        //搜索列表监听
        viewModel.getWatcherSearchLiveData().observe(this, new Observer<CallRollViewModel.ResponseData<List<WatcherItem>>>() {
            // Search results always replace the whole list with no paging, because queryByKeyword
            // turns refresh and load-more off.
            @Override
            public void onChanged(@Nullable CallRollViewModel.ResponseData<List<WatcherItem>> data) {
                if (data.isSuccess()) {
                    mDataList.clear();
                    List<WatcherItem> list = data.getData();
                    if (list != null && list.size() > 0) {
                        setEmptyVisible(false, null);
                        mDataList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.startCount();
                    } else {
                        // A successful search with no matches shows the empty view; mDataList has
                        // already been cleared, but the adapter is not notified in this branch.
                        setEmptyVisible(true, null);
                    }
                } else {
                    setEmptyVisible(true, data.getMessage());
                }

            }
        });



        //邀请状态liveData
        viewModel.getInviteViewerLiveData().observe(this, new Observer<CallRollViewModel.ResponseInviteViewer<String>>() {
            // Invite result. The response's data is a JSON string carrying a code and a message.
            // Only code "0" on a successful call counts as an accepted invite; any other code
            // shows the message, if there is one, as a toast.
            @Override
            public void onChanged(@Nullable CallRollViewModel.ResponseInviteViewer<String> data) {
                // These stay empty if the JSON fails to parse, so code matches no case and no
                // toast appears.
                String code = "";
                String message = "";
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.getData());
                        code = jsonObject.getString("code");
                        message = jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (data.isSuccess()) {
                        String userId = data.getUserId();
                        String userName = data.getUserName();
                        String userPhoto = data.getUserAvatar();
                        switch (code) {
                            case "0"://请求成功
                                // Opens the host's line dialog first, then sends the roll-call
                                // focus command with the same user id, name and photo.
                                LiveCallEvent hostLineEvent = new LiveCallEvent(LiveCallEvent.EventType.SHOW_HOST_LINE_DIALOG);
                                hostLineEvent.setUserId(userId);
                                hostLineEvent.setUserName(userName);
                                hostLineEvent.setUserPhoto(userPhoto);
                                EventBus.getDefault().post(hostLineEvent);
                                //发送指令
                                getmRollCallCmdHelper().sendRollCallFocusCmd(userId, userName, userPhoto);
                                break;
                            default:
                                if (!TextUtils.isEmpty(message)) {
                                    ToastN.showCenter(getActivity(), message, Toast.LENGTH_SHORT,R.drawable.xjl_live_toast_text_bg);
                                }
                                break;
                        }

                    } else {
                        if (!TextUtils.isEmpty(message)) {
                            ToastN.showCenter(getActivity(), message, Toast.LENGTH_SHORT,R.drawable.xjl_live_toast_text_bg);
                        }
                    }
                }
                // The dialog closes after every invite result, accepted or not, including a null
                // response.
                dismissImmediately();
            }
        });

        //随机选人邀请状态liveData
        viewModel.getRandomInviteViewerLiveData().observe(this, new Observer<CallRollViewModel.ResponseInviteViewer<List<GsonRollCallFocusItem>>>() {
            // Random pick. The candidate list comes back from the server, the current user is
            // removed from it, and one entry is chosen at random.
            @Override
            public void onChanged(@Nullable CallRollViewModel.ResponseInviteViewer<List<GsonRollCallFocusItem>> data) {
                if (data.isSuccess()) {
                    List<GsonRollCallFocusItem> list = data.getData();
                    // An empty list only shows the "forbidden" toast and leaves the dialog open.
                    if (list.size() == 0) {//列表为空时提示
                        ToastN.showCenter(getActivity(), getContext().getString(R.string.zn_live_live_rollcall_forbidden_03), Toast.LENGTH_SHORT,R.drawable.xjl_live_toast_text_bg);
                        return;
                    }
                    //排除掉自己的userId
                    for (int i = list.size() - 1; i >= 0; i--) {
                        GsonRollCallFocusItem item = list.get(i);
                        if (MySelfInfo.getInstance().getId().equals(item.getUserId())) {
                            list.remove(i);
                        }
                    }
                    //排除自己后没有可选的人
                    if (list.size() == 0) {
                        ToastN.showCenter(getActivity(), getContext().getString(R.string.zn_live_live_rollcall_forbidden_03), Toast.LENGTH_SHORT,R.drawable.xjl_live_toast_text_bg);
                        return;
                    }

                    //随机生成一个数的下标
                    int index = new Random().nextInt(list.size());
                    GsonRollCallFocusItem bean = list.get(index);
                    String userId = bean.getUserId();
                    bean.getUserName();
                    // The command carries the whole filtered list as well as the chosen id.
                    getmRollCallCmdHelper().sendRollCallRandomCmd(userId, list);

                    //点名结果公布:随机选人连麦
                    LiveRandomCallRollEvent liveRandomCallRollEvent = new LiveRandomCallRollEvent(LiveRandomCallRollEvent.EventType.SHOW_HOST_LINE_RANDOM_DIALOG);
                    liveRandomCallRollEvent.setData(list);
                    // Marked as the host's view with me false; the host cannot be the pick,
                    // because self was removed above.
                    liveRandomCallRollEvent.setHost(true);
                    liveRandomCallRollEvent.setMe(false);
                    liveRandomCallRollEvent.setIndex(index);
                    EventBus.getDefault().post(liveRandomCallRollEvent);

                    dismissImmediately();

                } else {
                    // 失败
                    ToastN.showCenter(getActivity(), getContext().getString(R.string.zn_live_live_rollcall_fetch_list_fail));
                    // A failed fetch shows the fetch-failure toast and closes the dialog.
                    dismissImmediately();
                }
            }
        });


        //断开连麦状态liveData
        viewModel.getDisconnectInviteViewerLiveData().observe(this, new Observer<CallRollViewModel.ResponseDisconnect>() {
            // After a successful disconnect, the list is reloaded the same way it was last built:
            // page 1 of the full list when the search box is empty, otherwise the keyword search
            // again.
            @Override
            public void onChanged(@Nullable CallRollViewModel.ResponseDisconnect data) {
                XJLLog.d(TAG, "取消连麦：" + data.getSuccess());
                if (data.getSuccess()) {
                    if (TextUtils.isEmpty(etSearch.getContentText())) {
                        // Paging is switched back on here because an earlier search may have
                        // turned it off.
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        viewModel.getWatcherListData(CurLiveInfo.getChatRoomId(), 1, 0);
                    } else {
                        queryByKeyword(etSearch.getContentText());
                    }

                } else {
                    ToastN.showCenter(getActivity(), data.getErrorMessage());
                }

            }
        });
    }

    /**
     * Swaps the empty layout and the list. A null or empty msg falls back to the no_data string.
     */
    private void setEmptyVisible(boolean show, String msg) {
        if (show) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyMsg.setText(TextUtils.isEmpty(msg) ? getString(R.string.no_data) : msg);
            recyclerView.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the dismiss taps, the random pick, the search box and paging, and ends with the first
     * load.
     */
    private void initEvent() {
        vPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissImmediately();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissImmediately();
            }
        });

        //随机选人
        tvRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in the random-invite observer.
                viewModel.randomInviteViewerOnLine(CurLiveInfo.getChatRoomId());
            }
        });

        etSearch.setOnClickCleanBtnListener(new XJLLiveSearchView.OnClickCleanBtnListener() {
            @Override
            public void onClickCleanBtn() {
                // Only hides the keyboard.
                etSearch.hideKeyboard();
            }
        });

        etSearch.setOnContentChange(new XJLLiveSearchView.ContentChange() {
            @Override
            public void noContent() {
                etSearch.hideKeyboard();
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.autoRefresh();
            }
        });

        etSearch.setOnSearchKeyListener(new XJLLiveSearchView.OnSearchKeyListener() {
            @Override
            public void onSearchKey(String text) {
                etSearch.hideKeyboard();
                // Blank search text is ignored, so the current list stays as it is.
                if (!TextUtils.isEmpty(text)) {
                    queryByKeyword(text);
                }
            }
        });


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after the last one loaded. mCurrentPageIndex changes only when
                // the result arrives.
                viewModel.getWatcherListData(CurLiveInfo.getChatRoomId(), (mCurrentPageIndex + 1), 0);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1; the observer clears mDataList on a
                // first-page result.
                viewModel.getWatcherListData(CurLiveInfo.getChatRoomId(), 1, 0);
            }
        });
        // Starts the first load, after all listeners are attached.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Switches refresh and load-more off while search results are shown, because either would load
     * the unfiltered list into the same mDataList. Results arrive in the search observer.
     */
    public void queryByKeyword(String keyword) {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        viewModel.getWatcherListDataForSearch(CurLiveInfo.getChatRoomId(), keyword, 0);
    }

    /**
     * Hides the soft keyboard before dismissing, so it does not remain after the dialog is gone.
     */
    public void dismissImmediately() {

        etSearch.hideKeyboard();
        dismiss();
    }

    private RollCallCmdHelper mRollCallCmdHelper;

    /**
     * Creates the helper on first use and reuses it for every command this dialog sends. Every
     * caller here is a LiveData observer running on the main thread.
     */
    public RollCallCmdHelper getmRollCallCmdHelper() {
        if (mRollCallCmdHelper == null) {
            mRollCallCmdHelper = new RollCallCmdHelper();
        }
        return mRollCallCmdHelper;
    }

    @Override
    public void inviteViewerOnLine(@NotNull WatcherItem bean, int position) {
        viewModel.inviteViewerOnLine(CurLiveInfo.getChatRoomId(), bean.getUserId(), bean.getUserName(), bean.getUserPhoto());
    }

    @Override
    public void disconnect(@NotNull WatcherItem bean, int position) {
        viewModel.disconnect(bean, position);
    }

    /**
     * Receives every posted event as Object on the main thread. A host-change event closes the
     * dialog; a host-view update reloads the list the same way as after a disconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        if (event instanceof LiveCallEvent) {
            LiveCallEvent liveCallEvent = (LiveCallEvent) event;
            if (liveCallEvent.getType() == LiveCallEvent.EventType.HOST_CHANGE_DISMISS) {
                dismissImmediately();
            }
        } else if (event instanceof HandsUpDialogUpdateEvent) {
            if (((HandsUpDialogUpdateEvent) event).getType().equals(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW)) {
                if (TextUtils.isEmpty(etSearch.getContentText())) {
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(true);
                    viewModel.getWatcherListData(CurLiveInfo.getChatRoomId(), 1, 0);
                } else {
                    queryByKeyword(etSearch.getContentText());
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Cancels the animator if set, releases the adapter, and unregisters from EventBus to
        // match onCreate.
        super.onDestroy();
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (mAdapter != null) {
            mAdapter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
