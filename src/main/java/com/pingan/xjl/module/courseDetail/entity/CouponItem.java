/*
 * A purchase coupon as the coupon picker keeps it: amounts, validity, type, and the picker's
 * selection state (selected, confirmed, greyed out, new).
 */
package com.pingan.xjl.module.courseDetail.entity;

import java.io.Serializable;

public class CouponItem implements Serializable {


    public String voucherId;
    public String voucherReceiveId;
    public String voucherName;
    public String voucherType;
    public String voucherAmt;
    public String voucherDiscount;
    public String expiredStartDate;
    public String expiredEndDate;
    public String isNew;
    public boolean bsel;
    public boolean bConfimSel;
    public boolean bGray;
}
