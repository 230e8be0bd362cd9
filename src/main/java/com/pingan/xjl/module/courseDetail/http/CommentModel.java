/*
 * Requests of the course comment area: one page of a course's comments (20 a page), liking a
 * comment, publishing a comment or a reply to one, and the replies of a comment, page by page
 * (more) or back to its first replies (fold). Each answer reaches the given listener.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.common.bean.receive.MoreSubReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.BaseJson;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.courseDetail.entity.CommentItemReceivePacket;
import com.pingan.xjl.module.courseDetail.entity.PublishCommentReceivePacket;
import com.pingan.xjl.utils.http.HttpModel;

public class CommentModel {

    /** Comments asked for a page; CommentAdapter.hasMore counts on it. */
    private static final int PAGE_SIZE = 20;

    private static HttpRequestParam param(String path) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + path);
        param.setMethod(0);
        return param;
    }

    public static void sendNewListRequest(String courseId, int page, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = param(APIUrlConstants.APP_PAGECOMMENT);
        param.addQuery("courseId", courseId);
        param.addQuery("curPage", String.valueOf(page));
        param.addQuery("numPerPage", String.valueOf(PAGE_SIZE));
        new HttpRequest(listener, param, CommentItemReceivePacket.class).run();
    }

    public static void sendCommentLikeRequest(String commentId, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = param(APIUrlConstants.APP_COMMENTLIKE);
        param.addQuery("commentId", commentId);
        new HttpRequest(listener, param, new BaseJson()).run();
    }

    public static void sendPublishRequest(String courseId, String contents, BaseHttpController.HttpListener listener) {
        sendPublishRequest(courseId, null, null, null, contents, listener);
    }

    /** A reply when commentId is given: it answers that comment, written by commentBy. */
    public static void sendPublishRequest(String courseId, String commentId, String commentBy, String commentByName,
                                          String contents, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = param(APIUrlConstants.APP_MAKECOMMENT);
        param.addQuery("courseId", courseId);
        param.addQuery("commentContent", contents);
        if (commentId != null) {
            param.addQuery("commentId", commentId);
            param.addQuery("commentBy", commentBy);
            param.addQuery("commentByName", commentByName);
        }
        new HttpRequest(listener, param, PublishCommentReceivePacket.class).run();
    }

    public static void sendMoreComment(BaseHttpController.HttpListener listener, String curPage, String commentId) {
        HttpRequestParam param = param(APIUrlConstants.APP_COMMENTONELIST);
        param.addQuery("commentId", commentId);
        param.addQuery("curPage", curPage);
        new HttpRequest(listener, param, MoreSubReceivePacket.class).run();
    }

    /** The comment's first replies again, as shown before any "more". */
    public static void sendFoldComment(BaseHttpController.HttpListener listener, String commentId) {
        sendMoreComment(listener, "0", commentId);
    }
}
