package com.pingan.course.module.pushcourse.entity;

public class PageInfo {
}
