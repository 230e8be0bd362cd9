package com.pingan.xjl.module.certificationExam.api;

public class ExamUploadSignImageApi {
}
