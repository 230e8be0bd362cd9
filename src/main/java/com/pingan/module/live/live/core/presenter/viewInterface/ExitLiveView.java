/*
 * Told how leaving the live room went; a host is first asked to confirm.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface ExitLiveView {
    void onExitSuccess();

    void onExitFailure();

    void showHostConfirmDialog();
}
