package com.pingan.base.module.http.model;

/**
 * 首页栏目（接口返回的数据项）
 */
public class Column {
}
