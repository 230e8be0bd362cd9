/*
 * An event type carrying a toast message, given either as a string resource id or as literal text,
 * plus a placement style of center or bottom. Each constructor fills only one of the two sources,
 * so the other keeps its default of 0 or an empty string, and the style starts as center. The
 * static factories pair a constructor with a style, so the caller picks both in one call.
 * isBottomStyle is true only for STYLE_BOTTOM; any other int, including unknown values passed to
 * setStyle, counts as not bottom.
 */
package com.pingan.module.live.event;

import com.pingan.component.event.live.LiveEvent;

public class ToastEvent extends LiveEvent {
    
    public static final int STYLE_CENTER = 0;//居中展示
    public static final int STYLE_BOTTOM = 1;//底部展示
    
    private int resId = 0;//字符串资源id
    private String tip = "";
    private int style = STYLE_CENTER;
    
    public ToastEvent(int resId) {
        this.resId = resId;
    }
    
    public ToastEvent(String tip) {
        this.tip = tip;
    }
    
    /**
     * Same as new ToastEvent(resId) followed by setStyle(STYLE_BOTTOM).
     */
    public static ToastEvent bottomEvent(int resId) {
        ToastEvent event = new ToastEvent(resId);
        event.setStyle(STYLE_BOTTOM);
        return event;
    }
    
    public static ToastEvent centerEvent(int resId) {
        ToastEvent event = new ToastEvent(resId);
        event.setStyle(STYLE_CENTER);
        return event;
    }
    
    public static ToastEvent centerEvent(String text) {
        ToastEvent event = new ToastEvent(text);
        event.setStyle(STYLE_CENTER);
        return event;
    }
    
    /**
     * Text variant of the bottom factory; resId stays 0.
     */
    public static ToastEvent bottomEvent(String text) {
        ToastEvent event = new ToastEvent(text);
        event.setStyle(STYLE_BOTTOM);
        return event;
    }
    
    public int getResId() {
        return resId;
    }
    
    public void setResId(int resId) {
        this.resId = resId;
    }
    
    public String getTip() {
        return tip;
    }
    
    public void setTip(String tip) {
        this.tip = tip;
    }
    
    public int getStyle() {
        return style;
    }
    
    public void setStyle(int style) {
        this.style = style;
    }
    
    public boolean isBottomStyle() {
        return STYLE_BOTTOM == style;
    }
}
