package com.pingan.xjl.module.certificationExam.help;

public class ExamProgressHelp {
}
