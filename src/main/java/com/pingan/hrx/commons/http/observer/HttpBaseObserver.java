package com.pingan.hrx.commons.http.observer;

import io.reactivex.Observer;

/** Base of the app's RxJava observers of server answers. */
public abstract class HttpBaseObserver<T> implements Observer<T> {
}
