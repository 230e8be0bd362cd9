/*
 * Bottom-sheet dialog listing the cart courses of one push type, with a submit button that works
 * in two modes. In COURSE_LIST mode, submit collects the selected entries and passes them to the
 * listener's onGoPushCourse. In COURSE_DETAIL mode, submit adds the current course through
 * CareerCourseHelper and then reloads the list from the helper. The caller should call setData and
 * setType before the dialog is created, because onCreateDialog builds the views, the adapter and
 * the click handlers from those fields. Each selection toggle or removal recounts the selected
 * entries to refresh the counters, the title and whether submit is enabled.
 */
package com.pingan.course.module.pushcourse.careerCourse.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.careerCourse.adapter.CareerCourseCarAdapter;
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xueyuan.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 类似加入购物车的列表dialog
 */

public class CareerCarDialog extends DialogFragment {

    public static final String TAG = "CareerCarDialog";
    private TextView mSubmit, mTvTitle, mCourseSelectCount, mCourseAllCount;
    private RecyclerView mRecyclerView;
    /**
     * setData replaces this reference, and the detail-mode submit handler clears and refills it in
     * place before notifying the adapter.
     */
    private List<CourseCart> courseCartList = new ArrayList<>();//课程数据
    private Context mContext;
    private CareerCourseCarAdapter adapter;//本地课程购物车
    private ImageView mArrow;
    /**
     * Needed in COURSE_DETAIL mode, where its course id is compared with cart entries; the detail
     * paths call getCourseId on it without a null check in several places.
     */
    private CoursewareInfo mCourseInfo; //课程item
    private Type mType = Type.COURSE_LIST;//标识课程购物车
    private LinearLayout llLayout; //最外层layout
    private OnCareerCarDialogListener onCareerCarDialogListener;
    /**
     * Chooses the title string through PushCourse checks; a type that matches none of the three
     * leaves the title unchanged.
     */
    private int mPushType;
    private String targetUserId;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because createDialog builds the Dialog from this context.
        mContext = context;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The views must be looked up first, because initData and initEvent use them; initView
        // also applies the submit label for the current mode.
        final Dialog dialog = createDialog();
        initView(dialog);
        initData();
        initEvent();
        return dialog;
    }

    private void initEvent() {
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detail mode: submit means add the shown course to the cart.
                if (mType == Type.COURSE_DETAIL) {
                    if (mCourseInfo != null) {
                        CareerCourseHelper.getInstance().insertCourseCar(getActivity(), mPushType,
                                targetUserId, mCourseInfo, new CareerCourseHelper.OnCourseCarOperationListener() {
                                    @Override
                                    public void onInsertToCar(boolean isSucceed) {
                                        // Disabling at once stops repeated taps; the recount below
                                        // then decides the final state again.
                                        if (isSucceed) {
                                            mSubmit.setEnabled(false);

                                        }
                                        // The list is refilled in place from the helper so the
                                        // adapter, which was built on this list, shows the new
                                        // entries.
                                        courseCartList.clear();
                                        courseCartList.addAll(
                                                CareerCourseHelper.getInstance().getCourseCartList(mPushType));
                                        adapter.notifyDataSetChanged();
                                        // With no scheduler this count runs synchronously. For
                                        // example, 5 entries with 2 selected set the counters to
                                        // "2" and "5" and format the title with 2 and 5.
                                        Observable.fromIterable(courseCartList)
                                                .filter(courseCart -> courseCart.isSelect())
                                                .count()
                                                .subscribe(aLong -> {
                                                    int size = courseCartList.size();
                                                    mCourseSelectCount.setText("" + String.valueOf(aLong));
                                                    mCourseAllCount.setText("" + size);


                                                    if (PushCourse.isCareerPush(mPushType)) {
                                                        mTvTitle.setText(getString(R.string.career_push_course_list,
                                                                aLong, size));
                                                    } else if (PushCourse.isPerformancePush(mPushType)) {
                                                        mTvTitle.setText(getString(R.string.career_performance_push_course_list,
                                                                aLong, size));
                                                    } else if (PushCourse.isBoutiquePush(mPushType)) {
                                                        mTvTitle.setText(getString(R.string.boutique_push_course_list, aLong, size));
                                                    }

                                                    // Submit stays enabled only while the shown course
                                                    // is not yet in the list, so after a successful add
                                                    // it stays disabled.
                                                    mSubmit.setEnabled(true);
                                                    for (CourseCart cart : courseCartList) {
                                                        if (mCourseInfo.getCourseId().equals(cart.getCourseId())) {
                                                            mSubmit.setEnabled(false);
                                                            break;
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onRemoveToCar(boolean isSucceed) {

                                    }
                                });
                    }
                } else {


                    // This local list hides the field; it gathers the selected entries in adapter
                    // order for the push step.
                    List<CourseCart> courseCartList = new ArrayList<>();
                    Observable.fromIterable(adapter.getData())
                            .filter(new Predicate<CourseCart>() {
                                @Override
                                public boolean test(CourseCart cart) throws Exception {

                                    return cart.isSelect();
                                }
                            }).subscribe(new Consumer<CourseCart>() {
                        @Override
                        public void accept(CourseCart cart) throws Exception {
                            courseCartList.add(cart);
                        }
                    });
                    if (onCareerCarDialogListener != null) {
                        onCareerCarDialogListener.onGoPushCourse(courseCartList);
                    }
                }

            }

        });

        // Tapping the outer layout closes the dialog.
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The adapter takes the current list and push type here, so setData must already have run for
     * the dialog to show the intended cart.
     */
    private void initData() {
        mArrow.setImageResource(R.drawable.push_course_arrow_down);
        adapter = new CareerCourseCarAdapter(getActivity(), courseCartList, mPushType);

        adapter.setOnCourseCarStateChangeListener(new CareerCourseCarAdapter.OnCourseCarStateChangeListener() {
            @Override
            public void onCourseStateChange(View view, CourseCart item) {
                // The toggled state is written back to the helper before recounting, so the shared
                // cart matches what the dialog shows.
                CareerCourseHelper.getInstance().updateCourseCart(mPushType, item);

                Observable.fromIterable(adapter.getData())
                        .filter(cart -> cart.isSelect())
                        .count()
                        .subscribe(aLong -> {
                            int size = adapter.getData().size();
                            mCourseSelectCount.setText("" + String.valueOf(aLong));
                            mCourseAllCount.setText("" + size);


                            if (PushCourse.isCareerPush(mPushType)) {
                                mTvTitle.setText(getString(R.string.career_push_course_list,
                                        aLong, size));
                            } else if (PushCourse.isPerformancePush(mPushType)) {
                                mTvTitle.setText(getString(R.string.career_performance_push_course_list, aLong, size));
                            } else if (PushCourse.isBoutiquePush(mPushType)) {
                                mTvTitle.setText(getString(R.string.boutique_push_course_list, aLong, size));
                            }

                            // In detail mode, submit is enabled unless the shown course is already
                            // listed; in list mode, it is enabled only when at least one entry is
                            // selected (for example 0 selected disables it).
                            if (mType == Type.COURSE_DETAIL) {
                                mSubmit.setEnabled(true);
                                for (CourseCart cart : adapter.getData()) {
                                    if (mCourseInfo.getCourseId()
                                            .equals(cart.getCourseId())) {
                                        mSubmit.setEnabled(false);
                                        break;
                                    }
                                }
                            } else {
                                mSubmit.setEnabled(aLong > 0);
                            }
                        });

            }

            @Override
            public void onCourseRemove(View view, CourseCart item) {
                Observable.fromIterable(adapter.getData())
                        .filter(cart -> cart.isSelect())
                        .count()
                        .subscribe(aLong -> {
                            int size = adapter.getData().size();
                            mCourseSelectCount.setText("" + String.valueOf(aLong));
                            mCourseAllCount.setText("" + size);

                            if (PushCourse.isCareerPush(mPushType)) {
                                mTvTitle.setText(getString(R.string.career_push_course_list,
                                        aLong, size));
                            } else if (PushCourse.isPerformancePush(mPushType)) {
                                mTvTitle.setText(getString(R.string.career_performance_push_course_list, aLong, size));
                            } else if (PushCourse.isBoutiquePush(mPushType)) {
                                mTvTitle.setText(getString(R.string.boutique_push_course_list, aLong, size));
                            }

                            // In detail mode, removing an entry re-enables submit only when the
                            // removed entry is the shown course, since only then can it be added
                            // again.
                            if (mType == Type.COURSE_DETAIL) {
                                if (mCourseInfo != null && mCourseInfo.getCourseId().equals(item.getCourseId())) {
                                    mSubmit.setEnabled(true);
                                }
                            } else {
                                mSubmit.setEnabled(aLong > 0);
                            }
                        });
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Fills the counters and title once at startup; the button state is left to
        // checkSubmitState below.
        Observable.fromIterable(courseCartList)
                .filter(cart -> cart.isSelect())
                .count()
                .subscribe(aLong -> {
                    mCourseSelectCount.setText("" + String.valueOf(aLong));
                    mCourseAllCount.setText("" + adapter.getData().size());


                    if (PushCourse.isCareerPush(mPushType)) {
                        mTvTitle.setText(getString(R.string.career_push_course_list, aLong,
                                adapter.getData().size()));
                    } else if (PushCourse.isPerformancePush(mPushType)) {
                        mTvTitle.setText(getString(R.string.career_performance_push_course_list, aLong,
                                adapter.getData().size()));
                    } else if (PushCourse.isBoutiquePush(mPushType)) {
                        mTvTitle.setText(getString(R.string.boutique_push_course_list, aLong,
                                adapter.getData().size()));
                    }
                });
        // Runs again now that mSubmit exists, because the earlier call from setData usually ran
        // before the views were found and skipped the button.
        checkSubmitState();

    }

    private void initView(Dialog dialog) {
        mTvTitle = dialog.findViewById(R.id.tv_title);
        mRecyclerView = dialog.findViewById(R.id.recyclerView);
        mCourseSelectCount = dialog.findViewById(R.id.tv_select_course_count);
        mCourseAllCount = dialog.findViewById(R.id.tv_course_allCount);
        mSubmit = dialog.findViewById(R.id.tv_submit);
        mArrow = dialog.findViewById(R.id.iv_course_arrow);
        llLayout = dialog.findViewById(R.id.ll_layout);
        checkType(mType);
    }

    private Dialog createDialog() {
        // Full-width, content-height window at the bottom of the screen, closable by back or by
        // tapping outside.
        final Dialog dialog = new Dialog(mContext, R.style.FullHeightDialog);
        dialog.setContentView(R.layout.dialog_career_car);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.push_course_cart_dialog);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener hears of every dismissal, including the outside tap and the layout tap,
        // before the fragment handles it.
        if (onCareerCarDialogListener != null) {
            onCareerCarDialogListener.onDismissCallback();
        }
        super.onDismiss(dialog);
    }

    public void setOnCareerCarDialogListener(OnCareerCarDialogListener onCareerCarDialogListener) {
        this.onCareerCarDialogListener = onCareerCarDialogListener;
    }

    /**
     * 课程购物车对外字段接口
     *
     * @param courseCartList
     */
    public void setData(List<CourseCart> courseCartList, int type, String targetUserId, CoursewareInfo courseInfo) {
        // Only the reference is stored, so later changes the caller makes to this list also show
        // up in the dialog's list.
        this.courseCartList = courseCartList;
        this.mCourseInfo = courseInfo;
        this.mPushType = type;
        this.targetUserId = targetUserId;
        checkSubmitState();
    }

    /**
     * Detail mode examples: list [A, B] with course B disables submit, course C enables it, and an
     * empty list enables it. List mode: any selected entry enables it and an empty list disables
     * it, while a non-empty list with nothing selected leaves the current state unchanged.
     */
    private void checkSubmitState() {
        //设置按钮状态
        if (mType == Type.COURSE_DETAIL) {
            if (courseCartList.size() > 0) {
                if (mSubmit != null) {
                    mSubmit.setEnabled(true);
                }
                for (CourseCart cart : courseCartList) {
                    if (mCourseInfo.getCourseId().equals(cart.getCourseId())) {
                        if (mSubmit != null) {
                            mSubmit.setEnabled(false);
                        }
                        break;
                    }
                }
            } else {
                if (mSubmit != null) {
                    mSubmit.setEnabled(true);
                }
            }
        } else {
            if (courseCartList.size() > 0) {
                boolean isCanSubmit = false;
                for (CourseCart cart : courseCartList) {
                    if (cart.isSelect()) {
                        isCanSubmit = true;
                        break;
                    }
                }
                if (isCanSubmit) {
                    if (mSubmit != null) {
                        mSubmit.setEnabled(true);
                    }
                }
            } else {
                if (mSubmit != null) {
                    mSubmit.setEnabled(false);
                }
            }
        }

    }

    /**
     * Callbacks to the host: the push step with the selected entries, and notice that the dialog
     * has closed.
     */
    public interface OnCareerCarDialogListener {
        /**
         * 跳转推课
         *
         * @param data 数据
         */
        void onGoPushCourse(List<CourseCart> data);

        //弹框销毁状态监听
        void onDismissCallback();
    }

    /**
     * 课程购物车
     * 二种状态  以及不同状态对应课程状态赋值
     * 1.课程列表(COURSE_LIST) 底部布局显示选择课程数量和课程总数量
     * 2.课程详情(COURSE_DETAIL) 底部布局显示，加入课程列表
     */
    public enum Type {
        COURSE_DETAIL,
        COURSE_LIST
    }

    public void setType(Type type) {
        // If called before the views exist, the label is applied later by initView through
        // checkType(mType).
        mType = type;
        checkType(type);

    }

    private void checkType(Type type) {
        // Only the submit label depends on the mode here; a null button is skipped so this works
        // before the views are found.
        switch (type) {
            case COURSE_DETAIL:
                if (mSubmit != null) {
                    mSubmit.setText(getString(R.string.join_to_course_list));
                }
                break;
            case COURSE_LIST:
                if (mSubmit != null) {
                    mSubmit.setText(getString(R.string.my_study_task_push_course_immediately));
                }
                break;
            default:
                break;
        }
    }
}
