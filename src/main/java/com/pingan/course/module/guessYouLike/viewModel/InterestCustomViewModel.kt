/*
 * Exposes the repository's recommended-tag, user-tag and save streams to the UI as LiveData,
 * converting each one with asLiveData. No data is held here. Every call builds a new stream and a
 * new LiveData, so calling a method again does not reuse an earlier result.
 */
package com.pingan.course.module.guessYouLike.viewModel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import com.pingan.course.module.guessYouLike.api.CourseTagEntityList
import com.pingan.course.module.guessYouLike.api.CourseTags
import com.pingan.course.module.guessYouLike.repository.InterestCustomRepository
import com.pingan.xjl.common.Resource
import com.pingan.xjl.extension.asLiveData

class InterestCustomViewModel : ViewModel() {


    /**
     * 懒加载创建仓库
     */
    private val repository: InterestCustomRepository by lazy {
        // Created on first use and kept for the ViewModel's lifetime.
        InterestCustomRepository()
    }

    /**
     * 推荐标签数据
     */
    fun recommendData(pageNo: Int): LiveData<Resource<CourseTagEntityList>> {
        return repository.getRecommendData(pageNo).asLiveData()
    }

    /**
     * 推荐用户数据
     */
    fun recommendUserData(): LiveData<Resource<CourseTagEntityList>>{
        return repository.getRecommendUserData().asLiveData()
    }

    /**
     * 保存用户兴趣
     */
    fun saveRecommendUserData(list: List<CourseTags.TagList>): LiveData<Resource<Any>>{

        return repository.saveRecommendUserData(list).asLiveData()
    }
}
