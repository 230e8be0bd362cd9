/* The leader's approval of an action plan: pass or refuse, with an opinion (needed to refuse). */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.pingan.course.module.trainingcourse.activity.fragment.actionplan.TrainingActionPlanPresenter;
import com.pingan.xueyuan.R;

/**
 * Its only output is the listener call; cancel just closes it.
 */
public class ActionPlanApprovalDialog extends Dialog {

    public interface OnApprovalListener {
        /** confirmStatus "1" passed, "0" refused. */
        void onApproval(String confirmStatus, String opinion);
    }

    /**
     * The views are looked up once, right after setContentView, so the layout must contain
     * approval_pass, approval_opinion, approval_cancel and approval_confirm.
     */
    public ActionPlanApprovalDialog(Activity activity, final OnApprovalListener listener) {
        super(activity);
        setContentView(R.layout.dialog_action_plan_approval);
        final RadioButton pass = (RadioButton) findViewById(R.id.approval_pass);
        final EditText opinion = (EditText) findViewById(R.id.approval_opinion);
        findViewById(R.id.approval_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.approval_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so an opinion made only of spaces counts as empty.
                String text = opinion.getText().toString().trim();
                // Refusing (pass unchecked) with no opinion keeps the dialog open and puts an
                // error on the field. Passing may go ahead with an empty opinion, which is sent as
                // "".
                if (!pass.isChecked() && TextUtils.isEmpty(text)) {
                    opinion.setError(getContext().getString(R.string.training_action_plan_opinion_hint));
                    return;
                }
                // The dialog is dismissed before the listener runs, so it is already closed when
                // the listener acts.
                dismiss();
                // The radio state maps to the presenter's CONFIRM_PASS or CONFIRM_REFUSE, sent
                // along with the trimmed opinion.
                listener.onApproval(pass.isChecked() ? TrainingActionPlanPresenter.CONFIRM_PASS
                        : TrainingActionPlanPresenter.CONFIRM_REFUSE, text);
            }
        });
    }
}
