/*
 * Turns a page number into LiveData of day-grouped footprint results, queried through Retrofit on
 * an IO thread and delivered on the UI thread.
 */
package com.pingan.course.module.mine.footmark

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.pingan.common.core.http.core.HttpCore
import com.pingan.course.module.mine.api.FootMarkApi
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData
import com.pingan.xjl.extension.attachLastData
import com.pingan.xjl.extension.filter
import com.pingan.xjl.extension.multiple
import com.pingan.xjl.extension.observeOnUi
import com.pingan.xjl.extension.subscribeOnIo
import com.pingan.xjl.extension.switchMap

class FootMarkListViewModel(app: Application) : AndroidViewModel(app) {

    private val api by lazy {
        HttpCore.getInstance().retrofit.create(FootMarkApi::class.java)
    }

    private val pageIndex = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The filter keeps the initial 0 from firing a request; switchMap runs one query per accepted
     * page, e.g. refresh sets 1 and queryFootMarkList(1) runs.
     */
    private val _footMarkList = pageIndex.filter { it != null && it > 0 }
        .switchMap {
            api.queryFootMarkList(it).subscribeOnIo().observeOnUi().asLiveData()
        }.attachLastData().multiple()

    val footMarkList: LiveData<Resource<Multiple<FootMarkByDay>>>
        get() {
            return _footMarkList
        }

    fun refresh() {
        // Setting 1 again, even when it is already 1, still emits, so every refresh re-queries the
        // first page.
        pageIndex.value = 1
    }

    fun loadMore() {
        // The page index is only read here; it is not advanced.
        pageIndex.value ?: 1
    }
}
