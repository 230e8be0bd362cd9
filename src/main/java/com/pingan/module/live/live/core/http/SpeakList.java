/*
 * Fetches the speakers and speaking requests of the group discussion running in a room, from
 * LIVE_SPEAK_LIST. viewerId narrows it to one viewer; an empty one asks for all.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Fetches with GET the members of a room's discussion from LIVE_SPEAK_LIST. The body maps to
 * bodyBean, whose data list holds one MemberBean per member. Of a member's fields only isSpeak and
 * viewerId can be read back; the rest can only be set here.
 */
public class SpeakList extends XJLApi<GenericResp<SpeakList.bodyBean>> {

    @ApiParam
    String roomId;
    @ApiParam
    String viewerId;

    public SpeakList(String roomId, String viewerId) {
        this.roomId = roomId;
        this.viewerId = viewerId;
    }

    @Override
    public Flowable<GenericResp<bodyBean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.LIVE_SPEAK_LIST), getRequestMap());
    }

    public static class bodyBean {
        /**
         * Can be null when the body has no data, in which case getData returns null.
         */
        private List<MemberBean> data;

        public List<MemberBean> getData() {
            return data;
        }
    }

    /** One member of a discussion group; isSpeak "1" speaks now, "0" asks to speak. */
    public static class MemberBean {
        /**
         * Kept as a string, so compare it with "1" or "0" rather than parsing it.
         */
        private String isSpeak;
        /**
         * startTime, the name and the photo URL have setters but no getters in this class.
         */
        private String startTime;
        private String teamId;
        private String teamSeq;
        private String viewerId;
        private String viewerName;
        private String viewerPhotoUrl;

        public String getIsSpeak() {
            return isSpeak;
        }

        public void setIsSpeak(String isSpeak) {
            this.isSpeak = isSpeak;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * The methods ending in X write and read teamId, teamSeq and viewerId; the X appears only
         * in the method names.
         */
        public void setTeamIdX(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamSeqX(String teamSeq) {
            this.teamSeq = teamSeq;
        }

        /**
         * The only getter besides getIsSpeak; it tells whose entry this is.
         */
        public String getViewerIdX() {
            return viewerId;
        }

        public void setViewerIdX(String viewerId) {
            this.viewerId = viewerId;
        }

        public void setViewerName(String viewerName) {
            this.viewerName = viewerName;
        }

        public void setViewerPhotoUrl(String viewerPhotoUrl) {
            this.viewerPhotoUrl = viewerPhotoUrl;
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<bodyBean>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
