/*
 * Lets the user pick coupons for a course purchase, working on the coupon list held by the static
 * BuyCourseDlg.buyDlg, which the adapter also displays. On start it fetches the user's coupons and
 * rebuilds each item, carrying over the confirmed selection and grey state from the list's
 * previous contents. It then swaps the new items into that shared list. Each item keeps two flags:
 * bsel, the live pick, and bConfimSel, the pick last confirmed. Confirming copies bsel into
 * bConfimSel and asks the server for the payable amount; leaving the page by any route restores
 * bsel from bConfimSel, so unconfirmed picks are dropped.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.module.http.api.course.GetCouponInfo;
import com.pingan.base.module.http.api.course.SelCouponList;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.xjl.module.courseDetail.adapter.SelCouponAdapter;
import com.pingan.xjl.module.courseDetail.entity.CouponItem;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券选择页面
 *
 */

@Route(group = "课程", name = "选择优惠券", path = "/xjl/Coupon")
public class CouponActivity extends BaseActivity{
    private XListView xListView;
    private SelCouponAdapter mAdapter;
    private TextView tvConfim;
    private RadioButton rbunsel;   //不使用优惠券
    /**
     * Empty-state view, shown when the fetch yields no usable coupon, when the response reports
     * failure, or when the request errors.
     */
    private LinearLayout llnodata;
    private ImageView titleleft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_sel);
        initView();
        getCouponList();
    }

    private void initView(){
        llnodata=(LinearLayout)findViewById(R.id.common_nodata_layout);
        // The adapter is handed the shared list that getCouponList later refills in place before
        // calling notifyDataSetChanged.
        mAdapter = new SelCouponAdapter(CouponActivity.this, BuyCourseDlg.buyDlg.getCouponList());
        xListView=(XListView)findViewById(R.id.lstcoupon);
        // The list is filled by one fetch in onCreate, so pull-to-refresh and load-more are both
        // switched off.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        xListView.setAdapter(mAdapter);
        tvConfim=(TextView)findViewById(R.id.title_right);
        tvConfim.setOnClickListener(new View.OnClickListener() { // 确定按钮
            @Override
            public void onClick(View v) {
                doConfim();
            }
        });
        rbunsel=(RadioButton)findViewById(R.id.rbunsel);
        rbunsel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check clears the adapter's selections; unchecking, as cancelUnsel does,
                // leaves them alone.
                if (isChecked){
                    mAdapter.unselItems();
                }
            }
        });


        titleleft=(ImageView)findViewById(R.id.title_left);
        titleleft.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Leaves without confirming; onDestroy then puts every
                                           // bsel back to the confirmed picks.
                                           finish();
                                       }
                                   });
    }

    @Override
    protected void onDestroy() {
        /**
         * 复制选中优惠券
         */
        BuyCourseDlg.buyDlg.setCouponInfo();
        // setCouponInfo runs above, before this loop, while bsel may still hold unconfirmed picks;
        // the loop then resets every bsel to bConfimSel, so the next opening starts from the last
        // confirmed selection.
        for (int i=0;i<BuyCourseDlg.buyDlg.getCouponList().size();i++){
            BuyCourseDlg.buyDlg.getCouponList().get(i).bsel=BuyCourseDlg.buyDlg.getCouponList().get(i).bConfimSel;
        }
        super.onDestroy();
    }

    /**
     * Unchecks the no-coupon option without touching item selections, since its listener acts only
     * on a check.
     */
    public void cancelUnsel(){
        rbunsel.setChecked(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 判断优惠券是否显示为灰色
     *
     * @param voucherType 优惠券类型
     * @param voucherReceiveId 优惠券领取ID
     * @return 是否灰色
     */
    private boolean getGrayFlag(final String voucherType, final String voucherReceiveId) {
        // Type "1" coupons are never grey. For any other type, the item is grey when a type "2"
        // coupon is currently picked (bsel) and its voucherReceiveId differs from the one asked
        // about. The scan keeps the id of the last picked type "2" entry. Example: picked id "A";
        // asking for "B" returns true, asking for "A" returns false; with no type "2" picked,
        // everything returns false.
        if ("1".equals(voucherType)) { // 金额优惠券不灰色
            return false;
        }
        String voucherReceiveId_ = "";
        for (int i = 0; i < BuyCourseDlg.buyDlg.getCouponList().size(); i++) {
            if ("2".equals(BuyCourseDlg.buyDlg.getCouponList().get(i).voucherType)
                    && BuyCourseDlg.buyDlg.getCouponList().get(i).bsel) { // 已选中的折扣优惠券
                voucherReceiveId_ = BuyCourseDlg.buyDlg.getCouponList().get(i).voucherReceiveId;
            }
        }
        if ("".equals(voucherReceiveId_)) { // 说明没有折扣优惠选中
            return false;
        } else {
            // 说明有折扣优惠券选中
            for (int i = 0; i < BuyCourseDlg.buyDlg.getCouponList().size(); i++) {
                // Returns at the first type "2" entry, so this loop only checks that one exists;
                // the answer depends on the two ids alone.
                if ("2".equals(BuyCourseDlg.buyDlg.getCouponList().get(i).voucherType)) {
                    if (voucherReceiveId_.equals(voucherReceiveId)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

        }

        return false;

    }

    /**
     * 返回选中状态
     *
     * @param voucherReceiveId 优惠券领取ID
     * @return 已确认的选中状态
     */
    private boolean getSelectFlag(final String voucherReceiveId) {
        // Looks up the first entry with this voucherReceiveId in the list as it stood before the
        // fetch and returns its confirmed flag; a coupon not seen before starts unpicked.
        for (int i = 0; i < BuyCourseDlg.buyDlg.getCouponList().size(); i++) {
            if (BuyCourseDlg.buyDlg.getCouponList().get(i).voucherReceiveId.equals(voucherReceiveId)) {
                return BuyCourseDlg.buyDlg.getCouponList().get(i).bConfimSel;
            }
        }

        return false;
    }

    /**
     * 优惠券确定
     */

    private void doConfim(){
        // Builds a comma-separated string of confirmed voucherReceiveIds in list order, e.g. picks
        // "A" and "C" give "A,C"; a comma is added only once the string is non-empty.
        String selcouponid="";
        for (int i=0;i<BuyCourseDlg.buyDlg.getCouponList().size();i++){
            BuyCourseDlg.buyDlg.getCouponList().get(i).bConfimSel=BuyCourseDlg.buyDlg.getCouponList().get(i).bsel;
            if (BuyCourseDlg.buyDlg.getCouponList().get(i).bConfimSel){
                if(!"".equals(selcouponid)){
                    selcouponid+=",";
                }
                selcouponid+=BuyCourseDlg.buyDlg.getCouponList().get(i).voucherReceiveId;
            }
        }

        // With no coupon, the final price is first reset to the course's present price, and the
        // amount request below is still sent with an empty id string.
        if ("".equals(selcouponid)){ // 没有选择优惠券需要进行反算课程金额
                //未使用
            BuyCourseDlg.buyDlg.setFinalprice(PaCourseInfoFragment.courseItem.getPresentPrice());

        }


        /**
         * 发起计算金额请求
         */

        addWaiting();
        XJLApiSubscriber<GetCouponInfo.Entity> subscriber= new XJLApiSubscriber<GetCouponInfo.Entity>() {
            @Override
            public void onNext(GetCouponInfo.Entity body) {
                cancelWaiting();
                // Only a successful reply stores realPayAmt as the final price and closes the
                // page; a failure keeps the page open and shows the server's message.
                if (body.isSuccess()){
                    BuyCourseDlg.buyDlg.setFinalprice(body.body.realPayAmt);
                    finish();
                }else{
                    ToastN.show(CouponActivity.this,body.getMsg(),Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(Throwable throwable) {
                ToastN.show(CouponActivity.this,throwable.getMessage(), Toast.LENGTH_SHORT);
                cancelWaiting();
            }
        };
        // The request carries the course's present price together with the ids, and the reply
        // supplies the amount to pay.
        int tempprice= PaCourseInfoFragment.courseItem.getPresentPrice();
        XJLApiExecutor.execute(new GetCouponInfo(tempprice,selcouponid).build(),subscriber,CouponActivity.this);
    }

    /**
     * 读取优惠券
     */
    private void getCouponList(){
        addWaiting();
        XJLApiExecutor.execute(new SelCouponList().build(),new XJLApiSubscriber<GenericResp<List<SelCouponList.Entity>>>() {
            @Override
            public void onNext(GenericResp<List<SelCouponList.Entity>> listGenericResp) {
                cancelWaiting();
                if (listGenericResp.isSuccess()) {
                    // Coupons are built into a temporary list first, because getSelectFlag and
                    // getGrayFlag read the shared list's old contents while this loop runs; the
                    // shared list is cleared only afterwards.
                    List<CouponItem> tmplst=new ArrayList<CouponItem>();
                    for (SelCouponList.Entity item : listGenericResp.getBody()) {
                        CouponItem mTemmyCoupon = new CouponItem();
                        mTemmyCoupon.expiredEndDate = item.expiredEndDateStr;
                        mTemmyCoupon.expiredStartDate = item.expiredStartDateStr;
                        mTemmyCoupon.voucherAmt = item.voucherAmt;
                        mTemmyCoupon.voucherDiscount = item.voucherDiscount;
                        mTemmyCoupon.voucherId = item.voucherId;
                        mTemmyCoupon.voucherName = item.voucherName;
                        mTemmyCoupon.voucherReceiveId = item.voucherReceiveId;
                        mTemmyCoupon.voucherType = item.voucherType;
                        mTemmyCoupon.bConfimSel = getSelectFlag(item.voucherReceiveId);
                        mTemmyCoupon.bsel = mTemmyCoupon.bConfimSel;
                        // bGray is computed from the bsel flags of the old entries, not from the
                        // items being built.
                        mTemmyCoupon.bGray = getGrayFlag(item.voucherType, item.voucherReceiveId);
                        mTemmyCoupon.isNew =  item.isNew;
                        // Entries without a voucherType are dropped and do not count toward the
                        // empty state.
                        if (mTemmyCoupon.voucherType != null) {
                            tmplst.add(mTemmyCoupon);
                        }
                    }
                    if (tmplst.size() == 0) {
                        llnodata.setVisibility(View.VISIBLE);
                    } else {
                        llnodata.setVisibility(View.GONE);
                    }
                    // Refilled in place, so the adapter, which was given this same list, shows the
                    // new items after the notify.
                    BuyCourseDlg.buyDlg.getCouponList().clear();
                    BuyCourseDlg.buyDlg.getCouponList().addAll(tmplst);
                    mAdapter.notifyDataSetChanged();

                } else {
                    llnodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                llnodata.setVisibility(View.VISIBLE);
                cancelWaiting();
            }
        }, CouponActivity.this);
    }
}
