package com.pingan.base.smallVideo.api;

import com.pingan.course.module.subject.ComplaintEntity;

/** Told the complaint the user submits. */
public interface SubmitCallBack {
    void submit(ComplaintEntity complaintEntity);
}
