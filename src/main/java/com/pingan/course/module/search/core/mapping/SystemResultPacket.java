/*
 * A combined search response that carries every tab's results in one packet, with one public field
 * per result type. The tags list is filtered once, through SearchType, into the availableTags
 * cache. setClassType copies a target class onto the two loosely typed SourceData blocks, top and
 * portraitResource, whose payload stays a raw map.
 */
package com.pingan.course.module.search.core.mapping;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.bean.ResultMoreSpecial;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.search.core.entity.AIPracticeItem;
import com.pingan.course.module.search.core.entity.FaceCourse;
import com.pingan.course.module.search.core.entity.InformationItem;
import com.pingan.course.module.search.core.entity.InstructorItem;
import com.pingan.course.module.search.core.entity.KnowledgeBaseItem;
import com.pingan.course.module.search.core.entity.KnowledgeFileItem;
import com.pingan.course.module.search.core.entity.PortraitInfo;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.xjl.http.XJLTabItem;
import com.pingan.course.module.search.xjl.http.entity.SubjectItem;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聚合搜索结果, 各标签的结果放在同一个包中
 */
public class SystemResultPacket extends BaseReceivePacket {
    /**
     * A loosely typed result block: data holds the raw key/value payload, and classType records
     * which class it is meant to be read as.
     */
    public static class SourceData {
        public String type;
        public Map<String, Object> data;
        /**
         * Set through SystemResultPacket.setClassType, not by the response itself.
         */
        public Class classType;
    }

    /**
     * 顶部有机构的搜索
     */
    public SourceData top;

    /**
     * 搜索哪些tabView
     */
    private List<XJLTabItem> availableTags;

    //	点播/音频/回看
    public ResultMore<SearchLiveItem> playBack;

    //	直播
    public ResultMore<SearchLiveItem> live;
    //	资讯
    public ResultMore<InformationItem> info;
    //	知识
    public ResultMore<KnowledgeBaseItem> knowledgeBase;
    //	知识库/知识库资料
    public ResultMore<KnowledgeFileItem> knowledgeBaseFile;
    //	讨论
    public SearchTopicResult discuss;
    //	其他课程
    public SearchCourseResult otherCourse;
    //    电子书
    public ResultMore<CoursewareInfo> eBook;
    //    讲师集合
    public ResultMore<InstructorItem> instructor;
    //    案例课程
    public SearchCourseResult caseCourse;
    //  微分享
    public ResultMoreSpecial<MicroShareVideoItem> microShare;
    //  小视频
    public ResultMore<ShortVideoItem> smallVideo;
    //    机构
    public ResultMore<SupplierCompany> supplier;
    //    科目
    public ResultMore<SubjectItem> subject;
    //    ai陪练
    public SearchResult<AIPracticeItem> aiTraining;
    //    培训班
    public ResultMore<TrainingItem> trainingClass;
    //知识图谱画像
    public PortraitInfo portrait;
    //知识图谱
    public GraphResult knowGraphResult;
    //课程
    public ResultMore<CoursewareInfo> pushCourse;
    public ResultMore<FaceCourse> faceCourse;
    //画像资源填充展示, 和 portrait 不是同一个
    public SourceData portraitResource;

    //查询到的评论课程
    public SearchCourseResult comCourse;

    /**
     * 请求跟展示可能需要的是不同的Bean
     *
     * @param classType 请求返回的class
     */
    public void setClassType(Class classType) {
        // Only blocks that already exist receive the class, so this has to run after top and
        // portraitResource are populated; a null block is skipped rather than created.
        if (top != null) {
            top.classType = classType;
        }
        if (portraitResource != null) {
            portraitResource.classType = classType;
        }
    }

    public List<XJLTabItem> getAvailableTags() {
        // The filtered list is built once and cached, so changes to tags after the first call are
        // not reflected. A null or empty tags list caches an empty list.
        if (availableTags != null) return availableTags;
        availableTags = new ArrayList<>();
        if (!CollectionUtil.isEmpty(tags)) {
            for (XJLTabItem item : tags) {
                // Tabs whose id SearchType.getType maps to ERROR are dropped, so only ids it
                // recognizes reach the tab bar.
                if (SearchType.getType(item.id) != SearchType.ERROR) {
                    availableTags.add(item);
                }
            }
        }
        return availableTags;
    }

    /**
     * The unfiltered tag list; getAvailableTags reads it only on the first call.
     */
    public List<XJLTabItem> tags;
}
