/*
 * Hosts TrainingListPublicFragment, with list type TYPE_OPEN, in a frame layout. start opens it
 * from any activity.
 */
package com.pingan.course.module.facecourse.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingListPublicFragment;
import com.pingan.xueyuan.R;

/** The company's training classes open for sign-up. */
public class OpenClassSignUpListActivity extends BaseActivity {

    /** The list type of all open classes. */
    public static final int TYPE_OPEN = 0;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenClassSignUpListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_frame, TrainingListPublicFragment.newInstance(TYPE_OPEN))
                    .commit();
        }
    }
}
