/*
 * The course signature page: a signature pad with clear and submit. Submitting uploads the pad's
 * picture for the course and closes the page with result 1 (signed), which the course detail
 * screens wait for.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.xjl.module.courseDetail.signature.SignatureLayout;
import com.pingan.xueyuan.R;

/**
 * Builds its whole layout in code: a signature pad on top and a row with two buttons below it.
 */
public class SignatureFragment extends BaseFragment {

    private static final String KEY_COURSE_ID = "courseId";

    public static SignatureFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString(KEY_COURSE_ID, courseId);
        SignatureFragment fragment = new SignatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The course id is read only at submit time, from the arguments that newInstance sets.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        final SignatureLayout pad = new SignatureLayout(getActivity());
        // A height of 0 with weight 1 makes the pad take all the height that the button row
        // leaves.
        root.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getActivity());
        Button clear = new Button(getActivity());
        clear.setText(R.string.signature_clear);
        Button submit = new Button(getActivity());
        submit.setText(R.string.signature_submit);
        // Weight 1 on each button with a width of 0 splits the row evenly between them.
        buttons.addView(clear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.screenClear();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getArguments() is not null only when the fragment was made through newInstance;
                // any other way, this line throws.
                pad.saveImgFileAndUpload(getArguments().getString(KEY_COURSE_ID));
                // setResult has to come before finish for the result to reach the activity that
                // started this one.
                getActivity().setResult(1);
                getActivity().finish();
            }
        });
        return root;
    }
}
