package com.pingan.xjl.module.certificationExam.base;

public class BaseSignatureProxy<T, U> {
}
