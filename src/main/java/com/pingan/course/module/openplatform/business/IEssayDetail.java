package com.pingan.course.module.openplatform.business;

import com.google.gson.JsonObject;

/**
 * The native side of an essay detail page.
 */
public interface IEssayDetail {
    void xjlEssayHeader(int isTabb, JsonObject data, String funcName);

    void xjlEssayDetailToActivity(String subjectCode);

    void clickComment(int position, boolean collect, String name, String imageUrl);

    /** What the page starts with. */
    JsonObject getInitData();
}
