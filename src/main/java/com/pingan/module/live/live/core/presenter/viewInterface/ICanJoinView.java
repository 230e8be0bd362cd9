/*
 * Told whether the host may join a discussion group now.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface ICanJoinView {
    void onCallCanJoinSuccess(boolean isCan);

    void onCallCanJoinFail(String errorMessage);
}
