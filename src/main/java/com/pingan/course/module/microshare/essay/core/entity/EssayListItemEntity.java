/*
 * Holds one row of the micro-share list, covering image-text and video items with author,
 * counters, topic and exam-score data, and carries the layout to use in showType. The public
 * fields are read and written directly; only pageNum goes through accessors.
 */
package com.pingan.course.module.microshare.essay.core.entity;

import com.pingan.course.module.microshare.video.interfaces.MicroShareItemAdapter;
import com.pingan.course.module.subject.SpecialSubjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述  文章列表实体类
 */
public class EssayListItemEntity implements MicroShareItemAdapter{

    /**
     * 头部banner类型
     */
    public final static int ESSAY_BANNER_TYPE = 2;
    /**
     * 文章内容类型
     */
    public final static int ESSAY_CONTENT_TYPE = 1;
    /**
     * 视频banner类型
     */
    public final static int VIDEO_BANNER_TYPE = 3;


    /**
     * Marked transient, so Java serialization leaves it out; it is set through setPageNum rather
     * than filled with the other fields, yet it still appears in toString.
     */
    private transient int pageNum; //页数
    public String authorOrgnizationName;//作者组织名称
    public String categoryId;
    public String code;
    public int commentNum; //评论数
    public boolean isPraise;//是否点赞过
    public int praiseNum; //点赞数
    public String content;
    public long createdDate;
    public String forwardNum;  // 转发次数
    public int id;
    public List<String> images; // 图片
    public String name; //标题
    public String photo; // 作者头像
    public String sex;   // 作者性别
    public String status; // 状态
    public String topDate; // 置顶日期， 非null为置顶
    public int topType; // 1为置顶上，文章头部banner
    public int type;  //1.图文 2.视频
    public String updatedDate;  // 发布或更新时间
    public int viewNum; //浏览数量
    public String score; // 得分
    /**
     * 是否公开   1,公开 0 非公开
     */
    public int isPublic;
    public String userName;//作者id
    public boolean isCollected;//是否被收藏
    public int myScore;//我的考试成绩
    public String myScoreContent;//我的考试成绩文字评价
    public String listText;//登录后列表页判断显示哪一种列表文字
    public String videoUrl; //对于视频，包含视频连接
    public String videoCoverUrl;//视频封面
    public int videoWidth; //宽
    public int videoHeight; //高

    /**
     * Starts as an empty list, not null, so banner topics can be appended without a null check.
     */
    public List<SpecialSubjectBean> bannerDataList = new ArrayList<>(); //话题列表
    public String specialName; //话题名称
    public String specialCode; //话题编码
    /**
     * Defaults to ESSAY_CONTENT_TYPE (1), so a row built without setting it counts as article
     * content rather than either banner type (2 or 3).
     */
    public int showType = ESSAY_CONTENT_TYPE;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String toString() {

        return "EssayListItemEntity{" +
                "authorOrgnizationName='" + authorOrgnizationName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", code='" + code + '\'' +
                ", commentNum=" + commentNum +
                ", isPraise=" + isPraise +
                ", praiseNum=" + praiseNum +
                ", content='" + content + '\'' +
                ", createdDate=" + createdDate +
                ", forwardNum='" + forwardNum + '\'' +
                ", id=" + id +
                ", images=" + images +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", sex='" + sex + '\'' +
                ", status='" + status + '\'' +
                ", topDate='" + topDate + '\'' +
                ", topType=" + topType +
                ", type=" + type +
                ", updatedDate='" + updatedDate + '\'' +
                ", viewNum=" + viewNum +
                ", score='" + score + '\'' +
                ", isPublic=" + isPublic +
                ", userName='" + userName + '\'' +
                ", isCollected=" + isCollected +
                ", listText='" + listText + '\'' +
                ", pageNum=" + pageNum +

                '}';
    }
}
