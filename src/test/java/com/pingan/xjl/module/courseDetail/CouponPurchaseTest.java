package com.pingan.xjl.module.courseDetail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.stubserver.DetailEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.XmodEndpoints;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.view.BuyCourseDlg;
import com.pingan.xjl.module.courseDetail.view.CouponActivity;
import com.pingan.xueyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buying a store course (job 45): the purchase popup shows the course's price and the wallet; the
 * coupon page, confirmed without a coupon, asks the server for the amount to pay, which the popup
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponPurchaseTest {

    private StubServer server;
    private String umid;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "BUY", "Buy User");
    }

    @Test
    public void confirmingNoCouponShowsTheServersAmountInThePopup() throws Exception {
        CourseItem course = new CourseItem();
        course.setCourseId(XmodEndpoints.addCourse("Store course", 0, 1990));
        course.setCourseName("Store course");
        course.setPresentPrice(1990);
        course.setStoreCourse(true);
        PaCourseInfoFragment.courseItem = course;
        DetailEndpoints.setWalletPoint(umid, 500);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View layout = LayoutInflater.from(host).inflate(R.layout.layout_popwnd_buy, null);
        BuyCourseDlg dlg = new BuyCourseDlg(layout, host, 300, 300, null);
        dlg.setNewPrice();
        dlg.getBalance();
        final TextView price = (TextView) layout.findViewById(R.id.tv_buy_dlg_price);
        final TextView balance = (TextView) layout.findViewById(R.id.tv_buy_dlg_balance);
        final String expectedBalance = host.getString(R.string.buy_dlg_balance, "500");
        XjlTestEnv.idleUntil(() -> expectedBalance.contentEquals(balance.getText()));
        assertEquals(expectedBalance, balance.getText().toString());
        assertEquals(host.getString(R.string.buy_dlg_price, 19.9f), price.getText().toString());

        final CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // the server is asked what the course comes to without a coupon; the page then closes
        price.setText("");
        coupons.findViewById(R.id.title_right).performClick();
        XjlTestEnv.idleUntil(coupons::isFinishing);
        assertEquals(host.getString(R.string.buy_dlg_price, 19.9f), price.getText().toString());
        assertEquals(host.getString(R.string.buy_dlg_coupon, 0),
                ((TextView) layout.findViewById(R.id.tv_buy_dlg_coupon)).getText().toString());
    }
}
