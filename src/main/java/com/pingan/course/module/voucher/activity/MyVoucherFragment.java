/*
 * fillRows adds three rows, each showing a placeholder, and load fires one request per voucher
 * state that writes its count into that row's TextView when it answers. Requests run
 * independently, so rows can fill in any order.
 */
package com.pingan.course.module.voucher.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pingan.base.module.http.api.voucher.QueryMyVoucher;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.common.InfoRowsFragment;

/**
 * The user's vouchers: how many are unused, used and expired, each count read from the voucher
 * list of that state.
 */
public class MyVoucherFragment extends InfoRowsFragment {
    private static final String KEY_FROM = "from";
    /**
     * Passed to QueryMyVoucher as text and parsed back to compare against the list size.
     */
    private static final String PAGE_SIZE = "100";

    public static MyVoucherFragment newInstance(String from) {
        MyVoucherFragment fragment = new MyVoucherFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FROM, from);
        fragment.setArguments(args);
        // from goes into the arguments, which Android keeps across fragment recreation, and is
        // also set on this instance directly.
        fragment.setFrom(from);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return "我的代金券";
    }

    @Override
    protected void fillRows() {
        load(addRow("未使用", "…"), QueryMyVoucher.VoucherType.UNUSED);
        load(addRow("已使用", "…"), QueryMyVoucher.VoucherType.USED);
        load(addRow("已过期", "…"), QueryMyVoucher.VoucherType.EXPIRED);
    }

    private void load(final TextView countView, QueryMyVoucher.VoucherType type) {
        // Only page 1 is fetched, so the count shown is capped by the page size.
        XJLApiExecutor.execute(new QueryMyVoucher("1", PAGE_SIZE, type).build(),
                new XJLApiSubscriber<GenericResp<QueryMyVoucher.Entity>>() {
                    @Override
                    public void onNext(GenericResp<QueryMyVoucher.Entity> resp) {
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().list != null) {
                            int size = resp.getBody().list.size();
                            // A full page may mean more exist: 37 shows as "37 张", 100 as "100+
                            // 张".
                            countView.setText((size >= Integer.parseInt(PAGE_SIZE) ? size + "+" : String.valueOf(size)) + " 张");
                        } else {
                            // A failed response or a missing list shows a dash rather than 0.
                            countView.setText("—");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        countView.setText("—");
                    }
                }, this);
    }
}
