/*
 * Uploads a recorded audio file for a draw step as a multipart POST, along with the draw and
 * question-record ids and the audio length. build derives a client with 30-second timeouts from
 * the shared OkHttp client and turns the @ApiParam values into parts via getRequestBodyMap. It
 * then adds the file part from prepareFilePart under the name audioFile.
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
public class RobotDrawSaveFile extends XJLApi<XJLResp> {

    @ApiParam private final String drawExtId;
    @ApiParam private final String idMlnItrainQuestionRecord;
    @ApiParam private final String audioTime;
    private final String path;

    public RobotDrawSaveFile(String drawExtId,String idMlnItrainQuestionRecord, String audioTime, String path) {
        this.drawExtId = drawExtId;
        this.idMlnItrainQuestionRecord = idMlnItrainQuestionRecord;
        this.audioTime = audioTime;
        this.path = path;
    }

    @Override
    public Flowable<XJLResp> build() {
        // newBuilder keeps the shared client's connection pool and settings and only raises these
        // three timeouts to 30 seconds, so the longer limits apply to this request alone.
        return createApiCustomClient(Api.class,
                HttpCore.getInstance().getOkHttpClient()
                        .newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        ).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_IROBOT_SAVE_FILE),
                getRequestBodyMap(),
                prepareFilePart("audioFile", path));
    }

    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        // The file's existence is not checked here, and RequestBody.create reads the file only
        // when the body is written, so a bad path fails during the upload. The part's filename is
        // the last path segment: /rec/a1.mp3 gives a1.mp3.
        File file = new File(filePath);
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
