/*
 * Backs the list of favourite live rooms: one live-item delegate draws every row, and the delete
 * list's edit state decides whether tapping a row toggles it for deletion or opens the live room.
 * Pull-to-refresh and load-more both request pages of 15 favourites through the shared HTTP helper
 * and pass the listener set by setSubHttpListener, so that listener must be set before either
 * fires. Both write the fragment's static loadMore flag before the request goes out.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.ui.adapter.MultiItemTypeAdapter;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.life.adapter.LiveItemViewModel;
import com.pingan.course.module.live.presenters.XJLLiveHttpHelper;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.mine.activity.fragment.FavLiveFragment;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavLiveAdapter extends MultiItemTypeAdapter<LiveRoomsPacket.RoomsBean> implements ViewPager.OnPageChangeListener, XListView.IXListViewListener, AdapterView.OnItemClickListener {

    private final String TAG = "xuyuan_mySubAdpter";
    private boolean isLastPage = false;
    private final Context context;
    private final boolean mIsSchoolLive;
    private final LiveItemViewModel liveItemViewModel;
    /**
     * Stays 0 until onRefresh sets it to 1; onLoadMore increments before requesting, so the first
     * load-more after a refresh asks for page 2.
     */
    private int currentPage;
    private BaseHttpController.HttpListener subHttpListener;
    private final FavLiveFragment fragment;
    private final DeleteFunctionXList mDxListView;
    private final BaseActivity.OnFragmentResultListener listener;
    private int last_position;

    public FavLiveAdapter(Context context, DeleteFunctionXList mDxListView,
                          FavLiveFragment fragment, BaseActivity.OnFragmentResultListener listener, boolean isSchoolLive) {
        super(context);
        this.context = context;
        this.mDxListView = mDxListView;
        this.fragment = fragment;
        this.listener = listener;
        this.mIsSchoolLive = isSchoolLive;
        // isForViewType returns true, so this single delegate renders every item; it is kept in a
        // field because convert and onItemClick read its edit flag.
        this.liveItemViewModel = new LiveItemViewModel() {
            @Override
            public boolean isForViewType(LiveRoomsPacket.RoomsBean item, int position) {
                return true;
            }
        };
        addItemViewDelegate(this.liveItemViewModel);
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public BaseHttpController.HttpListener getSubHttpListener() {
        return subHttpListener;
    }

    public void setSubHttpListener(BaseHttpController.HttpListener subHttpListener) {
        this.subHttpListener = subHttpListener;
    }

    @Override
    protected void convert(IViewHolder holder, LiveRoomsPacket.RoomsBean data, int position) {
        int stateFromPositon = mDxListView.getEditState();
        // Only edit state 2 turns editing off; every other state makes rows selectable for
        // deletion.
        liveItemViewModel.setCanEdit(stateFromPositon != 2);
        // The selection is copied from the list before super.convert so that the delegate draws
        // the current checked state.
        data.setSelect(mDxListView.getDeleteStateFromPositon(position)); //是否被选中删除
        super.convert(holder, data, position);
        if (liveItemViewModel.isCanEdit()) {
            // Each row gets its own click handler bound to its position, so a tap toggles that
            // row's delete selection.
            DeleteFunctionXList.DeleteOnClick deleteOnClick = mDxListView.new DeleteOnClick(position);
            holder.getConvertView().setOnClickListener(deleteOnClick);
        }
        // When editing is off the row is made non-clickable, so taps reach the list's onItemClick
        // instead of the row.
        holder.getConvertView().setClickable(liveItemViewModel.isCanEdit());
    }

    @Override
    public void setGroupList(List<LiveRoomsPacket.RoomsBean> groupList, boolean isAdd) {
        super.setGroupList(groupList, isAdd);
    }

    public void setList(List<LiveRoomsPacket.RoomsBean> list) {
        // Replaces the backing list directly; nothing here triggers a redraw.
        this.mDatas = list;
    }


    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表第一行为头部,减一得到数据下标
        position -= 1;
        // A tap on the header gives -1 and is ignored, as is any position past the data.
        if (position < 0 || getCount() == 0 || position >= getCount()) {
            return;
        }
        LiveRoomsPacket.RoomsBean data = mDatas.get(position);
        Map<String, String> map = new HashMap();
        map.put("live_id", data.getRoomId());
        map.put("live_name", data.getRoomName());
        // The analytics event, carrying the room id and name, is sent in both modes, before the
        // edit check.
        PAData.onEvent(mContext, mContext.getString(R.string.life_label_mine_collection), mContext.getString(R.string.life_label_mine_collection_live_detail), map, mContext.getString(R.string.life_label_mine_collection));
        // In edit mode the tap has already been handled by the row's delete click, so the room is
        // not opened.
        if (!liveItemViewModel.isCanEdit()) {
            // The waiting indicator is shown before the component lookup; if no LiveComponent is
            // found the method returns without opening the room.
            fragment.addWaiting();
            final LiveComponent component = Components.find(LiveComponent.class);
            if (component == null)
                return;
            component.enterLiveDetail(context, data.getRoomId(), -1, data.getRoomName());
        }
    }

    @Override
    public void onRefresh() {
        FavLiveFragment.beLoadMore = false;
        currentPage = 1;
        // A refresh always asks for page 1 with a page size of 15.
        XJLLiveHttpHelper.getInstance().getFavorLives(mIsSchoolLive, currentPage, 15, subHttpListener);
    }

    @Override
    public void onLoadMore() {
        FavLiveFragment.beLoadMore = true;
        currentPage++;
        XJLLiveHttpHelper.getInstance().getFavorLives(mIsSchoolLive, currentPage, 15, subHttpListener);
    }

    @Override
    public boolean hasMore() {
        // Reports the flag stored through setLastPage, unchanged.
        return isLastPage;
    }
}
