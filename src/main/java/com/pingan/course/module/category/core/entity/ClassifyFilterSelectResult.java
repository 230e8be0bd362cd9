/*
 * Collects the user's sort and attribute-filter choices for a course list and turns them into
 * request strings. Selected filter ids go into filterMap by slot index and getFilters() joins
 * them. The four attrName fields feed getFilterData(). reset() returns the selection to the
 * latest-first default.
 */
package com.pingan.course.module.category.core.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * sort 筛选返回结果
 * 
 */

public class ClassifyFilterSelectResult {

	private String sortType;

	private String attrTypeId1;
	private String attrTypeId2;
	private String attrTypeId3;
	private String attrTypeId4;
	private String attrName1;
	private String attrName2;
	private String attrName3;
	private String attrName4;
	private String filters;
	/**
	 * These are the values stored in sortType, and reset() falls back to LATEST.
	 */
	public static final String LATEST = "1";
	public static final String HOTEST = "2";
	public static final String GOODEST = "3";

	/**
	 * Maps a slot index to the selected id. Because it is a HashMap, getFilters() joins ids in the
	 * map's iteration order, not in the order setFilterId was called.
	 */
	private final Map<Integer, String> filterMap = new HashMap<>();

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType =  sortType;
	}

    public String getAttrTypeId1() {
		return attrTypeId1;
	}

	public void setAttrTypeId1(String attrTypeId1) {
		this.attrTypeId1 = attrTypeId1;
	}

	public String getAttrTypeId2() {
		return attrTypeId2;
	}

	public void setAttrTypeId2(String attrTypeId2) {
		this.attrTypeId2 = attrTypeId2;
	}

	public String getAttrTypeId3() {
		return attrTypeId3;
	}

	public void setAttrTypeId3(String attrTypeId3) {
		this.attrTypeId3 = attrTypeId3;
	}

	public String getAttrTypeId4() {
		return attrTypeId4;
	}

	public void setAttrTypeId4(String attrTypeId4) {
		this.attrTypeId4 = attrTypeId4;
	}

	/**
	 * Putting an id at an index that is already used replaces the earlier id, so each slot holds
	 * one choice.
	 */
	public void setFilterId(String attrTypeId, int index) {
		filterMap.put(index, attrTypeId);
	}

	/**
	 * Rebuilds the string from filterMap on every call and overwrites the filters field, so a
	 * value from setFilters() does not survive a call here. Empty or null ids are skipped, and i
	 * counts only kept ids, so no stray commas appear: {0:"a", 1:"", 2:"c"} gives "a,c".
	 */
	public String getFilters() {
		Iterator<Map.Entry<Integer, String>> iterator = filterMap.entrySet().iterator();
		filters = "";
		int i = 0;
		while (iterator.hasNext()) {
			String value = iterator.next().getValue();
			if (!TextUtils.isEmpty(value)) {
				if (i != 0) {
					filters = filters + ",";
				}
				filters = filters + value;
				i++;
			}
		}
		return filters;
	}

	public String getAttrName1() {
		return attrName1;
	}

	public void setAttrName1(String attrName1) {
		this.attrName1 = attrName1;
	}

	public String getAttrName2() {
		return attrName2;
	}

	public void setAttrName2(String attrName2) {
		this.attrName2 = attrName2;
	}

	public String getAttrName3() {
		return attrName3;
	}

	public void setAttrName3(String attrName3) {
		this.attrName3 = attrName3;
	}

	public String getAttrName4() {
		return attrName4;
	}

	public void setAttrName4(String attrName4) {
		this.attrName4 = attrName4;
	}


	/**
	 * Concatenates a label-name pair for each non-empty name, with no separator between pairs. For
	 * example, attrName1 "x" and attrName3 "y" give "attrTypeId1-xattrTypeId3-y", and all empty
	 * names give "".
	 */
	public String getFilterData(){
		String mFilterData = "" ;
		if (!TextUtils.isEmpty(attrName1)){
			mFilterData ="attrTypeId1-"+ attrName1;
		}
		if (!TextUtils.isEmpty(attrName2)){
			mFilterData += "attrTypeId2-"+ attrName2 ;
		}
		if (!TextUtils.isEmpty(attrName3)){
			mFilterData+= "attrTypeId3-"+ attrName3 ;
		}
		if (!TextUtils.isEmpty(attrName4)){
			mFilterData+= "attrTypeId4-"+ attrName4 ;
		}
		return mFilterData;
	}


    public void setFilters(String filters) {
        this.filters = filters;
    }

    /**
     * The attrName fields are cleared as well, so getFilterData() reports nothing after a reset.
     */
    public void reset() {
		attrTypeId1 = "";
		attrTypeId2 = "";
		attrTypeId3 = "";
		attrTypeId4 = "";
		attrName1 = "";
		attrName2 = "";
		attrName3 = "";
		attrName4 = "";
		filterMap.clear();
		filters = "";
		sortType = LATEST;
	}
}
