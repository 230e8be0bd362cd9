/*
 * Base of the presenters in this package: each lets go of its view in onDestory.
 */
package com.pingan.course.module.live.presenters;

public abstract class Presenter {

    public abstract void onDestory();
}
