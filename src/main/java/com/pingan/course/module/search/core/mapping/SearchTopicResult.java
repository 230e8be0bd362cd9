package com.pingan.course.module.search.core.mapping;

/** Discussion (topic) hits of a search. */
public class SearchTopicResult extends SearchResult<SearchTopicItem> {
}
