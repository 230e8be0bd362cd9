/*
 * Creates a course learning note with a multipart POST that carries the text parameters and two
 * lists of image parts, full-size images and their thumbnails. The two-string constructor sends
 * text only and leaves both part lists null. The StudyNoteEditInfo constructor builds both lists
 * from every image in the info. build passes getRequestBodyMap() as the part map, followed by the
 * two lists.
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

public class StudyNoteCreateApi extends XJLApi<GenericResp<StudyNoteCreateApi.Entity>> {


    @ApiParam
    private final String noteContent;
    @ApiParam
    private final String courseId;
    /**
     * bigImageParts and thumbnailParts stay index-aligned: entry i in each comes from the same
     * image. Both are null when the two-string constructor is used.
     */
    private List<MultipartBody.Part> bigImageParts;
    private List<MultipartBody.Part> thumbnailParts;

    public StudyNoteCreateApi(String noteContent, String courseId) {
        this.noteContent = noteContent;
        this.courseId = courseId;
    }

    public StudyNoteCreateApi(StudyNoteEditInfo info) {
        this.courseId = info.getCourseId();
        this.noteContent = info.getNoteDesc();
        getPartList(info);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_ADD_COURSE_LEARN_NOTE),
                getRequestBodyMap(),
                bigImageParts,
                thumbnailParts);
    }

    /**
     * Both lists are created before the emptiness check, so with a null or empty image list this
     * constructor still sends two empty lists, not null ones.
     */
    private void getPartList(StudyNoteEditInfo info) {
        bigImageParts = new ArrayList<>();
        thumbnailParts = new ArrayList<>();

        List<StudyNoteImage> imageList = info.getImageList();
        if (!CollectionUtil.isEmpty(imageList)) {
            // Every image is included whatever its type, unlike in the edit request. For example,
            // two images give two imgFiles parts and two thumbnailFiles parts, in image order.
            for (StudyNoteImage image : imageList) {
                String thumbUrl = image.getThumbUrl();
                String url = image.getUrl();

                MultipartBody.Part bigImagePart = createImagePart(new UploadFileEntity(null, url, "imgFiles"));
                bigImageParts.add(bigImagePart);
                MultipartBody.Part thumbnailPart = createImagePart(new UploadFileEntity(null, thumbUrl, "thumbnailFiles"));
                thumbnailParts.add(thumbnailPart);
            }
        }
    }

    /**
     * The server returns the id of the note it created.
     */
    public static class Entity {
        public String noteId;
    }

    /**
     * Each list is sent as its own set of multipart parts: partList carries the full-size images
     * and partList1 the thumbnails.
     */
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
