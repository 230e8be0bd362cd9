package com.pingan.course.module.openplatform.task;

import android.os.Bundle;

import com.google.gson.JsonObject;

/**
 * Outcome of a task step. SUCCESS and FAILURE end the call and go back to the page; HANG_UP means
 * the outcome comes later through onResult; the other types pause the task for its manager, with
 * their arguments in the extra data.
 */
public class TaskResult {

    public enum Type {
        SUCCESS, FAILURE, HANG_UP, INTERCEPT_BACK_PRESSED, UPDATE_API_LIST, EXECUTE_TASK
    }

    public static final int CODE_SUCCESS = 0;

    private final Type type;
    private final JsonObject body;
    private final Bundle extraData;

    public TaskResult(Type type, JsonObject body, Bundle extraData) {
        this.type = type;
        this.body = body;
        this.extraData = extraData == null ? new Bundle() : extraData;
    }

    public Type getType() {
        return type;
    }

    /** What the page receives: {"code":..,"message":..} and, on success, "data" with the response fields. */
    public JsonObject getBody() {
        return body;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        return "TaskResult{" + type + ", " + body + "}";
    }
}
