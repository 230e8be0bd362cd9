/*
 * Lists the anchors held in CurLiveInfo in a dialog and keeps that list in step with EventBus
 * updates. The constructor sets the layout, registers for events and builds the adapter, then asks
 * the MicOrderHelper singleton to query hosts. Each update event rebuilds mData from CurLiveInfo,
 * refreshes the adapter and restarts its countdown. A DISMISS event or the close button dismisses
 * the dialog, which tears down the adapter and unregisters from the bus.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.adapter.MicOrderAdapter;
import com.pingan.module.live.live.activity.support.MicOrderHelper;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HostsDialogUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MicOrderDialog extends Dialog {

    private RecyclerView recyclerView;
    private ImageView ivBack;
    private ConstraintLayout mEmptyLayout;

    private MicOrderAdapter mAdapter;
    /**
     * Shared with the adapter by reference and refilled in place by updateHostList.
     */
    private List<HostInfoEntity> mData = new ArrayList<>();

    public static final String TAG = "MicOrderDialog";
    private MicOrderHelper helper;
    private HostInterface mCallback;

    public MicOrderDialog(@NonNull Context context) {
        this(context, 0);
    }

    public MicOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.xjl_live_mic_order_dialog);
        // Registration happens only here. Once dismiss unregisters, this instance receives no more
        // events even if it is shown again.
        EventBus.getDefault().register(this);

        initView();
        initData();
        initEvent();
        helper = MicOrderHelper.getInstance();
        // mCallback is read here and in initData while still inside the constructor, so the
        // adapter and the query get the value held at that moment. A later setCallback hands the
        // new callback to the adapter and queries again with it.
        helper.queryHost(mCallback);
    }

    private void initView() {
        ivBack = findViewById(R.id.xjl_live_micOrder_close);
        recyclerView = findViewById(R.id.xjl_live_micOrder_recyclerView);
        mEmptyLayout = findViewById(R.id.xjl_live_empty_layout);
    }

    private void initData() {
        mAdapter = new MicOrderAdapter(getContext(), mData, mCallback);
        mAdapter.setOnMicOrderListener(new MicOrderAdapter.OnMicOrderListener() {
            @Override
            public void dismissDialog() {
                dismiss();
            }
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setCallback(HostInterface callback) {
        this.mCallback = callback;
        mAdapter.setMCallback(callback);
        helper.queryHost(callback);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HostsDialogUpdateEvent event) {
        // COUNTDOWN first drops the applies that CurLiveInfo treats as timed out, then rebuilds.
        // UPDATE_VIEW only rebuilds. Any other type is ignored.
        if (event.getType().equals(HostsDialogUpdateEvent.EventType.COUNTDOWN)) {
            CurLiveInfo.removeTimeoutApplies();
            updateHostList();
        } else if (event.getType().equals(HostsDialogUpdateEvent.EventType.UPDATE_VIEW)) {
            updateHostList();
        }else if(event.getType().equals(HostsDialogUpdateEvent.EventType.DISMISS)){
            dismiss();
        }

    }

    private void updateHostList() {
        // mData is refilled after updataAnchorsByApply(false) recomputes the anchors. It must be
        // complete before the adapter is notified and its countdown restarted, since both read
        // this list.
        mData.clear();
        CurLiveInfo.updataAnchorsByApply(false);
        mData.addAll(CurLiveInfo.getAnchors());
        if (mData.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        //数据更新后重新计时
        mAdapter.startCount();
        mAdapter.setStatusFromCmds();
    }

    @Override
    public void dismiss() {
        if (mAdapter != null) {
            // The adapter is destroyed before the dialog closes. Both the close button and the
            // DISMISS event go through this override, so the cleanup always runs.
            mAdapter.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    /**
     * Passed to the adapter and to MicOrderHelper.queryHost; this dialog never calls its methods
     * itself.
     */
    public interface HostInterface {

        void addWaiting();

        void cancelWaiting();

    }
}
