/*
 * Subject record filled by Gson, where the JSON key "updatedDate" maps to lastUpdatedDate.
 * getEnterParams builds EnterParams keyed by id. The name, run through ShopUtils.replaceStr,
 * becomes the title, and imgUrl becomes the image.
 */
package com.pingan.course.module.search.xjl.http.entity;

import com.google.gson.annotations.SerializedName;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.shop.util.ShopUtils;

public class SubjectItem {

	private String id;
	private String studyMotName;
	private String imgUrl;

	@SerializedName("updatedDate")
	private String lastUpdatedDate;
	private String subjectType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStudyMotName() {
		// A null name is replaced by "" and stored back, so this getter never returns null and
		// getEnterParams always passes a string to replaceStr.
		if(studyMotName ==null){
			studyMotName = "";
		}
		return studyMotName;
	}

	public void setStudyMotName(String studyMotName) {
		this.studyMotName = studyMotName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public EnterParams getEnterParams() {
		return EnterParams.create(getId())
				.setTitle(ShopUtils.replaceStr(getStudyMotName()))
				.setImage(getImgUrl());
	}

}
