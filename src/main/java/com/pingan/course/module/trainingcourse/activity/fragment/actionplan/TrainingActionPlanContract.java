package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.widget.EditText;

import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;

/** The action plan screen and what its presenter and view helpers call on it. */
public interface TrainingActionPlanContract {

    interface IView {
        /**
         * The plan in its state: 1 plan to write, 2 plan sent (results once the class is over),
         * 3 results to write, 4 sent to the leader, 5 waiting for the viewer's approval as leader,
         * 6 approved, 7 refused.
         */
        void loadStatus(int status, ActionPlanEntity data);

        void toast(String message);

        void toastSuccess(String message);

        /** Lets the voice input write into this field too. */
        void addAudioInputView(EditText editText);

        /** Re-checks whether what is written so far can be sent. */
        void checkIsCanCommit();

        void showErrorView();
    }

    interface IFragment {
        void cancelWaiting();
    }
}
