/*
 * Deletes one course learning note by its id. build resolves the delete endpoint on the server
 * host and sends getRequestMap() as form fields in a POST, returning a Flowable of the generic
 * response wrapper.
 */
package com.pingan.course.module.note.core.api;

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

public class DeleteCourseLearnNote extends XJLApi<GenericResp<DeleteCourseLearnNote.Entity>> {

    @ApiParam
    private final String noteId;

    public DeleteCourseLearnNote(String noteId){
        this.noteId = noteId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(DeleteCourseLearnNote.Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_DELETE_COURSE_LEARN_NOTE),
                getRequestMap());
    }

    /**
     * Empty response type: nothing beyond the generic wrapper is read from the reply.
     */
    public static class Entity {
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @FieldMap Map<String, String> fields);
    }
}
