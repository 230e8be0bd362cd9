/*
 * Keeps a local record, per user and room, of whether commenting is allowed, using the LiveComment
 * table reached through the XJLComponent DAO. It also forwards server commentable lookups and
 * comment submissions to XjlLiveHttpHelper. Local reads and writes both load every row for the
 * given umid and then scan it for the roomId, so a row is in effect keyed by the (umid, roomId)
 * pair. The local flag counts as true only when the stored status string is exactly "1".
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.xjllive.db.LiveComment;
import com.pingan.jar.utils.http.BaseHttpController;

import java.sql.SQLException;
import java.util.List;

public class LiveCommentHelper {

    /**
     * These are values for the requestType argument of commitComment; this class only passes them
     * through.
     */
    public static final int COMMIT_REQUEST_TYPE_LIVE = 0;

    public static final int COMMIT_REQUEST_TYPE_BACK = 1;

    /**
     * Returns false when no row matches, when the query throws, or when the matching row's status
     * is anything other than "1". Only the first row that has both the same roomId and the same
     * umid is consulted. Example: rows for u1 with room r1 status "0" and room r2 status "1" give
     * true for r2, and false for r1 or r3.
     */
    public boolean queryCommentableFromLocal(Context context, String umid, String roomId) {
        LiveComment liveComment = new LiveComment();
        liveComment.setUmid(umid);
        liveComment.setRoomId(roomId);
        try {
            List<LiveComment> liveComments = Components.find(XJLComponent.class).getDao(LiveComment.class).queryForEq("umid", umid);
            for (int i = 0; i < liveComments.size(); i++) {
                if (liveComments.get(i).getRoomId().equals(roomId) && liveComments.get(i).getUmid().equals(umid)) {
                    return "1".equals(liveComments.get(i).getStatus());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 其他异常一律视为不可评论
        }

        return false;
    }

    /**
     * Upserts the status for (umid, roomId). If a row for this umid already has the roomId, that
     * loaded row gets the new status and a fresh timestamp, so createOrUpdate writes back the
     * stored entity. Otherwise the object built above is saved with the current time. SQL errors
     * are only printed, so the caller gets no signal that a write failed.
     */
    public void updateCommentable2Local(Context context, String umid, String roomId, String status) {
        LiveComment liveComment = new LiveComment();
        liveComment.setUmid(umid);
        liveComment.setRoomId(roomId);
        liveComment.setStatus(status);
        try {
            List<LiveComment> liveComments = Components.find(XJLComponent.class).getDao(LiveComment.class).queryForEq("umid", umid);
            // The value -1 means no row exists yet for this room. If several rows share the room,
            // the first one wins.
            int matchPosition = -1;
            for (int i = 0; i < liveComments.size(); i++) {
                if (liveComments.get(i).getRoomId().equals(roomId)) {
                    matchPosition = i;
                    break;
                }
            }
            if (matchPosition < 0) {
                liveComment.setTime(System.currentTimeMillis());
                Components.find(XJLComponent.class).getDao(LiveComment.class).createOrUpdate(liveComment);
            } else {
                LiveComment comment = liveComments.get(matchPosition);
                comment.setStatus(status);
                comment.setTime(System.currentTimeMillis());
                Components.find(XJLComponent.class).getDao(LiveComment.class).createOrUpdate(comment);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives the server answer directly. Nothing is cached locally here;
     * updateCommentable2Local is a separate call.
     */
    public void queryCommentableFromServer(String umid, BaseHttpController.HttpListener httpListener) {
        XjlLiveHttpHelper.getInstance().getCommentable(umid, httpListener);
    }

    public void commitComment(String roomId, int requestType, String detail, boolean anonymous, boolean isFirst, int levelNum, BaseHttpController.HttpListener httpListener) {
        XjlLiveHttpHelper.getInstance().commitLiveComment(roomId, requestType, detail, anonymous, isFirst, levelNum, httpListener);
    }

}
