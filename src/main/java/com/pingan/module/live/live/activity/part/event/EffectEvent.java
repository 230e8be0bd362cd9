/*
 * Carries an effect as a raw JSON string and parses it into an EffectItem on demand.
 */
package com.pingan.module.live.live.activity.part.event;

import android.text.TextUtils;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.http.LiveEffectList;
import com.pingan.common.core.util.JsonUtils;

public class EffectEvent extends LiveEvent {
	private final String actionParam;
	
	public EffectEvent(String actionParam) {
		this.actionParam = actionParam;
	}
	
	/**
	 * Parses again on every call; a null or empty actionParam returns null before JsonUtils is
	 * reached.
	 */
	public LiveEffectList.EffectItem getEffectItem() {
		if (TextUtils.isEmpty(actionParam)) {
			return null;
		}
		LiveEffectList.EffectItem effectItem = JsonUtils.string2Obj(actionParam, LiveEffectList.EffectItem.class);
		return effectItem;
	}
}
