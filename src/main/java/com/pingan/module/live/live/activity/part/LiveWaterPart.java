/*
 * Overlays a top-right watermark with the room title, cut to nine characters, and the logged-in
 * user's employee id. It moves the watermark between a 45dp and a 68dp top margin depending on
 * role, host presence and orientation. Room events pick the margin in updataWaterLayout.
 * reLayoutParams converts it to pixels and adds the status bar height in portrait or a fixed 10dp
 * in landscape.
 */
package com.pingan.module.live.live.activity.part;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;

public class LiveWaterPart extends BaseLivePart {
    private static final String TAG = "LiveWaterPart";
    /**
     * Top margins in dp, before the status bar or landscape offset is added.
     */
    private static final float TOP_MARGIN_DEFAULT = 45;
    private static final float TOP_MARGIN_SPECIAL = 68;

    private View mWaterLayout;
    private TextView mTvWaterId;
    private TextView mWaterView = null;

    public LiveWaterPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mWaterView = (TextView) findViewById(R.id.xjl_live_live_water);
        mTvWaterId = (TextView) findViewById(R.id.xjl_live_tv_water_id);
        mWaterLayout = findViewById(R.id.xjl_live_rl_water);
        mWaterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        String text = CurLiveInfo.getTitle();
        // A 12-character title becomes its first 9 characters plus "..."; null, empty or short
        // titles are shown unchanged.
        if (!TextUtils.isEmpty(text) && text.length() > 9){
            text = text.substring(0,9) + "...";
        }
        mWaterView.setText(text);

        AccountComponent accountComponent = Components.find(AccountComponent.class);
        // Without an AccountComponent the id text keeps its layout value.
        if (accountComponent != null){
            mTvWaterId.setText(accountComponent.getLoginInfo().getEmplId());
        }


        // Starts at the default margin until an event decides otherwise.
        reLayoutParams(TOP_MARGIN_DEFAULT);
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if(event instanceof ScreenChangeEvent){
            // Uses the shared mHostBroadcasting flag, since a screen change carries no host
            // information.
            updataWaterLayout(CurLiveInfo.mHostBroadcasting);
        }
        else if(event instanceof HostBackEvent){
            updataWaterLayout(true);
        }else if(event instanceof HostLeaveEvent){
            HostLeaveEvent leaveEvent = (HostLeaveEvent)event;
            updataWaterLayout(leaveEvent.isNewVideoHasArrived());
        }else if(event instanceof EnterReadyEvent){
            // True only when the room has a host and the current user is in the host list.
            boolean hasHost = !CurLiveInfo.isHasHost() || !CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId()) ?
                    false : true;
            updataWaterLayout(hasHost);
        }
    }

    @Override
    public void onDestroy() {
        activity = null;
    }

    private void updataWaterLayout(boolean hasHost){

        // Members always get the default margin. For hostNotIn users the room's host presence
        // decides and hasHost is ignored. Everyone else follows hasHost.
        if (MySelfInfo.getInstance().isMember()){
            reLayoutParams(TOP_MARGIN_DEFAULT);
        } else {
            if (MySelfInfo.getInstance().isHostNotIn()){
                if (CurLiveInfo.isHasHost()){
                    reLayoutParams(TOP_MARGIN_SPECIAL);
                }else {
                    reLayoutParams(TOP_MARGIN_DEFAULT);
                }
            } else {
                if (hasHost){
                    reLayoutParams(TOP_MARGIN_SPECIAL);
                }else {
                    reLayoutParams(TOP_MARGIN_DEFAULT);
                }
            }
        }
    }

    /**
     * 屏幕方向变化回调
     *
     */
    private void onScreenChange() {
        reLayoutParams(TOP_MARGIN_DEFAULT);
    }

    private void reLayoutParams(float topMarginDp) {

        // Copies the current params, then forces END gravity and a 10dp right margin. Example at
        // density 3 in portrait: 68dp gives 204 px, plus a 72 px status bar, for 276 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mWaterLayout.getLayoutParams());
        params.gravity = Gravity.END;
        if (isLandscape()){
            params.topMargin = SizeUtils.dp2px(topMarginDp) + SizeUtils.dp2px(10);
        }else {
            params.topMargin = SizeUtils.dp2px(topMarginDp) + BarUtils.getStatusBarHeight();
        }

        params.rightMargin = SizeUtils.dp2px(10);
        mWaterLayout.setLayoutParams(params);
    }
}
