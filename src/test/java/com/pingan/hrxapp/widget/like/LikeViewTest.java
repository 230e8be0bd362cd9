/*
 * Builds a LikeView through both its one-argument and its attribute-set constructor and checks
 * that the bracket views at child indexes 0 and 2 start with the same text colour.
 */
package com.pingan.hrxapp.widget.like;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The like counter's brackets take the unliked grey of its counter. */
@RunWith(RobolectricTestRunner.class)
public class LikeViewTest {

    @Test
    public void brackets_areGrey() {
        // Passing a null attribute set to the two-argument constructor means the brackets must get
        // their colour with no XML attributes, so both construction paths are covered.
        for (LikeView view : new LikeView[]{new LikeView(RuntimeEnvironment.getApplication()),
                new LikeView(RuntimeEnvironment.getApplication(), null)}) {
            assertEquals(0xFF8A8F99, ((TextView) view.getChildAt(0)).getCurrentTextColor());
            assertEquals(0xFF8A8F99, ((TextView) view.getChildAt(2)).getCurrentTextColor());
        }
    }
}
