package com.pingan.base.module.http.model.practice;

/**
 * 练习题作答记录（打分接口返回）
 */
public class QuesRecordItemEntity {
}
