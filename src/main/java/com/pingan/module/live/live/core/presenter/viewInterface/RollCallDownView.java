/*
 * Told whether taking a roll-called member off the mic succeeded.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface RollCallDownView {
    void rollCallDownSucc();

    void rollCallDownFail();
}
