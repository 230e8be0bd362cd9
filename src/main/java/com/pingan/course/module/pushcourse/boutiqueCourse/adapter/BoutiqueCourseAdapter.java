/*
 * Lists courses as selectable rows: a cover image, name, formatted score, browse count and a
 * checkbox. Tapping the checkbox area flips the course's selected flag at once and asks
 * CareerCourseHelper to add it to or remove it from the course cart. The helper's callback flips
 * the flag back and redraws the row if the operation fails. Tapping the cover or the content area
 * opens the course through EnterHelp. The push type given at construction goes unchanged to both
 * actions.
 */
package com.pingan.course.module.pushcourse.boutiqueCourse.adapter;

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
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.List;

public class BoutiqueCourseAdapter extends RecyclerView.Adapter<BoutiqueCourseAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<CoursewareInfo> mData;
    private final LayoutInflater mInflater;
    /**
     * Passed through unchanged to EnterHelp and CareerCourseHelper; this adapter does not
     * interpret it.
     */
    private final int mPushType;
    /**
     * Stays null until setAnimationView is called, and whatever value it holds at tap time is
     * handed to modifyCourseCart.
     */
    private ViewGroup mRootView;
    private View mEndTargetView;

    public BoutiqueCourseAdapter(Context context, List<CoursewareInfo> list, int pushType) {
        this.mContext = context;
        this.mData = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mPushType = pushType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_boutique_course, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Captured as final so the click listeners act on the entry bound here, and they mutate
        // this same list object.
        final CoursewareInfo info = mData.get(position);
        holder.tvCourseName.setText(info.getCourseName());
        Glide.with(mContext).load(info.getCourseImg()).into(holder.ivCourseImg);
        // The checkbox image is derived only from the entry's selected flag, so toggling the flag
        // and calling notifyItemChanged is how the checkbox gets redrawn.
        holder.ivSelect.setImageResource(info.isIsSelected() ? R.drawable.xjl_common_ic_check_box_selected : R.drawable.xjl_common_ic_check_box_normal);

        // 评分
        String rating = info.getRating();
        // The rating string is formatted by CommonUtil with a fallback string for the no-rating
        // case and a template string.
        String score = CommonUtil.formatScore(rating,
                StringUtils.getString(R.string.no_rating),
                StringUtils.getString(R.string.home_sec_score));
        holder.tvCourseScore.setText(score);
        // 课程浏览次数
        int browserCount = info.getBrowseNumber();
        String formatBrowserCount = CommonUtil.formatBrowserCount(browserCount,
                StringUtils.getString(R.string.no_browse),
                StringUtils.getString(R.string.common_browser_count_str));
        holder.tvCourseStudyCount.setText(formatBrowserCount);

        // A click listener receives only the tapped view, so the cover image view is stored under
        // a keyed tag for operateCourse to read back and pass to the cart helper.
        holder.layoutSelect.setTag(R.id.layout_course_select, holder.ivCourseImg);
        holder.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // The position is read when the tap happens, not when the row is bound, because
                // recycling can move the holder to another position.
                operateCourse(v, info, holder.getAdapterPosition());
            }
        });
        holder.ivCourseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to BaseActivity here, so this adapter must be built with a
                // BaseActivity or the tap throws ClassCastException.
                EnterHelp.enterCourseFromPushCourse((BaseActivity) mContext,
                        info, "", mPushType, "", LoginBusiness.getInstance().getUmid());
            }
        });

        // Hides the divider under the final row. For example, with 3 courses the row at position 2
        // gets INVISIBLE.
        holder.vLine.setVisibility(holder.getAdapterPosition() + 1 == mData.size() ? View.INVISIBLE : View.VISIBLE);
        holder.llContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterHelp.enterCourseFromPushCourse((BaseActivity) mContext,
                        info, "", mPushType, "", LoginBusiness.getInstance().getUmid());
            }
        });
    }

    /**
     * 操作课程
     */
    private void operateCourse(View v, final CoursewareInfo info, final int position) {
        // Reads back the cover image view stored in onBindViewHolder.
        View view = (View) v.getTag(R.id.layout_course_select);
        if (info == null) {
            return;
        }
        // The flag is flipped before the cart call, so the checkbox updates without waiting. The
        // listener below undoes the flip only when it reports failure.
        boolean isSelected = !info.isIsSelected();
        info.setIsSelected(isSelected);
        CareerCourseHelper.getInstance().modifyCourseCart(
                view,
                mPushType,
                LoginBusiness.getInstance().getUmid(),
                info,
                mRootView,
                mEndTargetView,
                new CareerCourseHelper.OnCourseCarOperationListener() {
                    @Override
                    public void onInsertToCar(boolean success) {
                        // A failed insert means the course was going from unselected to selected,
                        // so it is set back to unselected.
                        if (!success) {
                            info.setIsSelected(false);
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onRemoveToCar(boolean success) {
                        // A failed removal means the course was going from selected to unselected,
                        // so it is set back to selected.
                        if (!success) {
                            info.setIsSelected(true);
                            notifyItemChanged(position);
                        }
                    }
        });
        // Redraws the row at once to show the flipped checkbox, independent of when the callbacks
        // arrive.
        notifyItemChanged(position);
    }

    /**
     * Supplies the two views that operateCourse passes to modifyCourseCart. Call it before any
     * checkbox tap so they are not null.
     */
    public void setAnimationView(ViewGroup viewGroup, View targetView) {
        this.mRootView = viewGroup;
        this.mEndTargetView = targetView;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivSelect;
        public RelativeLayout layoutSelect;
        public ImageView ivCourseImg;
        public TextView tvCourseName;
        public TextView tvCourseScore;
        public TextView tvCourseStudyCount;
        public LinearLayout llContentLayout;
        public View vLine;

        public MyViewHolder(View view) {
            super(view);
            ivSelect = (ImageView) view.findViewById(R.id.iv_course_select);
            layoutSelect = (RelativeLayout) view.findViewById(R.id.layout_course_select);
            ivCourseImg = (ImageView) view.findViewById(R.id.iv_course_image);
            tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
            tvCourseScore = (TextView) view.findViewById(R.id.tv_course_score);
            tvCourseStudyCount = (TextView) view.findViewById(R.id.tv_course_study_count);
            llContentLayout = (LinearLayout) view.findViewById(R.id.ll_course_content);
            vLine = view.findViewById(R.id.v_line);
        }
    }
}
