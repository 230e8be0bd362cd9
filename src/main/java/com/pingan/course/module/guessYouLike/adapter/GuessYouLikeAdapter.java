/*
 * Shows a list of recommended courses in a RecyclerView. Each row gets a title, a formatted score,
 * a browse count and a rounded cover image. The divider is hidden on the last row. Tapping the
 * delete area opens a dislike dialog: either choice records a tracking event and passes the entry,
 * a numeric choice and the row's position to the registered feedback listener. Tapping the row
 * opens a course detail fragment through ApkPluginUtils, with tracking parameters attached as
 * JSON. The caller's list is held by reference, and removeItem changes that same list.
 */
package com.pingan.course.module.guessYouLike.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.guessYouLike.widget.InterestDisLikeDialog;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GuessYouLikeAdapter extends RecyclerView.Adapter<GuessYouLikeAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so removeItem's removals are also seen by whoever passed the
     * list in.
     */
    private final List<HomeSecRespone.HomeSecBaseInfo> mData;
    private final Context mContext;
    private final LayoutInflater mInflater;

    public GuessYouLikeAdapter(Context context, List<HomeSecRespone.HomeSecBaseInfo> data) {
        this.mContext = context;
        this.mData = data;
        // The inflater is fetched once from the context and reused for every row that
        // onCreateViewHolder creates.
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params, and leaves
        // attaching the row to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_guess_you_like, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final HomeSecRespone.HomeSecBaseInfo info = mData.get(position);
        holder.tvCourseTitle.setText(info.getCourseName());
        String score = info.getRating();
        // The raw rating string goes to CommonUtil.formatScore together with the no-rating text
        // and the score format text, and formatScore chooses what is shown.
        holder.tvCourseScore.setText(CommonUtil.formatScore(score,StringUtils.getString(R.string.no_rating),StringUtils.getString(R.string.home_sec_score)));
        int mStudyNumber = info.getBrowseNumber();
        holder.tvCourseStudyCount.setText(CommonUtil.formatBrowserCount(mStudyNumber,StringUtils.getString(R.string.no_browse),StringUtils.getString(R.string.common_browser_count_str)));
        DrawableTypeRequest<String> coverBuilder = Glide.with(holder.ivCourseCover.getContext()).load(info.getCourseImg());
        // The image is center-cropped first and then given corners of 2 dp, converted to pixels
        // for this context, with a margin of 0.
        coverBuilder.bitmapTransform(new CenterCrop(holder.ivCourseCover.getContext()), new RoundedCornersTransformation(holder.ivCourseCover.getContext(),
                SizeUtils.dp2pix(holder.ivCourseCover.getContext(), 2), 0));
        coverBuilder.into(holder.ivCourseCover);
        // Only the last row hides its divider: with 5 items, positions 0 to 3 show it and position
        // 4 does not.
        if(position<mData.size()-1){
            holder.dividerLine.setVisibility(View.VISIBLE);
        }else{
            holder.dividerLine.setVisibility(View.GONE);
        }
        holder.llCourseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, using the adapter's context rather than the
                // row's context.
                final InterestDisLikeDialog interestDisLikeDialog = InterestDisLikeDialog.newInstance(mContext);
                interestDisLikeDialog.setOnDisLikeListener(new InterestDisLikeDialog.OnDisLikeListener() {
                    @Override
                    public void onDiskLikeCallback(View view, Dialog dialog) {
                        // The dislike choice is tracked as the string "1" and reported to the
                        // listener as int 1. Here position is the value captured when this row was
                        // bound. The listener must already be set by setOnFeedBackListener.
                        feedBackEvent(info,"1");
                        onFeedBackListener.feedBackType(info,1,position);
                        dialog.dismiss();
                    }

                    @Override
                    public void onTrashCallback(View view, Dialog dialog) {
                        // The trash choice uses "2" for tracking and 2 for the listener, mirroring
                        // the dislike path.
                        feedBackEvent(info,"2");
                        onFeedBackListener.feedBackType(info,2,position);
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // These keys match feedBackEvent's without its feedBack entry. Gson turns the map
                // into the JSON track map set on the detail fragment.
                Map<String, Object> params = new HashMap<>();
                params.put("sourceId", info.getCourseId());
                params.put("sourceType", info.getResourceType());
                params.put("sourceName", info.getCourseName());
                params.put("ioKey", "");

                PaCourseInfoFragment courseInfoFragment = PaCourseInfoFragment.newInstance("", info.getCourseId(), "", 0, info.getCourseName(), "", info.isStoreCourse());
                if (v.getContext() != null) {
                    courseInfoFragment.setFrom(XBaseApplication.getXJLApplicationContext().getString(R.string.ai_home));
                    courseInfoFragment.setSceneType(TKType.SceneType.FROM_STUDY_TASK_GUESS_YOU_LIKE);
                    courseInfoFragment.setTrackMap(new Gson().toJson(params));
                    // The cast requires the row's context to be an Activity; any other context
                    // type would throw ClassCastException here.
                    ApkPluginUtils.pushFragmentToDetails((Activity) v.getContext(), courseInfoFragment);
                }
            }
        });
    }

    /**
     * Builds a string map naming the course and the chosen feedback type, and sends it to Tracker
     * under the DISLIKE_GUESS_YOU_LIKE_COURSE event type and name.
     */
    private void feedBackEvent(HomeSecRespone.HomeSecBaseInfo info, String feedBackType) {
        Map<String, String> params = new HashMap<>();
        params.put("sourceId", info.getCourseId());
        params.put("sourceType", info.getResourceType());
        params.put("sourceName", info.getCourseName());
        params.put("ioKey", "");
        params.put("feedBack", feedBackType);
        Tracker.getInstance().onEvent(TKType.DISLIKE_GUESS_YOU_LIKE_COURSE.getEventType(), TKType.DISLIKE_GUESS_YOU_LIKE_COURSE.getEventName(), params);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so a removal through removeItem changes the count
        // immediately.
        return mData.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row needs no
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCourseCover;
        public TextView tvCourseTitle;
        public TextView tvCourseScore;
        public TextView tvCourseStudyCount;
        public LinearLayout llCourseDelete;
        public View dividerLine;
        public ConstraintLayout llLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivCourseCover = (ImageView) itemView.findViewById(R.id.iv_course_cover);
            tvCourseTitle = (TextView) itemView.findViewById(R.id.tv_course_title);
            tvCourseScore = (TextView) itemView.findViewById(R.id.tv_course_score);
            tvCourseStudyCount = (TextView) itemView.findViewById(R.id.tv_course_study_count);
            llCourseDelete = (LinearLayout) itemView.findViewById(R.id.ll_course_delete);
            dividerLine = itemView.findViewById(R.id.divider_line);
            llLayout = (ConstraintLayout) itemView.findViewById(R.id.ll_layout);
        }
    }


    /**
     * Receives both dialog choices. It stays null until setOnFeedBackListener is called.
     */
    private OnFeedBakListener onFeedBackListener;

    public void setOnFeedBackListener(OnFeedBakListener onFeedBackListener) {
        this.onFeedBackListener = onFeedBackListener;
    }

    public interface OnFeedBakListener {
        void feedBackType(HomeSecRespone.HomeSecBaseInfo info, int feedBackType, int position);
    }

    /**
     * position must be a valid index into mData. The extra notifyDataSetChanged rebinds visible
     * rows, which refreshes their captured positions and moves the hidden divider to the new last
     * row.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        this.notifyDataSetChanged();
    }
}
