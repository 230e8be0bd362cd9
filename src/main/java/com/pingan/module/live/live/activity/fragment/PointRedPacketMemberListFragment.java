/*
 * Page of the room's members to send a point red packet to: the points the sender has, the points
 * to send, and each member with a send button. A tap sends the packet to that member through
 * PointsRedPacketHelper.
 */
package com.pingan.module.live.live.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.adapter.PointRedPacketMemberListAdapter;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.PointsRedPacketHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.PointRedPacketView;
import com.pingan.module.live.temp.base.LiveBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PointRedPacketMemberListFragment extends LiveBaseFragment implements PointRedPacketView {

    private static final int PAGE_SIZE = 20;

    /**
     * The adapter reads this same list object; showMemberList refills it in place and notifies, so
     * the field must not be replaced by a new list.
     */
    private final List<WatcherItem> mWatcherList = new ArrayList<>();
    private PointRedPacketMemberListAdapter mAdapter;
    private PointsRedPacketHelper mHelper;
    private TextView mAvailableView;
    private EditText mPointsView;

    public static PointRedPacketMemberListFragment newInstance() {
        return new PointRedPacketMemberListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mAvailableView = new TextView(getActivity());
        root.addView(mAvailableView);
        mPointsView = new EditText(getActivity());
        mPointsView.setInputType(InputType.TYPE_CLASS_NUMBER);
        mPointsView.setHint(R.string.zn_live_live_redpacket);
        root.addView(mPointsView);
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PointRedPacketMemberListAdapter(getActivity(), mWatcherList);
        // A tap on a member hands that member's userId to sendTo.
        mAdapter.setOnItemClickListener(this::sendTo);
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mHelper = new PointsRedPacketHelper(this, getActivity());
        // Both requests answer through the PointRedPacketView callbacks below, so the views and
        // the adapter must exist before these calls.
        mHelper.getAvailablePoint();
        mHelper.getMemberListData(CurLiveInfo.getChatRoomId(), 1, PAGE_SIZE);
        return root;
    }

    private void sendTo(String userId) {
        String points = mPointsView.getText().toString();
        // Empty input and input that does not fit an int both toast the hint text and send
        // nothing; the number keyboard blocks letters, but "99999999999" still gets through and
        // fails parseInt.
        if (TextUtils.isEmpty(points)) {
            ToastUtils.showShort(R.string.zn_live_live_redpacket);
            return;
        }
        int amount;
        try {
            amount = Integer.parseInt(points);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.zn_live_live_redpacket);
            return;
        }
        // Sends to one member only, using the hint string as the title and an empty last argument.
        mHelper.sendPointRedPacket(getString(R.string.zn_live_live_redpacket), CurLiveInfo.getChatRoomId(),
                Collections.singletonList(userId), amount, "");
    }

    @Override
    public void showMemberList(List<WatcherItem> list) {
        // A null list empties the page.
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
        ToastUtils.showShort(R.string.zn_live_live_redpacket_success);
        // After a successful send the page closes.
        finish();
    }

    @Override
    public void sendPacketFailureCallBack(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getAvailablePointSuccess(String availablePoint) {
        mAvailableView.setText(availablePoint);
    }

    @Override
    public void getAvailablePointFail() {
        // Clears any earlier value, so no stale balance stays on screen.
        mAvailableView.setText("");
    }
}
