/*
 * One target user of a leader push request.
 */
package com.pingan.course.module.pushcourse.entity.request;

public class PushUserInfoParam {
    public String userId;
}
