/*
 * Renders topic results as rows showing the topic name and, unless the entity's doNothing flag is
 * set, a subtitle with its text and play counts. The adapter reads straight from the list passed
 * in, so the caller owns that list and must notify the adapter after changing it. Row taps go to a
 * single optional listener set through setOnItemClickListener.
 */
package com.pingan.module.microshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.common.smallvideo.R;
import com.pingan.module.live.util.LiveFormatUtils;
import com.pingan.module.microshare.http.api.TopicListApi;

import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<TopicDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<TopicListApi.Entity> mData;
    private LayoutInflater mInflater;

    public TopicDetailAdapter(Context context, List<TopicListApi.Entity> data) {
        mContext = context;
        mData = data;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface OnTopicItemClickListener {
        void onTopicItemClick(View view, TopicListApi.Entity data);
    }

    /**
     * This is null until setOnItemClickListener is called, and while it is null, taps on rows are
     * ignored.
     */
    private OnTopicItemClickListener mListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_topic_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TopicListApi.Entity entity = mData.get(position);

        String name = entity.specialName;
        if (!TextUtils.isEmpty(name)) {
            holder.title.setText(name);
        } else {
            holder.title.setText("");
        }
        if (!entity.doNothing) {
            // The format string gets the text count first and the play count second, each turned
            // into a string and passed through LiveFormatUtils.formatNumber with 1 as its second
            // argument.
            String subTitle = String.format(mContext.getString(R.string.format_text_play_number),
                    LiveFormatUtils.formatNumber("" + entity.textNumber, 1),
                    LiveFormatUtils.formatNumber("" + entity.playNumber, 1));
            holder.subTitle.setText(subTitle);
            holder.subTitle.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row without counts leaves no space for the
            // subtitle.
            holder.subTitle.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // The listener field is read when the tap happens,
                                                   // not when the row is bound, so a listener set after
                                                   // binding still receives taps.
                                                   if (mListener != null) {
                                                       mListener.onTopicItemClick(v, entity);
                                                   }
                                               }
                                           }
        );
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, and its current size is read on
        // every call.
        return mData.size();
    }

    public void setOnItemClickListener(OnTopicItemClickListener listener) {
        mListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subTitle;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            subTitle = (TextView) view.findViewById(R.id.subTitle);
        }
    }

}
