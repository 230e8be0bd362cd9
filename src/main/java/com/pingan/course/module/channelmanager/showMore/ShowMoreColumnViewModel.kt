/*
 * Pages through the extra items of one column. Set columnId first, then call refresh or loadMore
 * to push a page number into pageIndex. columnList turns each accepted page number into a
 * repository request for that column and page.
 */
package com.pingan.course.module.channelmanager.showMore

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.pingan.course.module.channelmanager.XjlChannelRepository
import com.pingan.course.module.channelmanager.detail.ChannelResource
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.attachLastData
import com.pingan.xjl.extension.filter
import com.pingan.xjl.extension.multiple
import com.pingan.xjl.extension.switchMap
import com.pingan.xjl.extension.asLiveData

class ShowMoreColumnViewModel(application: Application) : AndroidViewModel(application) {

    private val repository by lazy {
        XjlChannelRepository()
    }

    /**
     * This is read inside the switchMap lambda each time a request is built, so it must be set
     * before refresh. Changing it later only affects the pages loaded after that.
     */
    var columnId = ""

    private val pageIndex = MutableLiveData<Int>()

    // Only positive page indexes trigger a load
    val columnList: LiveData<Resource<Multiple<ChannelResource>>> = pageIndex.filter { (it ?: 0) > 0 }
        .switchMap {
            repository.getMoreColumnByColumnId(this.columnId, it).asLiveData()
        }.attachLastData().multiple()

    fun refresh() {
        pageIndex.value = 1
    }

    fun loadMore() {
        // When no page has been set yet, this counts from 0, so a first loadMore asks for page 1.
        // After refresh, the next page is 2.
        pageIndex.value = (pageIndex.value ?: 0).plus(1)
    }
}
