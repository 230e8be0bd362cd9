package com.pingan.base.module.http.api.practicepartner;

/**
 * 练习排行中的一位用户
 */
public class RankInfoBean {
}
