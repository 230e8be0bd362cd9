/*
 * Holds the course detail data received for one course, mostly as raw server values behind plain
 * getters and setters. A few methods turn the raw flags into booleans: isCompleted and isShare
 * compare exact strings, isOpenSupervise and hasSupervise compare NumberUtil.toInt results with 1,
 * and canControlPlaySpeed and canFF treat any nonzero int as allowed. getIsFreeExp is the only
 * getter that substitutes a default. The list fields start as empty ArrayLists, so their getters
 * return a non-null list unless a setter stores null. No method depends on another having been
 * called first.
 */
package com.pingan.course.common.bean.receive;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.LearnRules;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：课程详情页的数据Model
 */
public class CourseInfoReceivePacket extends BaseReceivePacket {

    public String isRated;//是否打分
    public String isCompleted;//是否完成
    public String companyName;//公司名称
    /**
     * Starts empty and is public, so callers may replace it directly or through setAdvertArr.
     */
    public List<Advert> advertArr = new ArrayList<>();
    public int cachSetting;//0：允许缓存，1：缓存微课，2：缓存测评，3：不允许缓存
    /**
     * Kept as a raw int; nothing in this class interprets its value.
     */
    private int allowScoreSetting;//课程是否允许打分
    public String author;//课程作者
    public String developPerson;//开发人员id
    /**
     * Neither this field nor superviseStatus has a getter for the raw text; they are read only
     * through isOpenSupervise() and hasSupervise().
     */
    private String isOpenSupervise;//是否开启督学(0：否；1：是)
    private String superviseStatus;//是否加入督学(0：否；1：是)
    /**
     * Public and also reachable through getRating/setRating, so both paths change the same value.
     */
    public float rating;
    public int rateNum;//课程评论人数
    public String courseSize;//课程大小
    public String averageScore;//课程综合评分
    public String devolopPersonName;
    /**
     * Holds the raw int; canControlPlaySpeed() reads it as a flag where any nonzero value, for
     * example 2, counts as allowed.
     */
    public int canControlPlaySpeed;//能否控制播放速度
    public int canStopInquiry;//是否可以停止微课(1:是, 0:否)
    public boolean isTop;//是否置顶
    /**
     * Stored as one unparsed String, written through setAuthorItemArray and read through
     * getAuthorItemList.
     */
    private String authorItemList;
    /**
     * Read and written through getCourseId and setCourseId; the setter assigns it without this
     * because the parameter name differs in case.
     */
    private String CourseId;//课程Id
    private int isLike;//是否点赞
    private int isfav;//是否收藏
    /**
     * Its accessors are setCanFF, getCanFF and canFF, placed after toString.
     */
    private int isCanFF;//是否可以快进(1:是, 0:否)
    private CourseItem courseItem;
    private String imgUrl;
    private String courseName;
    private String introduction;
    private int totalComments;//评论条数
    private String canDownload;
    private String canComment;
    private String canRate;
    private String rateTag;
    private String leftImgUrl;
    /**
     * Boxed Long, so it is null until set, and unboxing getReTime() into a long at that point
     * throws NullPointerException.
     */
    private Long reTime;
    /**
     * Because it starts as "1", isShare() returns true until setIsShare or setShare stores another
     * value.
     */
    private String isShare = "1";//下级是否可以分享，默认值为1
    private String state;//课程状态（P 制定课程：还没有到学习时期，继续学习按钮置灰P：待发布， D：待学习，S: 学习中，C: 完成',）
    /**
     * Prices are ints and stay 0 when never set, so an unset price cannot be told apart from a
     * price of zero.
     */
    private int originalPrice;//原价
    private int presentPrice;//现价
    /**
     * May be null here; getIsFreeExp() hides that by returning "0".
     */
    private String isFreeExp;//是否免费
    /**
     * keyArr, courseFileArr and learnRules start as empty lists so readers can iterate them
     * without a null check, until a setter passes null.
     */
    private List<String> keyArr = new ArrayList<>();
    private List<ClassItem> courseFileArr = new ArrayList<>();
    private List<LearnRules> learnRules = new ArrayList<>();
    private String expirationDate;
    private String isRequiredCourse;//是否为必修课
    private String isPaid;
    private String goldCount;
    private int courseNum;//课程课件数量
    private String courseTypeId;
    private String learnable;
    private String voteNumber;
    private int isPublic;//课程是否公开（1：公开，0：不公开）
    private String imgTextIntroduceUrl;//图文简介URL
    private String bowseNumber;
    private int courseLearnRuleType;//课程学习规则类型（1：固定时长学习规则，2：要求类学习规则）
    private int isOpenSign;//签到配置是否开启（0：关闭，1：开启）
    private int isSign;//是否签到过（0：未签到，1：已签到）
    private int isShop;//判断是否是积分商城
    private int coursewareType; //课件（1：网页连接，2：视频文件）
    private String supplier;//厂商
    private String sourceType;//课程 产源  C:是厂商课程 其余情况是自己
    private String supplierId;
    private String supplierImg;

    public String getRateTag() {
        return rateTag;
    }

    public void setRateTag(String rateTag) {
        this.rateTag = rateTag;
    }

    public List<LearnRules> getLearnRules() {
        return learnRules;
    }

    public void setLearnRules(List<LearnRules> learnRules) {
        this.learnRules = learnRules;
    }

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

    /**
     * Both supervise setters take the raw string; the matching boolean readers are
     * isOpenSupervise() and hasSupervise().
     */
    public void setIsOpenSupervise(String isOpenSupervise) {
        this.isOpenSupervise = isOpenSupervise;
    }

    public void setSuperviseStatus(String superviseStatus) {
        this.superviseStatus = superviseStatus;
    }

    public int getIsOpenSign() {
        return isOpenSign;
    }

    public void setIsOpenSign(int isOpenSign) {
        this.isOpenSign = isOpenSign;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    /**
     * True only when NumberUtil.toInt of the stored string equals 1, so "1" reads as open and "0"
     * as closed; other inputs give whatever int NumberUtil.toInt produces.
     */
    public boolean isOpenSupervise() {
        return NumberUtil.toInt(isOpenSupervise) == 1;
    }

    /**
     * Same rule as isOpenSupervise but applied to superviseStatus: only a value that converts to 1
     * counts as joined.
     */
    public boolean hasSupervise() {
        return NumberUtil.toInt(superviseStatus) == 1;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public int getCoursewareType() {
        return coursewareType;
    }

    public void setCoursewareType(int coursewareType) {
        this.coursewareType = coursewareType;
    }

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }

    /**
     * Reads courseIntroduce, which is a separate field from introduction and is declared below its
     * accessors.
     */
    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    /**
     * Declared after its accessors, which Java allows because field order inside a class does not
     * affect method access.
     */
    private String courseIntroduce;

    /**
     * Replaces only null with "0"; any other stored value, whatever its text, is returned
     * unchanged.
     */
    public String getIsFreeExp() {
        if (isFreeExp == null) {
            return "0";
        }
        return isFreeExp;
    }

    public void setIsFreeExp(String isFreeExp) {
        this.isFreeExp = isFreeExp;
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

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public CourseItem getCourseItem() {
        return courseItem;
    }

    public void setCourseItem(CourseItem courseItem) {
        this.courseItem = courseItem;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    /**
     * Case-sensitive: only exactly "Y" gives true, so "y", "N" or null give false;
     * getIsCompleted() still returns the raw string.
     */
    public boolean isCompleted() {
        return "Y".equals(isCompleted);
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getIsRated() {
        return isRated;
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

    public String getCourseSize() {
        return courseSize;
    }

    public void setCourseSize(String courseSize) {
        this.courseSize = courseSize;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this packet's
     * advertArr.
     */
    public List<Advert> getAdvertArr() {
        return advertArr;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSupplierImg() {
        return supplierImg;
    }

    public void setSupplierImg(String supplierImg) {
        this.supplierImg = supplierImg;
    }

    /**
     * Replaces the list reference, so a null argument makes getAdvertArr() return null afterwards.
     */
    public void setAdvertArr(List<Advert> advertArr) {
        this.advertArr = advertArr;
    }

    public String getCanDownload() {
        return canDownload;
    }

    public String getCanComment() {
        return canComment;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }

    public String getCanRate() {
        return canRate;
    }

    public void setCanRate(String canRate) {
        this.canRate = canRate;
    }

    public void setCanDownload(String canDownload) {
        this.canDownload = canDownload;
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
        return devolopPersonName;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public String getCourseId() {
        return CourseId;
    }

    /**
     * Assigns to the capitalised CourseId field that getCourseId returns.
     */
    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public String getLeftImgUrl() {
        return leftImgUrl;
    }

    public void setLeftImgUrl(String leftImgUrl) {
        this.leftImgUrl = leftImgUrl;
    }

    /**
     * Returns the live list; the same holds for getCourseFileArr and getLearnRules.
     */
    public List<String> getKeyArr() {
        return keyArr;
    }

    public void setKeyArr(List<String> keyArr) {
        this.keyArr = keyArr;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getIsRequiredCourse() {
        return isRequiredCourse;
    }

    public void setIsRequiredCourse(String isRequiredCourse) {
        this.isRequiredCourse = isRequiredCourse;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public List<ClassItem> getCourseFileArr() {
        return courseFileArr;
    }

    public void setCourseFileArr(List<ClassItem> courseFileArr) {
        this.courseFileArr = courseFileArr;
    }

    public String getLearnable() {
        return learnable;
    }

    public void setLearnable(String learnable) {
        this.learnable = learnable;
    }

    public String getVoteNumber() {
        return voteNumber;
    }

    public void setVoteNumber(String voteNumber) {
        this.voteNumber = voteNumber;
    }

    /**
     * Writes the same isShare field as setIsShare, so either setter changes what isShare() and
     * getIsShare() report.
     */
    public void setShare(String isShare) {
        this.isShare = isShare;
    }

    /**
     * True only for the exact string "1"; for example "0", null or "true" all give false.
     */
    public boolean isShare() {
        return "1".equals(isShare);
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public String getBowseNumber() {
        return bowseNumber;
    }

    public void setBowseNumber(String bowseNumber) {
        this.bowseNumber = bowseNumber;
    }


    public String getImgTextIntroduceUrl() {
        return imgTextIntroduceUrl;
    }

    public void setImgTextIntroduceUrl(String imgTextIntroduceUrl) {
        this.imgTextIntroduceUrl = imgTextIntroduceUrl;
    }

    public String getAuthorItemList() {
        return authorItemList;
    }

    /**
     * The only setter for authorItemList; it stores the string as given.
     */
    public void setAuthorItemArray(String authorItemList) {
        this.authorItemList = authorItemList;
    }

    public int getCachSetting() {
        return cachSetting;
    }

    public void setCachSetting(int cachSetting) {
        this.cachSetting = cachSetting;
    }

    public int getAllowScoreSetting() {
        return allowScoreSetting;
    }

    public void setAllowScoreSetting(int allowScoreSetting) {
        this.allowScoreSetting = allowScoreSetting;
    }

    /**
     * Nonzero means allowed, so both 1 and any other nonzero value return true while 0 returns
     * false.
     */
    public boolean canControlPlaySpeed() {
        return canControlPlaySpeed != 0;
    }

    public int getCanControlPlaySpeed() {
        return canControlPlaySpeed;
    }

    public void setCanControlPlaySpeed(int canControlPlaySpeed) {
        this.canControlPlaySpeed = canControlPlaySpeed;
    }

    public int getCanStopInquiry() {
        return canStopInquiry;
    }

    /**
     * Returns the public int inquiryInterval declared just below, which stays 0 when never set.
     */
    public int getInquiryInterval() {
        return inquiryInterval;
    }

    public void setCanStopInquiry(int canStopInquiry) {
        this.canStopInquiry = canStopInquiry;
    }

    public void setInquiryInterval(int inquiryInterval) {
        this.inquiryInterval = inquiryInterval;
    }

    /**
     * 提问间隔
     */
    public int inquiryInterval;

    /**
     * Returns the public isTop flag; setTop writes the same field, so direct field access and the
     * accessors stay in step.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * Prints only a subset of the fields; cachSetting, the supervise flags, supplier fields,
     * coursewareType, isCanFF, inquiryInterval and several others are left out. Lists print
     * through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "CourseInfoReceivePacket{" +
                "courseItem=" + courseItem +
                ", CourseId='" + CourseId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", isLike=" + isLike +
                ", isfav=" + isfav +
                ", courseName='" + courseName + '\'' +
                ", introduction='" + introduction + '\'' +
                ", totalComments=" + totalComments +
                ", canDownload='" + canDownload + '\'' +
                ", canComment='" + canComment + '\'' +
                ", canRate='" + canRate + '\'' +
                ", rateTag='" + rateTag + '\'' +
                ", leftImgUrl='" + leftImgUrl + '\'' +
                ", isCompleted='" + isCompleted + '\'' +
                ", isRated='" + isRated + '\'' +
                ", averageScore='" + averageScore + '\'' +
                ", advertArr=" + advertArr +
                ", rating=" + rating +
                ", keyArr=" + keyArr +
                ", expirationDate='" + expirationDate + '\'' +
                ", isRequiredCourse='" + isRequiredCourse + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", goldCount='" + goldCount + '\'' +
                ", courseNum=" + courseNum +
                ", courseFileArr=" + courseFileArr +
                ", courseSize='" + courseSize + '\'' +
                ", companyName='" + companyName + '\'' +
                ", developPerson='" + developPerson + '\'' +
                ", devolopPersonName='" + devolopPersonName + '\'' +
                ", author='" + author + '\'' +
                ", learnable='" + learnable + '\'' +
                ", voteNumber='" + voteNumber + '\'' +
                ", learnRules=" + learnRules +
                ", isShare='" + isShare + '\'' +
                ", state='" + state + '\'' +
                ", originalPrice=" + originalPrice +
                ", presentPrice=" + presentPrice +
                ", reTime=" + reTime +
                ", isFreeExp='" + isFreeExp + '\'' +
                ", courseIntroduce='" + courseIntroduce + '\'' +
                ", isShop=" + isShop +
                ", isPublic=" + isPublic +
                '}';
    }

    /**
     * Stores the raw int behind canFF() and getCanFF().
     */
    public void setCanFF(int isCanFF) {
        this.isCanFF = isCanFF;
    }

    /**
     * Same nonzero rule as canControlPlaySpeed: 0 blocks fast-forward and any other value allows
     * it.
     */
    public boolean canFF() {
        return isCanFF != 0;
    }

    public int getCanFF() {
        return isCanFF;
    }
}
