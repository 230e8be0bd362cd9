/*
 * The plan part of an action plan: the problem found, its solution, the training summary and the
 * steps to carry it out. Editable, each field writes straight into the plan, steps can be added,
 * voice input can fill the fields, and every change asks the screen to re-check whether the plan
 * can be sent; read-only, it shows the same as text.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;
import com.pingan.xueyuan.R;

/**
 * Binds an ActionPlanEntity to the plan layout. setData must come before initView, which reads
 * mData and binds its setters. The steps list must be non-null, as loadData in
 * TrainingActionPlanPresenter ensures.
 */
public class TrainingActionPlanViewHelper {
    /**
     * Writes one field's text back into the plan.
     */
    interface Setter {
        void set(String value);
    }

    private final Fragment mFragment;
    private final boolean mEditable;
    private ActionPlanEntity mData;
    /**
     * Holds one field per plan step, in list order; it is set in initView before any step is
     * added.
     */
    private LinearLayout mSteps;

    public TrainingActionPlanViewHelper(Fragment fragment, boolean editable) {
        mFragment = fragment;
        mEditable = editable;
    }

    public void setData(ActionPlanEntity data) {
        mData = data;
    }

    public View initView() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.training_action_plan_view, null);
        bindField(view.findViewById(R.id.action_plan_problem), mData.getProblemDescription(), mData::setProblemDescription);
        bindField(view.findViewById(R.id.action_plan_solution), mData.getProblemSolution(), mData::setProblemSolution);
        bindField(view.findViewById(R.id.action_plan_summary), mData.getSummaryOfTraining(), mData::setSummaryOfTraining);
        mSteps = (LinearLayout) view.findViewById(R.id.action_plan_steps);
        for (ActionPlanEntity.PlanImplementRespListBean step : mData.getPlanImplementRespList()) {
            addStepView(step);
        }
        View add = view.findViewById(R.id.action_plan_add_step);
        add.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new step starts as an empty string and is added both to the plan and to the
                // view, so the two lists keep the same order; changed() lets the screen react to
                // the longer list.
                ActionPlanEntity.PlanImplementRespListBean step = new ActionPlanEntity.PlanImplementRespListBean();
                step.setContent("");
                mData.getPlanImplementRespList().add(step);
                addStepView(step);
                changed();
            }
        });
        return view;
    }

    private void addStepView(final ActionPlanEntity.PlanImplementRespListBean step) {
        EditText field = new EditText(mFragment.getActivity());
        field.setHint(R.string.training_action_plan_steps);
        mSteps.addView(field);
        // The step's own setter is bound, so edits go to that step object whatever its place in
        // the list.
        bindField(field, step.getContent(), step::setContent);
    }

    private void bindField(View view, String value, final Setter setter) {
        TextView field = (TextView) view;
        // The text is set before the watcher is added, so filling in the loaded value neither
        // writes back nor triggers a re-check.
        field.setText(value);
        field.setEnabled(mEditable);
        if (!mEditable) {
            return;
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text while the field keeps what was typed: "  go " is saved
                // as "go".
                setter.set(s.toString().trim());
                changed();
            }
        });
        // Only editable EditText fields on a fragment that implements IView join the voice input.
        if (field instanceof EditText && mFragment instanceof TrainingActionPlanContract.IView) {
            ((TrainingActionPlanContract.IView) mFragment).addAudioInputView((EditText) field);
        }
    }

    /**
     * Does nothing unless the fragment implements IView.
     */
    private void changed() {
        if (mFragment instanceof TrainingActionPlanContract.IView) {
            ((TrainingActionPlanContract.IView) mFragment).checkIsCanCommit();
        }
    }
}
