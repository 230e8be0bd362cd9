/*
 * One micro-share entry (a short video, type 1, or an essay with pictures) as the share list,
 * detail, search and "mine" paths return it. The list adapters read the public fields directly;
 * the small-video player and the publish path use the getters. The play-time fields (sessionId,
 * shortStartTime, durationLong, isReport) are filled on the device while the video is watched and
 * never come from the server.
 */
package com.pingan.course.module.microshare.video.core;

import com.pingan.course.module.life.core.mapping.SmallVideoItem;

import java.io.Serializable;

public class MicroShareVideoItem extends SmallVideoItem implements Serializable {

    public String code;
    /**
     * 1 video, 2 essay.
     */
    public int type;
    public String name;
    public String content;
    /**
     * Topic text appended after the content in lists.
     */
    public String listText;
    /**
     * Picture urls of an essay, comma separated.
     */
    public String images;
    public String videoUrl;
    public String videoCoverUrl;
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;

    public String categoryId;
    public String categoryName;
    public String specialCode;
    public String specialName;
    /**
     * 1 private, 0 public.
     */
    public int isPublic;
    /**
     * 1 published without the author's name.
     */
    public int anonymousFlag;
    /**
     * "1" published, "2" taken down.
     */
    public String status;
    /**
     * 2 waiting for approval, 3 refused.
     */
    public int approvalStatus;
    /**
     * Non-zero when pinned.
     */
    public int topType;
    /**
     * 0 from the micro-share list, else from another module.
     */
    public int module;

    public String authorUmid;
    public String userName;
    public String photo;
    public String sex;
    public String authorOrgnizationName;
    public String createdDate;

    public int praiseNum;
    public boolean isPraise;
    public int commentNum;
    public int collectNum;
    public int shareNum;
    public boolean isCollected;
    public double score;
    public int myScore;
    public String myScoreContent;

    public String courseId;
    public String courseName;
    public String courseImage;
    public String courseCategory;
    public String courseLearnNumber;

    /**
     * Favorite-file id when the entry is listed inside a favorite folder.
     */
    public String idMlnFavoriteFile;
    /**
     * Set locally when the list is opened from a comment notice.
     */
    public boolean isFormComment;

    private boolean exist = true;
    private String notExistMsg;
    /**
     * The video was deleted by its author.
     */
    private boolean isDrop;
    /**
     * The player's like flag, kept in step with isPraise after a like request.
     */
    private boolean isMyLike;

    private String sessionId;
    private String shortStartTime;
    private long durationLong;
    private boolean isReport;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShortVideoId() {
        return code;
    }

    /**
     * A micro-share entry's title is its name.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * The list shows each card by its type, so a banner row is an item whose type is the banner's.
     */
    public void setShowType(int showType) {
        this.type = showType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getListText() {
        return listText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    /**
     * A portrait video (narrower than it is high) fills the player by cropping; a landscape one
     * is fitted.
     */
    public boolean isNarrowThanLayout() {
        return videoWidth < videoHeight;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getAnonymousFlag() {
        return anonymousFlag;
    }

    public void setAnonymousFlag(int anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public boolean isReviewing() {
        return approvalStatus == 2;
    }

    public boolean isDrop() {
        return isDrop;
    }

    public int getTopType() {
        return topType;
    }

    /**
     * The pinned flag read by the list screens; the same value as getTopType().
     */
    public int getTopStatus() {
        return topType;
    }

    public int getModule() {
        return module;
    }

    public String getAuthorUmid() {
        return authorUmid;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAuthorOrgnizationName() {
        return authorOrgnizationName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void addPraiseNum() {
        praiseNum++;
    }

    public void downPraiseNum() {
        if (praiseNum > 0) {
            praiseNum--;
        }
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public boolean getIsMyLike() {
        return isMyLike;
    }

    public void setIsMyLike(boolean isMyLike) {
        this.isMyLike = isMyLike;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public String getBrowsePraiseNum() {
        return formatCount(praiseNum);
    }

    public String getBrowseCommentNum() {
        return formatCount(commentNum);
    }

    public String getBrowseCollectNum() {
        return formatCount(collectNum);
    }

    public String getBrowseShareNum() {
        return formatCount(shareNum);
    }

    /**
     * Counts from 10000 up are shown in units of ten thousand with one decimal ("1.2w").
     */
    private static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.US, "%.1fw", count / 10000f);
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getMyScore() {
        return myScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public String getMyScoreContent() {
        return myScoreContent;
    }

    public void setMyScoreContent(String myScoreContent) {
        this.myScoreContent = myScoreContent;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getNotExistMsg() {
        return notExistMsg;
    }

    public void setNotExistMsg(String notExistMsg) {
        this.notExistMsg = notExistMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getShortStartTime() {
        return shortStartTime;
    }

    public void setShortStartTime(String shortStartTime) {
        this.shortStartTime = shortStartTime;
    }

    public long getDurationLong() {
        return durationLong;
    }

    public void setDurationLong(long durationLong) {
        this.durationLong = durationLong;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setIsReport(boolean report) {
        isReport = report;
    }
}
