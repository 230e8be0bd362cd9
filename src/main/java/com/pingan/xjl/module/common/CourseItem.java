/*
 * Holds one course record (live, recorded, image-text, exam or practical course) both as data
 * received in memory and as a row cached in the CourseInfo table through ORMLite; only fields
 * marked @DatabaseField are stored, so the rest are lost when a row is read back. Most members are
 * plain accessors, but several answers are derived from shared state: the state code drives the
 * purchase checks, and the courseware list together with coursewareType decides whether
 * downloading is allowed. String flags are turned into booleans, with fixed fallbacks when they
 * are null. expirationTimestamp stays 0 until transformExpirationTimestamp is called after
 * expirationDate has been set.
 */
package com.pingan.xjl.module.common;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.course.module.pahome.core.entity.CoursewareType;
import com.pingan.course.module.search.xjl.http.BaseSearchItemBean;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.LearnRules;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * 直播/录播/图文/考试/实训课程
 */
@DatabaseTable(tableName = "CourseInfo")
public class CourseItem extends BaseSearchItemBean {

    /**
     * Values for CourseListType; nothing in this class compares against them, so matching them is
     * up to callers.
     */
    public static final String TYPE_COURSE_LIST_FAV = "fav";
    public static final String TYPE_COURSE_LIST_HOT = "hot";
    public static final String TYPE_COURSE_LIST_LATEST = "latest";
    public static final String TYPE_COURSE_LIST_SEARCH = "Search";

    public static final String TYPE_COURSE_LIST_CLASSFY = "Classfy";

    /**
     * Boxed Boolean, so getTop returns null on an instance built in Java until setTop is called;
     * callers that unbox it must handle that.
     */
    @DatabaseField(defaultValue = "0")
    Boolean isTop;                                 //是否置顶
    /**
     * Not annotated, so this count is not stored in CourseInfo and reads back as 0 from a cached
     * row.
     */
    public int rateNum;                            //评分人数
    @DatabaseField
    public float rating;                           //课程评分

    @DatabaseField
    public String developPerson;                          //开发人Id
    @DatabaseField
    public String devolopPersonName;                      //开发人姓名
    @DatabaseField
    public String companyName;                    //归属公司

    /**
     * Local row key that ORMLite generates on insert; it is separate from courseId, and the shown
     * code never uses it to look up courseware.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Backs both getCourseImg/setCourseImg and getS_imageUrl/setS_imageUrl, so both accessor pairs
     * read and write this one value.
     */
    @DatabaseField(defaultValue = "")
    String s_imageUrl;
    @DatabaseField
    private String leftImgUrl;
    @DatabaseField
    public String introduction;                               //描述
    @DatabaseField
    public String author;                                //作者

    /**
     * Kept in memory only. getCanDownload, isBookCourse, isImagePreview and both courseware
     * lookups read it, and each treats null as having no courseware.
     */
    List<ClassItem> courseWareList;               //多个课件
    List<LearnRules> learnRules;                         //学习规则

    @DatabaseField
    String bowseNumber;                                   //浏览人数

    /**
     * -1 means no position has been recorded yet; getCourseWareByPosition clamps a negative value
     * to the first courseware.
     */
    int iCurClassPos = -1;                                //课程列表点击的位置，用于重回课程详情后播放正确的课件

    @DatabaseField(defaultValue = "")
    String s_Description;
    /**
     * The field initializer and the column default both use "0", so rows created in Java and rows
     * filled by the database agree.
     */
    @DatabaseField(defaultValue = "0")
    String isRequiredCourse = "0";                        //1:必修  0：选修
    private String courseIntroduce;                 //课程介绍
    @DatabaseField(defaultValue = "")
    private String courseTypeId;                    //课程分类
    private String imgTextIntroduceUrl;             //图文简介选项
    //hornName:是否上头条,值为空时不显示
    @DatabaseField(defaultValue = "")
    String hornName = "";                                   //头条标签

    /**
     * canBeNull=false makes the column NOT NULL, and this field has no initializer, so it must be
     * set before the item is inserted.
     */
    @DatabaseField(canBeNull = false, defaultValue = "")
    String isPaid;
    @DatabaseField(defaultValue = "0")
    Boolean b_isFavorate = false;
    @DatabaseField(defaultValue = "0")
    Boolean b_isLatest = false;                          //是否最新
    /**
     * The "" initializer keeps this NOT NULL column satisfied when courseId is never set.
     */
    @DatabaseField(canBeNull = false, defaultValue = "")
    String courseId = "";
    @DatabaseField(defaultValue = "0")
    long deadline = 0;
    @DatabaseField
    int isCompleted = 0;
    @DatabaseField(defaultValue = "0")
    int totalComments = 0;                                   //总评论数
    @DatabaseField(defaultValue = "0")
    int totalLike = 0;                                       //总点赞数
    @DatabaseField(defaultValue = "0")
    Boolean b_isLoved;
    @DatabaseField(defaultValue = "")
    String learnable = "";
    @DatabaseField(defaultValue = "")
    public String isRated;                                   //是否完成评价 Y：已完成；N：未完成
    @DatabaseField(defaultValue = "0")
    Boolean b_isHot;
    /**
     * Instances created in Java start as "none". The "Video" column default only applies where the
     * database fills the value itself.
     */
    @DatabaseField(defaultValue = "Video")
    String CourseType = "none";                              //课程类型  0.未分类 1.文档 2.视频 3.直播 4.考试 6.电子书
    /**
     * Not persisted, so a cached row reads back as 0.
     */
    private int isShop;                                      //是否为商城课程,是否为购物车课程
    @DatabaseField(defaultValue = "0")
    String CourseSize;
    /**
     * Backs getLargeCourseImg/setLargeCourseImg. getCourseImg returns s_imageUrl, not this field.
     */
    @DatabaseField(defaultValue = "")
    String courseImg = "none";
    @DatabaseField(defaultValue = "")
    String courseLab = "";
    @DatabaseField(defaultValue = "")
    String courseName = "";
    /**
     * Read and written through getAuthorItemList/setAuthorItemList, not through accessors named
     * after the field.
     */
    @DatabaseField(defaultValue = "")
    String developPersonBoList; //开发人列表
    @DatabaseField(defaultValue = "0")
    String CourseListType;                                   //课程列表类型
    /**
     * isBought and isPay compare this against fixed code strings; a null state makes both return
     * false, because equals is called on the literal.
     */
    @DatabaseField(defaultValue = "")
    String state;                                            //课程状态：0没有购买过  1已经购买过  2续租过  3试听过  4评价过  5点赞过
    /**
     * transformExpirationTimestamp parses this string, so it must match the pattern yyyy-MM-dd
     * HH:mm:ss for the timestamp to be filled.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    String expirationDate = "";                              //过期日期
    @DatabaseField(defaultValue = "")
    String key;                                            //大数据上报课程表主键值，每门课程都不一样
    /**
     * The column default is 1, but an instance built in Java holds 0 until setCachSetting is
     * called.
     */
    @DatabaseField(defaultValue = "1")
    int cachSetting;          //课程缓存设置(0：不可下载播放  1：不可下载可播放    2：可下载可播放)  默认值1
    @DatabaseField(defaultValue = "0")
    private int isPublic;                        //是否为公开课  0：否   1：是
    private String heroName;                        //出镜人的姓名，目前仅图文课程有，若为空，表示没有出境人

    //通用课件表 下载字段
    @DatabaseField(defaultValue = "0")
    int downloadStatus;
    @DatabaseField(defaultValue = "0")
    int downloadedFileCount;
    @DatabaseField(defaultValue = "0")
    int downloadingFileCount;
    @DatabaseField(defaultValue = "0")
    long downloadedFileTotalSize;
    // 直播/录播加速控制标志 默认值1
    @DatabaseField(defaultValue = "1")
    private int canControlPlaySpeed;

    /**
     * Null and empty both become "0", so callers always get a non-empty string to show or parse.
     */
    public String getAverageScore() {
        if (TextUtils.isEmpty(averageScore)) {
            return "0";
        } else {
            return averageScore;
        }
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    @DatabaseField
    private String averageScore;                              //课程平均得分

    /**
     * 是否允许学员设置课程评分
     * 1:允许
     * 0:不允许
     */
    private int allowScoreSetting;

    /**
     * Starts as "0" and is not persisted, so a cached row also reads back as "0".
     */
    private String resourceType = "0";                           //0,线上,1线下

    private String supplier;                                  //供应商名字
    private String supplierId;                                //供应商Id
    private String supplierImg;                               //供应商图片

    /**
     * hasSupervise, isOpenSupervise and isSuperVise are three independent in-memory flags; no
     * method here combines them.
     */
    private boolean hasSupervise;                             //是否开启督学功能

    private boolean isOpenSupervise;                          //判断是否开启督学标志

    private boolean isSuperVise;                              //用于展示优致课列表判断是否是优致学列表

    /**
     * Only stored and returned here. The constants below give the two values named in the comment:
     * 1 for viewing in order, 2 for jumping to any courseware already studied.
     */
    private int courseLearnRuleType;                                   //控制不同学习规则， 1:顺序观看 2:可跳转到已学习任一课件
    public static final int CourseLearnRuleType_ALL = 1;
    public static final int CourseLearnRuleType_ONE = 2;

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public int getCourseLearnRuleType() {
        return courseLearnRuleType;
    }

    public void setCourseLearnRuleType(int courseLearnRuleType) {
        this.courseLearnRuleType = courseLearnRuleType;
    }

    public boolean isSuperVise() {
        return isSuperVise;
    }

    public void setSuperVise(boolean superVise) {
        isSuperVise = superVise;
    }

    public boolean isOpenSupervise() {
        return isOpenSupervise;
    }

    public void setOpenSupervise(boolean openSupervise) {
        isOpenSupervise = openSupervise;
    }

    public boolean isHasSupervise() {
        return hasSupervise;
    }

    public void setHasSupervise(boolean hasSupervise) {
        this.hasSupervise = hasSupervise;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    //是否已购买
    public boolean isBought() {
        // True for state "1", "2" or "7", false for any other code or null; it is wider than
        // isPay, so a state of "7" counts as bought but not as paid.
        return "2".equals(state) || "1".equals(state) || "2".equals(state) || "7".equals(state);
    }

    //是否购买
    public boolean isPay() {
        // True only when state is "1" or "2".
        return "2".equals(state) || "1".equals(state);
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    /**
     * The fields from here to ebookType are not annotated, so they exist only on items built in
     * memory and are absent from cached rows.
     */
    private String devName;      //开发人名字
    private String isFreeExp;    //试听与正课标志 状态标识：1为试听  0为正课
    private boolean isStoreCourse;
    private Long reTime; //重学时长，单位毫秒
    private int originalPrice;  //原价
    private int presentPrice;  //特惠
    private String canComment;  //是否可以评论
    private String rateTag;  //mobile端显示课程评分的标识
    private String coursewareType = "";     //课程类型，6为电子书
    private boolean isOpenSign = false;
    private boolean isSign = false;         //线下课，是否签到
    String price = "";   //价格
    private String ebookType;   //0：图书  1：期刊杂志  3：报纸

    public String getAuthorItemList() {
        return developPersonBoList;
    }

    public void setAuthorItemList(String authorItemList) {
        this.developPersonBoList = authorItemList;
    }

    boolean isSelected = false;

    public String getCoursewareType() {
        return coursewareType;
    }

    /**
     * coursewareType starts as "", so a fresh instance returns false; only the exact string "6"
     * returns true.
     */
    public boolean isExistBook() {
        return "6".equals(coursewareType);
    }

    public void setCoursewareType(String coursewareType) {
        this.coursewareType = coursewareType;
    }

    public boolean isOpenSign() {
        return isOpenSign;
    }

    public void setOpenSign(boolean openSign) {
        isOpenSign = openSign;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getIsFreeExp() {
        return isFreeExp;
    }

    public void setIsFreeExp(String isFreeExp) {
        this.isFreeExp = isFreeExp;
    }

    public boolean isStoreCourse() {
        return isStoreCourse;
    }

    public void setStoreCourse(boolean storeCourse) {
        isStoreCourse = storeCourse;
    }

    public Long getReTime() {
        return reTime;
    }

    public void setReTime(Long reTime) {
        this.reTime = reTime;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRateTag() {
        // Null becomes "", so callers can compare or show the tag without a null check.
        return rateTag == null ? "" : rateTag;
    }

    public void setRateTag(String rateTag) {
        this.rateTag = rateTag;
    }

    public String getCanRate() {
        // Null becomes "0". isCanRate then returns true for any other value, including "" (for
        // example canRate "" gives isCanRate true, and null gives false).
        return canRate == null ? "0" : canRate;
    }

    public boolean isCanRate() {
        return !"0".equals(getCanRate());
    }

    public void setCanRate(String canRate) {
        this.canRate = canRate;
    }

    private String canRate; // 用来判断是否可以评价或查看评价

    public String getCanComment() {
        // Same rule as getCanRate: null reads as "0", and isCanComment is true for every value
        // except "0".
        return canComment == null ? "0" : canComment;
    }

    public boolean isCanComment() {
        return !"0".equals(getCanComment());
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public String getIsShare() {
        return isShare;
    }

    public boolean isShare() {
        // Only the exact string "1" enables sharing; null, "" or "0" all give false.
        return "1".equals(isShare);
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    private String isShare; //是否可以分享

    //课程含url课件或电子书时不可下载
    public String getCanDownload() {
        // A null server flag means not downloadable, and that check comes before the courseware
        // scan, so no later rule can turn null into a yes.
        if (canDownload == null) {
            return "0";
        }

        // 课程中包含url课件或Book
        if (courseWareList != null) {
            // A single courseware of type url (case-insensitive) or a book one vetoes the
            // download. For example, a list of [video, URL] returns "0" even if canDownload is
            // "1".
            for (int i = 0; i < courseWareList.size(); i++) {
                if ("url".equalsIgnoreCase(courseWareList.get(i).getType())
                        || courseWareList.get(i).isBook()) {
                    return "0";
                }
            }
        }
        // Also vetoes the download when the course itself is an ebook (coursewareType "6"), even
        // with an empty or null courseware list.
        if (isExistBook()) {
            return "0";
        }

        // Reached only when no veto applied; returns the server value as is, so callers still have
        // to read "0" or "1".
        return canDownload;
    }

    public void setCanDownload(String canDownload) {
        this.canDownload = canDownload;
    }

    private String canDownload; // 用来判断是否可以下载课程

    //是否电子书
    public boolean isBookCourse() {
        // Looks at each courseware's own book flag, unlike isExistBook, which checks the
        // course-level coursewareType; the two can disagree.
        if (courseWareList != null) {
            for (int i = 0; i < courseWareList.size(); i++) {
                if (courseWareList.get(i).isBook()) {
                    return true;
                }
            }
        }
        return false;
    }

    //是否是图片预览类型的课件：图文，
    public boolean isImagePreview() {
        // Only the first courseware's type is checked; the rest of the list is ignored, and null
        // or empty gives false.
        if (courseWareList != null && courseWareList.size() > 0) {
            return CourseDetailHelper.isImagePreview(courseWareList.get(0).getType());
        }
        return false;
    }

    public List<LearnRules> getLearnRules() {
        return learnRules;
    }

    public void setLearnRules(List<LearnRules> learnRules) {
        this.learnRules = learnRules;
    }

    public int getCurClassPos() {
        return iCurClassPos;
    }

    public void setCurClassPos(int iCurClassPos) {
        this.iCurClassPos = iCurClassPos;
    }

    public List<ClassItem> getCourseWareList() {
        return courseWareList;
    }

    public void setCourseWareList(List<ClassItem> courseWareList) {
        this.courseWareList = courseWareList;
    }

    /**
     * Returns null for a null or empty list. Otherwise the position is clamped into range, for
     * example with 3 items position 5 becomes 2 and -1 becomes 0, so a stale iCurClassPos still
     * yields an element.
     */
    public ClassItem getCourseWareByPosition(int position) {
        if (CollectionUtil.isEmpty(courseWareList)) {
            return null;
        }
        int imax = courseWareList.size();
        if (position >= imax) {
            position = imax - 1;
        }
        if (position < 0) {
            position = 0;
        }
        return courseWareList.get( position );
    }
    /**
     * Linear search that returns the first courseware whose id equals the argument, or null if
     * none matches or the list is null or empty.
     */
    public ClassItem getCourseWareById( String coursewareId ) {
        if (CollectionUtil.isEmpty(courseWareList)) {
            return null;
        }
        for (ClassItem ci : courseWareList) {
            if (ci.getCoursewareId().equals( coursewareId )) {
                return ci;
            }
        }
        return null;
    }

    public Double getTotalrating() {
        return totalrating;
    }

    public void setTotalrating(Double totalrating) {
        this.totalrating = totalrating;
    }

    @DatabaseField
    public Double totalrating;                                 //累计评分

    public String getIsRated() {
        return isRated;
    }

    /**
     * 是否已完成评价
     */
    public boolean isRated() {
        // Case-insensitive match on "Y", so "y" also counts as rated; null and "N" give false.
        return "Y".equalsIgnoreCase(isRated);
    }

    public void setIsRated(String isRated) {
        this.isRated = isRated;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getRateNum() {
        return rateNum;
    }

    public void setRateNum(int rateNum) {
        this.rateNum = rateNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDevelopPerson() {
        return developPerson;
    }

    public void setDevelopPerson(String developPerson) {
        this.developPerson = developPerson;
    }

    public String getDevolopPersonName() {
        // Null becomes "", so the name can be joined into display text directly.
        return devolopPersonName == null ? "" : devolopPersonName;
    }

    public void setDevolopPersonName(String devolopPersonName) {
        this.devolopPersonName = devolopPersonName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHornName() {
        return hornName;
    }

    public void setHornName(String hornName) {
        this.hornName = hornName;
    }

    /**
     * Not persisted and 0 until transformExpirationTimestamp succeeds; getExpirationTimestamp
     * returns epoch milliseconds.
     */
    private long expirationTimestamp;

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    //在字段expirationDate赋值完成后，对字段expirationTimestamp赋值
    public void transformExpirationTimestamp() {
        // A new formatter on each call, since SimpleDateFormat keeps mutable parse state and a
        // shared instance could not be used across threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing in a fixed GMT+08 zone makes the same expirationDate give the same epoch value
        // whatever the device time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            // Empty or null input leaves expirationTimestamp as it was (0 if never set) instead of
            // resetting it.
            if (!TextUtils.isEmpty(expirationDate)) {
                this.expirationTimestamp = dateFormat.parse(expirationDate).getTime();
            }
        } catch (ParseException e) {
            // A malformed date is only logged; the previous timestamp is kept and no exception
            // reaches the caller.
            e.printStackTrace();
        }
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    private String sourceType;

    public String getSupplierImg() {
        return supplierImg;
    }

    public void setSupplierImg(String supplierImg) {
        this.supplierImg = supplierImg;
    }

    public int getPushCourseType() {
        return pushCourseType;
    }

    public int getAllowScoreSetting() {
        return allowScoreSetting;
    }

    public void setAllowScoreSetting(int allowScoreSetting) {
        this.allowScoreSetting = allowScoreSetting;
    }

    /**
     * Maps pushCourseType codes 1, 2, 3, 4 and 6 to fixed labels; 0, 5 and any other code fall
     * through and return "".
     */
    public String getPushCourseTypeString() {
        String ret = "";
        switch (pushCourseType) {
            case 1:
                ret = "主管推课";
                break;
            case 2:
                ret = "绩效推课";
                break;
            case 3:
                ret = "岗位推课";
                break;
            case 4:
                ret = "自选学习";
                break;
            case 6:
                ret = "入职推课";
                break;
        }
        return ret;
    }

    public void setPushCourseType(int pushCourseType) {
        this.pushCourseType = pushCourseType;
    }

    private int pushCourseType;                               //推课类别(主管推课/绩效推课/岗位推课/自选学习/入职推课)

    public String getLeftImgUrl() {
        return leftImgUrl;
    }

    public void setLeftImgUrl(String leftImgUrl) {
        this.leftImgUrl = leftImgUrl;
    }


    public String getPrice() {
        return price;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    /**
     * Returns s_imageUrl, not the courseImg field; the large image is read through
     * getLargeCourseImg.
     */
    public String getCourseImg() {
        return s_imageUrl;
    }

    public void setCourseImg(String courseImage) {
        this.s_imageUrl = courseImage;
    }

    public String getLargeCourseImg() {
        return courseImg;
    }

    public void setLargeCourseImg(String courseImage) {
        this.courseImg = courseImage;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Null or empty names are returned unchanged; otherwise every <em> and </em> tag is removed,
     * so "<em>Java</em> basics" becomes "Java basics". The patterns contain no regex
     * metacharacters, so replaceAll matches them literally.
     */
    public String getCleanCourseName() {
        if (StringUtils.isEmpty(courseName)) return courseName;
        return courseName.replaceAll("<em>","").replaceAll("</em>","");
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseLab() {
        return courseLab;
    }

    public void setCourseLab(String courseLab) {
        this.courseLab = courseLab;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    /**
     * True only for the value 1; any other int, including 2, counts as not completed.
     */
    public boolean isCompleted() {
        return isCompleted == 1;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public String getBowseNumber() {
        return bowseNumber;
    }

    public void setBowseNumber(String bowseNumber) {
        this.bowseNumber = bowseNumber;
    }


    public String getIsRequiredCourse() {
        return isRequiredCourse;
    }

    public void setIsRequiredCourse(String isRequiredCourse) {
        this.isRequiredCourse = isRequiredCourse;
    }


    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourseListType() {
        return CourseListType;
    }

    public void setCourseListType(String courseListType) {
        CourseListType = courseListType;
    }

    public String getCourseSize() {
        return CourseSize;
    }

    public void setCourseSize(String courseSize) {
        CourseSize = courseSize;
    }


    public String getCourseType() {
        return CourseType;
    }

    public void setCourseType(String courseType) {
        CourseType = courseType;
    }

    /**
     * ORMLite builds rows through this no-argument constructor; it sets goldCount and learnable to
     * "" again, which matches their field initializers.
     */
    public CourseItem() {
        goldCount = "";
        this.learnable = "";
    }


    public Boolean getB_isLatest() {
        return b_isLatest;
    }

    public void setB_isLatest(Boolean b_isLatest) {
        this.b_isLatest = b_isLatest;
    }


    public String getS_imageUrl() {
        return s_imageUrl;
    }

    public void setS_imageUrl(String s_imageUrl) {
        this.s_imageUrl = s_imageUrl;
    }


    public String getS_Description() {
        return s_Description;
    }

    public void setS_Description(String s_Description) {
        this.s_Description = s_Description;
    }


    public Boolean getB_isLoved() {
        return b_isLoved;
    }

    public void setB_isLoved(Boolean b_isLoved) {
        this.b_isLoved = b_isLoved;
    }


    public String getLearnable() {
        return learnable;
    }

    public void setLearnable(String learnable) {
        this.learnable = learnable;
    }

    public Boolean getB_isFavorate() {
        return b_isFavorate;
    }

    public void setB_isFavorate(Boolean b_isFavorate) {
        this.b_isFavorate = b_isFavorate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getB_isHot() {
        return b_isHot;
    }

    public void setB_isHot(Boolean b_isHot) {
        this.b_isHot = b_isHot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 所需学币
     */
    @DatabaseField(defaultValue = "")
    String goldCount = "";

    public String getGoldCount() {
        return goldCount;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
    }

    /**
     * Lists only part of the fields, mostly the persisted ones, and leaves out the courseware list
     * and the flags that exist only in memory.
     */
    @Override
    public String toString() {
        return "CourseItem [id=" + id + ", courseId=" + courseId + ", courseImg=" + courseImg + ", s_imageUrl=" + s_imageUrl
                + ", s_Description=" + s_Description + ", courseName=" + courseName + ", courseLab="
                + courseLab + ", deadline=" + deadline + ", isCompleted=" + isCompleted + ", totalLike="
                + totalLike + ", totalComments=" + totalComments + ", b_isFavorate=" + b_isFavorate
                + ", b_isLoved=" + b_isLoved + ", b_isLatest=" + b_isLatest + ", b_isHot=" + b_isHot
                + ", CourseType=" + CourseType + ", CourseSize=" + CourseSize
                + ", CourseListType=" + CourseListType + ", isRequiredCourse=" + isRequiredCourse
                + ", hornName=" + hornName + ", goldCount=" + goldCount + ", learnable=" + learnable
                + ", price=" + price + ", isSelected=" + isSelected
                + ", expirationDate=" + expirationDate + "]";
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getImgTextIntroduceUrl() {
        return imgTextIntroduceUrl;
    }

    public void setImgTextIntroduceUrl(String imgTextIntroduceUrl) {
        this.imgTextIntroduceUrl = imgTextIntroduceUrl;
    }

    /**
     * For ebooks (coursewareType "6") the flag depends on ebookType; for every other type it
     * depends on coursewareType. String.valueOf(6) is simply "6".
     */
    public String getCourseFlag() {
        // 图书（电子书）
        if (String.valueOf(6).equals(coursewareType)){
            return CoursewareType.getEbookFlag(ebookType);
        } else {
            return CoursewareType.getCourseFlag(coursewareType);
        }
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadedFileCount() {
        return downloadedFileCount;
    }

    public void setDownloadedFileCount(int downloadedFileCount) {
        this.downloadedFileCount = downloadedFileCount;
    }

    public int getDownloadingFileCount() {
        return downloadingFileCount;
    }

    public void setDownloadingFileCount(int downloadingFileCount) {
        this.downloadingFileCount = downloadingFileCount;
    }

    public long getDownloadedFileTotalSize() {
        return downloadedFileTotalSize;
    }

    public void setDownloadedFileTotalSize(long downloadedFileTotalSize) {
        this.downloadedFileTotalSize = downloadedFileTotalSize;
    }

    public int getCachSetting() {
        return cachSetting;
    }

    public void setCachSetting(int cachSetting) {
        this.cachSetting = cachSetting;
    }

    public int getCanControlPlaySpeed() {
        return canControlPlaySpeed;
    }

    /**
     * Any nonzero value allows speed control. The column default is 1, but an instance built in
     * Java starts at 0, which means not allowed, until setCanControlPlaySpeed is called.
     */
    public boolean canControlPlaySpeed() {
        return (canControlPlaySpeed != 0);
    }

    public void setCanControlPlaySpeed(int canControlPlaySpeed) {
        this.canControlPlaySpeed = canControlPlaySpeed;
    }
    /**
     * May return null, because isTop is boxed and has no initializer.
     */
    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    /**
     * Public and not persisted. canStopInquiry() is true only for 1, and inquiryInterval is stored
     * and returned without any check on its unit or range.
     */
    public int canStopInquiry;
    public int inquiryInterval;

    public void setCanStopInquiry(int canStopInquiry) {
        this.canStopInquiry = canStopInquiry;
    }

    public void setInquiryInterval(int inquiryInterval) {
        this.inquiryInterval = inquiryInterval;
    }

    public boolean canStopInquiry() {
        return canStopInquiry == 1;
    }

    public int getInquiryInterval() {
        return inquiryInterval;
    }
    /**
     * Same pattern as canControlPlaySpeed: the column default is 1, a fresh Java instance holds 0,
     * and canFF() treats any nonzero value as allowed.
     */
    @DatabaseField(defaultValue = "1")
    private int canFF;
    public int getCanFF() {
        return canFF;
    }
    public boolean canFF(){
        return (canFF != 0);
    }
    public void setCanFF(int canFF) {
        this.canFF = canFF;
    }

}
