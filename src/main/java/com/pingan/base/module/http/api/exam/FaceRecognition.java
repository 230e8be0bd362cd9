/*
 * Reports a face-check anomaly during an exam: the exception type, round and attempt ids, an image
 * and its digest. These go in a FaceImageBody request body, while getRequestMap() is sent as HTTP
 * headers. The reply's Entity carries isPass.
 */
package com.pingan.base.module.http.api.exam;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 提交异常信息
 */
public class FaceRecognition extends XJLApi<GenericResp<FaceRecognition.Entity>> {

    /**
     * 异常类型
     * 0 未检测到人脸
     * 1 未检测到五官
     * 2 人脸检测到无光照
     * 3 人脸检测到强光照
     * 4 人脸检测到模糊
     * 11 人脸检测到遮挡
     * 12 考试时间已到
     * 13 未检测到有效人脸
     * 14 电子围栏校验失败
     * 15 WiFi校验失败
     */
    private final String exceptionType;
    /**
     * 场次ID
     */
    private final String examRoundId;

    private final String examAttemptId;

    private final String image;

    private final String imageDigest;

    /**
     * The attempt id comes before the round id here, but FaceImageBody takes the round id first;
     * build() passes them by name, so both orders must be kept matched.
     */
    public FaceRecognition(String exceptionType, String examAttemptId, String examRoundId, String image, String imageDigest) {
        this.exceptionType = exceptionType;
        this.examRoundId = examRoundId;
        this.examAttemptId = examAttemptId;
        this.image = image;
        this.imageDigest = imageDigest;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // getRequestMap() fills the @HeaderMap slot, so its entries travel as headers while the
        // exam data goes in the body.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FACE_RECOGNITION), getRequestMap(), new FaceImageBody(exceptionType, examRoundId, examAttemptId, image, imageDigest));
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @HeaderMap Map<String, String> headerMap,
                                         @Body FaceImageBody faceImageBody);
    }

    /**
     * Subclassing XJLResp lets the payload also carry the common response fields next to isPass.
     */
    public static class Entity extends XJLResp {
        /**
         * 1 通过 0 不通过
         */
        public int isPass;
    }

    /**
     * Its public field names become the body's keys, so renaming one changes what the server
     * receives.
     */
    public static class FaceImageBody {
        public String exceptionType;
        public String examRoundId;
        public String examAttemptId;
        public String image;
        public String imageDigest;

        public FaceImageBody(String exceptionType, String examRoundId, String examAttemptId, String image, String imageDigest) {
            this.exceptionType = exceptionType;
            this.examRoundId = examRoundId;
            this.examAttemptId = examAttemptId;
            this.image = image;
            this.imageDigest = imageDigest;
        }
    }
}
