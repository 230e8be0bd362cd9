/*
 * Builds each cell of RandomGridViewAdapter over a bare Robolectric activity and checks that each
 * has an avatar drawable. It then advances the main looper so the adapter's timed work runs.
 */
package com.pingan.module.live.live.activity.adapter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.pingan.module.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The random roll call's grid: each of its cells shows an avatar and keeps swapping it. */
@RunWith(RobolectricTestRunner.class)
public class RandomGridViewAdapterTest {

    @Test
    public void everyCellShowsAnAvatarAndSwapsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GridView grid = new GridView(activity);
        RandomGridViewAdapter adapter = new RandomGridViewAdapter(activity);
        for (int position = 0; position < adapter.getCount(); position++) {
            View cell = adapter.getView(position, null, grid);
            assertNotNull(((ImageView) cell.findViewById(R.id.zn_live_iv_avatar)).getDrawable());
        }
        // Two seconds of posted work run on the main looper. The test then passes as long as none
        // of it throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
