/*
 * Sends live-room analytics events through PAData.onEvent, each with an attribute map describing
 * the current room and user. Most methods fill one shared static map from CurLiveInfo and the
 * viewer's role, then turn string resource ids into the event category, event id and label with a
 * Context. Variants without a Context parameter use the one stored by init; while it is null they
 * still rebuild the map but send nothing. Variants that take a Context use that one instead.
 */
package com.pingan.module.live.live.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.padata.PAData;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播埋点
 */
public class ReportLiveUtil {


    /**
     * Held from init until destroy; the no-Context report methods check it just before sending and
     * return without sending while it is null.
     */
    private static Context mContext;
    private static final String LIVE_KEY_ROOM_ID = "live_id";
    private static final String LIVE_KEY_ROOM_NAME = "live_name";
    private static final String LIVE_KEY_IDENTITY = "viewer_type";
    private static final String LIVE_KEY_SCHOOL = "is_school";
    private static final String LIVE_KEY_QUS_ID = "question_id";
    private static final String LIVE_KEY_QUS_TITLE = "question_title";
    /**
     * LIVE_KEY_ALL_MUTE and LIVE_KEY_SWITCHER hold the same key, so both mute reports write the
     * same map entry.
     */
    private static final String LIVE_KEY_ALL_MUTE = "switcher";
    private static final String LIVE_KEY_TYPE = "type";
    private static final String LIVE_KEY_SWITCHER = "switcher";


    /**
     * Every report method clears this map before filling it, so entries from an earlier event,
     * such as a type or switcher value, never carry over into the next one.
     */
    private static final Map<String, String> map = new HashMap<>();

    /**
     * 初始化
     *
     * @param context 上下文对象
     */
    public static void init(Context context) {
        // Only the first Context is kept; later calls do nothing until destroy resets the field to
        // null.
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * 销毁对象
     */
    public static void destroy() {
        // After this, reports that rely on the stored Context build their map and return without
        // sending until init runs again.
        mContext = null;
    }


    /**
     * Home-category event with room title, chat room id, viewer role and school flag; eventId and
     * labelId are string resource ids, resolved only after the null check so getString never runs
     * on a null Context.
     */
    public static void reportLiveRoom(int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        // The school flag is sent as the Chinese yes/no text, not as a boolean.
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Same payload as reportLiveRoom(int, int), but filed under the start-subject category instead
     * of the home one.
     */
    public static void reportLiveRoomSubject(int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_start_subject), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Uses only the caller's Context, name and id, with no role or school entry, and calls the
     * onEvent form that takes no label.
     */
    public static void reportLiveRoomSubject(Context context, int eventId, String liveName, String liveId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, liveName);
        map.put(LIVE_KEY_ROOM_ID, liveId);
        if (context == null) {
            return;
        }
        PAData.onEvent(context, context.getString(R.string.live_room_id_start_subject), context.getString(eventId), map);
    }

    /**
     * Argument roles differ from the other overloads: eventId supplies both the category and the
     * last argument, while labelId goes in the second position.
     */
    public static void reportLiveRoomSubject(Context context, int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        if (context == null) {
            return;
        }
        PAData.onEvent(context, context.getString(eventId), context.getString(labelId), map, context.getString(eventId));
    }

    /**
     * All three strings come from the caller: eventId as the category, labelId in the second
     * position and eventLabel as the label.
     */
    public static void reportLiveRoomSubject(Context context, int eventId, int labelId, String liveName, String liveId, int eventLabel) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, liveName);
        map.put(LIVE_KEY_ROOM_ID, liveId);
        if (context == null) {
            return;
        }
        PAData.onEvent(context, context.getString(eventId), context.getString(labelId), map, context.getString(eventLabel));
    }

    /**
     * Same as reportLiveRoom(int, int) except that the role is always the fixed viewer text, never
     * looked up from MySelfInfo.
     */
    public static void reportLiveRoomForAudition(int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, "观众");
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    public static void reportLiveRoomForAuditionFilter(int eventId, int labelId, String type) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, "观众");
        map.put(LIVE_KEY_TYPE, type);
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }


    /**
     * Builds the same map and category as reportLiveRoom(int, int).
     */
    public static void reportLiveRoomForRedPacket(int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Discussion grouping report; the three values are concatenated as given, so a null shows up
     * as the text null.
     */
    public static void reportLiveRoomForDiscuss(int eventId, int labelId,
                                                String num, String groupNum, String minute) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        // For num 3, groupNum 5 and minute 10 the value reads 分组个数3 小组人数5 时间10分钟.
        map.put(LIVE_KEY_TYPE, "分组个数" + num + " 小组人数" + groupNum + " 时间" + minute + "分钟");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }


    /**
     * Adds the mute state under the switcher key as yes/no text, next to the usual room, role and
     * school entries.
     */
    public static void reportLiveRoom(int eventId, boolean isAllMute, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        map.put(LIVE_KEY_ALL_MUTE, isAllMute ? "是" : "否");
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));

    }


    public static void reportLiveRoom(int eventId, String type, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SCHOOL, CurLiveInfo.mIsSchoolLive ? "是" : "否");
        map.put(LIVE_KEY_TYPE, type);
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Unlike the boolean overload of reportLiveRoom, the switcher value here is the text true or
     * false from String.valueOf, and no school entry is sent.
     */
    public static void reportLiveRoomAllMute(int eventId, int labelId, boolean isAllMute) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_IDENTITY, getIdentityString());
        map.put(LIVE_KEY_SWITCHER, String.valueOf(isAllMute));
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));

    }

    /**
     * Toolbar-category event carrying the questionnaire title and id next to the room title and
     * id, without role or school entries.
     */
    public static void reportLiveRoomToolBarQuesnaire(int eventId, int labelId, String questionTitle, String questionId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        map.put(LIVE_KEY_QUS_TITLE, questionTitle);
        map.put(LIVE_KEY_QUS_ID, questionId);
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_toolbar), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Home-category event with only the room title and chat room id.
     */
    public static void reportLiveRoomSignInOptimize(int eventId, int labelId) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, CurLiveInfo.getTitle());
        map.put(LIVE_KEY_ROOM_ID, CurLiveInfo.getChatRoomId());
        if (mContext == null) {
            return;
        }
        PAData.onEvent(mContext, mContext.getString(R.string.live_room_id_home), mContext.getString(eventId), map, mContext.getString(labelId));
    }

    /**
     * Gets the role name through the application Context from Utils, so it works even before init.
     * Status 0 and 4 both give the member text, 1 host, 2 admin, 3 assistant; any other value
     * yields an empty string.
     */
    private static String getIdentityString() {
        //身份：普通成员、讲师、管理员、助理
        String identityStr = "";
        switch (MySelfInfo.getInstance().getIdStatus()) {
            case 0:
                identityStr = Utils.getApp().getString(R.string.xjl_live_str_identity_member);
                break;
            case 1:
                identityStr = Utils.getApp().getString(R.string.xjl_live_str_identity_host);
                break;
            case 2:
                identityStr = Utils.getApp().getString(R.string.xjl_live_str_identity_admin);
                break;
            case 3:
                identityStr = Utils.getApp().getString(R.string.xjl_live_str_identity_assistant);
                break;
            case 4:
                identityStr = Utils.getApp().getString(R.string.xjl_live_str_identity_member);
                break;

            default:

                break;
        }
        return identityStr;
    }
}
