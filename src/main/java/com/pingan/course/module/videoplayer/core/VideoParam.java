/*
 * A mutable serializable bag of playback options that VideoActivity.playView puts into the Intent
 * and VideoActivity reads back; of its fields that activity reads only url, title, land and
 * canSeek. Every field starts null or false, so an untouched param means portrait playback with no
 * seek controls.
 */
package com.pingan.course.module.videoplayer.core;

/** What the video player is asked to play and how: url, title, orientation, seeking, supervision and origin. */
public class VideoParam implements java.io.Serializable {
    /**
     * url must be non-empty for playView to launch; a leading slash later picks the file-path
     * branch.
     */
    private String url;
    private String title;
    private String from;
    private String courseId;
    private String courseTypeId;
    /**
     * fileSize is text; nothing here parses it.
     */
    private String fileSize;
    /**
     * true asks for landscape, false (the default) for portrait.
     */
    private boolean land;
    /**
     * true attaches a MediaController in VideoActivity so the user can seek; false leaves the
     * video without controls.
     */
    private boolean canSeek;
    private boolean fromCatalog;
    private boolean fromJs;
    private boolean supervise;
    private boolean itemSupervise;
    private boolean playNew;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * courseTypeId has a setter but no getter, so nothing can read it back through this class.
     */
    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isLand() {
        return land;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    public boolean isCanSeek() {
        return canSeek;
    }

    public void setCanSeek(boolean canSeek) {
        this.canSeek = canSeek;
    }

    public boolean isFromCatalog() {
        return fromCatalog;
    }

    public void setFromCatalog(boolean fromCatalog) {
        this.fromCatalog = fromCatalog;
    }

    public boolean isFromJs() {
        return fromJs;
    }

    public void setFromJs(boolean fromJs) {
        this.fromJs = fromJs;
    }

    public boolean isSupervise() {
        return supervise;
    }

    public void setSupervise(boolean supervise) {
        this.supervise = supervise;
    }

    public boolean isItemSupervise() {
        return itemSupervise;
    }

    public void setItemSupervise(boolean itemSupervise) {
        this.itemSupervise = itemSupervise;
    }

    public boolean isPlayNew() {
        return playNew;
    }

    public void setPlayNew(boolean playNew) {
        this.playNew = playNew;
    }
    /**
     * Declared after the other accessors but serialized like the rest; the getter for miniScreen
     * uses the get prefix rather than is.
     */
    private String classid;
    private boolean miniScreen;

    public String getclassid() {
        return classid;
    }

    public void setclassid(String classid) {
        this.classid = classid;
    }

    public boolean getMiniScreen() {
        return miniScreen;
    }

    public void setMiniScreen(boolean miniScreen) {
        this.miniScreen = miniScreen;
    }
}
