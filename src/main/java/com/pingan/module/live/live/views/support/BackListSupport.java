/*
 * The page of playbacks in the live list: finished rooms, one row each, fetched through
 * BackListViewHelper; a tap opens the playback through EnterRoomHelper.
 */
package com.pingan.module.live.live.views.support;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.module.live.live.presenters.BackListViewHelper;
import com.pingan.module.live.live.presenters.EnterRoomHelper;
import com.pingan.module.live.live.presenters.viewinface.BackListView;

import java.util.ArrayList;
import java.util.List;

public class BackListSupport implements BackListView {

    private Activity mActivity;
    private final LiveEnterCallback mCallback;
    private final String mSourceId;
    private final BackListViewHelper mBackHelper;
    private final List<LiveRoomsPacket.RoomsBean> mRooms = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public BackListSupport(Activity activity, LiveEnterCallback callback, String sourceId) {
        mActivity = activity;
        mCallback = callback;
        mSourceId = sourceId;
        // The helper reports to this object, so fetched rooms arrive in showBackRooms.
        mBackHelper = new BackListViewHelper(this);
    }

    public View initView() {
        ListView listView = new ListView(mActivity);
        // Rows hold room names only; mRooms keeps the beans at the same indices, which the tap
        // handler relies on.
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                new EnterRoomHelper(mActivity, mCallback).enterReplay(mRooms.get(position).getRoomId(), 1));
        return listView;
    }

    public BackListViewHelper getBackHelper() {
        return mBackHelper;
    }

    /**
     * True before any result and after an empty or null list.
     */
    public boolean isEmpty() {
        return mRooms.isEmpty();
    }

    @Override
    public void showBackRooms(List<LiveRoomsPacket.RoomsBean> rooms) {
        // Replaces the whole list; null clears it. initView must have run first, as the adapter is
        // created there.
        mRooms.clear();
        mAdapter.clear();
        if (rooms != null) {
            for (LiveRoomsPacket.RoomsBean room : rooms) {
                mRooms.add(room);
                mAdapter.add(room.getRoomName());
            }
        }
    }

    @Override
    public void onFetchBackListFailure() {
    }

    public void onDetach() {
        // Drops the activity reference; rows and rooms stay.
        mActivity = null;
    }
}
