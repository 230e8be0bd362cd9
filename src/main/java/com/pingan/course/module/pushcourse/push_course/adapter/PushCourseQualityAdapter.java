/*
 * List of the push-course screen: the header row (index 0: the message and the recipients for all
 * courses) and one row per course (tick to push it, its recipients and its finish day). Every tap
 * goes back to the screen through OnCourseOptionListener; a course's recipients and day can only be
 * set while it is ticked.
 */
package com.pingan.course.module.pushcourse.push_course.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityPresenter;
import com.pingan.xueyuan.R;

import java.util.List;
import java.util.Locale;

/**
 * Both row kinds share one model type; getItemType tells them apart, and every change a row makes
 * to its model is reported through the listener.
 */
public class PushCourseQualityAdapter extends BaseQuickAdapter<PushCourseQualityItemModel, BaseViewHolder> {

    public interface OnCourseOptionListener {

        void onPushCourseSelected(PushCourseQualityItemModel model);

        /** A course's recipients or day were tapped while it is not ticked. */
        void onPushCourseSelectRequired(PushCourseQualityItemModel model);

        /**
         * The header's recipients were tapped; this works whether or not any course is ticked.
         */
        void onSelectGlobalUsersToPush(PushCourseQualityItemModel model);

        void onSelectUsersToPush(PushCourseQualityItemModel model);

        void onSelectDateToFinish(PushCourseQualityItemModel model);

        /**
         * Called with the header's EditText whenever the header row comes on screen, and its pair
         * below when it leaves.
         */
        void onHeaderItemAttached(EditText inputView, PushCourseQualityItemModel model);

        void onHeaderItemDetached(EditText inputView, PushCourseQualityItemModel model);
    }

    /**
     * Chooses the default message shown as the header's hint.
     */
    private final PushCourse.PushCourseType mType;
    private final OnCourseOptionListener mListener;

    public PushCourseQualityAdapter(PushCourse.PushCourseType type, List<PushCourseQualityItemModel> data,
                                    OnCourseOptionListener listener) {
        super(data);
        mType = type;
        mListener = listener;
        // Only the header and course types have layouts; each model's getItemType picks its
        // layout.
        setMultiTypeDelegate(new MultiTypeDelegate<PushCourseQualityItemModel>() {
            @Override
            protected int getItemType(PushCourseQualityItemModel model) {
                return model.getItemType();
            }
        }.registerItemType(PushCourseQualityPresenter.ITEM_HEADER, R.layout.item_push_course_quality_header)
                .registerItemType(PushCourseQualityPresenter.ITEM_COURSE, R.layout.item_push_course_quality_course));
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushCourseQualityItemModel item) {
        // Any type that is not the header is bound as a course row.
        if (item.getItemType() == PushCourseQualityPresenter.ITEM_HEADER) {
            convertHeader(helper, item);
        } else {
            convertCourse(helper, item);
        }
    }

    private void convertHeader(BaseViewHolder helper, final PushCourseQualityItemModel item) {
        final EditText input = helper.getView(R.id.message_input);
        final TextView count = helper.getView(R.id.message_count);
        // The tag holds the watcher from this view's previous bind. It is removed before setText
        // so a recycled EditText does not write this text into another item's model, and the new
        // watcher is added only after setText.
        TextWatcher old = (TextWatcher) input.getTag();
        if (old != null) {
            input.removeTextChangedListener(old);
        }
        input.setHint(PushCourse.getDefaultMessage(mType));
        input.setText(item.getMessage());
        // At bind the counter shows the raw text length; after an edit the watcher counts the
        // trimmed text.
        count.setText(mContext.getString(R.string.input_limit_count, input.length()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model gets the trimmed text, so leading and trailing spaces never reach it.
                String message = s.toString().trim();
                item.setMessage(message);
                count.setText(mContext.getString(R.string.input_limit_count, message.length()));
            }
        };
        input.setTag(watcher);
        input.addTextChangedListener(watcher);
        TextView users = helper.getView(R.id.selected_push_users);
        bindUsers(users, item);
        users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSelectGlobalUsersToPush(item);
            }
        });
    }

    private void convertCourse(BaseViewHolder helper, final PushCourseQualityItemModel item) {
        final CheckBox select = helper.getView(R.id.push_course_select);
        select.setChecked(item.isSelected());
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is updated before the listener runs, so the listener sees the new tick
                // state.
                item.setSelected(select.isChecked());
                mListener.onPushCourseSelected(item);
            }
        });
        ImageView cover = helper.getView(R.id.push_course_img);
        // Cover with corner radius 2 and a placeholder image shown until it loads.
        XJLImageLoader.target(cover, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadRoundImg(item.getCourseImg(), 2, R.drawable.placeholder_chicken);
        helper.setText(R.id.push_course_name, item.getCourseName());
        TextView users = helper.getView(R.id.push_course_users);
        bindUsers(users, item);
        // The activated state follows the tick, so the layout can style the recipients as usable
        // or not.
        users.setActivated(item.isSelected());
        users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelected()) {
                    mListener.onSelectUsersToPush(item);
                } else {
                    mListener.onPushCourseSelectRequired(item);
                }
            }
        });
        TextView date = helper.getView(R.id.push_course_finish_date);
        // Zero-padded with Locale.US, so the digits stay ASCII on every device; month 3 and day 5
        // give "03" and "05".
        date.setText(String.format(Locale.US, "%04d-%02d-%02d", item.getYear(), item.getMonth(), item.getDay()));
        date.setActivated(item.isSelected());
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelected()) {
                    mListener.onSelectDateToFinish(item);
                } else {
                    mListener.onPushCourseSelectRequired(item);
                }
            }
        });
    }

    /** "All staff", the first two names and how many more, or "none chosen". */
    private void bindUsers(TextView view, PushCourseQualityItemModel item) {
        // "All" wins over any list. For users A, B and C the text is "A,B" followed by the count
        // string formatted with 3, the full size and not the remainder.
        List<PushUserInfoEntity> users = item.getPushUsers();
        if (item.isAll()) {
            view.setText(R.string.unstudy_all);
        } else if (users == null || users.isEmpty()) {
            view.setText(R.string.my_file_learn_filtrate_no_select);
        } else {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < users.size() && i < 2; i++) {
                names.append(i == 0 ? "" : ",").append(users.get(i).getUserName());
            }
            if (users.size() > 2) {
                names.append(mContext.getString(R.string.push_course_etc_people, users.size()));
            }
            view.setText(names);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position can be NO_POSITION during layout changes, and then no call is made.
        int position = holder.getAdapterPosition();
        if (holder.getItemViewType() == PushCourseQualityPresenter.ITEM_HEADER && position != RecyclerView.NO_POSITION) {
            mListener.onHeaderItemAttached((EditText) holder.getView(R.id.message_input), getItem(position));
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Takes the model at index 0, where the header sits; with empty data the call is skipped.
        if (holder.getItemViewType() == PushCourseQualityPresenter.ITEM_HEADER && !getData().isEmpty()) {
            mListener.onHeaderItemDetached((EditText) holder.getView(R.id.message_input), getItem(0));
        }
    }
}
