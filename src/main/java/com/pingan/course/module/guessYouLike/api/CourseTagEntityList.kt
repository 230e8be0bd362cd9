package com.pingan.course.module.guessYouLike.api

import com.google.gson.annotations.SerializedName
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity

/**
 * One page of course tags together with its paging fields; the JSON key data fills the data list.
 */
data class CourseTagEntityList(
    @SerializedName("data")
    var `data`: List<CourseTagEntity> = mutableListOf(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var pageQuantity: Int = 0
)
