package com.pingan.course.module.openplatform.business;

import com.google.gson.JsonObject;

/**
 * The native side of an essay editing page.
 */
public interface IEssayEdit {
    /** What the page starts with. */
    JsonObject getInitData();
}
