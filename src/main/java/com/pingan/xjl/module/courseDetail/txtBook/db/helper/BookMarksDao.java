package com.pingan.xjl.module.courseDetail.txtBook.db.helper;

public class BookMarksDao {
}
