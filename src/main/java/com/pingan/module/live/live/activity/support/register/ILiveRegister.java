/*
 * Declares the two registration steps each role registrar provides.
 */
package com.pingan.module.live.live.activity.support.register;

public interface ILiveRegister {
    void register();

    void registerMore();
}
