package com.pingan.xjl.module.courseDetail.adapter;

public class CatalogAndCommentAdapter {
}
