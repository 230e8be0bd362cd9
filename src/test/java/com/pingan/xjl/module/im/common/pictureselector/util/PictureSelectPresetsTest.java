package com.pingan.xjl.module.im.common.pictureselector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.pingan.testing.AppTest;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelectorActivity;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Collections;
import java.util.List;

/**
 * The picture selector's presets: a screen that opens the gallery with the media it was given
 * finds them chosen there, and gets them back with the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectPresetsTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void aPictureChosenEarlierIsChosenInTheGalleryAndComesBack() throws Exception {
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        LocalMedia earlier = new LocalMedia(host.getCacheDir() + "/dock.png", 0, 1, "image/png");

        UtilPictureSelector.Companion.pictureSingleSelect(host, 7, 9, Collections.singletonList(earlier));
        IntentForResult request = Shadows.shadowOf(host).getNextStartedActivityForResult();
        ActivityController<PictureSelectorActivity> selector = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup();
        PictureSelectorActivity picker = selector.get();
        assertNotNull(AppTest.text(picker.getWindow().getDecorView(), "完成(1/9)"));

        AppTest.tap(picker, "完成(1/9)");
        AppTest.until(picker::isFinishing);
        List<LocalMedia> chosen = PictureSelector.obtainMultipleResult(Shadows.shadowOf(picker).getResultIntent());
        assertEquals(1, chosen.size());
        assertEquals(earlier.getPath(), chosen.get(0).getPath());
        selector.pause().stop().destroy();
    }
}
