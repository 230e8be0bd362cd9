/*
 * Carries a group message as a command type, a part type, a content string and a source name, all
 * readable and replaceable through getters and setters.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class GroupMessageEvent extends LiveEvent {
	
	/**
	 * Defaults to 7; the two shorter constructors also force 7, so only the four-argument
	 * constructor or setCmdType gives another value.
	 */
	int cmdType = 7;
	
	int partType = 0;

	String content = "";
	
	String sourceName = "";
	
	public GroupMessageEvent(int cmdType, int partType, String content, String sourceName) {
		this.cmdType = cmdType;
		this.partType = partType;
		this.content = content;
		this.sourceName = sourceName;
	}
	
	/**
	 * Keeps the field initializer for sourceName, so this constructor never leaves it null.
	 */
	public GroupMessageEvent(int partType, String content) {
		this.cmdType = 7;
		this.partType = partType;
		this.content = content;
	}
	
	public GroupMessageEvent(int partType, String content, String sourceName) {
		this.cmdType = 7;
		this.partType = partType;
		this.content = content;
		this.sourceName = sourceName;
	}

	public int getCmdType() {
		return cmdType;
	}

	public void setCmdType(int cmdType) {
		this.cmdType = cmdType;
	}
	public int getPartType() {
		return partType;
	}

	public void setPartType(int partType) {
		this.partType = partType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}
