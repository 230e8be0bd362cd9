package com.pingan.xjl.module.courseDetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pingan.xjl.module.courseDetail.entity.CouponItem;
import com.pingan.xjl.module.courseDetail.view.CouponActivity;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The coupon picker's rows: name, amount or discount and validity of each coupon, and whether it
 * is picked (bsel). A tap on a coupon that is not greyed out picks or drops it; picking a discount
 * coupon (type "2") drops the other discount coupons, and any pick unchecks "use no coupon".
 */
public class SelCouponAdapter extends BaseAdapter {
    private final CouponActivity activity;
    private final List<CouponItem> list;

    public SelCouponAdapter(CouponActivity activity, List<CouponItem> list) {
        this.activity = activity;
        this.list = list;
    }

    /** Drops every pick ("use no coupon"). */
    public void unselItems() {
        for (CouponItem item : list) {
            item.bsel = false;
            item.bGray = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_sel_coupon, parent, false);
        }
        final CouponItem item = list.get(position);
        String value = "2".equals(item.voucherType) ? item.voucherDiscount : item.voucherAmt;
        ((TextView) convertView.findViewById(R.id.tv_coupon_name)).setText(
                item.voucherName + "  " + value + "\n" + item.expiredStartDate + " - " + item.expiredEndDate);
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_coupon_sel);
        cb.setChecked(item.bsel);
        convertView.setEnabled(!item.bGray);
        convertView.setAlpha(item.bGray ? 0.5f : 1f);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.bGray) {
                    return;
                }
                item.bsel = !item.bsel;
                if ("2".equals(item.voucherType)) {
                    for (CouponItem other : list) {
                        if (other != item && "2".equals(other.voucherType)) {
                            other.bsel = false;
                            other.bGray = item.bsel;
                        }
                    }
                }
                if (item.bsel) {
                    activity.cancelUnsel();
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
