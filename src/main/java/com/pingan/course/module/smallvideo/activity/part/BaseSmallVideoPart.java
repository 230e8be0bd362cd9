/*
 * Base of the parts of the small-video screen: holds the SmallVideoFragment, the pager list and
 * the row of the video now shown. A play or snap event moves the current position; the part then
 * finds that row (once laid out) and binds its views in initItemView. Events go out through the
 * fragment, to every part or to the one registered under a name.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareExist;
import com.pingan.course.module.microshare.widget.MicroShareExistController;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoPlayEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSnapEvent;
import com.pingan.xueyuan.R;

import java.util.List;

public abstract class BaseSmallVideoPart implements ISmallVideoPart {
    /**
     * What the user tries on a video that may be gone: a like or a download.
     */
    protected static final int tipPrise = 1;
    protected static final int tipDown = 2;

    protected SmallVideoFragment fragment;
    protected String name;
    protected RecyclerView mSmallVideoListView;
    /**
     * The row of the video at position, once it is laid out.
     */
    protected View mItemView;
    protected int position;

    public BaseSmallVideoPart(SmallVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void initView() {
        mSmallVideoListView = (RecyclerView) findViewById(R.id.rv_small_video);
    }

    public void initItemView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachListener() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        if (event instanceof SmallVideoPlayEvent) {
            bindItem(event.getPosition());
        } else if (event instanceof SmallVideoSnapEvent) {
            bindItem(((SmallVideoSnapEvent) event).getTargetPosition());
        }
    }

    private void bindItem(final int newPosition) {
        position = newPosition;
        if (mSmallVideoListView == null) {
            return;
        }
        // The row may not be laid out yet right after the list changed.
        mSmallVideoListView.post(new Runnable() {
            @Override
            public void run() {
                if (fragment == null || position != newPosition || mSmallVideoListView.getLayoutManager() == null) {
                    return;
                }
                View itemView = mSmallVideoListView.getLayoutManager().findViewByPosition(newPosition);
                if (itemView != null && getSmallVideoItem() != null) {
                    mItemView = itemView;
                    initItemView();
                }
            }
        });
    }

    public List<MicroShareVideoItem> getSmallVideoList() {
        return fragment.getEnterSmallVideoList();
    }

    public MicroShareVideoItem getSmallVideoItem() {
        List<MicroShareVideoItem> list = getSmallVideoList();
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Asks the server whether the current video still exists and keeps the answer on the item.
     */
    protected void getExistMsg() {
        final MicroShareVideoItem item = getSmallVideoItem();
        if (item == null || TextUtils.isEmpty(item.getCode())) {
            return;
        }
        MicroShareExistController.getInstance().setiMicroShareExist(new IMicroShareExist() {
            @Override
            public void onSuccess() {
                item.setExist(true);
                item.setNotExistMsg("");
            }

            @Override
            public void onFail(String message) {
                item.setExist(false);
                item.setNotExistMsg(message);
            }

            @Override
            public void onFail() {
            }
        });
        MicroShareExistController.getInstance().dispatchExist(getActivity(), item.getCode());
    }

    /**
     * True when the current video is gone (the user is told why), so the action of type tip must
     * not go on; ignore lets it go on anyway.
     */
    protected boolean dispatchExist(int tip, boolean ignore) {
        MicroShareVideoItem item = getSmallVideoItem();
        if (ignore || item == null || item.isExist()) {
            return false;
        }
        if (!TextUtils.isEmpty(item.getNotExistMsg())) {
            ToastN.show(getActivity(), item.getNotExistMsg());
        }
        return true;
    }

    public void sendEvent(NSmallVideoEvent event) {
        if (fragment != null) {
            fragment.dispatchEvent(event);
        }
    }

    public void sendEvent(String partName, NSmallVideoEvent event) {
        if (fragment != null) {
            fragment.dispatchEvent(partName, event);
        }
    }

    public FragmentActivity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    public Context getContext() {
        return fragment == null ? null : fragment.getContext();
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public View findViewById(int id) {
        return fragment.getView().findViewById(id);
    }

    protected void addWaiting() {
        fragment.addWaiting();
    }

    protected void cancelWaiting() {
        fragment.cancelWaiting();
    }
}
