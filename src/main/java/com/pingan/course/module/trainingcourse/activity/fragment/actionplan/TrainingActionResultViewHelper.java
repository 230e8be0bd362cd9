/*
 * The results part of an action plan: what came of it, one entry each. Editable, onAddActionResult
 * adds an entry to write (voice input can fill it) and every change asks the screen to re-check
 * whether the results can be sent; read-only, it shows the entries as text.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;
import com.pingan.xueyuan.R;

/**
 * Builds one EditText per feedback entry of the plan. setData must come before initView, because
 * initView walks mData's feedback list. onAddActionResult does nothing until initView has set
 * mResults.
 */
public class TrainingActionResultViewHelper {
    private final Fragment mFragment;
    private final boolean mEditable;
    /**
     * Entries are edited in place through their beans, so whoever passed this plan in reads the
     * typed text straight from its feedback list.
     */
    private ActionPlanEntity mData;
    private LinearLayout mResults;

    public TrainingActionResultViewHelper(Fragment fragment, boolean editable) {
        mFragment = fragment;
        mEditable = editable;
    }

    public void setData(ActionPlanEntity data) {
        mData = data;
    }

    public View initView() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.training_action_result_view, null);
        mResults = (LinearLayout) view.findViewById(R.id.action_result_list);
        // The feedback list must be non-null here and in onAddActionResult, which appends to it;
        // an empty list gives an empty container.
        for (ActionPlanEntity.PlanFeedbackRespListBean result : mData.getPlanFeedbackRespList()) {
            addResultView(result);
        }
        return view;
    }

    public void onAddActionResult() {
        if (!mEditable || mResults == null) {
            return;
        }
        // A new entry starts with "" rather than null, so its field opens blank with only the hint
        // showing.
        ActionPlanEntity.PlanFeedbackRespListBean result = new ActionPlanEntity.PlanFeedbackRespListBean();
        result.setContent("");
        // The entry joins the model before its view, so it is already in the list when changed()
        // asks the screen to re-check.
        mData.getPlanFeedbackRespList().add(result);
        // Focus moves to the new field so the user can type into it at once.
        addResultView(result).requestFocus();
        changed();
    }

    private EditText addResultView(final ActionPlanEntity.PlanFeedbackRespListBean result) {
        EditText field = new EditText(mFragment.getActivity());
        field.setHint(R.string.training_action_result_title);
        field.setText(result.getContent());
        // In read-only mode the field is disabled and gets no watcher and no voice input, so what
        // is shown never writes back to the model.
        field.setEnabled(mEditable);
        mResults.addView(field);
        if (mEditable) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored trimmed: "  done " is kept as "done" and whitespace-only input
                    // becomes "", while the field itself keeps the spaces.
                    result.setContent(s.toString().trim());
                    // Runs after every edit, so the send state follows the text as it is typed.
                    changed();
                }
            });
            // Voice input is added only when the host fragment implements the plan screen's view
            // contract; any other host gets a plain field.
            if (mFragment instanceof TrainingActionPlanContract.IView) {
                ((TrainingActionPlanContract.IView) mFragment).addAudioInputView(field);
            }
        }
        return field;
    }

    private void changed() {
        // Same contract check as for voice input; a host without it is simply not notified.
        if (mFragment instanceof TrainingActionPlanContract.IView) {
            ((TrainingActionPlanContract.IView) mFragment).checkIsCanCommit();
        }
    }
}
