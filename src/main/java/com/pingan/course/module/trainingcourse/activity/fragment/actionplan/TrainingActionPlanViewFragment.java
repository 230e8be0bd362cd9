/* The plan part of an action plan, read-only, on a page of its own. */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;
import com.pingan.xueyuan.R;

/**
 * Takes its plan through a serialized argument and shows it with a read-only
 * TrainingActionPlanViewHelper wrapped in a FrameLayout.
 */
public class TrainingActionPlanViewFragment extends BaseTitleFragment {
    private static final String KEY_DATA = "data";

    /**
     * The plan travels as a Serializable in the arguments.
     */
    public static TrainingActionPlanViewFragment newInstance(ActionPlanEntity data) {
        TrainingActionPlanViewFragment fragment = new TrainingActionPlanViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getString(R.string.training_action_plan_title));
        FrameLayout root = new FrameLayout(getActivity());
        ActionPlanEntity data = (ActionPlanEntity) getArguments().getSerializable(KEY_DATA);
        // Without a plan, the page stays an empty frame under its title.
        if (data != null) {
            // Read-only: the helper disables every field and adds no text watchers, no voice input
            // and no add-step button.
            TrainingActionPlanViewHelper helper = new TrainingActionPlanViewHelper(this, false);
            helper.setData(data);
            root.addView(helper.initView());
        }
        return root;
    }
}
