package com.pingan.course.module.openplatform.h5skin;

/**
 * The app's current skin as the web pages get it: its colours as "#RRGGBB" and the skin's name
 * (empty for the built-in skin).
 */
public class BaseSkinTheme {
    private String skinName;
    private String primaryColor;
    private String accentColor;
    private String textColor;

    public BaseSkinTheme(String skinName, String primaryColor, String accentColor, String textColor) {
        this.skinName = skinName;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    public String getSkinName() {
        return skinName;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
