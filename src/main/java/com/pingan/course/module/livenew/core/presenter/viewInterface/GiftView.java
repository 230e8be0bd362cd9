/*
 * Told the outcome of a like/share report sent through GiftHelper: the report type, the result
 * ("-1" on failure, else the up count), and the server's message last.
 */
package com.pingan.course.module.livenew.core.presenter.viewInterface;

public interface GiftView {
    void onDeductScore(int type, String resultCode, String index, String user, String message);
}
