/*
 * Loads the course note list page by page. refresh and loadMore only set pageIndex, and noteList
 * reacts by requesting that page from CourseNoteRepository. Results pass through attachLastData
 * and multiple before the fragment observes them.
 */
package com.pingan.xjl.module.courseNote.courselist

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData
import com.pingan.xjl.extension.attachLastData
import com.pingan.xjl.extension.filter
import com.pingan.xjl.extension.multiple
import com.pingan.xjl.extension.switchMap
import com.pingan.xjl.module.courseNote.CourseNoteRepository

class CourseNoteListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: CourseNoteRepository by lazy {
        CourseNoteRepository()
    }
    /**
     * Null until the first refresh or loadMore.
     */
    private val pageIndex = MutableLiveData<Int>()
    // Only positive page indexes trigger a load.
    val noteList: LiveData<Resource<Multiple<CourseNoteListItem>>> = pageIndex
        .filter { (it ?: 0) > 0 }
        .switchMap {
            // The switchMap follows only the request for the latest index.
            repository.getCourseLearnNoteList(it).asLiveData()
        }
        .attachLastData()
        .multiple()

    fun refresh() {
        pageIndex.value = 1
    }

    fun loadMore() {
        // Null counts as 0, so loadMore before any refresh asks for page 1, and after a refresh it
        // asks for page 2.
        pageIndex.value = (pageIndex.value ?: 0) + 1
    }
}
