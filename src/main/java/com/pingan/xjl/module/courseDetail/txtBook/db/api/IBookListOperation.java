package com.pingan.xjl.module.courseDetail.txtBook.db.api;

public interface IBookListOperation {
}
