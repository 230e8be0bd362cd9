package com.pingan.hrx.commons.mvp;

/** A screen's presenter: released with its screen. */
public interface IPresenter {
    void onDestroy();
}
