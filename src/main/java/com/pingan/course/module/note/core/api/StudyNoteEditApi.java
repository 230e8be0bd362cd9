/*
 * Updates an existing course learning note with a multipart POST. It sends the note id, the new
 * content and an optional deleteIds value as text parameters, plus full-size and thumbnail parts
 * for the images to upload. Only images of type 1 become parts. build sends getRequestBodyMap()
 * and both lists to the edit endpoint.
 */
package com.pingan.course.module.note.core.api;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.UploadFileEntity;
import com.pingan.course.module.note.core.entity.StudyNoteEditInfo;
import com.pingan.course.module.note.core.entity.StudyNoteImage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public class StudyNoteEditApi extends XJLApi<GenericResp<StudyNoteEditApi.Entity>> {


    /**
     * This is the only parameter marked not required; noteId and noteContent are required.
     */
    @ApiParam(required = false)
    private final String deleteIds;

    @ApiParam
    private final String noteId;
    @ApiParam
    private final String noteContent;

    private List<MultipartBody.Part> bigImageParts;
    private List<MultipartBody.Part> thumbnailParts;

    public StudyNoteEditApi(StudyNoteEditInfo info, String deleteIds) {

        this.noteId = info.getNoteId();
        this.noteContent = info.getNoteDesc();
        this.deleteIds = deleteIds;

        // The parts are built once, at construction, so changes to the info made afterwards are
        // not sent.
        getPartList(info);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_EDIT_COURSE_LEARN_NOTE),
                getRequestBodyMap(),
                bigImageParts,
                thumbnailParts);
    }

    /**
     * Both lists are always created, so build never passes null lists, even when there are no
     * images.
     */
    private void getPartList(StudyNoteEditInfo info) {
        bigImageParts = new ArrayList<>();
        thumbnailParts = new ArrayList<>();

        List<StudyNoteImage> imageList = info.getImageList();
        if (!CollectionUtil.isEmpty(imageList)) {
            for (StudyNoteImage image : imageList) {

                // Images of any type other than 1 are skipped. For example, images of types 1, 0,
                // 1 give two full-size parts and two thumbnails, still paired by index.
                if (image.getType() == 1) {
                    String thumbUrl = image.getThumbUrl();
                    String url = image.getUrl();

                    MultipartBody.Part bigImagePart = createImagePart(new UploadFileEntity(null, url, "imgFiles"));
                    bigImageParts.add(bigImagePart);
                    MultipartBody.Part thumbnailPart = createImagePart(new UploadFileEntity(null, thumbUrl, "thumbnailFiles"));
                    thumbnailParts.add(thumbnailPart);
                }
            }

        }


    }

    /**
     * The server replies with the id of the edited note.
     */
    public static class Entity {
        public String noteId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @Multipart
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @PartMap Map<String, RequestBody> fields,
                @Part List<MultipartBody.Part> partList,
                @Part List<MultipartBody.Part> partList1);
    }
}
