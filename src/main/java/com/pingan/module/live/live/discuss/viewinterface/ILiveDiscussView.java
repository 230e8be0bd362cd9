/*
 * View contract for a live discussion room. Success results arrive as entities, while a failed
 * room detail request hands back the whole GenericResp. The view can also request room detail
 * itself and react to window size changes.
 */
package com.pingan.module.live.live.discuss.viewinterface;

import com.pingan.common.core.bean.LiveDiscussPublishNoticeEntity;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.http.LiveDiscussDetail;

public interface ILiveDiscussView {

    void onGetDiscussPublishNoticeSuccess(LiveDiscussPublishNoticeEntity notice);

    void onGetDiscussRoomDetailSuccess(LiveDiscussDetail.Entity entity);
    void onGetDiscussRoomDetailFailed(GenericResp<LiveDiscussDetail.Entity> entity);

    void getDiscussRoomDetail(String courseRoomId);
    void onDiscussWindowSizeChange(boolean isLagerWindow);

}
