package com.pingan.xjl.module.courseDetail.txtBook.db;

public class BookMarks {
}
