/*
 * Abstract base requiring every subclass to implement onDestroy for teardown.
 */
package com.pingan.module.live.live.core.presenter;

public abstract class Presenter {
	
	public abstract void onDestroy();

}
