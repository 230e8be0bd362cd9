/*
 * Wraps CourseNoteApi, so callers get each request as a Flowable that has already been passed
 * through subscribeOnIo. No response is transformed here.
 */
package com.pingan.xjl.module.courseNote

import com.pingan.common.core.http.core.HttpCore
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.subscribeOnIo
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem
import com.pingan.xjl.module.courseNote.detail.DeleteCourseNoteResponseBean
import com.pingan.xjl.module.courseNote.detail.ShareNoteInfoBean
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem
import com.pingan.xjl.module.courseNote.publish.NoteIdBean

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * description:笔记相关仓库类
 */
class CourseNoteRepository {
    /**
     * Created on first use from HttpCore's shared Retrofit instance, and then reused for every
     * call made through this repository.
     */
    private val api: CourseNoteApi by lazy {
        HttpCore.getInstance().retrofit.create(CourseNoteApi::class.java)
    }

    fun deleteCourseLearnNote(bean: NoteIdBean): Flowable<Resource<DeleteCourseNoteResponseBean>> {
        return api.deleteCourseLearnNote(bean).subscribeOnIo()
    }

    /**
     * pageSize defaults to ITEM_COUNT_EACH_PAGER. For example, getCourseLearnNoteList(3) asks for
     * page 3 with 20 items and leaves nonGzip at the interface default of 1.
     */
    fun getCourseLearnNoteList(pageNo: Int, pageSize: Int = ITEM_COUNT_EACH_PAGER): Flowable<Resource<Multiple<CourseNoteListItem>>> {
        return api.getCourseLearnNoteList(pageNo, pageSize).subscribeOnIo()
    }

    fun getCourseLearnNoteDetailList(courseId: String, pageNo: Int, pageSize: Int = ITEM_COUNT_EACH_PAGER): Flowable<Resource<Multiple<NoteListDetailItem>>> {
        return api.getCourseLearnNoteDetailList(courseId, pageNo, pageSize).subscribeOnIo()
    }

    fun getNoteDetailForShare(noteId: String): Flowable<Resource<ShareNoteInfoBean>> {
        return api.getNoteDetailForShare(noteId).subscribeOnIo()
    }

    fun getNoteDetailById(noteId: String): Flowable<Resource<NoteListDetailItem>> {
        return api.getNoteDetailById(noteId).subscribeOnIo()
    }

    fun queryIsPublishNoteOpen(): Flowable<Resource<Boolean>> {
        return api.queryIsPublishNoteOpen().subscribeOnIo()
    }

    /**
     * The caller must supply the text parts and both part lists. These are forwarded unchanged,
     * and the response carries the created note's NoteIdBean.
     */
    fun addCourseLearnNote(map: Map<String, RequestBody>, imgFiles: List<MultipartBody.Part>,
                           thumbnailFiles: List<MultipartBody.Part>): Flowable<Resource<NoteIdBean>> {
        return api.addCourseLearnNote(map, imgFiles, thumbnailFiles).subscribeOnIo()
    }
}
