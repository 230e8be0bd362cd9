/*
 * Reference-counted Observable that hands each subscriber a LiveDisposable and keeps it in a
 * concurrent map. It calls onActive when the map gains its first observer and onInactive when the
 * last one is removed. Subclasses push values to every current observer through next.
 */
package com.pingan.xjl.lifecycle

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

abstract class LiveObservable<T : Any> : Observable<T>() {
    private val map: MutableMap<Disposable, Observer<in T>> = ConcurrentHashMap()

    override fun subscribeActual(observer: Observer<in T>) {
        val disposable = LiveDisposable()
        observer.onSubscribe(disposable)
        synchronized(map) {
            if (disposable.disposed) {
                return
            }
            map[disposable] = observer
            // Only the transition from zero to one observer triggers onActive.
            if (map.size == 1) {
                onActive()
            }
        }
    }

    protected fun next(t: T) {
        val exceptionKeys = mutableListOf<Disposable>()
        for ((disposable, observer) in map) {
            try {
                observer.onNext(t)
            } catch (throwable: Throwable) {
                observer.onError(throwable)
                // failed observers are disposed after the loop
                exceptionKeys.add(disposable)
            }
        }
        // Disposing after the loop keeps the iteration over the map separate from the removals.
        for (key in exceptionKeys) {
            key.dispose()
        }
    }

    private inner class LiveDisposable : Disposable {
        var disposed = false

        override fun isDisposed() = !map.containsKey(this)

        override fun dispose() {
            // A second dispose call finds nothing to remove, so onInactive fires only once per
            // emptying.
            synchronized(map) {
                disposed = true
                if (map.remove(this) != null && map.isEmpty()) {
                    onInactive()
                }
            }
        }
    }

    abstract fun onActive()

    abstract fun onInactive()
}
