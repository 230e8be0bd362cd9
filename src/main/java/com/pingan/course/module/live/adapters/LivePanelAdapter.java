/*
 * Binds a list of live rooms to rows of item_live_pannel. getView reuses a row through the
 * ViewHolder stored in its tag, and createConvertView inflates a row and fills the holder. fitView
 * writes one room into a holder: refreshState first sets the start time and status badge, then
 * fitView loads the cover, builds the title with an optional pinned label, and fills either the
 * host row or the member count. The binders are static and take the context and holder as
 * parameters, so other code can draw the same row.
 */
package com.pingan.course.module.live.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.common.ui.widget.ShadowLayout;
import com.pingan.course.module.live.avcontrollers.AvatarClickListener;
import com.pingan.course.module.live.views.customviews.MultiAvatarLayout;
import com.pingan.course.module.live.views.customviews.RoundBackgroundColorSpan;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>直播列表面板适配器
 */
public class LivePanelAdapter extends BaseAdapter {

    private Context mContext;

    public LivePanelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stays null until set or read; getLiveList swaps null for an empty list, so passing null to
     * setLiveList shows zero rows instead of failing.
     */
    private List<LiveRoomsPacket.RoomsBean> mLiveList = null;

    public List<LiveRoomsPacket.RoomsBean> getLiveList() {
        if (mLiveList == null) {
            mLiveList = new ArrayList<>();
        }
        return mLiveList;

    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must call
     * notifyDataSetChanged after a change.
     */
    public void setLiveList(List<LiveRoomsPacket.RoomsBean> liveList) {
        mLiveList = liveList;
    }

    /**
     * Holds the row's subviews so binding a recycled row needs no findViewById lookups.
     */
    public static class ViewHolder {
        public ImageView mLiveCover;
        public ImageView mStateTag;
        public TextView mBeginTime;
        public TextView mLiveMembers;
        public TextView mLiveTitle;
        public MultiAvatarLayout mMultiHostAvatarLayout;
        public TextView mLiveHosts;
        public LinearLayout mHostLayout;
        public ShadowLayout mShadowLayout;//阴影布局
    }

    /**
     * An existing view passed in is rebound, so it must come from the same layout or the lookups
     * return null. Inflating with a null parent drops the root's layout_ attributes, and the list
     * supplies default params.
     */
    public static View createConvertView(ViewHolder holder, View convertView, Context context) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_pannel, null);
        }

        holder.mLiveCover = convertView.findViewById(R.id.iv_live_cover);
        holder.mStateTag = convertView.findViewById(R.id.iv_live_state_tag);
        holder.mBeginTime = convertView.findViewById(R.id.tv_live_begin_time);
        holder.mLiveMembers = convertView.findViewById(R.id.tv_live_members);
        holder.mLiveTitle = convertView.findViewById(R.id.tv_live_title);
        holder.mMultiHostAvatarLayout = convertView.findViewById(R.id.mul_live_avatar);
        holder.mLiveHosts = convertView.findViewById(R.id.tv_live_hosts);
        holder.mHostLayout = convertView.findViewById(R.id.layout_host);
        holder.mShadowLayout = convertView.findViewById(R.id.card_shadow_layout);

        return convertView;
    }

    public static View createConvertView(ViewHolder holder, Context context) {
        return createConvertView(holder, null, context);
    }

    @Override
    public int getCount() {
        return getLiveList().size();
    }

    @Override
    public Object getItem(int position) {
        return getLiveList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveRoomsPacket.RoomsBean bean = getLiveList().get(position);
        ViewHolder holder;

        // A recycled view without a holder tag is not reused; a new row is inflated and tagged
        // instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();

            convertView = LivePanelAdapter.createConvertView(holder, mContext);
            convertView.setTag(holder);
        }

        if (holder != null) {
            LivePanelAdapter.fitView(mContext, holder, bean);
        }

        return convertView;


    }


    public static void fitView(Context context, LivePanelAdapter.ViewHolder holder, LiveRoomsPacket.RoomsBean bean) {
        refreshState(bean, holder);
        // Rows are recycled, so both branches set the cover: Glide center-crops the picture with
        // 2dp rounded corners, and an empty URL falls back to default_loading.
        if (!StringUtils.isEmpty(bean.getRoomPic())) {
            Glide
                    .with(holder.mLiveCover.getContext())
                    .load(bean.getRoomPic())
                    .bitmapTransform(new CenterCrop(holder.mLiveCover.getContext()), new RoundedCornersTransformation(holder.mLiveCover.getContext(), SizeUtils.dp2px(2), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.mLiveCover);
        } else {
            Glide.clear(holder.mLiveCover);
            holder.mLiveCover.setImageResource(R.drawable.default_loading);
        }
        // Only the string "1" pins the room. The span is set before the name is appended, so it
        // covers only the label: a room named "Math" shows "置顶Math" with the span on characters 0
        // to 2.
        if ("1".equals(bean.getIsTop())) {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("置顶");
            int backgroundColor = Color.parseColor("#ff8041");
            int textColor = Color.parseColor("#ff8041");
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(backgroundColor, textColor,context,"置顶");
            builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(bean.getRoomName());

            holder.mLiveTitle.setText(builder);
        } else {
            holder.mLiveTitle.setText(bean.getRoomName());

        }

        // Without anchors the host row is hidden and the count comes from getNowPerson. With
        // anchors the row is shown again and the count comes from getBrowsePerson.
        if (bean.getAnchors() == null || bean.getAnchors().size() <= 0) {
            holder.mHostLayout.setVisibility(View.GONE);
            holder.mLiveMembers.setText(bean.getNowPerson());
        } else {
            // 复用的item可能之前被隐藏
            holder.mHostLayout.setVisibility(View.VISIBLE);

            // The first anchor's id goes to AvatarClickListener together with the full anchor list
            // and the room's name and picture.
            HostInfoEntity entity = bean.getAnchors().get(0);
            String limitName = LiveDetailPacket.getUnlimitedName(bean.getAnchors());
            if (!TextUtils.isEmpty(limitName)) {
                holder.mLiveHosts.setText(limitName);
            } else {
                // An empty name clears the text so a recycled row does not keep the previous
                // room's hosts.
                holder.mLiveHosts.setText("");
            }
            holder.mMultiHostAvatarLayout.updateHorizonAvatar(bean.getAnchors());
            holder.mHostLayout.setOnClickListener(new AvatarClickListener(bean.getAnchors().size(), context, entity.getAnchorId(), bean.getAnchors(),bean.getRoomName(),bean.getRoomPic()));

            holder.mLiveMembers.setText(bean.getBrowsePerson());
        }
    }

    /**
     * Every branch sets size, visibility and icon, so a recycled row never keeps an earlier badge.
     * "1" gets a 66x22dp start icon; "2", "4" and "5" get a 52x20dp end icon; "3" gets playback;
     * any other value, null included, gets unstart.
     */
    private static void refreshState(LiveRoomsPacket.RoomsBean bean, LivePanelAdapter.ViewHolder holder) {
        String state = bean.getStatus();

        holder.mBeginTime.setText(bean.getStartTimeStr());

        // The cast needs mStateTag to be a direct child of a ConstraintLayout. The params are
        // changed in place and set again so the new size takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mStateTag.getLayoutParams();

        if ("1".equals(state)) {
            layoutParams.width = DensityUtil.dp2px(66);
            layoutParams.height = DensityUtil.dp2px(22);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_start);
        } else if ("2".equals(state)) {
            layoutParams.width = DensityUtil.dp2px(52);
            layoutParams.height = DensityUtil.dp2px(20);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_end);
        } else if ("3".equals(state)) {
            layoutParams.width = DensityUtil.dp2px(52);
            layoutParams.height = DensityUtil.dp2px(20);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_playback);
        } else if ("4".equals(state)) {
            layoutParams.width = DensityUtil.dp2px(52);
            layoutParams.height = DensityUtil.dp2px(20);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_end);
        } else if ("5".equals(state)) {
            layoutParams.width = DensityUtil.dp2px(52);
            layoutParams.height = DensityUtil.dp2px(20);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_end);
        } else {
            layoutParams.width = DensityUtil.dp2px(52);
            layoutParams.height = DensityUtil.dp2px(20);
            holder.mStateTag.setLayoutParams(layoutParams);
            holder.mStateTag.setVisibility(View.VISIBLE);
            holder.mStateTag.setImageResource(R.drawable.xjl_icon_live_state_unstart);
        }

    }

}
