/*
 * Hosts a MedalListFragment in the activity_frame layout and hands it the medal count given to
 * startActivityWithCount, which is 0 when the extra is missing.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;
import com.pingan.xueyuan.R;

/** The medal wall: the user's medals (MedalListFragment). */
public class MedalWallActivity extends BaseActivity {

    public static void startActivityWithCount(Context context, int medalCounts) {
        Intent intent = new Intent(context, MedalWallActivity.class);
        intent.putExtra("medalCounts", medalCounts);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Only on a fresh start; after re-creation the fragment manager restores the fragment, and
        // adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_frame, MedalListFragment.newInstance(getIntent().getIntExtra("medalCounts", 0)))
                    .commit();
        }
    }
}
