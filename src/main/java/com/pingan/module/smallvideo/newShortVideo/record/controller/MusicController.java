/*
 * Requests one page of background music from the server and reports the outcome to an
 * IMusicQueryListener: a non-empty list with the last-page flag, an empty result, or a transport
 * error.
 */
package com.pingan.module.smallvideo.newShortVideo.record.controller;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;

import java.util.List;

/**
 * 音乐列表，服务端获取
 */
public class MusicController {

    /**
     * pageIndex is passed straight into the request, so callers decide the numbering;
     * MusicFragmentPager sends 1 for its first page.
     */
    public void loadMusicList(int pageIndex, int pageSize, Context context, IMusicQueryListener listener) {
        ShortVideoMusicList musicList = new ShortVideoMusicList(pageIndex, pageSize);
        XJLApiExecutor.execute(musicList.build(), new XJLApiSubscriber<GenericResp<ShortVideoMusicList.Entity>>() {
            @Override
            public void onNext(GenericResp<ShortVideoMusicList.Entity> entity) {
                // Only a successful response with a body is examined; a null or empty list goes to
                // queryMusicEmpty instead of queryMusicSuccess.
                if (entity != null && entity.isSuccess() && entity.getBody() != null) {
                    List<ShortVideoMusicList.MusicEntity> musicEntities = entity.getBody().list;
                    if (ObjectUtils.isEmpty(musicEntities)) {
                        if (listener != null) {
                            listener.queryMusicEmpty();
                        }
                    } else {
                        listener.queryMusicSuccess(musicEntities, entity.getBody().isLastPage);
                    }
                } else if (listener != null) {
                    listener.queryMusicError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.queryMusicError();
                }
            }
        }, context);
    }

    /**
     * Implemented by MusicFragmentPager, which ends its pull-to-refresh or load-more state in each
     * of these calls.
     */
    public interface IMusicQueryListener {

        void queryMusicSuccess(List<ShortVideoMusicList.MusicEntity> list, boolean isLastPage);

        void queryMusicError();

        void queryMusicEmpty();
    }
}
