/*
 * Receives the number of viewers in the room, or why it could not be fetched.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface IViewerCountView {
    void onViewerCountSuccess(int viewerCount);

    void onViewerCountFail(String message);
}
