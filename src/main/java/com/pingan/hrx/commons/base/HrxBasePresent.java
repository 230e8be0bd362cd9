package com.pingan.hrx.commons.base;

/** A screen presenter: starts its work when its screen shows and stops it when the screen goes. */
public interface HrxBasePresent {
    void subscribe();

    void unsubscribe();
}
