package com.pingan.course.module.category.core.entity;

/** Where a classify (category) list is opened from; the http client picks its query by this. */
public enum ClassifyListType {
    HOME, DISCOVERY, COMPANY, CASECENTER, OTHER, LEARN, UNLEARN_ALL, UNLEARN_REQUIRED, UNLEARN_ELECTIVE
}
