/*
 * Builds, for one course id, a flat list of chapter title rows and courseware rows from the
 * downloader's course info, and exposes it as LiveData. The work starts the first time an observer
 * becomes active, emitting loading and then success or error. If the last observer leaves while
 * the stream is still running, it is disposed, a cancel state is posted and the started flag is
 * reset, so a later observer triggers a new load.
 */
package com.pingan.xjl.module.courseDownload.detail

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import com.pingan.course.module.mine.CourseDownloader
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.observeOnUi
import com.pingan.xjl.extension.subscribeOnIo
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class CourseDownloadDetailModel(application: Application) : AndroidViewModel(application) {

    private val courseDm: CourseDownloader by lazy { CourseDownloader.getInstance() }

    fun getCourseDownloadByCourseId(courseId: String): LiveData<Resource<List<CourseDownloadDetailItem>>> {
        return object : LiveData<Resource<List<CourseDownloadDetailItem>>>() {

            private val started = AtomicBoolean(false)
            private var disposable: Disposable? = null

            override fun onActive() {
                // getAndSet makes the subscription happen at most once, until a running load is
                // cancelled in onInactive.
                if (!started.getAndSet(true)) {
                    // fromCallable defers the course info list read, so it runs on the io
                    // scheduler together with the mapping steps.
                    this.disposable = Flowable.fromCallable { courseDm.getCourseInfoList() }
                            .map { list ->
                                list.filter { it.courseId == courseId }.sortedBy { it.chapterSortNo }
                            }
                            .map {
                                val itemList = mutableListOf<CourseDownloadDetailItem>()
                                // Starting empty means the first non-empty chapter name always
                                // adds a title. Items with a null or empty name get no title and
                                // leave chapterTitle unchanged. For example, sorted chapters A, A,
                                // B give title A, ware, ware, title B, ware.
                                var chapterTitle = ""
                                it.forEach {
                                    if (!it.chapterName.isNullOrEmpty()
                                            && it.chapterName != chapterTitle) {
                                        chapterTitle = it.chapterName
                                        itemList.add(CourseDownloadDetailChapterTitleItem(
                                                "title_${it.courseId}", it.chapterName, it.chapterSortNo))
                                    }
                                    itemList.add(CourseDownloadDetailCourseWareItem(it.courseId, it.chapterSortNo, it))
                                }
                                // Mark the last courseware of each chapter and of the whole list
                                itemList.forEachIndexed { index, courseDownloadDetailItem ->
                                    if (index > 0) {
                                        // A ware directly before a title ends its chapter. For
                                        // example, [title A, w1, w2, title B, w3] marks w2 here
                                        // and w3 as the final item.
                                        if (courseDownloadDetailItem is CourseDownloadDetailChapterTitleItem) {
                                            itemList.get(index - 1).let {
                                                if (it is CourseDownloadDetailCourseWareItem) {
                                                    it.isChapterTail = true
                                                }
                                            }
                                        }
                                    }
                                    if (index == itemList.size - 1 && courseDownloadDetailItem is CourseDownloadDetailCourseWareItem) {
                                        courseDownloadDetailItem.isChapterTail = true
                                    }
                                }
                                Resource.success(itemList.toList())
                            }
                            .subscribeOnIo().observeOnUi()
                            .doOnSubscribe {
                                value = Resource.loading()
                            }
                            .subscribe({ value = it }, {
                                it.printStackTrace()
                                // A null message becomes an empty string, and the throwable is
                                // still passed along.
                                value = Resource.error(it.message ?: "", it)
                            })
                }
            }

            override fun onInactive() {
                // Only a subscription that is not yet disposed is cancelled, so a completed load
                // normally posts no cancel state.
                disposable?.let {
                    if (it.isDisposed) {
                        null
                    } else {
                        it
                    }
                }?.run {
                    dispose()
                    disposable = null
                    started.set(false)
                    postValue(Resource.cancel())
                }
            }
        }
    }
}
