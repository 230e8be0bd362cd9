/*
 * Plain data holder for a course author: a develop-person value with its name and icon, two
 * id/name pairs for manager fields, a teacher flag and a teacher page URL. It has no logic. Every
 * field has a matching getter and setter, and the fields are package-private, so code in the same
 * package can also reach them directly.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class AuthorItem {

	String developPerson;
	String developPersonName;
	String managerMainId;
	String managerMainName;
	String managerStructId;
	String managerStructName;
	String developIcon;
	boolean isTeacher;
	String teacherMainUrl;

	public String getDevelopPerson() {
		return developPerson;
	}

	public void setDevelopPerson(String developPerson) {
		this.developPerson = developPerson;
	}

	public String getDevelopPersonName() {
		return developPersonName;
	}

	public void setDevelopPersonName(String developPersonName) {
		this.developPersonName = developPersonName;
	}

	public String getManagerMainId() {
		return managerMainId;
	}

	public void setManagerMainId(String managerMainId) {
		this.managerMainId = managerMainId;
	}

	public String getManagerMainName() {
		return managerMainName;
	}

	public void setManagerMainName(String managerMainName) {
		this.managerMainName = managerMainName;
	}

	public String getManagerStructId() {
		return managerStructId;
	}

	public void setManagerStructId(String managerStructId) {
		this.managerStructId = managerStructId;
	}

	public String getManagerStructName() {
		return managerStructName;
	}

	public void setManagerStructName(String managerStructName) {
		this.managerStructName = managerStructName;
	}

	public String getDevelopIcon() {
		return developIcon;
	}

	public void setDevelopIcon(String developIcon) {
		this.developIcon = developIcon;
	}

	public boolean isTeacher() {
		return isTeacher;
	}

	/**
	 * Bean-style naming: the boolean field isTeacher is exposed as isTeacher() and setTeacher().
	 */
	public void setTeacher(boolean teacher) {
		isTeacher = teacher;
	}

	public String getTeacherMainUrl() {
		return teacherMainUrl;
	}

	public void setTeacherMainUrl(String teacherMainUrl) {
		this.teacherMainUrl = teacherMainUrl;
	}
}
