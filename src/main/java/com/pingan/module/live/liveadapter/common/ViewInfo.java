/*
 * Describes one video view slot: a user, a video source type and display flags. It decides the
 * order of slots through compareTo, which ranks in one of two ways chosen by sortType. The default
 * ranking uses the stream kind and the user's role, read from the static CurLiveInfo host ID and
 * online video member list. The sequence ranking uses seqIndex. The ranking can change whenever
 * CurLiveInfo changes, so a list should be sorted again after such changes.
 */
package com.pingan.module.live.liveadapter.common;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MemberInfoEntity;

public class ViewInfo implements Comparable<ViewInfo> {

    private  static  final  String TAG=ViewInfo.class.getSimpleName();
    public static final int VIEW_INFO_TYPE_SEQ = 0;
    public static final int VIEW_INFO_TYPE_STREAM = 1;
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SEQ = 1;

    private String userId;
    private int videoType;
    private int index;
    private boolean hide;
    /**
     * Defaults to true, so a new slot counts as video until setVideo(false) is called.
     */
    private boolean isVideo = true;

    /**
     * 0:普通显示
     * 1:按照序号显示
     */
    private int sortType = 0;
    /**
     * 序号显示 index:+
     */
    private int seqIndex = -1;
    /**
     * 0：序号
     * 1：音视频流
     */
    private int viewInfoType = VIEW_INFO_TYPE_STREAM;

    private int labelIndex = 1;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public int getSeqIndex() {
        return seqIndex;
    }

    public void setSeqIndex(int seqIndex) {
        this.seqIndex = seqIndex;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getViewInfoType() {
        return viewInfoType;
    }

    public void setViewInfoType(int viewInfoType) {
        this.viewInfoType = viewInfoType;
    }

    public boolean isShow(){
        return !isHide();
    }

    /**
     * A slot is valid only when it has a non-empty userId and a nonzero video type; isEmpty is the
     * exact opposite.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId) && videoType != 0;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(userId) || videoType == 0 ;
    }

    public boolean isViewInfoSeq() {
        return this.viewInfoType == VIEW_INFO_TYPE_SEQ;
    }

    public boolean isViewInfoStream() {
        return  VIEW_INFO_TYPE_STREAM == this.viewInfoType;
    }
    public boolean isMediaShare() {
        return !TextUtils.isEmpty(userId) && videoType == LAConstants.VIDEO_SRC_TYPE_MEDIA;
    }

    /**
     * A lower seqIndex ranks higher: seqIndex 0 gives 10 and 3 gives 7. An unset (negative) index
     * gives -1, and seqIndex 11 also gives -1, so it ties with an unset index.
     */
    private int getSeqPriority() {
        return seqIndex < 0 ? -1 : 10 - seqIndex;
    }

    /**
     * Ranks views: screen share 3, host camera 2, other video streams 1, other guests 0. Empty and
     * non-video slots get -1, and so does any non-screen slot while no host ID is known.
     */
    private int getShowPriority() {
        if (isEmpty() || !isVideo()) {
            return -1 ;
        } else if(LAConstants.VIDEO_SRC_TYPE_SCREEN == videoType) { //共享的优先级最高
            return  3;
        }else {
            String hostId = CurLiveInfo.hostID;
            if (TextUtils.isEmpty(hostId))
                return -1;
            else if (hostId.equals(userId)) //主持人的优先级次之
                return 2;
            else if (isVideoStream()) //直播视频流
                return 1;
            else //来宾的优先级最低
                return 0;
        }
    }
    /**
     * Two slots are equal when userId and videoType both match; index, hide and sort fields are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ViewInfo)) return false;

        ViewInfo other = (ViewInfo) obj;
        return TextUtils.equals(this.userId, other.getUserId()) && this.videoType == other.getVideoType();
    }

    /**
     * SORT_SEQ uses the sequence rank; SORT_DEFAULT and any other value use the show rank.
     */
    public int getCompareValue(){
        if(sortType == SORT_DEFAULT) {
            return getShowPriority();
        } else if(SORT_SEQ == sortType) {
            return getSeqPriority();
        }else {
            return getShowPriority();
        }
    }

    //优先级最高的在最前
    @Override
    public int compareTo(ViewInfo o) {
        // Arguments are swapped in Integer.compare, which gives descending order: a screen share
        // (3) sorts before the host camera (2), and that before a guest (0).
        int thisValue = getCompareValue();
        int otherValue = o.getCompareValue();
         return Integer.compare(otherValue, thisValue);
    }

    /**
     * A sequence-type slot and the host's slot use their own isVideo flag. Other users are looked
     * up in the online video member list, and a user with no entry counts as a video stream.
     */
    private boolean isVideoStream(){
        if(isViewInfoSeq()){
            return this.isVideo();
        }
       if(TextUtils.isEmpty(userId)) {
           return  false;
       }else {
           String hostID = CurLiveInfo.hostID;
           if (userId.equals(hostID)) //主持人有视频流
               return this.isVideo();
           else {// 来宾
               // Reads the static CurLiveInfo, so the result follows whatever member list is
               // current when the slot is sorted.
               MemberInfoEntity entity = CurLiveInfo.getItemFromOnlineVideoMember(userId);
               XJLLog.i(TAG,"dispatch onlinemember isVideoStream entity!=null:"+entity);
               if(entity!=null){
                   XJLLog.i(TAG,"dispatch onlinemember isVideoStream entity:"+entity.toString());
                   return   entity.isVideo();
               }else{
                   return  true;
               }

           }
       }
    }


    @Override
    public String toString() {
        return "ViewInfo{" +
                "userId='" + userId + '\'' +
                ", videoType=" + videoType +
                ", index=" + index +
                ", hide=" + hide +
                ", isVideo=" + isVideo +
                ", sortType=" + sortType +
                ", seqIndex=" + seqIndex +
                ", viewInfoType=" + viewInfoType +
                ", labelIndex=" + labelIndex +
                '}';
    }
}
