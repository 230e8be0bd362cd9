/*
 * A plain object, not a LiveEvent, telling whether the REC_bar text should scroll up after a
 * message is sent.
 */
package com.pingan.module.live.live.activity.part.event;

//发送文字后，REC_bar文字在数据为空后需要向上移
public class ScrollViewEvent {

    private boolean isScrollUp=false;

    public ScrollViewEvent(boolean isScrollUp){
        this.isScrollUp=isScrollUp;
    }

    public boolean isScrollUp() {
        return isScrollUp;
    }

}
