package com.pingan.xjl.module.courseDetail.txtBook.db.task;

public class BaseOperationTask {
}
