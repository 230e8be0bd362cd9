/*
 * EffectView.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface EffectView {

    void updateBalance();
    void showSimpleEffect(String arg0, int arg1);
    void stopSimpleEffect();
}
