/*
 * Gives the UI note detail, share data for a note, and note deletion as LiveData of Resource. Each
 * method hands its id to one shared CourseNoteRepository and converts the result with asLiveData.
 */
package com.pingan.xjl.module.courseNote.detail

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData
import com.pingan.xjl.module.courseNote.CourseNoteRepository
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem
import com.pingan.xjl.module.courseNote.publish.NoteIdBean

class ItemNoteDetailViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Created on the first call to any method, then reused by all three for the life of this
     * ViewModel.
     */
    private val repository:CourseNoteRepository by lazy { CourseNoteRepository() }

    // 笔记详情
    fun getNoteDetailById(noteId: String): LiveData<Resource<NoteListDetailItem>> {
        return repository.getNoteDetailById(noteId).asLiveData()
    }

    /**
     * 根据笔记ID获取笔记详情，用于绑定分享数据
     * @param noteId String    笔记ID
     * @return LiveData<Resource<ShareNoteInfoBean>>
     */
    fun getNoteDetailForShare(noteId: String): LiveData<Resource<ShareNoteInfoBean>>{
        return repository.getNoteDetailForShare(noteId).asLiveData()
    }

    // 删除笔记
    fun deleteCourseLearnNote(noteId: String?): LiveData<Resource<DeleteCourseNoteResponseBean>> {
        // The nullable noteId is wrapped in NoteIdBean as given, with no null check here.
        return repository.deleteCourseLearnNote(NoteIdBean(noteId)).asLiveData()
    }
}
