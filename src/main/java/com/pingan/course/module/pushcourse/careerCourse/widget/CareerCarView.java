/*
 * The course cart bar of the career and boutique push screens: how many courses are chosen, a tap
 * on the count opens the cart list, the push button hands the cart on. Added courses fly to the
 * count (getAdapterAnimationView).
 */
package com.pingan.course.module.pushcourse.careerCourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class CareerCarView extends FrameLayout {

    public interface OnCareerCarListener {
        void onCareerCarSubmitCallback(List<CourseCart> courseCartList);

        void onCareerCarShowDialogCallback(List<CourseCart> courseCartList);
    }

    private final TextView mCountTv;
    private final TextView mCommitTv;
    private final List<CourseCart> mCartList = new ArrayList<>();
    private OnCareerCarListener mListener;

    public CareerCarView(Context context) {
        this(context, null);
    }

    public CareerCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.push_course_cart_bar, this, true);
        mCountTv = (TextView) findViewById(R.id.push_cart_count);
        mCommitTv = (TextView) findViewById(R.id.push_cart_commit);
        mCountTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCareerCarShowDialogCallback(mCartList);
                }
            }
        });
        mCommitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCareerCarSubmitCallback(mCartList);
                }
            }
        });
        setTotalData(null);
    }

    public void setOnCareerCarListener(OnCareerCarListener listener) {
        mListener = listener;
    }

    /**
     * Shows the cart: the count of the chosen courses; pushing needs at least one.
     */
    public void setTotalData(List<CourseCart> cartList) {
        mCartList.clear();
        if (cartList != null) {
            mCartList.addAll(cartList);
        }
        int selected = 0;
        for (CourseCart cart : mCartList) {
            if (cart.isSelect()) {
                selected++;
            }
        }
        mCountTv.setText(getContext().getString(R.string.push_course_cart_count, selected));
        mCommitTv.setEnabled(selected > 0);
    }

    public View getAdapterAnimationView() {
        return mCountTv;
    }
}
