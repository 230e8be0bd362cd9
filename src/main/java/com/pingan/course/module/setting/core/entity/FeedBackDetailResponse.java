package com.pingan.course.module.setting.core.entity;

/** One suggestion with its details. */
public class FeedBackDetailResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }
}
