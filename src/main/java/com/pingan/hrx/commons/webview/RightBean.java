/*
 * A right toolbar button from the page's config: its type (icon, url, text, option), icon, text
 * and colour, the JS callback a tap calls, and for type option the entries of its popup menu.
 */
package com.pingan.hrx.commons.webview;

import java.util.List;

public class RightBean {
    private String type;
    private String icon;
    private String text;
    private String textcolor;
    private String callback;
    private List<OptionsBean> options;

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

    public String getCallback() {
        return callback;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * One popup menu entry: the text shown, its icon, and the value sent back to the page.
     */
    public static class OptionsBean {
        private String text;
        private String icon;
        private String value;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getValue() {
            return value;
        }
    }
}
