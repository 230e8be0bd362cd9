/*
 * Carries the options for opening a web page screen. These are the URL, title and description, a
 * thumbnail, display flags and a title style, plus identifiers for answers, papers, homework,
 * training classes and courseware. It is Serializable so it can be passed as one object. Any value
 * stored in the ext map must also be serializable, or Java serialization of the whole object fails
 * with NotSerializableException. The ext map is created lazily by getExt and putExt. removeExt,
 * getExtStr and getExtObject only read it and never create it.
 */
package com.pingan.common.core.bean.webview;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebViewParam implements Serializable {

    /**
     * Both style values are negative. titleStyle defaults to 0 when it is never set, which matches
     * neither constant.
     */
    public static int STYLE_NO_TITLE = -1;
    public static int STYLE_NO_TITLE_SHOW_BACK_BUTTON = -2;

    /**
     * An explicit serial version ID, so serialization does not rely on a computed value that would
     * change with any edit to the class.
     */
    private static final long serialVersionUID = 4791050256493202298L;
    private boolean needReload;
    private String answername;
    private String answerPassword;
    private String resultId;
    private String paperNo;
    private String attemptId;
    private String pageInfo;

    private int isExpired;
    private int submitStatus;
    private String courseId;
    private String code;
    private String homeWorkId;
    private String trainingClassId;
    private String submitId;
    /**
     * dataEx and isNoTitle have package access, so classes in this package can read and write them
     * directly, bypassing their accessors.
     */
    String dataEx;

    /**
     * Stays null until getExt or putExt creates it; setExt can replace it with any map, including
     * null.
     */
    private Map<String, Object> ext;
    private int titleStyle;
    boolean isNoTitle;
    private String coursewareId;

    public String getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public String getSubmitId() {
        return submitId;
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    public String getTrainingClassId() {
        return trainingClassId;
    }

    public void setTrainingClassId(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    public String getHomeWorkId() {
        return homeWorkId;
    }

    public void setHomeWorkId(String homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Never returns null. It creates and stores an empty HashMap on the first call, so changes
     * made to the returned map are kept in this object.
     */
    public Map<String, Object> getExt() {
        if (ext == null)
            ext = new HashMap<>();
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    /**
     * Creates the map on the first put. A repeated key replaces the earlier value, and HashMap
     * accepts null keys and values.
     */
    public void putExt(String key, Object value) {
        if (ext == null)
            ext = new HashMap<>();
        ext.put(key, value);
    }

    /**
     * Does nothing when the map was never created, so it never allocates one.
     */
    public void removeExt(String key) {
        if (ext == null)
            return;
        ext.remove(key);
    }

    /**
     * Returns the value's toString(), or an empty string when the map is null, the key is missing
     * or the key maps to null. An exception thrown during lookup or toString() is printed and also
     * yields an empty string. For example, putExt("n", 5) followed by getExtStr("n") returns "5".
     */
    public String getExtStr(String key) {
        if (ext != null) {
            try {
                Object o = getExt().get(key);
                if (o != null) {
                    return o.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Reads without creating the map, so it returns null both for a missing key and for a key
     * stored with a null value.
     */
    public Object getExtObject(String key){
        if(ext != null){
            return ext.get(key);
        }
        return null;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public boolean isNeedReload() {
        return needReload;
    }

    public String getAnswername() {
        return answername;
    }

    public void setAnswername(String answername) {
        this.answername = answername;
    }

    public String getAnswerPassword() {
        return answerPassword;
    }

    public void setAnswerPassword(String answerPassword) {
        this.answerPassword = answerPassword;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getResultId() {
        return resultId;
    }

    public WebViewType getType() {
        return type;
    }

    public void setType(WebViewType type) {
        this.type = type;
    }

    public WebViewBackType getBackType() {
        return backType;
    }

    public void setBackType(WebViewBackType backType) {
        this.backType = backType;
    }

    /**
     * type, backType and the string fields below default to null, and showClose defaults to false,
     * until their setters run.
     */
    private WebViewType type;
    private WebViewBackType backType;
    private String url;
    private String title;
    private String thumbUrl;
    private String desc;
    private boolean showClose;
    private String from;
    private String id;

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

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(int titleStyle) {
        this.titleStyle = titleStyle;
    }

    public boolean isNoTitle() {
        return isNoTitle;
    }

    /**
     * The setter name drops the "is" prefix, so a property named noTitle maps onto the isNoTitle
     * field.
     */
    public void setNoTitle(boolean noTitle) {
        isNoTitle = noTitle;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    /**
     * Defaults to true, unlike the other boolean flags, which start false. Its getter is named
     * getMatchParent, not isMatchParent.
     */
    private boolean isMatchParent = true;

    public void setMatchParent(boolean matchParent) {
        isMatchParent = matchParent;
    }

    public boolean getMatchParent() {
        return isMatchParent;
    }

    /**
     * Also defaults to true, so this flag stays on unless setShowLoading(false) is called.
     */
    private boolean isShowLoading = true;

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public boolean getShowLoading() {
        return isShowLoading;
    }

    public String getDataEx() {
        return dataEx;
    }

    public void setDataEx(String dataEx) {
        this.dataEx = dataEx;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }
}
