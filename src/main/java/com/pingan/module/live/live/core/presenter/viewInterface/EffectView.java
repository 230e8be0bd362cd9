/*
 * EffectView.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface EffectView {

    void updateBalance();
    /**
     * Shows the SVGA animation at svgaPath; stopSimpleEffect ends it.
     */
    void showSimpleEffect(String svgaPath, int count);
    void stopSimpleEffect();
}
