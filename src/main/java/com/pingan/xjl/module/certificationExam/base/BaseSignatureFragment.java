package com.pingan.xjl.module.certificationExam.base;

public class BaseSignatureFragment {
}
