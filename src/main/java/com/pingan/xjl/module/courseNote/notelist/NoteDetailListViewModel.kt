/*
 * Exposes a paged list of one course's learning notes. refresh and loadMore only write a page
 * number. Each page number above zero is switched into a repository request for courseId and that
 * page. The result then passes through attachLastData and multiple before reaching observers.
 */
package com.pingan.xjl.module.courseNote.notelist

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

class NoteDetailListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository by lazy { CourseNoteRepository() }
    /**
     * Set this before calling refresh or loadMore, because the repository call reads it at the
     * moment a page number arrives.
     */
    var courseId: String = ""

    private val pageIndex = MutableLiveData<Int>()

    // Only positive page indexes trigger a load
    val noteDetailList: LiveData<Resource<Multiple<NoteListDetailItem>>> =
        pageIndex.filter { (it ?: 0) > 0 }
            .switchMap {
                repository.getCourseLearnNoteDetailList(courseId, it)
                    .asLiveData()
            }
            .attachLastData()
            .multiple()

    fun refresh() {
        // This always writes 1, so calling refresh while already on page 1 still starts a new
        // request.
        pageIndex.value = 1
    }

    fun loadMore() {
        // Before any refresh the value is null and becomes 0 + 1 = 1, so the first loadMore loads
        // the same page as refresh. After page 3 it writes 4.
        pageIndex.value = (pageIndex.value ?: 0) + 1
    }
}
