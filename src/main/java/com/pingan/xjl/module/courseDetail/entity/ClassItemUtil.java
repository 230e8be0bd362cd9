/*
 * Converts a flat courseware list to chapter groups and back. listToChapter walks the list once
 * and starts a new group whenever chapterSortNo differs from the previous item's, so only
 * neighbouring items are merged: sort numbers 1,1,2,1 give three groups. chapterToList flattens
 * the groups again and writes each group's sortNum and name onto its items, which changes the
 * shared ClassItem objects.
 */
package com.pingan.xjl.module.courseDetail.entity;

import java.util.ArrayList;
import java.util.List;

public class ClassItemUtil {
	public static List<ClassItemWithChapter> listToChapter(List<ClassItem> mClassItems) {
		List<ClassItemWithChapter> temp = new ArrayList<ClassItemWithChapter>();
		// A null input gives an empty list, never null.
		if (mClassItems == null) return temp;
		int mark = -1;
		for (ClassItem item : mClassItems) {
			int sortNo = item.getChapterSortNo();
			if (mark != sortNo) {
				ClassItemWithChapter chapter = new ClassItemWithChapter();
				chapter.setChapterName(item.getChapterName());
				chapter.setSortNum(item.getChapterSortNo());
				chapter.setElectiveType(item.getChapterElectiveType());
				List<ClassItem> list = new ArrayList<ClassItem>();
				list.add(item);
				chapter.setList(list);
				temp.add(chapter);
				mark = sortNo;
			} else {
				ClassItemWithChapter targetChapter = temp.get(temp.size() - 1);
				List<ClassItem> itemList = targetChapter.getList();
				itemList.add(item);
			}
		}
		return temp;
	}

	public static List<ClassItem> chapterToList(List<ClassItemWithChapter> mClassItems) {
		List<ClassItem> temp = new ArrayList<ClassItem>();
		if (mClassItems == null) return temp;
		for (ClassItemWithChapter chapter : mClassItems) {
			for (ClassItem item : chapter.getList()) {
				item.setChapterSortNo(chapter.getSortNum());
				item.setChapterName(chapter.getChapterName());
				temp.add(item);
			}
		}
		return temp;
	}
}
