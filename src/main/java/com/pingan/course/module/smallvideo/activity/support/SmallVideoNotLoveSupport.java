/*
 * Handles the not-interested flow for a small-video list. showUnloveDialog remembers the chosen
 * video id and list position and reveals an overlay; tapping one of its two options removes that
 * item locally and reports the choice to the server. A SmallVideoNotLoveEvent on the EventBus
 * removes matching items by id on the main thread and notifies the adapter. The constructor
 * registers with EventBus, so onDestroy must be called to unregister.
 */
package com.pingan.course.module.smallvideo.activity.support;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.life.core.http.SmallVideoNotLoveApi;
import com.pingan.course.module.life.core.mapping.SmallVideoItem;
import com.pingan.course.module.smallvideo.activity.adapter.SmallVideoListAdapter;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoNotLoveEvent;
import com.pingan.xueyuan.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallVideoNotLoveSupport implements View.OnClickListener {

    private final Activity mActivity;
    private final SmallVideoListAdapter mRecyclerViewAdapter;
    private final View mRootView;
    private TextView mNotLoveContent;
    private TextView mNotLovePerson;
    private LinearLayout mVideoSelectNotLove;
    private String mShortVideoId;
    private int mPosition;
    private RelativeLayout mSmallVideoScreenLayer;
    private boolean isDeleted;

    public SmallVideoNotLoveSupport(Activity activity, SmallVideoListAdapter adapter, View
            rootView) {
        mActivity = activity;
        mRecyclerViewAdapter = adapter;
        mRootView = rootView;

        // initView must run before attachListener, which sets listeners on the views initView
        // finds; initView also does the EventBus registration.
        initView();
        attachListener();
    }

    /**
     * Stores state for the next onClick; a second call before a choice overwrites the previous id
     * and position.
     */
    public void showUnloveDialog(String shortVideoId, int position) {
        mShortVideoId = shortVideoId;
        mPosition = position;
        mSmallVideoScreenLayer.setVisibility(View.VISIBLE);
    }


    private void initView() {
        mNotLoveContent = (TextView) findViewById(R.id.tv_not_love_content);
        mNotLovePerson = (TextView) findViewById(R.id.tv_not_love_person);

        mVideoSelectNotLove = (LinearLayout) findViewById(R.id.ll_video_select);
        mSmallVideoScreenLayer = (RelativeLayout) findViewById(R.id.small_video_screen_layer);

        EventBus.getDefault().register(this);
    }

    private void attachListener() {
        mNotLoveContent.setOnClickListener(this);
        mNotLovePerson.setOnClickListener(this);
        mSmallVideoScreenLayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that the option views do not take closes the layer without sending any
                // choice.
                mSmallVideoScreenLayer.setVisibility(View.INVISIBLE);
                //拦截事件不下发
                return true;
            }
        });
    }

    /**
     * The id must be a decimal integer string; otherwise Integer.parseInt throws
     * NumberFormatException before anything is removed. The item at mPosition is removed only when
     * the list is non-empty and mPosition is below its size. With 5 items and mPosition 5, nothing
     * is removed but the request is still sent.
     */
    private void doNotLove(String shortVideoId, int type) {
        int id = Integer.parseInt(shortVideoId);
        if (!CollectionUtil.isEmpty(mRecyclerViewAdapter.getDataList()) && mRecyclerViewAdapter
                .getDataList().size() > mPosition) {
            mRecyclerViewAdapter.getDataList().remove(mPosition);
            mRecyclerViewAdapter.notifyDataSetChanged();
        }

        SmallVideoNotLoveApi request = new SmallVideoNotLoveApi(id, type);
        // Both callbacks are empty, so the local removal stands whatever the server returns.
        XJLApiExecutor.execute(request.build(), new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp resp) {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, mActivity);
    }

    private View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Refreshes the adapter again if the event handler has removed items.
     */
    public void onResume() {
        if (isDeleted) {
            isDeleted = false;
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The content option sends type 2 and the person option sends type 1; both then hide the
        // overlay.
        if (viewId == R.id.tv_not_love_content) {
            doNotLove(mShortVideoId, 2);
            mSmallVideoScreenLayer.setVisibility(View.INVISIBLE);
        } else if (viewId == R.id.tv_not_love_person) {
            doNotLove(mShortVideoId, 1);
            mSmallVideoScreenLayer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the main thread. It returns early when the adapter, event, id or list
     * is missing or empty. Otherwise it removes entries whose short video id equals the event's
     * and sets isDeleted, then notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackgroundThread(SmallVideoNotLoveEvent event) {

        if (mRecyclerViewAdapter == null || event == null) {
            return;
        }
        String shortVideoId = event.getShortVideoId();
        if (StringUtils.isEmpty(shortVideoId)) {
            return;
        }
        List<SmallVideoItem> dataList = mRecyclerViewAdapter.getDataList();
        if (CollectionUtil.isEmpty(dataList)) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            SmallVideoItem smallVideoItem = dataList.get(i);
            if (shortVideoId.equals(smallVideoItem.getShortVideoId())) {
                isDeleted = true;
                mRecyclerViewAdapter.getDataList().remove(i);
                i--;
            }
        }
        if (isDeleted) {
            mRecyclerViewAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Pairs with the register call in initView; without it the bus keeps a reference to this
     * object and, through it, the activity.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
