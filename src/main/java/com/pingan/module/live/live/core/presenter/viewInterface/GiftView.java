/*
 * Told the outcome of spending points (a gift, a like): the request type, the result code and the balance.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface GiftView {
    void onDeductScore(int type, String resultCode, String index, String user, String balance);
}
