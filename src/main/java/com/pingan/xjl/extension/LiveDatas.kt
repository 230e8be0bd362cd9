package com.pingan.xjl.extension

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource

/**
 * Observes the live data for the owner's lifecycle with a lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { onChanged(it as T) }
    observe(owner, observer)
    return observer
}

/**
 * Passes on only the values for which predicate is true.
 */
fun <T> LiveData<T>.filter(predicate: (T?) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { if (predicate(it)) result.value = it }
    return result
}

/**
 * For each value, follows the live data that mapper gives for it, dropping the one before.
 */
fun <T, R> LiveData<T>.switchMap(mapper: (T) -> LiveData<R>): LiveData<R> =
    Transformations.switchMap(this) { mapper(it) }

/**
 * A resource without data (loading, error) carries the data of the last resource that had some,
 * so a list keeps showing while the next request runs or after it failed.
 */
fun <T> LiveData<Resource<T>>.attachLastData(): LiveData<Resource<T>> {
    val result = MediatorLiveData<Resource<T>>()
    var lastData: T? = null
    result.addSource(this) { resource ->
        if (resource == null) {
            result.value = resource
            return@addSource
        }
        if (resource.data != null) {
            lastData = resource.data
            result.value = resource
        } else {
            result.value = resource.copy(data = lastData)
        }
    }
    return result
}

/**
 * Joins the pages of a paged list: a successful page with pageIndex 1 (or 0, not given) starts the
 * list again, a later page is added to the end. Every resource carries the whole list so far, with
 * the paging fields of the page it came with.
 */
fun <T> LiveData<Resource<Multiple<T>>>.multiple(): LiveData<Resource<Multiple<T>>> {
    val result = MediatorLiveData<Resource<Multiple<T>>>()
    var joined: Multiple<T>? = null
    result.addSource(this) { resource ->
        if (resource == null) {
            result.value = resource
            return@addSource
        }
        val page = resource.data
        if (resource.isSuccess && page != null) {
            val before = joined
            joined = if (page.pageIndex <= 1 || before == null) {
                page.copy(list = page.list.toList())
            } else {
                page.copy(list = before.list + page.list)
            }
        }
        result.value = resource.copy(data = joined ?: page)
    }
    return result
}
