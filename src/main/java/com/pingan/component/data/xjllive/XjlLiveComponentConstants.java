/*
 * Holds two auth flags, where -1 means auth is needed and 1 means it is not.
 */
package com.pingan.component.data.xjllive;

/**
 * @Description: 常量存放类
 */
public class XjlLiveComponentConstants {
    public static final int NEED_AUTH = -1;
    public static final int NOT_NEED_AUTH = 1;
}
