/*
 * Told whether creating a group discussion succeeded (with the server's code and message).
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface ICreateGroupDiscussView {
    void onCreateDiscussSuccess(int code, String message);

    void onCreateDiscussFail(String message);
}
