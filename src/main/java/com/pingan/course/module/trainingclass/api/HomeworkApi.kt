/*
 * Declares the Retrofit endpoints for a training class's homework discussion, each returning a
 * Resource wrapped in an RxJava Flowable, so a request is only sent once the Flowable is
 * subscribed. Questions are fetched first. Their answers are then paged with pageNo and pageSize,
 * and each answer's comments are paged by that answer's id. Likes and new comments are posted as
 * request bodies.
 */
package com.pingan.course.module.trainingclass.api

import com.pingan.course.module.trainingclass.model.Answer
import com.pingan.course.module.trainingclass.model.Comment
import com.pingan.course.module.trainingclass.model.Question
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method sends the header Injection: All, and the paged calls return a Multiple of items.
 * getComments sends its answerId argument under the query name replyId.
 */
interface HomeworkApi {

    /*
    * 获取问题列表
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/homework/discussSubjectList.do")
    fun getQuestions(@Body request: QuestionsRequest): Flowable<Resource<List<Question>>>

    /*
    * 获取答案列表
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/homework/discussReplyPage.do")
    fun getAnswers(
        @Body request: AnswersRequest, @Query(
            "pageNo"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flowable<Resource<Multiple<Answer>>>

    /*
  * 获取讨论列表
  */
    @GET("clientapi/trainingclass/homework/commentList.do")
    @Headers("Injection: All")
    fun getComments(
        @Query(
            "replyId"
        ) answerId: String, @Query("pageNo") pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flowable<Resource<Multiple<Comment>>>

    /*
* 点赞
*/
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/homework/thumbUp.do")
    fun postLike(@Body request: LikeRequest): Flowable<Resource<LikeResponse>>

    /*
* 课堂讨论
*/
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/homework/comment.do")
    fun postComment(@Body request: CommentRequest): Flowable<Resource<Comment>>

}
