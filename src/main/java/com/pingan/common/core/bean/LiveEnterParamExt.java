/*
 * Extra options for entering a live room: the comment to jump to and whether the playback is a
 * recommended one (-1 when not known).
 */
package com.pingan.common.core.bean;

import com.pingan.common.core.live.LiveCommentListApi;

import java.io.Serializable;

public class LiveEnterParamExt implements Serializable {
    private static final long serialVersionUID = 1L;
    private LiveCommentListApi.Item commentItem;
    private int isRecommendPlayback;

    public LiveCommentListApi.Item getCommentItem() {
        return commentItem;
    }

    public void setCommentItem(LiveCommentListApi.Item commentItem) {
        this.commentItem = commentItem;
    }

    public int getIsRecommendPlayback() {
        return isRecommendPlayback;
    }

    public void setIsRecommendPlayback(int isRecommendPlayback) {
        this.isRecommendPlayback = isRecommendPlayback;
    }
}
