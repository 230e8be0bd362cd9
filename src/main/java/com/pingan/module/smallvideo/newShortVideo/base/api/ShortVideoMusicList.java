/*
 * Describes the paged GET request for the background music list. The user id is taken from the
 * login state, and the page number and page size come from the constructor. The response is one
 * page (Entity) holding MusicEntity items. Each item carries a download and playback status,
 * limited to the four FILE_STATUS constants, plus a selection flag.
 */
package com.pingan.module.smallvideo.newShortVideo.base.api;

import android.support.annotation.IntDef;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ShortVideoMusicList extends XJLApi<GenericResp<ShortVideoMusicList.Entity>> {

    /**
     * 音频文件已经下载到本地
     */
    public static final int FILE_STATUS_DOWNLOADED = 0;
    /**
     * 音频文件正在下载中
     */
    public static final int FILE_STATUS_DOWNLOADING = 1;
    /**
     * 音频文件未下载
     */
    public static final int FILE_STATUS_UNDOWNLOAD = 2;

    /**
     * 音频文件正在播放中
     */
    public static final int FILE_STATUS_PLAYING = 3;


    /**
     * Read once, when the request object is created. A request built before login keeps whatever
     * value getUmid returned at that moment.
     */
    @ApiParam
    String userId = LoginBusiness.getInstance().getUmid();
    @ApiParam
    int pageSize;
    @ApiParam
    int pageNum;


    /**
     * Note that the order is pageNum, then pageSize.
     */
    public ShortVideoMusicList(int pageNum, int pageSize) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/music"), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * Paging data for one page. The hasNextPage and isLastPage flags tell the caller whether
     * another page can be requested.
     */
    public static class Entity {


        public int endRow;
        public int firstPage;
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public int lastPage;
        public List<MusicEntity> list;
    }

    /**
     * Serializable, so an item can be stored in a Bundle or Intent extra.
     */
    public static class MusicEntity implements Serializable {

        public String authName;
        public String code;
        public String imageUrl;
        public String musicLocal;
        public String name;
        public String url;
        /**
         * New items start as not downloaded. The annotation lets tools flag any value outside the
         * four status constants.
         */
        @SourceFileStatus
        public int downloadStatus = FILE_STATUS_UNDOWNLOAD;
        public boolean isSelected = false;
    }

    /**
     * With SOURCE retention, the annotation exists only at compile time, and nothing checks the
     * value at runtime.
     */
    @IntDef({FILE_STATUS_DOWNLOADED, FILE_STATUS_DOWNLOADING, FILE_STATUS_UNDOWNLOAD, FILE_STATUS_PLAYING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceFileStatus {
    }

}
