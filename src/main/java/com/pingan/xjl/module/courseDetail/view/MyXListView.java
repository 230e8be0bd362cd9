package com.pingan.xjl.module.courseDetail.view;

public class MyXListView {
}
