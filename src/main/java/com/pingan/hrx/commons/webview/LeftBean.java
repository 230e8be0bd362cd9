/*
 * A left toolbar button from the page's config: its type (icon, url, text, search, ...), icon,
 * text and colour, search placeholder and focus flag, and the JS callback a tap calls.
 */
package com.pingan.hrx.commons.webview;

public class LeftBean {
    private String type;
    private String icon;
    private String text;
    private String textcolor;
    private String placeholder;
    private String focus;
    private String callback;

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getFocus() {
        return focus;
    }

    public String getCallback() {
        return callback;
    }
}
