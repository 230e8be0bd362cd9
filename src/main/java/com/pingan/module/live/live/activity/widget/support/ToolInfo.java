/*
 * One button of the live room's tool bar: its icon, its text in the normal and the switched
 * state, whether it is enabled and selected, and the sign (the part's name) it stands for.
 */
package com.pingan.module.live.live.activity.widget.support;

public class ToolInfo {
    private int iconId;
    private int defaultTextId;
    private int switchTextId;
    private boolean enabled = true;
    private boolean selected;
    private String sign;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getDefaultTextId() {
        return defaultTextId;
    }

    public void setDefaultTextId(int defaultTextId) {
        this.defaultTextId = defaultTextId;
    }

    public int getSwitchTextId() {
        return switchTextId;
    }

    public void setSwitchTextId(int switchTextId) {
        this.switchTextId = switchTextId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
