package com.pingan.xjl.module.courseDetail.txtBook;

public class TxtReaderManager {
}
