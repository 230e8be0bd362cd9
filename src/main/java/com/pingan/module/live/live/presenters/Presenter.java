/*
 * Base of the live lists' presenters: each lets go of its view in onDestory.
 */
package com.pingan.module.live.live.presenters;

public abstract class Presenter {

    public abstract void onDestory();
}
