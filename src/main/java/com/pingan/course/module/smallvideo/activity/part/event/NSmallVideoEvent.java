/*
 * Base of the events the small-video screen passes between its parts (SmallVideoFragment
 * dispatches them to every part, or to the one registered under a name). position is the list
 * position the event concerns; sign names the part that should react, when one is meant.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class NSmallVideoEvent {
    private int position;
    private String sign;

    public NSmallVideoEvent() {
    }

    public NSmallVideoEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
