package com.pingan.xjl.module.mall.adapter;

public class MallCourseAdapter {
}
