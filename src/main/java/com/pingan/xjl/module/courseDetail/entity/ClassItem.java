/*
 * Describes one courseware entry of a course and is also an ORMLite row in table ClassInfo. Only
 * the fields marked @DatabaseField are stored. The others hold their values only in memory and are
 * back at their Java defaults on any object read from the database: courseware type, supervise
 * flags, play state, free-trial flag, finish rule, download size and local learned duration.
 * ClassLearnedRule reads ruleType, ruleValue and localLearnedDuration to decide completion, and
 * ClassItemUtil groups items by chapterSortNo. The class is Serializable and has no transient
 * fields, so this in-memory state is serialized with it.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ClassInfo")
public class ClassItem implements Serializable {

	/**
	 * These type codes are strings and are separate from the int field coursewareType.
	 */
	public static final String TYPE_VIDEO = "0";// es.gk.video url 3 info 1playUrl
	public static final String TYPE_AUDIO = "1";// es.gk.audio
	public static final String TYPE_DOC = "2";// es.gk.word es.gk.ppt
	public static final String TYPE_IMAGE = "3";//es.gk.img
	public static final String TYPE_WEB = "4";// url 2 info 1 info
	public static final String TYPE_H5 = "5";
	public static final String TYPE_OUTER_URL = "6";

	int coursewareType;

	@DatabaseField
	boolean isRead;

	@DatabaseField
	boolean canSeek;

	int superviseStatus;
	/**
	 * Filled in by ORMLite when the row is created; 0 means the object has not been stored yet.
	 */
	@DatabaseField(generatedId = true)
	private int id = 0;

	boolean hasWordDraft;

	boolean isSupervise;

	/**
	 * The Java initializer and the column default differ ("" versus "0"), so a fresh object holds
	 * an empty id until one is set.
	 */
	@DatabaseField(canBeNull = false, defaultValue = "0")
	String coursewareId = "";
	@DatabaseField(defaultValue = "")
	String courseName;
	@DatabaseField(canBeNull = false, defaultValue = "")
	String courseCode = "";

	@DatabaseField(defaultValue = "")
	String discription = "";

	@DatabaseField(canBeNull = false, defaultValue = "")
	String img;

	String courseTypeId;

	@DatabaseField(canBeNull = false, defaultValue = "")
	String keySet;

	@DatabaseField(canBeNull = false, defaultValue = "")
	String goldCount = "";

	@DatabaseField(canBeNull = false, defaultValue = "")
	String miniImg;
	@DatabaseField(canBeNull = false, defaultValue = "")
	String fileName = "";
	@DatabaseField(canBeNull = false, defaultValue = "0")
	String fileSize = "";
	@DatabaseField(canBeNull = false, defaultValue = "0")
	int enableDownload = 0;
	@DatabaseField(canBeNull = false, defaultValue = "")
	String playUrl = "";
	@DatabaseField(canBeNull = false, defaultValue = "")
	String zipUrl = "";
	@DatabaseField(canBeNull = false, defaultValue = "")
	String orientation = "";
	@DatabaseField(canBeNull = false, defaultValue = "")
	String type = "";

	/**
	 * Download status is text: the column default is "0", while a new object starts with an empty
	 * string.
	 */
	@DatabaseField(defaultValue = "0")
	String downloadStatus = "";

	@DatabaseField(canBeNull = false, defaultValue = "0")
	String isRequired = "0";

	@DatabaseField(canBeNull = false, defaultValue = "")
	String isPaid = "";

	@DatabaseField(canBeNull = false, defaultValue = "0")
	String CourseId = "";

	/**
	 * The column defaults are ruleType "2" and ruleValue "0". ClassLearnedRule maps that pair to
	 * its timed rule code.
	 */
	@DatabaseField(defaultValue = "2")
	String ruleType;

	@DatabaseField(defaultValue = "0")

	String ruleValue;
	@DatabaseField(defaultValue = "0")
	String learnedDuration;


	@DatabaseField(defaultValue = "0")

	String hasLearned;//"1"表示学过了 "0"表示此课件未学习过
	/**
	 * chapterName and chapterSortNo let ClassItemUtil.listToChapter regroup a flat list; it starts
	 * a new chapter whenever chapterSortNo changes between neighbours.
	 */
	@DatabaseField(defaultValue = "")
	String chapterName;
	@DatabaseField(defaultValue = "0")
	int chapterSortNo;
	@DatabaseField(defaultValue = "0")
	int chapterElectiveType;//章节级别的是否选修
	@DatabaseField(defaultValue = "0")
	int electiveType;
	@DatabaseField(canBeNull = false, defaultValue = "0")
	String d_ExpirationDate;
	/**
	 * Boxed so it can be null; getIslearned() turns null into false.
	 */
	@DatabaseField(canBeNull = false, defaultValue = "false")
	Boolean islearned;
	/**
	 * playTag, bPlaying and shouldAnim are in-memory state only and are not stored in the table.
	 */
	public int playTag;

	boolean bPlaying = false;


	boolean shouldAnim = false;

	/**
	 * Read through getIsFreeExp(), which returns "-1" while this is unset, so callers can tell an
	 * unset value from "0" or "1".
	 */
	String isFreeExp;//是否是免费体验课程 0:是 1:否
	/**
	 * Held only in memory, like isFreeExp. ClassLearnedRule does not read it and uses ruleType and
	 * ruleValue instead.
	 */
	private String courseWareFinishRule;//课件完成的规则 0：点击或观看到结束    1：点击    2：任务完成
	private int downloadSize;

	public int getDownloadSize() {
		return downloadSize;
	}

	public void setDownloadSize(int downloadSize) {
		this.downloadSize = downloadSize;
	}

	public int getSuperviseStatus() {
		return superviseStatus;
	}

	public void setSuperviseStatus(int superviseStatus) {
		this.superviseStatus = superviseStatus;
	}

	public String getCourseTypeId() {
		return courseTypeId;
	}

	public void setCourseTypeId(String courseTypeId) {
		this.courseTypeId = courseTypeId;
	}

	public int getCoursewareType() {
		return coursewareType;
	}

	public void setCoursewareType(int coursewareType) {
		this.coursewareType = coursewareType;
	}

	public boolean isHasWordDraft() {
		return hasWordDraft;
	}

	public void setHasWordDraft(boolean hasWordDraft) {
		this.hasWordDraft = hasWordDraft;
	}

	public boolean isSupervise() {
		return isSupervise;
	}

	public void setSupervise(boolean supervise) {
		isSupervise = supervise;
	}

	public String getIsFreeExp() {
		if (isFreeExp == null) {
			return "-1";
		}
		return isFreeExp;
	}

	public void setIsFreeExp(String isFreeExp) {
		this.isFreeExp = isFreeExp;
	}

	public boolean isShouldAnim() {
		return shouldAnim;
	}

	public void setShouldAnim(boolean shouldAnim) {
		this.shouldAnim = shouldAnim;
	}

	public boolean isPlaying() {
		return bPlaying;
	}

	public void setPlaying(boolean playing) {
		bPlaying = playing;
	}

	public boolean isCanSeek() {
		return canSeek;
	}

	public void setCanSeek(boolean canSeek) {
		this.canSeek = canSeek;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean read) {
		isRead = read;
	}

	public int getPlayTag() {
		return playTag;
	}

	public void setPlayTag(int playTag) {
		this.playTag = playTag;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMiniImg() {
		return miniImg;
	}

	public void setMiniImg(String miniImg) {
		this.miniImg = miniImg;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDownloadStatus() {
		return downloadStatus;
	}

	public void setDownloadStatus(String status) {
		this.downloadStatus = status;
	}

	public String getDiscription() {
		return discription;
	}

	public String getKeySet() {
		return keySet;
	}

	public void setKeySet(String keySet) {
		this.keySet = keySet;
	}

	public void setDiscription(String discription) {
		this.discription = discription;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	public String getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(String isPaid) {
		this.isPaid = isPaid;
	}

	public String getGoldCount() {
		return goldCount;
	}

	public void setGoldCount(String goldCount) {
		this.goldCount = goldCount;
	}

	public String getCoursewareId() {
		return coursewareId;
	}

	public void setCoursewareId(String coursewareId) {
		this.coursewareId = coursewareId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseCode() {
		return courseCode;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public int getEnableDownload() {
		return enableDownload;
	}

	public void setEnableDownload(int enableDownload) {
		this.enableDownload = enableDownload;
	}

	public String getPlayUrl() {
		return playUrl;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public String getD_ExpirationDate() {
		return d_ExpirationDate;
	}

	public void setD_ExpirationDate(String d_ExpirationDate) {
		this.d_ExpirationDate = d_ExpirationDate;
	}

	public String getZipUrl() {
		return zipUrl;
	}

	public void setZipUrl(String zipUrl) {
		this.zipUrl = zipUrl;
	}

	/**
	 * The field is named CourseId with a capital C, and ORMLite uses the field name as the column
	 * name by default.
	 */
	public String getCourseId() {
		return CourseId;
	}

	public void setCourseId(String courseId) {
		CourseId = courseId;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public String getRuleValue() {
		return ruleValue;
	}

	public void setRuleValue(String ruleValue) {
		this.ruleValue = ruleValue;
	}

	/**
	 * True only for the exact string "1"; null, "0" or any other value gives false.
	 */
	public boolean hasLearned() {
		return "1".equals(hasLearned);
	}

	/**
	 * Converts the flag to the stored "1"/"0" form; the String overload below stores its argument
	 * unchanged.
	 */
	public void setHasLearned(boolean hasLearned) {
		this.hasLearned = hasLearned ? "1" : "0";
	}

	public void setHasLearned(String hasLearned) {
		this.hasLearned = hasLearned;
	}

	/**
	 * Raw server value as text; ClassLearnedRule parses it as a float and truncates it to a long.
	 */
	public String getLearnedDuration() {
		return learnedDuration;
	}

	/**
	 * Learned time counted on the device, kept apart from the server's learnedDuration string.
	 * ClassLearnedRule compares it with ruleValue for timed rules, so 320 against "300" passes.
	 */
	public long localLearnedDuration;

	public long getLocalLearnedDuration() {
		return localLearnedDuration;
	}

	public void setLocalLearnedDuration(long localLearnedDuration) {
		this.localLearnedDuration = localLearnedDuration;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public int getChapterSortNo() {
		return chapterSortNo;
	}

	public void setChapterSortNo(int chapterSortNo) {
		this.chapterSortNo = chapterSortNo;
	}

	public void setLearnedDuration(String learnedDuration) {
		this.learnedDuration = learnedDuration;
	}

	public Boolean getIslearned() {
		if (islearned == null)
			return false;
		return islearned;
	}

	public void setIslearned(Boolean islearned) {
		this.islearned = islearned;
	}

	public int getChapterElectiveType() {
		return chapterElectiveType;
	}

	public void setChapterElectiveType(int chapterElectiveType) {
		this.chapterElectiveType = chapterElectiveType;
	}

	/**
	 * An item is a book if type contains "epub" or courseCode is "6" in any case. isPaperBook
	 * checks only the epub part, so every paper book is also a book.
	 */
	public boolean isBook() {
		return type.contains("epub") || courseCode.equalsIgnoreCase("6");
	}

	public boolean isPaperBook() {
		return type.contains("epub");
	}

	public int getElectiveType() {
		return electiveType;
	}

	public void setElectiveType(int electiveType) {
		this.electiveType = electiveType;
	}

	public String getCourseWareFinishRule() {
		return courseWareFinishRule;
	}

	public void setCourseWareFinishRule(String courseWareFinishRule) {
		this.courseWareFinishRule = courseWareFinishRule;
	}

	/**
	 * Lists only the ids, the learned flag, the file name and the play URL, which is enough to
	 * tell items apart in logs.
	 */
	@Override
	public String toString() {
		return "ClassItem{" +
				"CourseId='" + CourseId + '\'' +
				"hasLearned='" + hasLearned + '\'' +
				", coursewareId='" + coursewareId + '\'' +
				", fileName='" + fileName + '\'' +
				", playUrl='" + playUrl + '\'' +
				'}';
	}
}
