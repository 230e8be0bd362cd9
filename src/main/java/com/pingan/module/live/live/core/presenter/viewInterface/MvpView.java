/*
 * Common type of the views a live-room presenter reports to.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface MvpView {
}
