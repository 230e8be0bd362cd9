/*
 * RxJava helpers of the learning app: the usual threads for a request, a request as live data of
 * its Resource, and a subscription that ends with its owner.
 */
package com.pingan.xjl.extension

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Subscribes on the IO threads. */
fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())

/** Delivers on the main thread. */
fun <T> Flowable<T>.observeOnUi(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * The request as live data: loading when it starts, then each Resource it gives; a failure becomes
 * an error Resource with the failure's message. It runs once, when the live data first gets an
 * active observer; one that has not finished is stopped when the last observer goes and started
 * again when one comes back.
 */
fun <T> Flowable<Resource<T>>.asLiveData(): LiveData<Resource<T>> {
    val source = this
    return object : LiveData<Resource<T>>() {
        private var disposable: Disposable? = null
        private var finished = false

        override fun onActive() {
            if (finished || disposable != null) {
                return
            }
            value = Resource.loading()
            disposable = source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value = it }, {
                    finished = true
                    disposable = null
                    value = Resource.error(it.message ?: "", it)
                }, {
                    finished = true
                    disposable = null
                })
        }

        override fun onInactive() {
            disposable?.dispose()
            disposable = null
        }
    }
}

/**
 * Disposes disposable when owner is destroyed (at once when it already is).
 */
fun bind(disposable: Disposable, owner: LifecycleOwner) {
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        disposable.dispose()
        return
    }
    lifecycle.addObserver(object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    })
}
