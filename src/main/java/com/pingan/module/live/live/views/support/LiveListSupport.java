/*
 * The page of live rooms in the live list: the rooms now live or about to begin, one row each
 * (name and people watching), fetched page by page through LiveListViewHelper; a tap enters the
 * room through EnterRoomHelper.
 */
package com.pingan.module.live.live.views.support;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.module.live.live.core.model.LiveRoomsPacket;
import com.pingan.module.live.live.presenters.EnterRoomHelper;
import com.pingan.module.live.live.presenters.LiveListViewHelper;
import com.pingan.module.live.live.presenters.viewinface.LiveListView;

import java.util.ArrayList;
import java.util.List;

public class LiveListSupport implements LiveListView {

    private Activity mActivity;
    private final int mType;
    private final LiveEnterCallback mCallback;
    private final String mSourceId;
    private final LiveListViewHelper mHelper;
    private final List<com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean> mRooms = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * Page number of the last request, from 1; showLiveRooms and onFetchLiveFailure read it.
     */
    private int mPage = 1;

    public LiveListSupport(Activity activity, int type, LiveEnterCallback callback, String sourceId) {
        mActivity = activity;
        mType = type;
        mCallback = callback;
        mSourceId = sourceId;
        // The helper reports back to this object through the LiveListView methods.
        mHelper = new LiveListViewHelper(this);
    }

    public View initView() {
        ListView listView = new ListView(mActivity);
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                new EnterRoomHelper(mActivity, mCallback).enterLiveRoom(mRooms.get(position).getRoomId(), null));
        return listView;
    }

    /** first: from the first page again; else the next page. */
    public void refresh(boolean first) {
        // E.g. after pages 1 and 2, refresh(false) asks for page 3; refresh(true) goes back to 1.
        mPage = first ? 1 : mPage + 1;
        mHelper.getData(mPage, "", mSourceId);
    }

    public void resume() {
        // Each resume reloads from the first page, dropping the pages loaded so far once the reply
        // comes.
        refresh(true);
    }

    public boolean isEmpty() {
        return mRooms.isEmpty();
    }

    @Override
    public void showLiveRooms(LiveRoomsPacket packet) {
        // Page 1 replaces the list and later pages append, judged by mPage when the reply arrives.
        if (mPage == 1) {
            mRooms.clear();
            mAdapter.clear();
        }
        // A null packet or room array adds nothing, so on page 1 the list ends empty.
        if (packet != null && packet.getRoomArr() != null) {
            for (com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean room : packet.getRoomArr()) {
                mRooms.add(room);
                // Row text is the name, two spaces, then the viewer count, e.g. "Intro  12".
                mAdapter.add(room.getRoomName() + "  " + room.getNowPerson());
            }
        }
    }

    @Override
    public void onFetchLiveFailure() {
        // Steps back so the same page is asked again: page 3 failing sets mPage to 2, and the next
        // refresh(false) asks for 3; page 1 stays 1.
        if (mPage > 1) {
            mPage--;
        }
    }

    public void onDetach() {
        // The helper is destroyed before the activity is dropped.
        mHelper.onDestory();
        mActivity = null;
    }
}
