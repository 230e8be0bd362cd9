/*
 * Base of the presenters in this package: each lets go of its view in onDestory.
 */
package com.pingan.course.module.livenew.core.presenter;

public abstract class Presenter {

    public abstract void onDestory();
}
