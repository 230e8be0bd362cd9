package com.pingan.base.module.http.model;

/**
 * 首页精选（接口返回的数据项）
 */
public class Choice {
}
