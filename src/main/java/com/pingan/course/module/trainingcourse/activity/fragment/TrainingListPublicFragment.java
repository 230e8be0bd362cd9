/*
 * Lists training classes of one course type, fetched with TrainingListPublicHttpClient and handed
 * to MineListFragment's showItems, and opens a tapped class in TrainingCourseInfoFragment. A reply
 * that is not a TrainingReceive, and any HTTP error, are passed on as null items.
 */
package com.pingan.course.module.trainingcourse.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.mine.activity.fragment.MineListFragment;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;
import com.pingan.course.module.trainingcourse.core.http.TrainingListPublicHttpClient;
import com.pingan.course.module.trainingcourse.core.mapping.TrainingReceive;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

/**
 * A list of training classes (courseType 4: the user's own classes, else the company's open
 * ones); a tap opens the class.
 */
public class TrainingListPublicFragment extends MineListFragment<TrainingItem> {

    public static TrainingListPublicFragment newInstance(int courseType) {
        TrainingListPublicFragment fragment = new TrainingListPublicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Falls back to 4 only when there are no arguments. Arguments without the key give 0, which is
     * Bundle.getInt's default and selects the open-list title.
     */
    protected int courseType() {
        return getArguments() == null ? 4 : getArguments().getInt("courseType");
    }

    @Override
    protected String title() {
        // 4 picks the own-classes title; any other type picks the open-classes title.
        return getString(courseType() == 4 ? R.string.training_list_title : R.string.training_list_open_title);
    }

    @Override
    protected void load() {
        new TrainingListPublicHttpClient(getContext()).requestTrainingListPublic(courseType(), 0,
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        showItems(packet instanceof TrainingReceive ? ((TrainingReceive) packet).getData() : null);
                    }

                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        showItems(null);
                    }
                }, 1, 20);
    }

    @Override
    protected CharSequence itemTitle(TrainingItem item) {
        return item.getClassTitle();
    }

    @Override
    protected CharSequence itemSub(TrainingItem item) {
        // Shown as "start - end"; a null date is written as "null".
        return item.getClassStartDate() + " - " + item.getClassEndDate();
    }

    @Override
    protected void onItemClick(TrainingItem item, int position) {
        // Passes this list's course type as the detail page's type, with the class id that the
        // detail page loads by.
        getBaseActivity().PushFragmentToDetails(TrainingCourseInfoFragment.newInstance(courseType(), item.getId()));
    }
}
