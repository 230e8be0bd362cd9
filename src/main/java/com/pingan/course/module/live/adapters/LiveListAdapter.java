/*
 * Rows of the live and playback lists: the live room card of LivePanelAdapter. fitView can leave
 * out the state badge and the tap on the hosts, for a card shown inside another clickable view.
 */
package com.pingan.course.module.live.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;

/**
 * 直播列表适配器
 */
public class LiveListAdapter extends LivePanelAdapter {

    public LiveListAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends LivePanelAdapter.ViewHolder {
    }

    /** Rows keep a ViewHolder of this class in their tag, which the list screens read back. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            convertView = createConvertView(holder, parent.getContext());
            convertView.setTag(holder);
        }
        fitView(parent.getContext(), holder, getLiveList().get(position), true, true);
        return convertView;
    }

    public static void fitView(Context context, LivePanelAdapter.ViewHolder holder, LiveRoomsPacket.RoomsBean bean, boolean showState, boolean hostClickable) {
        LivePanelAdapter.fitView(context, holder, bean);
        if (!showState) {
            holder.mStateTag.setVisibility(View.GONE);
        }
        if (!hostClickable) {
            holder.mHostLayout.setOnClickListener(null);
            holder.mHostLayout.setClickable(false);
        }
    }
}
