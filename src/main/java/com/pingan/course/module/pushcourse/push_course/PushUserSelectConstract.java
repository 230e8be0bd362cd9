package com.pingan.course.module.pushcourse.push_course;

import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;

/** The picker of the subordinates a course is pushed to. */
public interface PushUserSelectConstract {

    interface PushUserSelectView {

        interface OptionListener {

            void onUserSelected(PushUserSelectResult pushUserSelectResult);

            void onUserSelectDialogDimiss();
        }
    }
}
