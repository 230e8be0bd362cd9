/*
 * Keeps one shared balance, counted in hundredths, and turns it into display text in whole units.
 */
package com.pingan.module.live.temp.auth;

import android.app.Activity;

import com.pingan.module.live.temp.base.LiveBaseFragment;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class PayManger {
    public static final int PAYMENT_GIFT = 1;
    public static final int PAYMENT_QUESTION = 2;
    public static final int PAYMENT_HEART = 3;
    public static final int PAYMENT_REDBAG = 4;
    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller
     * shares one balance.
     */
    private static final PayManger ourInstance = new PayManger();
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private WeakReference<OnBalanceUpdateListener> weakReference;

    private double balance;

    private PayManger() {
    }

    public static PayManger getInstance() {
        return ourInstance;
    }

    public void updateBalance(Activity activity) {
    }

    public void updateBalance(LiveBaseFragment activity) {
        updateBalance(activity.getActivity());
    }

    /**
     * Overwrites the stored value, which getMoneyStr later divides by 100.
     */
    public void updateBalance(double balance) {
        this.balance = balance;
        OnBalanceUpdateListener listener = weakReference != null ? weakReference.get() : null;
        if (listener != null) {
            listener.onBalanceUpdate(balance);
        }
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Divides by 100 before formatting. A balance of 1250 gives "12.50" when isPin is true and
     * "12.5" when it is false. A balance of 1200 gives "12.00" or "12".
     */
    public static String getMoneyStr(boolean isPin) {
        if (isPin) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(PayManger.getInstance().getBalance() / 100D);

        } else {
            DecimalFormat decimalFormat2 = new DecimalFormat("0.##");
            return decimalFormat2.format(PayManger.getInstance().getBalance() / 100D);
        }
    }

    /**
     * Holds the listener only weakly, and each call replaces the earlier one.
     */
    public void setOnBalanceUpdateListener(OnBalanceUpdateListener onBalanceUpdateListener) {
        this.weakReference = new WeakReference<OnBalanceUpdateListener>(onBalanceUpdateListener);
    }

    public interface OnBalanceUpdateListener {
        void onBalanceUpdate(double balance);
    }
}
