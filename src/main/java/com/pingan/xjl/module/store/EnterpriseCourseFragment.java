package com.pingan.xjl.module.store;

public class EnterpriseCourseFragment {
}
