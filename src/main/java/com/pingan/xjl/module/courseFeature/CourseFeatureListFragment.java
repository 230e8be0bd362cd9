package com.pingan.xjl.module.courseFeature;

public class CourseFeatureListFragment {
}
