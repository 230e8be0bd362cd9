/*
 * Builds the address of the H5 page that shows a resource's rich text (a courseware's word draft,
 * a course introduction, ...): the H5 host, the rich-text page, the resource id and its type.
 */
package com.pingan.xjl.utils;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.xjl.base.entity.ResourceType;

public class RichTextUrlCreator {

    public static String getUrl(String id, ResourceType type) {
        String page = type == ResourceType.TRAIN_COURSE_CONTRIBUTION
                ? APIUrlConstants.H5UrlPath.H5_PATH_COURSE
                : APIUrlConstants.H5UrlPath.H5_PATH_RICH_TEXT;
        // The page paths end in "?", so the parameters follow directly.
        return EnvConfig.getConfig("H5_HTTPS_HOST") + page + "id=" + id + "&type=" + type.getType();
    }
}
