package com.pingan.xjl.module.courseDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.ai.mobile.AIMobileVerifyActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.xjl.module.courseDetail.view.CouponActivity;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The company's value-added operations on course pages from the host's start:
 * the home link opened from the shell starts the learning app as it starts on its own, which asks
 * for the operations the company has (course supervision, payment). The home's supervised course
 * then asks for the face check before it plays, and its store course can be bought, with
 * the user's coupons to choose from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CourseOperationsFromHostTest {

    @After
    public void close() {
        HostStart.close();
    }

    /** Playing the home's supervised course asks for the face check, which starts with the phone-code step. */
    @Test
    public void aSupervisedCourseAsksForTheFaceCheckBeforePlaying() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "安全操作规程");
        Activity page = HostStart.follow(main);
        AppTest.tap(page, "安全须知");
        AppTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        HostStart.show(page, "course-face-check.png");
        AppTest.tap(page, page.getString(R.string.to_capture));
        Activity step = HostStart.follow(page);
        assertEquals(AIMobileVerifyActivity.class, step.getClass());
        HostStart.show(step, "course-face-check-phone-code.png");
        assertEquals("+86 " + LoginBusiness.getInstance().getTel(), ((TextView) step.findViewById(R.id.mobile_text)).getText().toString());
    }

    /** The home's store course opens its purchase, whose coupon row opens the coupons. */
    @Test
    public void aStoreCourseOnTheHomeOpensItsPurchaseAndCoupons() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "领导力进阶");
        Activity store = HostStart.follow(main);
        AppTest.tap(store, store.getString(R.string.course_buy));
        View purchase = AppTest.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView();
        assertEquals(store.getString(R.string.buy_dlg_price, 99f), ((TextView) purchase.findViewById(R.id.tv_buy_dlg_price)).getText().toString());
        AppTest.until(() -> store.getString(R.string.buy_dlg_balance, "0").contentEquals(((TextView) purchase.findViewById(R.id.tv_buy_dlg_balance)).getText()));
        HostStart.show(store, "store-course-purchase.png");

        purchase.findViewById(R.id.tv_buy_dlg_coupon).performClick();
        Activity coupons = HostStart.follow(store);
        assertTrue(coupons instanceof CouponActivity);
        // the user's two coupons are listed below the no-coupon choice; with 10 yuan off chosen and
        // confirmed, the server's amount to pay comes back to the purchase
        View root = coupons.getWindow().getDecorView();
        TextView amountOff = AppTest.until(() -> AppTest.text(root, "立减10元"));
        HostStart.assertApart(coupons.findViewById(R.id.title_right), coupons.findViewById(R.id.rbunsel), amountOff,
                AppTest.text(root, "八折券"));
        AppTest.tap(amountOff);
        AppTest.until(() -> ((CompoundButton) ((View) AppTest.text(root, "立减10元").getParent()).findViewById(R.id.cb_coupon_sel)).isChecked());
        HostStart.show(coupons, "store-course-coupons.png");
        AppTest.tap(coupons, coupons.getString(R.string.confirm));
        AppTest.until(coupons::isFinishing);
        AppTest.finished(coupons);
        assertEquals(store.getString(R.string.buy_dlg_price, 89f), ((TextView) purchase.findViewById(R.id.tv_buy_dlg_price)).getText().toString());
        assertEquals(store.getString(R.string.buy_dlg_coupon, 1), ((TextView) purchase.findViewById(R.id.tv_buy_dlg_coupon)).getText().toString());
    }
}
