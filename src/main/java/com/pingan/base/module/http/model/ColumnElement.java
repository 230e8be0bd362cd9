package com.pingan.base.module.http.model;

/**
 * 栏目中的一项内容（接口返回的数据项）
 */
public class ColumnElement {
}
