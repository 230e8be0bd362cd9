/*
 * Told whether entering the live room succeeded.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface EnterLiveView {
    void onEnterSuccess();

    void onEnterFailure();
}
