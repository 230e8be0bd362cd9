/*
 * Interface that reports one true-or-false outcome to its implementer through result.
 */
package com.pingan.course.module.smallvideo.activity.interfaces;

/**
 * 小视频结果结果回调
 */

public interface MicroShareVideoContentCallBack {

    void result(boolean result);
}
