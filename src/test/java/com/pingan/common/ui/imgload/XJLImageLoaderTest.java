/*
 * Loads a path that does not exist into a fresh ImageView, then checks which resource the view's
 * drawable was created from: once right after the call, and again after the failed load settles.
 */
package com.pingan.common.ui.imgload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pingan.common.ui.R;
import com.pingan.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * XJLImageLoader puts a picture into an ImageView: the background image while it loads, the error
 * image when it cannot be loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XJLImageLoaderTest {

    @Test
    public void backgroundWhileLoadingAndErrorImageOnFailure() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Gives the view a fixed 100 by 100 size, since it has no parent layout to size it.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        XJLImageLoader.target(view).load("/no/such/picture.png", R.drawable.default_loading, R.drawable.audio_play);

        // Read right after load returns, the drawable comes from the third resource argument; the
        // poll below then waits for the second one.
        assertEquals(R.drawable.audio_play, shadowOf(view.getDrawable()).getCreatedFromResId());
        AppTest.until(() -> view.getDrawable() != null
                && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.default_loading);
    }
}
