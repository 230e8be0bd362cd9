package com.pingan.base.module.http.model;

/**
 * 未使用的代金券（接口返回的数据项）
 */
public class UnuseCoupons {
}
