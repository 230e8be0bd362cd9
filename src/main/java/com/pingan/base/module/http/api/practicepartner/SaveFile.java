/*
 * Uploads a recorded answer for a question in a study record as a multipart POST, with the
 * question id, study record id and audio length as text parts. build derives a client with
 * 30-second timeouts from the shared one. It sends getRequestBodyMap plus the audioFile part from
 * prepareFilePart to the question-save-file endpoint.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 征询，援助后提交录音
 */
public class SaveFile extends XJLApi<XJLResp> {

    @ApiParam private final String questionId;
    @ApiParam private final String studyRecordId;
    /**
     * audioTime is taken as a String and sent as given, with no format or range check.
     */
    @ApiParam private final String audioTime;
    private final String path;

    public SaveFile(String questionId, String studyRecordId, String audioTime, String path) {
        this.questionId = questionId;
        this.studyRecordId = studyRecordId;
        this.audioTime = audioTime;
        this.path = path;
    }

    @Override
    public Flowable<XJLResp> build() {
        // A new derived client is built on every build call, while the shared client is left
        // unchanged, so other requests keep their own timeouts.
        return createApiCustomClient(Api.class,
                HttpCore.getInstance().getOkHttpClient()
                        .newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        ).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUESTION_SAVE_FILE),
                getRequestBodyMap(),
                prepareFilePart("audioFile", path));
    }

    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        // The part is labelled audio/mp3 whatever the file's extension, and a missing or
        // unreadable path shows up as an error only when the body is written during the upload.
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/mp3"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST @Multipart Flowable<XJLResp> of(@Url String url,
                                              @PartMap Map<String, RequestBody> map,
                                              @Part MultipartBody.Part file);
    }
}
