/*
 * Creates the parts of a small-video screen and registers them with it.
 */
package com.pingan.course.module.smallvideo.activity.support.register;

public interface ISmallVideoRegister {
    void register();
}
