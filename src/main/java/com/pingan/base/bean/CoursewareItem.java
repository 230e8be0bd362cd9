/*
 * Holds one courseware's data as plain mutable fields, each with a getter and setter that store
 * and return the value as given; nothing is checked, derived or kept consistent between fields.
 * Unset fields read back as null, 0 or false. Because the class is Serializable, a whole item can
 * be passed between screens as an Intent or Bundle extra.
 */
package com.pingan.base.bean;

import java.io.Serializable;

/** One courseware as the players open it: where it plays from, its kind and its learning state. */
public class CoursewareItem implements Serializable {
    /**
     * Every field is private and reached only through its accessor pair below; fields that look
     * related, such as decompressed and localFilePath or enableDownload and downloadState, are
     * independent, and changing one never changes another.
     */
    private String flag;
    private int model;
    private String type;
    private boolean decompressed;
    private String classId;
    private String courseId;
    private String title;
    private String classUrl;
    private String downloadUrl;
    /**
     * orientation is free text, not a fixed set of values; any string, including null, is
     * accepted.
     */
    private String orientation;
    private boolean enableDownload;
    private boolean canSeek;
    private int checkStatus;
    private int superviseStatus;
    private boolean hasLearned;
    private boolean supervise;
    private String localFilePath;
    /**
     * downloadState and the other int statuses (model, checkStatus, superviseStatus) are plain
     * numbers with no range kept here.
     */
    private int downloadState;
    private String image;
    private String courseTypeId;
    /**
     * fileSize and publishDate are kept as text, so no number or date parsing happens in this
     * class.
     */
    private String fileSize;
    private String comFrom;
    private String publishDate;
    private boolean rated;
    private int classPV;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDecompressed() {
        return decompressed;
    }

    public void setDecompressed(boolean decompressed) {
        this.decompressed = decompressed;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassUrl() {
        return classUrl;
    }

    public void setClassUrl(String classUrl) {
        this.classUrl = classUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public boolean isEnableDownload() {
        return enableDownload;
    }

    public void setEnableDownload(boolean enableDownload) {
        this.enableDownload = enableDownload;
    }

    public boolean isCanSeek() {
        return canSeek;
    }

    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getSuperviseStatus() {
        return superviseStatus;
    }

    public void setSuperviseStatus(int superviseStatus) {
        this.superviseStatus = superviseStatus;
    }

    /**
     * The getter keeps the field's name, hasLearned(), instead of an is-prefix; no isHasLearned()
     * exists.
     */
    public boolean hasLearned() {
        return hasLearned;
    }

    public void setHasLearned(boolean hasLearned) {
        this.hasLearned = hasLearned;
    }

    public boolean isSupervise() {
        return supervise;
    }

    public void setSupervise(boolean supervise) {
        this.supervise = supervise;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * A null path is stored as is; callers that open the file must check it themselves.
     */
    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getComFrom() {
        return comFrom;
    }

    public void setComFrom(String comFrom) {
        this.comFrom = comFrom;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public int getClassPV() {
        return classPV;
    }

    /**
     * classPV starts at 0 and only changes through this setter; nothing here increments it.
     */
    public void setClassPV(int classPV) {
        this.classPV = classPV;
    }
}
