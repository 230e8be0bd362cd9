/*
 * The "more" page of an individual-recommendation home card: the card's recommended courses as a
 * paged list under the card's name.
 */
package com.pingan.course.module.home.activity.fragment;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.track.util.TKType;
import com.pingan.course.module.pahome.activity.fragment.PaHomeMoreListFragment;

import java.util.HashMap;

public class IndividualCourseMoreFragment {

    public static void enterFragment(BaseActivity activity, String title, EnterParams params) {
        if (activity == null || params == null) {
            return;
        }
        params.setTitle(title);
        activity.PushFragmentToDetails(PaHomeMoreListFragment.newInstance(params, true,
                new HashMap<String, String>(), TKType.SceneType.FROM_UNIVERSITY_COLUMN));
    }
}
