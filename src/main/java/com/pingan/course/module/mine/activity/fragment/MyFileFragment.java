/*
 * Shows the user's study time as label and value rows. load creates a MyFileController for the
 * signed-in user, registers a listener and only then sends the request. The onStudyInfo callback
 * builds the rows: total minutes first, then one row per listed day in server order. itemTitle and
 * itemSub read elements 0 and 1 of each row.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.controller.MyFileController;
import com.pingan.course.module.mine.activity.listener.EmptyMyFileListener;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDurationItem;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/** The user's learning file: total study time, then the time of each day the server lists. */
public class MyFileFragment extends MineListFragment<String[]> {

    /**
     * Replaced by a new controller on every load.
     */
    private MyFileController mController;

    public static MyFileFragment newInstance(int from) {
        MyFileFragment fragment = new MyFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.my_file_title);
    }

    @Override
    protected void load() {
        // initConfig and setUserId run before the request goes out, so it is made for the current
        // umid.
        mController = new MyFileController(getContext());
        mController.initConfig();
        mController.setUserId(LoginBusiness.getInstance().getUmid());
        // The listener is set before requestStudyInfo so the result has a receiver.
        mController.setMyFileListener(new EmptyMyFileListener() {
            @Override
            public void onStudyInfo(StudyDuration studyDuration, String errCode) {
                // A null duration still calls showItems, with null, instead of leaving the list as
                // it was.
                if (studyDuration == null) {
                    showItems(null);
                    return;
                }
                List<String[]> rows = new ArrayList<>();
                // For example, a total of 125 gives {my_file_total, my_file_minutes filled with
                // "125"}.
                rows.add(new String[]{getString(R.string.my_file_total), getString(R.string.my_file_minutes,
                        String.valueOf(studyDuration.getTotalStudyDuration()))});
                // A null day list leaves only the total row.
                if (studyDuration.getAllDuration() != null) {
                    for (StudyDurationItem item : studyDuration.getAllDuration()) {
                        rows.add(new String[]{item.getDate(), getString(R.string.my_file_minutes, String.valueOf(item.getDuration()))});
                    }
                }
                showItems(rows);
            }
        });
        mController.requestStudyInfo();
    }

    @Override
    protected CharSequence itemTitle(String[] item) {
        return item[0];
    }

    @Override
    protected CharSequence itemSub(String[] item) {
        return item[1];
    }
}
