/*
 * Fills the rows of a ranking list from LiveRankDataPacket.MemberInfo entries passed in through
 * setAnchorList. getView reuses a row only when its tag holds a ViewHolder; otherwise it inflates
 * a new row. updateView then binds the member at that position. Ranks 1 to 3 get a drawable badge
 * and a highlighted name, and every other rank is printed as a number. Tapping the avatar opens
 * that member's user page through the XJLComponent returned by Components.find.
 */
package com.pingan.module.live.live.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.LiveRankDataPacket;
import com.pingan.module.live.util.NumberUtil;

import java.util.List;

public class AnchorRankAdapter extends BaseAdapter {
    private static final String TAG = AnchorRankAdapter.class.getName();
    /**
     * Held by reference, not copied. setAnchorList does not refresh the view, so callers must call
     * notifyDataSetChanged after setting or changing the list. A null list gives zero rows.
     */
    List<LiveRankDataPacket.MemberInfo> mAnchorList;
    private String mType;
    private Context mContext = null;
    /**
     * Badge drawables indexed by rank minus one. updateView only reads the first three entries.
     */
    private final int[] RANKIMGS = {R.drawable.xjl_live_rank__discovery_1, R.drawable.xjl_live_rank__discovery_2,
            R.drawable.xjl_live_rank__discovery_3, R.drawable.xjl_live_rank__discovery_4, R.drawable.xjl_live_rank__discovery_5,
            R.drawable.xjl_live_rank__discovery_6, R.drawable.xjl_live_rank__discovery_7, R.drawable.xjl_live_rank__discovery_8,
            R.drawable.xjl_live_rank__discovery_9, R.drawable.xjl_live_rank__discovery_10};

    public AnchorRankAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mAnchorList == null ? 0 : mAnchorList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing. updateView treats null as
        // nothing to bind.
        if (mAnchorList != null && position < mAnchorList.size()) {
            return mAnchorList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // A convertView without a tag is not taken as one of these rows, so a fresh row is
        // inflated and tagged with its holder.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ViewHolder();
            view = createConvertView(holder);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        updateView(holder, position);
        return view;
    }

    @SuppressLint("StringFormatInvalid")
    private void updateView(ViewHolder viewHolder, final int position) {
        final LiveRankDataPacket.MemberInfo item = (LiveRankDataPacket.MemberInfo) getItem(position);
        // On null the method returns early, so a recycled view keeps whatever it showed before.
        if (item == null) {
            return;
        }

        // The rank comes from item.getRank() through NumberUtil.getIntValue, with the row position
        // passed as the second argument.
        int rank = NumberUtil.getIntValue(item.getRank(),position);
        // Example: rank 2 shows RANKIMGS[1] and hides the text view. Rank 4, 0 or a negative value
        // hides the image and prints the number instead. Both branches set visibility and name
        // colour, because a recycled row may still hold the other state.
        if (rank > 0 && rank < 4) {
            viewHolder.rank.setImageResource(RANKIMGS[rank - 1]);
            viewHolder.name.setTextColor(0xFFF75347);
            viewHolder.rank.setVisibility(View.VISIBLE);
            viewHolder.rankTv.setVisibility(View.GONE);
        } else {
            viewHolder.rank.setVisibility(View.GONE);
            viewHolder.rankTv.setVisibility(View.VISIBLE);
            viewHolder.rankTv.setText(rank + "");
            viewHolder.name.setTextColor(0xFF333333);
        }

        viewHolder.name.setText(item.getUserName());
        viewHolder.group.setText(item.getOrgName());
        viewHolder.num.setText(NumberUtil.formatW(item.getScore()));

        // The click listener is replaced on every bind, so it always captures the item currently
        // shown in this row.
        Glide.with(mContext).load(item.getPhoto()).asBitmap().into(viewHolder.head);
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Components.find(XJLComponent.class).goToUserFragment(item.getUserId(), "", true, "", false);
            }
        });
    }

    private View createConvertView(ViewHolder viewHolder) {
        // Inflated with a null parent, so the layout params declared on the XML root are not
        // applied.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_rank_anchor_item, null);
        viewHolder.rank = (ImageView) convertView.findViewById(R.id.zn_live_rankimg);
        viewHolder.rankTv = (TextView) convertView.findViewById(R.id.zn_live_rankTv);
        viewHolder.head = (ImageView) convertView.findViewById(R.id.zn_live_headimg);
        viewHolder.name = (TextView) convertView.findViewById(R.id.zn_live_name);
        viewHolder.group = (TextView) convertView.findViewById(R.id.zn_live_group);
        viewHolder.num = (TextView) convertView.findViewById(R.id.zn_live_counts);
        return convertView;
    }

    public void setAnchorList(List<LiveRankDataPacket.MemberInfo> anchorList) {
        this.mAnchorList = anchorList;
    }

    class ViewHolder {
        ImageView rank;
        ImageView head;
        TextView rankTv;
        TextView name;
        TextView group;
        TextView num;
    }
}
