/*
 * Base of the live presenters: onDestroy lets go of the view and stops the work in progress.
 */
package com.pingan.module.live.liveadapter.common;

public interface BasePresenter {

    void onDestroy();
}
