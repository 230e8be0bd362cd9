/*
 * The request body for saving the chosen tags, sent as a list of tag ids.
 */
package com.pingan.course.module.guessYouLike.api

data class CourseTags(
    var courseTags: List<TagList>
) {
    data class TagList(
        var tagId: String
    )
}
