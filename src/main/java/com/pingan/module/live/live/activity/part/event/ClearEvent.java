/*
 * General-purpose event keyed by an integer eventType whose meaning is decided by the caller, with
 * an optional int param, success flag and integer list. Each constructor fills only a subset;
 * skipped fields keep param 0, isSuccess false and mList null, so a receiver must know which
 * constructor the sender used for a given eventType. No description is set.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

import java.util.List;

public class ClearEvent extends LiveEvent {
    private int param = 0;
    private boolean isSuccess = false;
    private int eventType = 0;
    private List<Integer> mList;

    public ClearEvent(int type) {
    	this.eventType = type;
    }
    public ClearEvent(int type, int param) {
        this.eventType = type;
        this.param = param;
    }

    public ClearEvent(int type, List<Integer> list, int param) {
        this.eventType = type;
        // Keeps the caller's list reference as-is, so later changes the sender makes to that list
        // are seen by receivers.
        this.mList = list;
        this.param = param;
    }
    
    public ClearEvent(int type, boolean isSuccess) {
        this.eventType = type;
        this.isSuccess = isSuccess;
     }
    
    public ClearEvent(int type, boolean isSuccess, int param) {
        this.eventType = type;
        this.isSuccess = isSuccess;
        this.param = param;
     }

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int sign) {
		this.eventType = sign;
	}

	public int getParam() {
		return param;
	}

	public void setParam(int param) {
		this.param = param;
	}

	public List<Integer> getmList() {
		return mList;
	}

	public void setmList(List<Integer> mList) {
		this.mList = mList;
	}
	
	public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
