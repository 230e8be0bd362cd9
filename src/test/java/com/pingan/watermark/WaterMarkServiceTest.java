/*
 * Checks the watermark service that ARouter returns. One test finds the watermark view inside a
 * dialog's window and checks that its background draws visible pixels. The other test renders a
 * view's background into a bitmap, counts the pixels with any alpha, and checks that a name set
 * through one service instance is still drawn by a new instance, and that an empty name or the H5
 * hide leaves no ink.
 */
package com.pingan.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.base.util.WaterMarkBg;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.testing.AppTest;
import com.pingan.xjl.base.BaseDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * NATIVE graphics mode makes Canvas and Bitmap draw real pixels, so inkedPixels can tell whether
 * anything was painted. The plain Application keeps the app's own start-up out of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMarkServiceTest {

    private static IWaterMarkService service() {
        // Initialises ARouter before each lookup, because the path can only be resolved after
        // init.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        return (IWaterMarkService) ARouter.getInstance().build(IWaterMarkService.ROUTER_PATH).navigation();
    }

    /**
     * Searches depth first and returns the first TextView whose background is a WaterMarkBg, or
     * null if there is none, so a missing overlay fails the assertNotNull.
     */
    private static TextView watermarkView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getBackground() instanceof WaterMarkBg) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = watermarkView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int inkedPixels(Drawable drawable) {
        // Draws into a 480×480 bitmap and samples every second pixel in both directions, which
        // gives 240×240 = 57,600 samples.
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 480, 480);
        drawable.draw(new Canvas(bitmap));
        int inked = 0;
        for (int y = 0; y < 480; y += 2) {
            for (int x = 0; x < 480; x += 2) {
                // The unsigned shift keeps the alpha byte positive: 0xFF000000 >>> 24 gives 255. A
                // signed shift would give -1, which still counts as nonzero, but only by chance.
                if ((bitmap.getPixel(x, y) >>> 24) != 0) {
                    inked++;
                }
            }
        }
        return inked;
    }

    @After
    public void close() {
        // Closes whatever the test opened through AppTest, so no screens carry over into the next
        // test.
        AppTest.close();
    }

    @Test
    public void signedInUserIdIsDrawnOverADialog() {
        // The name is set before the dialog opens, so the dialog can pick it up when its window is
        // built.
        service().setWatermark("ZHANGSAN001");
        FragmentActivity activity = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        BaseDialogFragment dialog = new BaseDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // Runs the pending show transaction and then idles the main looper, so the dialog's window
        // and views exist before the search.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        TextView overlay = watermarkView((ViewGroup) dialog.getDialog().getWindow().getDecorView());
        assertNotNull(overlay);
        assertTrue(inkedPixels(overlay.getBackground()) > 0);
    }

    @Test
    public void nameSurvivesANewServiceAndEmptyNameDrawsNothing() {
        HRXWaterMarkService atLogin = new HRXWaterMarkService();
        atLogin.init(RuntimeEnvironment.getApplication());
        atLogin.setWatermark("LISI002");
        // A second service is made and initialised without a name; it should still draw the name
        // the first one set.
        HRXWaterMarkService fresh = new HRXWaterMarkService();
        fresh.init(RuntimeEnvironment.getApplication());
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        fresh.setWaterMarkTextBg(view, RuntimeEnvironment.getApplication(), 0);
        assertTrue(inkedPixels(view.getBackground()) > 0);

        fresh.setWatermark(null);
        fresh.setWaterMarkTextBg(view, RuntimeEnvironment.getApplication(), 0);
        // Once the name is cleared, redrawing gives zero inked samples.
        assertEquals(0, inkedPixels(view.getBackground()));
        fresh.HideWaterMarkTextBgH5(view, RuntimeEnvironment.getApplication());
        // The H5 hide removes the background entirely instead of drawing an empty one.
        assertEquals(null, view.getBackground());
    }
}
