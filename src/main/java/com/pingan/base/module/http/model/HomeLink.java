package com.pingan.base.module.http.model;

/**
 * 首页快捷入口（接口返回的数据项）
 */
public class HomeLink {
}
