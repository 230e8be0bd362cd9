package com.pingan.xjl.module.courseDetail.activity;

public class CommentActivity {
}
