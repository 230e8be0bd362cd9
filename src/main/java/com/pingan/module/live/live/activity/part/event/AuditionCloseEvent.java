/*
 * Event describing how an audition closed, carried as mutable flags plus an entry-origin code. All
 * three flags start false and enterFrom starts at 0, so a receiver sees those defaults for
 * anything the sender did not set before posting the event.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class AuditionCloseEvent extends LiveEvent {

    private boolean needUp = false;

    private boolean startLiveNow = false;

    private boolean isFrontCamera = false;
    
    /**
     * Integer origin code with no named constants here; 0 is what receivers read when setEnterFrom
     * is never called.
     */
    private int enterFrom = 0;

    public AuditionCloseEvent() {
        setDescription("试镜关闭事件");
    }

    public boolean isNeedUp() {
        return needUp;
    }

    public void setNeedUp(boolean needUp) {
        this.needUp = needUp;
    }

    public boolean isStartLiveNow() {
        return startLiveNow;
    }

    public void setStartLiveNow(boolean startLiveNow) {
        this.startLiveNow = startLiveNow;
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    public void setFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
    }
    
    public int getEnterFrom() {
		return enterFrom;
	}
    
    public void setEnterFrom(int enterFrom) {
		this.enterFrom = enterFrom;
	} 
}
