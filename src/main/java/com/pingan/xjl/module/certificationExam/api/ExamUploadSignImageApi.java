/*
 * Hands in the signature of a certification exam: the exam id as a text part and the signature
 * picture (a file on the device) as an image part, posted to the exam signature address.
 */
package com.pingan.xjl.module.certificationExam.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.UploadFileEntity;
import com.pingan.common.core.http.model.XJLResp;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public class ExamUploadSignImageApi extends XJLApi<GenericResp<ExamUploadSignImageApi.Entity>> {

    @ApiParam
    private final String examId;

    private final MultipartBody.Part signImage;

    public ExamUploadSignImageApi(String examId, String imagePath) {
        this.examId = examId;
        this.signImage = createImagePart(new UploadFileEntity(null, imagePath, "signImg"));
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SUBMITSIGNATURE),
                getRequestBodyMap(), signImage);
    }

    public static class Entity extends XJLResp {
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @Multipart
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @PartMap Map<String, RequestBody> fields,
                                         @Part MultipartBody.Part signImage);
    }
}
