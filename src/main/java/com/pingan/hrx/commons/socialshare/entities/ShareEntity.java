/*
 * Base for the platform entities. type is fixed at construction, and params collects the content
 * under the KEY_ names, which SocialHelper reads back.
 */
package com.pingan.hrx.commons.socialshare.entities;

import android.os.Bundle;

/**
 * What to share and where: the target (one of the TYPE_ values) and the content as named
 * parameters.
 */
public class ShareEntity {
    public static final int TYPE_QQ = 1;
    public static final int TYPE_QZONE = 2;
    public static final int TYPE_WX = 3;
    public static final int TYPE_WX_TIMELINE = 4;
    public static final int TYPE_WB = 5;

    public static final String KEY_TITLE = "title";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_TARGET_URL = "targetUrl";
    public static final String KEY_IMG_URL = "imgUrl";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_CONTENT = "content";

    protected final int type;
    /**
     * The field is final, but the Bundle itself is mutable. getParams returns this same Bundle, so
     * changes made through it change the entity.
     */
    protected final Bundle params = new Bundle();

    /**
     * Protected, so entities are created only through subclasses or from within this package.
     */
    protected ShareEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Bundle getParams() {
        return params;
    }
}
