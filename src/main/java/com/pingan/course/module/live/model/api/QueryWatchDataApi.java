/*
 * Fetches watch data for a given sid and enterprise id from the server. build() resolves the
 * endpoint on the server host, then posts the request map form-encoded with a gzip Accept-Encoding
 * header. The reply arrives as a Flowable of GenericResp wrapping an Entity. Entity is a
 * Parcelable holder of five strings, so the result can travel between Android components.
 */
package com.pingan.course.module.live.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class QueryWatchDataApi extends XJLApi<GenericResp<QueryWatchDataApi.Entity>> {

    public static final int INVALID_FROM_TYPE = -1;
    @ApiParam
    private final String sid;

    @ApiParam
    private final String enterpriseId;

    public QueryWatchDataApi(String sid, String enterpriseId) {
        this.sid = sid;
        this.enterpriseId = enterpriseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // A fresh Retrofit proxy is created on every build(), so each call gives a new,
        // unsubscribed Flowable.
        Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_MY_VIEW), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> requestMap);
    }

    /**
     * All five values are kept as strings, percent and learningTime included, so any number
     * parsing falls to the caller.
     */
    public static class Entity implements Parcelable {

        public String blodWord;
        public String learningTime;
        public String percent;
        public String qrcodeUrl;
        public String word;

        /**
         * Fields are read back in exactly the order writeToParcel writes them; adding or moving
         * one field means changing both methods the same way, or the values shift into the wrong
         * fields.
         */
        protected Entity(Parcel in) {
            blodWord = in.readString();
            learningTime = in.readString();
            percent = in.readString();
            qrcodeUrl = in.readString();
            word = in.readString();
        }

        /**
         * Lets Android rebuild an Entity, or an array of them, from a Parcel.
         */
        public static final Creator<Entity> CREATOR = new Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel in) {
                return new Entity(in);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };

        public String getBlodWord() {
            return blodWord;
        }

        public void setBlodWord(String blodWord) {
            this.blodWord = blodWord;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(blodWord);
            dest.writeString(learningTime);
            dest.writeString(percent);
            dest.writeString(qrcodeUrl);
            dest.writeString(word);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }
    }
}
