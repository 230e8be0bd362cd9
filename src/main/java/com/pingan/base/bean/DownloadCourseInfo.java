/*
 * One courseware queued for or finished downloading: its course and chapter, where it is fetched
 * from and saved to, the download state and progress (percent of totalSize bytes), and the
 * playback rules copied from the courseware. Stored as a row of download_course_info.
 */
package com.pingan.base.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The table name is fixed apart from the class name, so the class can be renamed without moving
 * data; ORMLite builds objects through the implicit no-argument constructor, so adding a
 * constructor with parameters needs an explicit empty one as well.
 */
@DatabaseTable(tableName = "download_course_info")
public class DownloadCourseInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization accepting stored or passed objects after
     * compatible edits to the fields, such as adding one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ORMLite lets the database assign this id when a new row is created, and writes the value
     * back into the object.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String courseId;
    @DatabaseField
    private String courseName;
    @DatabaseField
    private String coursewareId;
    @DatabaseField
    private String classId;
    @DatabaseField
    private String className;
    @DatabaseField
    private String classType;
    /**
     * The column and its accessors keep the spelling clssUrl; queries by column name must use it
     * too.
     */
    @DatabaseField
    private String clssUrl;
    @DatabaseField
    private String downloadUrl;
    @DatabaseField
    private String downPath;
    /**
     * downState is a plain int; no set of states is defined or checked in this class.
     */
    @DatabaseField
    private int downState;
    /**
     * downloadSize is an int while totalSize is a long, so only totalSize can hold values above
     * Integer.MAX_VALUE (2147483647).
     */
    @DatabaseField
    private int downloadSize;
    @DatabaseField
    private long totalSize;
    @DatabaseField
    private String chapterName;
    @DatabaseField
    private int chapterSortNo;
    /**
     * chapterTail and chapterSortNo are stored as set; nothing here derives them from the other
     * rows of the chapter.
     */
    @DatabaseField
    private boolean chapterTail;
    @DatabaseField
    private int electiveType;
    @DatabaseField
    private String image;
    /**
     * isRequired is stored as a string, not a boolean, so which values it takes is decided by the
     * callers.
     */
    @DatabaseField
    private String isRequired;
    /**
     * The getter for islearned is getIslearned(), not an is-prefixed name.
     */
    @DatabaseField
    private boolean islearned;
    @DatabaseField
    private String orientation;
    /**
     * select is an int column; nothing here limits it to 0 and 1.
     */
    @DatabaseField
    private int select;
    @DatabaseField
    private String type;
    @DatabaseField
    private boolean canSeek;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClssUrl() {
        return clssUrl;
    }

    public void setClssUrl(String clssUrl) {
        this.clssUrl = clssUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownPath() {
        return downPath;
    }

    public void setDownPath(String downPath) {
        this.downPath = downPath;
    }

    public int getDownState() {
        return downState;
    }

    public void setDownState(int downState) {
        this.downState = downState;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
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

    public boolean isChapterTail() {
        return chapterTail;
    }

    public void setChapterTail(boolean chapterTail) {
        this.chapterTail = chapterTail;
    }

    public int getElectiveType() {
        return electiveType;
    }

    public void setElectiveType(int electiveType) {
        this.electiveType = electiveType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public boolean getIslearned() {
        return islearned;
    }

    public void setIslearned(boolean islearned) {
        this.islearned = islearned;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCanSeek() {
        return canSeek;
    }

    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }
}
