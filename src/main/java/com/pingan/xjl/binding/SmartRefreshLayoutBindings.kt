/*
 * Binding adapters that end a SmartRefreshLayout's refresh or load-more when the Resource they
 * waited for arrives; for a paged list also whether more pages can be loaded.
 */
package com.pingan.xjl.binding

import android.databinding.BindingAdapter
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A paged list: a finished request ends the refresh and the load-more; after a successful page
 * load-more stays possible only while the list says it has more.
 */
@BindingAdapter("resource")
fun SmartRefreshLayout.bindResource(resource: Resource<out Multiple<*>>?) {
    if (resource == null || resource.isLoading) {
        return
    }
    bindResourceT(resource)
    if (resource.isSuccess) {
        setNoMoreData(resource.data?.hasMore != true)
    }
}

/**
 * Any other Resource: a finished request ends the refresh and the load-more, marked successful or
 * not.
 */
@BindingAdapter("resourceT")
fun SmartRefreshLayout.bindResourceT(resource: Resource<*>?) {
    if (resource == null || resource.isLoading) {
        return
    }
    if (isRefreshing) {
        finishRefresh(resource.isSuccess)
    }
    if (isLoading) {
        finishLoadMore(resource.isSuccess)
    }
}
