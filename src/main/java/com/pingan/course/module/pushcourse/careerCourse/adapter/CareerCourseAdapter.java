/*
 * Draws the recommended course rows, with cover, name, rating, view count and a check box, and
 * lets the user open a course or toggle it in the cart. The list is the pager's and is only read
 * here. A check-box tap flips the course's flag at once and redraws the row, then asks
 * CareerCourseHelper to change the cart, passing the root and target views that setAnimationView
 * supplied. If the helper reports the change was not taken, the listener puts the flag back.
 */
package com.pingan.course.module.pushcourse.careerCourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.course.module.pushcourse.core.entity.PushCourseCareerEmp;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.List;

public class CareerCourseAdapter extends RecyclerView.Adapter<CareerCourseAdapter.MyViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<CoursewareInfo> mData;
    private final int mPushType;
    /**
     * Null until setAnimationView runs; passed as-is to modifyCourseCart.
     */
    private ViewGroup mRootView;
    private View mEndTargetView;
    private final PushCourseCareerEmp mPerson;

    public CareerCourseAdapter(Context mContext, List<CoursewareInfo> mData, int mPushType, PushCourseCareerEmp person) {
        this.mContext = mContext;
        this.mData = mData;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mPushType = mPushType;
        this.mPerson = person;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_career_course, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CoursewareInfo courseInfo = mData.get(position);

        holder.tvCourseName.setText(courseInfo.getCourseName());
        Glide.with(mContext).load(courseInfo.getCourseImg()).into(holder.ivCourseImg);
        holder.ivSelect.setImageResource(courseInfo.isIsSelected() ? R.drawable.xjl_common_ic_check_box_selected :
                R.drawable.xjl_common_ic_check_box_normal);

        String score = courseInfo.getRating();
        // Gives the formatter the rating text plus fallback and label strings taken from
        // resources; the view count below is formatted the same way.
        holder.tvCourseScore.setText(CommonUtil.formatScore(score, StringUtils.getString(R.string.no_rating), StringUtils.getString(R.string.home_sec_score)));

        int browserCount = courseInfo.getBrowseNumber();
        holder.tvCourseStudyCount.setText(CommonUtil.formatBrowserCount(browserCount, StringUtils.getString(R.string.no_browse),
                StringUtils.getString(R.string.common_browser_count_str)));

        // Stores the cover image on the select layout so operateCourse can fetch it from the
        // tapped view and hand it to the helper.
        holder.layoutSelect.setTag(R.id.layout_course_select, holder.ivCourseImg);
        holder.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // Reads the holder's position at click time rather than the bound position, so the
                // redraw reaches the row where it is now.
                operateCourse(v, courseInfo, holder.getAdapterPosition());
            }
        });

        holder.ivCourseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to BaseActivity, so the adapter must be built with an activity
                // of that type or the tap throws ClassCastException. The content area below opens
                // the same course.
                EnterHelp.enterCourseFromPushCourse((BaseActivity) mContext, courseInfo, "",
                        mPushType, "", mPerson.getUserId());
            }
        });

        // Hides the divider under the last row. With 5 items, position 4 gives 4 + 1 == 5, so the
        // line is made invisible.
        holder.vLine.setVisibility(holder.getAdapterPosition() + 1 == mData.size() ? View.INVISIBLE : View.VISIBLE);

        holder.llContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterHelp.enterCourseFromPushCourse((BaseActivity) mContext, courseInfo, "",
                        mPushType, "", mPerson.getUserId());
            }
        });

        // Clears the tag container each bind; recycled rows therefore never show old tag views,
        // and none are added here.
        holder.llLayout.removeAllViews();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSelect, ivCourseImg;
        public TextView tvCourseName, tvCourseScore, tvCourseStudyCount;
        public LinearLayout llLayout, llContentLayout;
        public RelativeLayout layoutSelect;
        public View vLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_course_select);
            layoutSelect = itemView.findViewById(R.id.layout_course_select);
            ivCourseImg = itemView.findViewById(R.id.iv_course_image);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseScore = itemView.findViewById(R.id.tv_course_score);
            tvCourseStudyCount = itemView.findViewById(R.id.tv_course_study_count);
            llLayout = itemView.findViewById(R.id.ll_tag_layout);
            llContentLayout = itemView.findViewById(R.id.ll_course_content);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }


    /**
     * Toggles the selection first so the row reacts at once, then lets the helper add or remove
     * the course. When interceptEvent is false the change was not accepted: a failed insert resets
     * the flag to false, a failed removal resets it to true, and the row is redrawn.
     */
    private void operateCourse(View selectView, CoursewareInfo info, int position) {

        View ivImage = (View) selectView.getTag(R.id.layout_course_select);

        // The null check sits after the tag lookup, which does not use info.
        if (info == null) return;

        info.setIsSelected(!info.isIsSelected());

        CareerCourseHelper.getInstance().modifyCourseCart(ivImage, mPushType, mPerson.getUserId(),
                info, mRootView, mEndTargetView,
                new CareerCourseHelper.OnCourseCarOperationListener() {
                    @Override
                    public void onInsertToCar(boolean interceptEvent) {
                        if (!interceptEvent) {
                            info.setIsSelected(false);
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onRemoveToCar(boolean interceptEvent) {
                        if (!interceptEvent) {
                            info.setIsSelected(true);
                            notifyItemChanged(position);
                        }
                    }
                });

        // Redraws the optimistic toggle right away; a rollback from the listener redraws the row a
        // second time.
        notifyItemChanged(position);
    }

    /**
     * Must be called before any check-box tap, or the helper receives null views; the pager calls
     * it right after creating the adapter.
     */
    public void setAnimationView(ViewGroup rootView, View endTargetView) {
        this.mRootView = rootView;
        this.mEndTargetView = endTargetView;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
