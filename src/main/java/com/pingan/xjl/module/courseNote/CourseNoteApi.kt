/*
 * Declares the Retrofit endpoints for course learning notes: paged course and note lists,
 * single-note and share detail, deletion, the note publishing switch, and multipart note creation.
 * Every call returns a Flowable of the app's Resource wrapper, and the list calls wrap their items
 * further in Multiple.
 */
package com.pingan.xjl.module.courseNote

import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem
import com.pingan.xjl.module.courseNote.detail.DeleteCourseNoteResponseBean
import com.pingan.xjl.module.courseNote.detail.ShareNoteInfoBean
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem
import com.pingan.xjl.module.courseNote.publish.NoteIdBean

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface CourseNoteApi {
    /**
     * nonGzip defaults to 1, so it is sent as a query parameter on every call unless a caller
     * overrides it; the repository never overrides it.
     */
    @GET("clientapi/course/getCourseLearnNoteList.do")
    fun getCourseLearnNoteList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("nonGzip") nonGzip: Int = 1):
            Flowable<Resource<Multiple<CourseNoteListItem>>>

    @GET("clientapi/course/getCourseLearnNoteDetailList.do")
    fun getCourseLearnNoteDetailList(@Query("courseId") courseId: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int):
            Flowable<Resource<Multiple<NoteListDetailItem>>>

    @GET("clientapi/course/getCourseLearnNoteDetail.do")
    fun getNoteDetailById(@Query("noteId") noteId: String): Flowable<Resource<NoteListDetailItem>>

    /**
     * The NoteIdBean goes as the request body, serialized by Retrofit's converter, rather than as
     * a query parameter.
     */
    @POST("clientapi/course/deleteCourseLearnNote.do")
    fun deleteCourseLearnNote(@Body bean: NoteIdBean): Flowable<Resource<DeleteCourseNoteResponseBean>>

    @GET("clientapi/misc/userCenter/isPublishNote.do")
    fun queryIsPublishNoteOpen(): Flowable<Resource<Boolean>>

    @GET("clientapi/course/getNoteDetailForShare.do")
    fun getNoteDetailForShare(@Query("noteId") noteId: String): Flowable<Resource<ShareNoteInfoBean>>

    /**
     * Text fields go as named parts taken from the map, and images and thumbnails go as two lists
     * of prebuilt parts. JvmSuppressWildcards keeps the map's value type as RequestBody, so
     * Retrofit accepts it.
     */
    @Multipart
    @POST("clientapi/course/addCourseLearnNote.do")
    fun addCourseLearnNote(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part imgFiles: List<MultipartBody.Part>,
                           @Part thumbnailFiles: List<MultipartBody.Part>): Flowable<Resource<NoteIdBean>>

}
