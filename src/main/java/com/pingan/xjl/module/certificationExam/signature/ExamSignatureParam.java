/*
 * What an exam signature is handed in for: the exam.
 */
package com.pingan.xjl.module.certificationExam.signature;

public class ExamSignatureParam {

    private final String examId;

    public ExamSignatureParam(String examId) {
        this.examId = examId;
    }

    public String getExamId() {
        return examId;
    }
}
