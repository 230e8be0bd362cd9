/*
 * Turns the interest-tag HTTP interface into Flowable streams, each passed through the
 * subscribeOnIo and observeOnUi extensions before it is returned. The interface is built once from
 * the shared Retrofit instance and reused by all three calls.
 */
package com.pingan.course.module.guessYouLike.repository

import com.pingan.common.core.http.core.HttpCore
import com.pingan.course.module.guessYouLike.api.CourseTagEntityList
import com.pingan.course.module.guessYouLike.api.CourseTags
import com.pingan.course.module.guessYouLike.api.InterestCustomTagApi
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.observeOnUi
import com.pingan.xjl.extension.subscribeOnIo

import io.reactivex.Flowable

class InterestCustomRepository {

    /**
     * 懒加载创建api对象
     */
    private val api: InterestCustomTagApi by lazy {
        HttpCore.getInstance().retrofit.create(InterestCustomTagApi::class.java)
    }

    /**
     * 分页获取推荐tag数据
     */
    fun getRecommendData(pageNo: Int): Flowable<Resource<CourseTagEntityList>> {
        // Only the page number varies between calls; the second argument is always 12.
        return api.getRecommendData(pageNo, 12).subscribeOnIo().observeOnUi()
    }

    /**
     * 获取推荐用户数据
     */
    fun getRecommendUserData(): Flowable<Resource<CourseTagEntityList>> {
        return api.getRecommendUserData().subscribeOnIo().observeOnUi()
    }

    /**
     * 保存用户数据
     */

    fun saveRecommendUserData(list: List<CourseTags.TagList>): Flowable<Resource<Any>> {
        // The tags are wrapped in a CourseTags body, and the reply is typed Any.
        return api.saveRecommendUserData(CourseTags(list)).subscribeOnIo().observeOnUi()
    }
}
