/*
 * Page of the room's viewers. Type 1 invites the tapped viewer on the mic; any other type hands the
 * tapped viewer back to the caller (see MemberListAdapter). The list comes from CallRollViewModel.
 */
package com.pingan.module.live.live.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.pingan.module.live.live.activity.adapter.MemberListAdapter;
import com.pingan.module.live.live.activity.widget.support.CallRollViewModel;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.temp.base.LiveBaseFragment;

public class MemberListFragment extends LiveBaseFragment {

    private static final String ARG_TYPE = "type";

    private final CallRollViewModel mMemberListHelper = new CallRollViewModel();
    private MemberListAdapter mAdapter;

    public static MemberListFragment newInstance(int type) {
        MemberListFragment fragment = new MemberListFragment();
        Bundle args = new Bundle();
        // Stored in the arguments, so the type comes back with the fragment when Android recreates
        // it.
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public int getmType() {
        // Gives 0 when the fragment was created without arguments.
        return getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE);
    }

    public CallRollViewModel getMemberListHelper() {
        return mMemberListHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        ListView listView = new ListView(getActivity());
        listView.setBackgroundColor(0xFFFFFFFF);
        mAdapter = new MemberListAdapter(getActivity(), this);
        listView.setAdapter(mAdapter);
        // Failed or empty responses leave the shown list unchanged.
        mMemberListHelper.getWatcherLiveData().observe(this, response -> {
            if (response != null && response.isSuccess() && response.getData() != null) {
                mAdapter.setWatcherList(response.getData());
            }
        });
        // Any invite response, success or failure, closes the page.
        mMemberListHelper.getInviteViewerLiveData().observe(this, response -> finish());
        // Requested after both observers are attached; because the LiveData is tied to this
        // fragment's lifecycle, the result is delivered while the page is active.
        mMemberListHelper.getWatcherListData(CurLiveInfo.getChatRoomId(), 1, 0);
        return listView;
    }
}
