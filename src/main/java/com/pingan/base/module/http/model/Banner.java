package com.pingan.base.module.http.model;

/**
 * 首页轮播图（接口返回的数据项）
 */
public class Banner {
}
