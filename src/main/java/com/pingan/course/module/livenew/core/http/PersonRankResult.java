/*
 * The personal ranking of a live room's answer competition: build() posts the room id
 * form-encoded to the server host; the reply wraps an Entity with the signed-in user's own grade
 * and the ranked list.
 */
package com.pingan.course.module.livenew.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PersonRankResult extends XJLApi<GenericResp<PersonRankResult.Entity>> {

    @ApiParam
    private final String roomId;

    public PersonRankResult(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_COMPETEPERSONRANK),
                getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> requestMap);
    }

    public static class Entity {
        private MyselfGrade myselfGrade;
        private List<MyselfGrade> list;

        public MyselfGrade getMyselfGrade() {
            return myselfGrade;
        }

        public List<MyselfGrade> getList() {
            return list;
        }
    }

    /** One ranked person; isRankList 0 means the person is not on the ranked list. */
    public static class MyselfGrade {
        private int isRankList;
        private int rank;
        private String name;
        private String score;
        private String headImg;

        public int getIsRankList() {
            return isRankList;
        }

        public int getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
