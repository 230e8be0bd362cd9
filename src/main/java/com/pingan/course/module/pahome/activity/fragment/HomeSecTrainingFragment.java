package com.pingan.course.module.pahome.activity.fragment;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;

/** The courses a home training block introduces, page by page; a tap opens the course. */
public class HomeSecTrainingFragment extends HomeSecFragment {

    /**
     * title and id name the block; classifyId and condition narrow the list when not empty.
     * The last argument is not used by this list.
     */
    public static BaseFragment newInstance(String title, String id, String classifyId, String condition, int position) {
        HomeSecTrainingFragment fragment = new HomeSecTrainingFragment();
        fragment.mType = HomeBlockType.COURSE;
        fragment.mParams = EnterParams.create(id).setTitle(title)
                .add("api_courseClassifyId", classifyId == null ? "" : classifyId)
                .add("api_queryCondition", condition == null ? "" : condition);
        return fragment;
    }
}
