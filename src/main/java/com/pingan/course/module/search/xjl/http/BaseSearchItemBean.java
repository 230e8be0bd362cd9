package com.pingan.course.module.search.xjl.http;

import java.io.Serializable;

/** Base of the items a search returns (courses, live rooms). */
public class BaseSearchItemBean implements Serializable {
}
