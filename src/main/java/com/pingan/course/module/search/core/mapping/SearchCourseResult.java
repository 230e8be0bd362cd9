package com.pingan.course.module.search.core.mapping;

/** Course hits of a search. */
public class SearchCourseResult extends SearchResult<SearchCourseItem> {
}
