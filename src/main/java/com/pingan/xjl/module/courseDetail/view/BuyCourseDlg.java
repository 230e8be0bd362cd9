/*
 * Builds the purchase popup and ties it to the course detail page: the constructor finds its
 * views, wires the coupon and confirm taps and registers itself in buyDlg. The price shown and the
 * price sent both come from finalprice, which setNewPrice resets from
 * PaCourseInfoFragment.courseItem. Coupon state lives in couponList, which setCouponInfo counts
 * and buy turns into ids. getBalance and buy run asynchronously through XJLApiExecutor, and buy
 * keeps the host fragment's waiting state up until the reply or error arrives.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.module.http.api.course.BuyCourse;
import com.pingan.base.module.http.api.course.QueryPointOfMyWallet;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CouponItem;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase popup of a store course (layout_popwnd_buy): the price to pay, the coupons chosen
 * (a tap opens CouponActivity, which works on this popup's coupon list through the static
 * buyDlg), the wallet balance and the buy button, which sends the purchase with the confirmed
 * coupons. Prices are in cents.
 */
public class BuyCourseDlg extends PopupWindow {
    /** The popup that is open now; CouponActivity reads and fills its coupon list. */
    public static BuyCourseDlg buyDlg;

    private final Activity activity;
    private final CourseCatalogFragment fragment;
    private final TextView tvPrice;
    private final TextView tvCoupon;
    private final TextView tvBalance;
    private final List<CouponItem> couponList = new ArrayList<>();
    /**
     * In cents, as sent to BuyCourse; setFinalprice shows it divided by 100, so 1990 reaches
     * buy_dlg_price as 19.9.
     */
    private int finalprice;

    public BuyCourseDlg(View layout, Activity activity, int height, int width, CourseCatalogFragment fragment) {
        // This constructor takes height before width, but PopupWindow wants width first; the last
        // argument makes the popup focusable.
        super(layout, width, height, true);
        this.activity = activity;
        this.fragment = fragment;
        tvPrice = (TextView) layout.findViewById(R.id.tv_buy_dlg_price);
        tvCoupon = (TextView) layout.findViewById(R.id.tv_buy_dlg_coupon);
        tvBalance = (TextView) layout.findViewById(R.id.tv_buy_dlg_balance);
        tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyCourseDlg.this.activity.startActivity(new Intent(BuyCourseDlg.this.activity, CouponActivity.class));
            }
        });
        layout.findViewById(R.id.btn_buy_dlg_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        // Set before any coupon tap can open CouponActivity; a newer popup replaces an older one
        // here.
        buyDlg = this;
        // The list is still empty, so the text starts at 0 coupons; the price text stays unset
        // until setFinalprice or setNewPrice runs.
        setCouponInfo();
    }

    public List<CouponItem> getCouponList() {
        return couponList;
    }

    public void clearCouponList() {
        couponList.clear();
        // With no coupons left the price goes back to the course's present price.
        setNewPrice();
    }

    /** Back to the course's present price with no coupon. */
    public void setNewPrice() {
        CourseItem course = PaCourseInfoFragment.courseItem;
        // With no course loaded the price shown and sent is 0.
        setFinalprice(course == null ? 0 : course.getPresentPrice());
        setCouponInfo();
    }

    public void setFinalprice(int finalprice) {
        this.finalprice = finalprice;
        tvPrice.setText(activity.getString(R.string.buy_dlg_price, finalprice / 100f));
    }

    /** Shows how many coupons are confirmed. */
    public void setCouponInfo() {
        int count = 0;
        for (CouponItem item : couponList) {
            // Only confirmed coupons count, not ones merely selected.
            if (item.bConfimSel) {
                count++;
            }
        }
        tvCoupon.setText(activity.getString(R.string.buy_dlg_coupon, count));
    }

    public void getBalance() {
        XJLApiExecutor.execute(new QueryPointOfMyWallet().build(), new XJLApiSubscriber<GenericResp<QueryPointOfMyWallet.Entity>>() {
            @Override
            public void onNext(GenericResp<QueryPointOfMyWallet.Entity> resp) {
                // On failure, an empty body or an error, the balance text keeps what it showed
                // before.
                if (resp.isSuccess() && resp.getBody() != null) {
                    tvBalance.setText(activity.getString(R.string.buy_dlg_balance, resp.getBody().point));
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, activity);
    }

    private void buy() {
        CourseItem course = PaCourseInfoFragment.courseItem;
        // With no course loaded the tap does nothing and no waiting is shown.
        if (course == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (CouponItem item : couponList) {
            if (item.bConfimSel) {
                // Confirmed coupons with ids 11 and 42 give "11,42"; none gives an empty string.
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(item.voucherReceiveId);
            }
        }
        // Every reply path below cancels this waiting state again.
        fragment.addWaiting();
        XJLApiExecutor.execute(new BuyCourse(course.getCourseId(), course.getCourseName(), finalprice,
                course.getPresentPrice(), ids.toString()).build(), new XJLApiSubscriber<BuyCourse.Entity>() {
            @Override
            public void onNext(BuyCourse.Entity body) {
                fragment.cancelWaiting();
                ToastN.show(activity, body.getMsg(), Toast.LENGTH_SHORT);
                // On failure the popup stays open after the message, so the user can try again.
                if (body.isSuccess()) {
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                fragment.cancelWaiting();
                ToastN.show(activity, throwable.getMessage(), Toast.LENGTH_SHORT);
            }
        }, activity);
    }

    /** Lets go of the popup when the detail page closes. */
    public void release() {
        couponList.clear();
        // Checked so that releasing an older popup does not clear a newer one registered since.
        if (buyDlg == this) {
            buyDlg = null;
        }
    }
}
