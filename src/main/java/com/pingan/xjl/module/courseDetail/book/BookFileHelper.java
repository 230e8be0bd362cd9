package com.pingan.xjl.module.courseDetail.book;

public class BookFileHelper {
}
