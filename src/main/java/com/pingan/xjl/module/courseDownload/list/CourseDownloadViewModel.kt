/*
 * Builds a per-course summary of downloaded lessons from the downloader's lesson list and exposes
 * it as LiveData. The returned LiveData starts one RxJava pipeline the first time it gains an
 * observer. That pipeline sorts the lessons by course id, collects the distinct ids, then groups
 * the lessons under each id and totals their size and counts. Loading, success and error states
 * are set on the UI thread. If every observer leaves while the work is still running, the
 * subscription is disposed, a cancel state is posted and the started flag is reset, so a later
 * observer triggers a new load.
 */
package com.pingan.xjl.module.courseDownload.list

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.text.TextUtils

import com.pingan.base.bean.DownloadCourseInfo
import com.pingan.course.module.mine.CourseDownloader
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.observeOnUi
import com.pingan.xjl.extension.subscribeOnIo

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.Comparator
import java.util.concurrent.atomic.AtomicBoolean

class CourseDownloadViewModel(application: Application) : AndroidViewModel(application) {
    private val courseDm by lazy { CourseDownloader.getInstance() }

    /**
     * Each call returns a new LiveData with its own flag and subscription, so the work runs once
     * per returned instance, not once per ViewModel.
     */
    fun getDownloadCourseInfo(): LiveData<Resource<List<CategoryByCourseIdDownloadInfoBean>>> {
        return object : LiveData<Resource<List<CategoryByCourseIdDownloadInfoBean>>>() {
            var disposable: Disposable? = null
            val started = AtomicBoolean(false)

            override fun onActive() {
                // Because of getAndSet, only the first activation starts the pipeline, until a
                // running load is cancelled in onInactive.
                if (!started.getAndSet(true)) {
                    // fromCallable defers the list read to the io scheduler, and map sorts that
                    // same list object in place.
                    disposable = Flowable.fromCallable { courseDm.courseInfoList }
                            .map {
                                it.sortWith(Comparator<DownloadCourseInfo> { o1, o2 -> o1.courseId.compareTo(o2.courseId) })

                                // Sorting puts equal ids next to each other, so comparing each id
                                // with the last one kept is enough to drop duplicates, and empty
                                // ids are skipped. For example, ids [a, a, b] give [a, b].
                                var tempCourseId = ""
                                val courseIds = mutableListOf<String>()
                                it.forEach { it1 ->
                                    if (!TextUtils.isEmpty(it1.courseId) && it1.courseId != tempCourseId) {
                                        tempCourseId = it1.courseId!!
                                        courseIds.add(tempCourseId)
                                    }
                                }

                                val beans = mutableListOf<CategoryByCourseIdDownloadInfoBean>()
                                courseIds.forEach { it1 ->

                                    val downloadCourseInfoBeans = mutableListOf<DownloadCourseInfo>()
                                    // The whole list is scanned again for every id, so grouping
                                    // costs one comparison per course and lesson pair.
                                    it.forEach { it2 ->
                                        if (it1 == it2.courseId) {
                                            downloadCourseInfoBeans.add(it2)
                                        }
                                    }

                                    var size: Long = 0
                                    var count: Int = 0
                                    var downloadingCount: Int = 0
                                    var isCourseAllLesson: Boolean = false
                                    var courseName: String = ""
                                    var image: String = ""

                                    // Name and image come from the last lesson in the group. Only
                                    // state 3 adds to size and count, while states 1, 2, 4, 6 and
                                    // 7 add to downloadingCount and set the flag. For example,
                                    // lessons in states 3 (100 bytes), 3 (50 bytes) and 1 give
                                    // size 150, count 2 and downloadingCount 1.
                                    downloadCourseInfoBeans.forEach {
                                        courseName = it.courseName!!
                                        image = it.image!!
                                        if (it.downState == 3) {
                                            size += it.totalSize
                                            count += 1
                                        }

                                        if (it.downState == 1 || it.downState == 2
                                                || it.downState == 4 || it.downState == 6
                                                || it.downState == 7) {
                                            isCourseAllLesson = true
                                            downloadingCount += 1
                                        }
                                    }
                                    beans.add(CategoryByCourseIdDownloadInfoBean(it1, courseName, image, size, count, downloadingCount, isCourseAllLesson))
                                }

                                Resource.success(beans.toList())
                            }.subscribeOnIo()
                            .observeOnUi()
                            .doOnSubscribe { setValue(Resource.loading()) }
                            .subscribe({ setValue(it) }, {
                                it.printStackTrace()
                                setValue(Resource.error(it.message ?: "", it))
                            })
                }

            }

            override fun onInactive() {
                // A subscription that already reports disposed is left alone, so cancel is posted
                // only when live work is cut short.
                disposable?.let {
                    if (it.isDisposed) null else it
                }?.apply {
                    dispose()
                    disposable = null
                    started.set(false)
                    postValue(Resource.cancel())
                }
            }
        }
    }

}
