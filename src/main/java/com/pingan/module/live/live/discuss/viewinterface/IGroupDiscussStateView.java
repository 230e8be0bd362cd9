/*
 * Reports to a view a failed discussion state change with a message, or success with an int state.
 */
package com.pingan.module.live.live.discuss.viewinterface;

public interface IGroupDiscussStateView {
    void onChangeDiscussStateFail(String errMsg);

    void onChangeDiscussStateSuccess(int state);
}
