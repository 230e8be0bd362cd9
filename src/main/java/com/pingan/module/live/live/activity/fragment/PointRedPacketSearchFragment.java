/*
 * Search page over the room's members for the point red packet: a keyword box and the members
 * found, each with a send button, through PointsRedPacketHelper.
 */
package com.pingan.module.live.live.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.adapter.PointRedPacketMemberListAdapter;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.PointsRedPacketHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.PointRedPacketView;
import com.pingan.module.live.temp.base.LiveBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PointRedPacketSearchFragment extends LiveBaseFragment implements PointRedPacketView {

    private static final int PAGE_SIZE = 20;

    /**
     * The adapter reads this same list, which showMemberList refills in place.
     */
    private final List<WatcherItem> mWatcherList = new ArrayList<>();
    private PointRedPacketMemberListAdapter mAdapter;
    private PointsRedPacketHelper mHelper;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        EditText keyword = new EditText(getActivity());
        keyword.setSingleLine(true);
        keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Each editor action runs a search with the box's current text, even when it is empty;
        // returning true consumes the action.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            mHelper.getMemberSearchListData(CurLiveInfo.getChatRoomId(), 1, PAGE_SIZE, v.getText().toString());
            return true;
        });
        root.addView(keyword);
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PointRedPacketMemberListAdapter(getActivity(), mWatcherList);
        mAdapter.setOnItemClickListener(userId -> finish());
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // Created after the listener is set, but the listener runs only on later user input, by
        // which time mHelper is assigned.
        mHelper = new PointsRedPacketHelper(this, getActivity());
        return root;
    }

    @Override
    public void showMemberList(List<WatcherItem> list) {
        // A null list empties the results.
        mWatcherList.clear();
        if (list != null) {
            mWatcherList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFetchMemberFailure() {
        ToastUtils.showShort(R.string.xjl_network_request_fail);
    }

    @Override
    public void sendPacketSuccessCallBack() {
        // Closes the page once a send reports success.
        finish();
    }

    @Override
    public void sendPacketFailureCallBack(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * This page shows no point balance, so both point callbacks do nothing.
     */
    @Override
    public void getAvailablePointSuccess(String availablePoint) {
    }

    @Override
    public void getAvailablePointFail() {
    }
}
