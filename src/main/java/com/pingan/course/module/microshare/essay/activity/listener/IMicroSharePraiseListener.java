/*
 * Outcome of a like/unlike request sent by MicroSharePraiseController; code is the content type
 * that was liked.
 */
package com.pingan.course.module.microshare.essay.activity.listener;

public interface IMicroSharePraiseListener {
    void onPraiseSuccess(int code, Object result);

    void onPraiseFail(int code, Object result);
}
