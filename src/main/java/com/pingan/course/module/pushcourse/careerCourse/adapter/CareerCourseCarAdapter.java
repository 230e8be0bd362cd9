/*
 * Lists the courses in the cart, each with a check box and a delete button. A check-box tap flips
 * the entry's flag in place, tells the optional listener and redraws the row. A delete tap asks
 * CareerCourseHelper to remove the course, and the row leaves the list only when the helper
 * reports success through onRemoveToCar(true). The backing list belongs to the caller and is
 * changed in place.
 */
package com.pingan.course.module.pushcourse.careerCourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程购物车适配器
 */
public class CareerCourseCarAdapter extends RecyclerView.Adapter<CareerCourseCarAdapter.MyViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * The caller's own list; deletions remove entries from it directly.
     */
    private final List<CourseCart> mData;
    private final int mPushType;

    /**
     * Optional; while null, selection and removal events reach no one.
     */
    private OnCourseCarStateChangeListener listener;

    public CareerCourseCarAdapter(Context mContext, List<CourseCart> mData, int pushType) {
        this.mContext = mContext;
        this.mData = mData;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mPushType = pushType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_career_course_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CourseCart courseCart = mData.get(position);

        holder.tvName.setText(courseCart.getCourseName());
        holder.ivSelect.setImageResource(courseCart.isSelect() ? R.drawable.xjl_common_ic_check_box_selected :
                R.drawable.xjl_common_ic_check_box_normal);

        holder.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                courseCart.setSelect(!courseCart.isSelect());
                // courseCart is the entry captured at bind time; the new flag is also copied to
                // the entry now at the holder's position, which is the same object unless the list
                // shifted after binding.
                CourseCart courseCartItem = mData.get(adapterPosition);
                courseCartItem.setSelect(courseCart.isSelect());

                if (listener != null) {
                    listener.onCourseStateChange(v, courseCart);
                }

                notifyItemChanged(adapterPosition);
            }
        });

        holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The helper receives the context, push type and course id; this adapter only
                // changes its list in the callback.
                CareerCourseHelper.getInstance().deleteCourseCar(mContext, mPushType, courseCart.getCourseId(), new CareerCourseHelper.OnCourseCarOperationListener() {
                    @Override
                    public void onInsertToCar(boolean b) {

                    }

                    @Override
                    public void onRemoveToCar(boolean b) {
                        // Only a true result removes the entry. List.remove(Object) drops the
                        // first element equal to courseCart, then the listener is told before the
                        // whole list redraws, since the positions after it have shifted.
                        if (b) {
                            mData.remove(courseCart);

                            if (listener != null) {
                                listener.onCourseRemove(v1, courseCart);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSelect, ivDelete;
        public TextView tvName;

        public RelativeLayout layoutSelect, layoutDelete;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivSelect = itemView.findViewById(R.id.iv_select);
            layoutSelect = itemView.findViewById(R.id.layout_select);
            layoutDelete = itemView.findViewById(R.id.layout_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public List<CourseCart> getData() {
        // Never returns null; when no list was given, it returns a new empty list that is not tied
        // to the adapter.
        return (mData == null) ? new ArrayList<>() : mData;
    }

    public void setOnCourseCarStateChangeListener(OnCourseCarStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * onCourseStateChange fires after a check-box toggle; onCourseRemove fires after a successful
     * delete, before the redraw.
     */
    public interface OnCourseCarStateChangeListener {
        void onCourseStateChange(View view, CourseCart courseCart);

        void onCourseRemove(View view, CourseCart courseCart);
    }
}
