/*
 * Builds and submits a lesson note. addCourseLearnNote compresses each image path with Luban and
 * adds every compressed file twice, once as an "imgFiles" part and once as a "thumbnailFiles"
 * part. It packs the course id, the note text and the isPublic flag as text bodies, then hands
 * everything to a lazily created CourseNoteRepository and exposes the reply as LiveData.
 * addCourseLearnNoteMock posts loading, then a success holding false after eight seconds.
 * queryIsPublishNoteOpen passes the repository query straight through as LiveData.
 */
package com.pingan.xjl.module.courseNote.publish

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import com.pingan.common.core.http.util.XJLApiParseFactory
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData
import com.pingan.xjl.module.courseNote.CourseNoteRepository
import com.pingan.xjl.module.im.common.pictureselector.compress.Luban
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class NotePublishViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: CourseNoteRepository by lazy {
        CourseNoteRepository()
    }

    /**
     *true : 课表笔记公开
     * false : 课表笔记不公开
     **/
    var isPublic: Boolean = true

    /**
     * 添加课时笔记
     */
    fun addCourseLearnNote(courseId: String, noteContent: String, imgs: List<String>): LiveData<Resource<NoteIdBean>> {
        val thumbnailFiles = arrayListOf<MultipartBody.Part>()
        val imgFiles = arrayListOf<MultipartBody.Part>()

        // Each path is compressed synchronously on the calling thread with ignoreBy(1024) and an
        // expected size of 300 * 1024 = 307200. The same compressed file feeds both lists, so they
        // stay equal in length and keep the input order. An empty list sends no file parts.
        imgs.forEach { item ->
            val file = Luban.with(getApplication<Application>()).ignoreBy(1024).expectedCompressSize(300 * 1024).get(item)
            file.absolutePath.also {
                imgFiles.add(XJLApiParseFactory.prepareFilePart("imgFiles", it, "image/jpg"))
                thumbnailFiles.add(XJLApiParseFactory.prepareFilePart("thumbnailFiles", it, "image/jpg"))
            }
        }

        val map = mutableMapOf<String, RequestBody>()
        val requestCourseId = XJLApiParseFactory.createBodyFromString(courseId)
        val requestNoteContent = XJLApiParseFactory.createBodyFromString(noteContent)
        // isPublic is read when this method runs, so it must be set before the call. It is sent as
        // the text "true" or "false" under the key "isAysn".
        val requestIsAysn = XJLApiParseFactory.createBodyFromString(isPublic.toString())
        map["courseId"] = requestCourseId
        map["noteContent"] = requestNoteContent
        map["isAysn"] = requestIsAysn

        return repository.addCourseLearnNote(map, imgFiles, thumbnailFiles).asLiveData()
    }


    //for test
    fun addCourseLearnNoteMock(): LiveData<Resource<Boolean>> {
        return object : LiveData<Resource<Boolean>>() {
            var disposable: Disposable? = null
            val started = AtomicBoolean(false)

            override fun onActive() {
                // getAndSet lets only the first activation start the delayed stream. Later
                // activations return at once, even after onInactive has disposed it, so no second
                // value is ever produced.
                if (started.getAndSet(true)) {
                    return
                }
                disposable = Flowable.just("123")
                        .delay(8000, TimeUnit.MILLISECONDS)
                        .doOnSubscribe { postValue(Resource.loading()) }
                        .subscribe({
                            postValue(Resource.success(false))

                        }, {

                            postValue(Resource.error(it.message ?: "Unknown Error", it))

                        })


            }

            /**
             * When the last observer leaves, a still-live subscription is disposed and cleared,
             * and Resource.cancel() is posted in place of the pending result.
             */
            override fun onInactive() {
                disposable?.let {
                    disposable?.takeIf { t -> !t.isDisposed }?.apply {
                        dispose()
                        disposable = null
                        postValue(Resource.cancel())
                    }
                }
            }
        }

    }
     /**
      * Wraps the repository's open-state query as LiveData, unchanged.
      */
     fun queryIsPublishNoteOpen() =repository.queryIsPublishNoteOpen().asLiveData()
}
