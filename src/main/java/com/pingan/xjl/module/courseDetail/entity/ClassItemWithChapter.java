/*
 * One chapter group built by ClassItemUtil: its name, sort number, elective type and the ClassItem
 * objects it holds, plus an expand flag for display. Groups start expanded, and the list stays
 * null until setList is called, which listToChapter always does.
 */
package com.pingan.xjl.module.courseDetail.entity;

import java.util.List;

public class ClassItemWithChapter {
	String chapterName;

	int sortNum;

	List<ClassItem> list;

	boolean isExpand = true;

	int electiveType;

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public int getSortNum() {
		return sortNum;
	}

	public void setSortNum(int sortNum) {
		this.sortNum = sortNum;
	}

	public List<ClassItem> getList() {
		return list;
	}

	public void setList(List<ClassItem> list) {
		this.list = list;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public int getElectiveType() {
		return electiveType;
	}

	public void setElectiveType(int electiveType) {
		this.electiveType = electiveType;
	}
}
