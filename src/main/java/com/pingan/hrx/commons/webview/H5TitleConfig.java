/*
 * The page's toolbar config handed to setToolbar as JSON: title (text or an object with icon),
 * left and right buttons (one object or an array of two), shadow and whether the back button is
 * hidden.
 */
package com.pingan.hrx.commons.webview;

import com.google.gson.JsonElement;

public class H5TitleConfig {
    private Object title;
    private JsonElement left;
    private JsonElement right;
    private String shadow;
    private String hideBackBtn;

    public Object getTitle() {
        return title;
    }

    public JsonElement getLeft() {
        return left;
    }

    public JsonElement getRight() {
        return right;
    }

    public String getShadow() {
        return shadow;
    }

    public String getHideBackBtn() {
        return hideBackBtn;
    }
}
