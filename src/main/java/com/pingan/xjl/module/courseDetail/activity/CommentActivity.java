/*
 * Hosts the comment screen in an activity. gotoComment builds the extras by asking
 * CommentFragment.newInstance for its argument bundle, and onCreate hands that same bundle to a
 * fresh CommentFragment placed in the frame layout, so the fragment sees the same arguments as if
 * it had been made by newInstance.
 */
package com.pingan.xjl.module.courseDetail.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xueyuan.R;

/** A course's comments (CommentFragment); the intent's extras are the fragment's arguments. */
public class CommentActivity extends BaseActivity {

    public static void gotoComment(BaseFragment fragment, CourseItem course, String from, boolean isSupervise, boolean clickComment) {
        Intent intent = new Intent(fragment.getActivity(), CommentActivity.class);
        // The fragment made here is thrown away; only its arguments are kept, so the extras hold
        // exactly the keys CommentFragment reads. The last argument is always false on this path.
        intent.putExtras(CommentFragment.newInstance(course, from, isSupervise, clickComment, false).getArguments());
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already had, and adding another would put two copies in the frame.
        if (savedInstanceState == null) {
            CommentFragment fragment = new CommentFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_frame, fragment)
                    .commit();
        }
    }
}
