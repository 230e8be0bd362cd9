/*
 * A search-result row for a live room or its replay, deserialized with Gson annotations on the
 * nested anchor and assistant beans. Most getters pass fields through; the rest derive display
 * text. They join several anchor names with " | ", pick the replay count or the current audience
 * depending on status, and build a start-to-end time label. They also limit the anchor photo list
 * and treat status 0 and 1 as live. Status codes are the strings in STATUS, and REPLAY has the
 * same value as PLAY_BACK.
 */
package com.pingan.course.module.search.core.mapping;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.HostTags;
import com.pingan.course.module.search.xjl.http.BaseSearchItemBean;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveItem extends BaseSearchItemBean {
    /**
     * 0：未开始；1：直播中；2：结束；3：回看
     */
    public interface STATUS{

        /**
         * Status values arrive as strings; isLive compares them as integers, while getViewCount
         * compares status to REPLAY as a string.
         */
        final String NOT_START = "0";
        final String PLAYING = "1";
        final String FINISH = "2";
        final String PLAY_BACK = "3";
    }
    /**
     * Has the same value as STATUS.PLAY_BACK; getViewCount uses it to choose the replay count.
     */
    public static final String REPLAY = "3";
    private static final String NULL = "null";

    public int showSearchType;

    /**
     * 关注人数
     */
    public int following;
    /**
     * 直播间身份
     */
    public int identity;
    /**
     * 老师头像
     */
    public String avatar;
    public String anchorHonor;
    public ArrayList<HostTags> anchorTags;
    public boolean isSchoolLive;
    public String levelName;

    /**
     * 当前人数
     */
    private String nowPerson ="";
    /**
     * 直播封面
     */
    private String roomPic;
    /**
     * 状态：0：未开始；1：直播中；2：已结束
     */
    private String status;
    /**
     * 直播类型
     */
    private String liveType;
    private String imGroupId;
    private int isAutoCreateImGroup;
    private String roomId;
    /**
     * 平均评分
     */
    private String averageRating;
    /**
     * 描述信息
     */
    private String description;
    /**
     * 浏览量
     */
    private String browsePerson;
    /**
     * 主播
     */
    private List<AnchorsBean> anchors;
    /**
     * 主播
     */
    private String anchor;
    /**
     * 主播名称
     */
    private String anchorName;
    /**
     * 直播间标题
     */
    private String roomName;
    private String publishDate;
    /**
     * 开始时间
     */
    private String startDate;
    public String endTime;
    public String finishTime;

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Holds a number despite its name; only a getter is exposed here.
     */
    private int startTimeStr;
    /**
     * 回看数量
     */
    private String replayCount = "0";
    private List<AssistantsBean> assistants;
    public String title;
    public String remark;
    public List<Integer> liveTag;
    public String tag;

    public String orgName;
    public String userId;

    /**
     * 多个主播用 " | " 连接
     */
    public String getAnchorName() {
        // The structured anchors list wins over the flat anchorName: with anchors "A" and "B" the
        // result is "A | B", and anchorName is ignored. A null name inside the list becomes ""
        // through getAnchorNameX.
        if (!CollectionUtil.isEmpty(anchors)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < anchors.size(); i++) {
                if (i != 0) {
                    builder.append(" | ");
                }
                builder.append(anchors.get(i).getAnchorNameX());
            }
            return builder.toString();
        } else if (!TextUtils.isEmpty(anchorName)) {
            return anchorName;
        }
        return "";
    }

    /**
     * 多个主播的时候, 把逗号替换成 " | "
     */
    public String getResponseAnchorName() {
        if (TextUtils.isEmpty(anchorName)) {
            return "";
        }
        // Both the ASCII comma and the full-width comma act as separators: "A，B,C" becomes "A | B
        // | C".
        String result = anchorName.replaceAll(",", " | ");
        result = result.replaceAll("，", " | ");
        return result;
    }

    public String getAverageRating() {
        if (TextUtils.isEmpty(averageRating)) {
            // An empty value is written back to the field as "0", so later calls and
            // getAverageRatingNum always see a non-empty string.
            averageRating = "0";
        }
        return averageRating;
    }

    public double getAverageRatingNum() {
        double averageRatingNum = 0;
        try {
            // getAverageRating never returns empty text, so only non-numeric text reaches the
            // catch, which leaves the result at 0.
            averageRatingNum = Double.valueOf(getAverageRating());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return averageRatingNum;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 直播的时候显示人数, 回看显示回看数
     */
    public String getViewCount() {
        // With status "3" the label shows replays; every other status, including null, shows the
        // current audience.
        if (StringUtils.equalsString(status, REPLAY)) return getReplayCount();
        return getNowPerson();
    }

    public String getNowPerson() {
        // The raw count goes through CommonUtil.getLongValue with 0 as the second argument, then
        // through NumberUtil.format5UpNum for display.
        long viewCount = CommonUtil.getLongValue(nowPerson, 0);
        return NumberUtil.format5UpNum(viewCount, 1, true);
    }

    public void setNowPerson(String nowPerson) {
        this.nowPerson = nowPerson;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public String getStartDate() {
        return startDate;
    }
    /**
     * 显示用值: 开始日期 00:00-结束时间 00:00
     */
    public String getDate() {
        StringBuilder startDateBuilder = new StringBuilder(getStartDate() == null ? "" : getStartDate());
        // endTime takes precedence: once it is non-blank, finishTime is never looked at, even when
        // endTime has no time part and nothing is appended.
        if (!StringUtils.isBlank(endTime)) {
            //设置结束时间
            String end = getTimeHM(endTime);
            if (!StringUtils.isBlank(end)) {
                // Example: endTime "<day> 18:30" gives getTimeHM "18:30", so the label becomes
                // startDate + "-18:30".
                startDateBuilder.append("-").append(end);
            }
            return startDateBuilder.toString();
        }
        if (!StringUtils.isBlank(finishTime)) {
            //设置结束时间
            String end = getTimeHM(finishTime);
            if (!StringUtils.isBlank(end)) {
                startDateBuilder.append("-").append(end);
            }
            return startDateBuilder.toString();
        }
        return startDateBuilder.toString();
    }

    private String getTimeHM(String time) {
        // Splits on single spaces and returns the second token; a value with no space yields "",
        // and the caller then appends nothing.
        String[] dateTimes = time.split(" ");
        if(!CollectionUtil.isEmpty(dateTimes) && dateTimes.length >= 2){
            return dateTimes[1];
        }
        return "";
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 回看量
     */
    public String getReplayCount() {
        // Formatted the same way as getNowPerson, so both counts that getViewCount can return look
        // alike.
        long count = CommonUtil.getLongValue(replayCount, 0);
        return NumberUtil.format5UpNum(count, 1, true);
    }

    public void setReplayCount(String replayCount) {
        this.replayCount = replayCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public List<AnchorsBean> getAnchors() {
        return anchors;
    }

    public void setAnchors(List<AnchorsBean> anchors) {
        this.anchors = anchors;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getIsAutoCreateImGroup() {
        return isAutoCreateImGroup;
    }

    public void setIsAutoCreateImGroup(int isAutoCreateImGroup) {
        this.isAutoCreateImGroup = isAutoCreateImGroup;
    }

    public List<AssistantsBean> getAssistants() {
        return assistants;
    }

    public void setAssistants(List<AssistantsBean> assistants) {
        this.assistants = assistants;
    }

    public String getBrowsePerson() {
        return browsePerson;
    }

    public int getStartTimeStr() {
        return startTimeStr;
    }
    public boolean isSchoolLive() {
        return isSchoolLive;
    }

    public static class AnchorsBean {

        private String anchorId;
        /**
         * Gson fills this field from the JSON key "anchorName".
         */
        @SerializedName("anchorName")
        private String anchorNameX;
        /**
         * 主播机构
         */
        private String anchorOrgName;
        /**
         * 主播头像
         */
        private String anchorPhoto;
        private int orderNum;
        private String userId;
        /**
         * 外聘/内部
         */
        private String userTag;


        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getAnchorNameX() {
            // Null is replaced in the field with "", so getAnchorName never appends null.
            if(anchorNameX == null){
                anchorNameX = "";
            }
            return anchorNameX;
        }

        public void setAnchorNameX(String anchorNameX) {
            this.anchorNameX = anchorNameX;
        }

        public String getAnchorOrgName() {
            return anchorOrgName;
        }

        public void setAnchorOrgName(String anchorOrgName) {
            this.anchorOrgName = anchorOrgName;
        }

        public String getAnchorPhoto() {
            // Null becomes "", so getAnchorsPhotos returns only non-null entries.
            if(anchorPhoto == null){
                anchorPhoto = "";
            }
            return anchorPhoto;
        }

        public void setAnchorPhoto(String anchorPhoto) {
            this.anchorPhoto = anchorPhoto;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }
    }

    public static class AssistantsBean {

        private String empId;
        private String empName;
        private int orderNum;
        /**
         * Gson fills this field from the JSON key "roomId".
         */
        @SerializedName("roomId")
        private String roomIdX;
        private String userId;
        private String userName;

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getRoomIdX() {
            return roomIdX;
        }

        public void setRoomIdX(String roomIdX) {
            this.roomIdX = roomIdX;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * 主播头像列表
     *
     * @param size 大于0时最多返回 size 个
     */
    public List<String> getAnchorsPhotos(int size) {
        // A null or empty anchors list returns an empty list, not null.
        List<String> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(anchors)) {
            for (int i = 0; i < anchors.size(); i++) {
                list.add(anchors.get(i).getAnchorPhoto());
                // Stops once i + 1 reaches size: with 3 anchors and size 2, it returns after the
                // second photo. A size of 0 or less returns every photo.
                if (size > 0 && size <= i + 1) return list;
            }
        }
        return list;
    }

    public String specialLabel;

    public boolean isLive() {
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // status is parsed as an integer, so only statuses 0 (not started) and 1 (playing) count
        // as live; "2" and "3" return false.
        if (Integer.parseInt(status) == Integer.parseInt(STATUS.NOT_START)
                || Integer.parseInt(status) == Integer.parseInt(STATUS.PLAYING)) {
            return true;
        }
        return false;
    }
}
