package com.pingan.xjl.module.courseDetail.fragment;

public class BaseDetailFragment {
}
