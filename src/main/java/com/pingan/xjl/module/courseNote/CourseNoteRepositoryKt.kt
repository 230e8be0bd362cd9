package com.pingan.xjl.module.courseNote

/**
 * 笔记分供每页返回请求一页中笔记数目
 */
const val ITEM_COUNT_EACH_PAGER = 20
