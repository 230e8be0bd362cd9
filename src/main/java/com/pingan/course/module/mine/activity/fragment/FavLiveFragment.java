/*
 * Lists the collected or subscribed live rooms in a DeleteFunctionXList driven by FavLiveAdapter,
 * which serves as list adapter, tap listener and pull listener and issues the page requests. Each
 * answer returns to the sub HTTP listener set here: it stops both spinners, hands the rooms to the
 * adapter, replacing or appending according to beLoadMore, and decides from the page size whether
 * more can be pulled. The first page is asked for by the onRefresh call at the end of
 * onActivityCreated.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.mine.activity.adapter.FavLiveAdapter;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The live rooms the user has collected (or, for the school's lives, subscribed to), 15 a page.
 * The adapter asks for the pages; a tap opens the room.
 */
public class FavLiveFragment extends BaseTitleFragment {

    private static final String KEY_SCHOOL_LIVE = "isSchoolLive";
    private static final int PAGE_SIZE = 15;

    /** Set by the adapter: the page asked for is appended rather than replacing the list. */
    public static boolean beLoadMore = false;

    private DeleteFunctionXList mListView;
    private FavLiveAdapter mAdapter;

    public static FavLiveFragment newInstance(boolean isSchoolLive) {
        FavLiveFragment fragment = new FavLiveFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SCHOOL_LIVE, isSchoolLive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.favourite, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getString(R.string.life_label_mine_collection));
        getView().findViewById(R.id.ll_favourite_tab).setVisibility(View.GONE);
        mListView = (DeleteFunctionXList) getView().findViewById(R.id.list);
        // Missing arguments mean the collected rooms rather than the school's subscribed ones.
        boolean isSchoolLive = getArguments() != null && getArguments().getBoolean(KEY_SCHOOL_LIVE);
        mAdapter = new FavLiveAdapter(getActivity(), mListView, this, null, isSchoolLive);
        mAdapter.setSubHttpListener(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                List<LiveRoomsPacket.RoomsBean> rooms = ((LiveRoomsPacket) packet).getRoomArr();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                mAdapter.setGroupList(rooms, beLoadMore);
                // A full page of 15 means more may follow; 14 or fewer, or a null list, ends the
                // paging.
                boolean hasMore = rooms != null && rooms.size() >= PAGE_SIZE;
                mAdapter.setLastPage(hasMore);
                mListView.setPullLoadEnable(hasMore);
                // Checked after the merge, so the no-data view reflects the whole list and not
                // only this page.
                getView().findViewById(R.id.linearlayout_nodata).setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mAdapter);
        mListView.setXListViewListener(mAdapter);
        mAdapter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter shows the waiting sign while a room opens.
        cancelWaiting();
    }
}
