/*
 * Sends live-room analytics events through PAData.onEvent. The event id, title and extra label
 * arrive as string resource ids and are resolved through the given context, while the room name
 * and id travel as a parameter map. All report calls share one static map, which is cleared and
 * refilled on every call. The context held by init and destroy is separate from the context each
 * reporting method receives as an argument.
 */
package com.pingan.course.module.livenew.util;

import android.content.Context;

import com.pingan.common.core.padata.PAData;
import com.pingan.course.module.livenew.core.model.MySelfInfo;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

public class ReportLiveUtil {

    /**
     * Set by init only while it is null, and cleared by destroy; a second init without a destroy
     * in between keeps the first context.
     */
    private static Context mContext;
    /**
     * One instance is shared by every call: each report clears it first so keys from an earlier
     * event do not carry over, and this same instance is what PAData receives.
     */
    private static final Map<String, String> map = new HashMap<>();//方便添加直播间参数

    private static final String LIVE_KEY_ROOM_NAME = "live_name";
    private static final String LIVE_KEY_ROOM_ID = "live_id";
    private static final String LIVE_KEY_TYPE = "type";
    private static final String LIVE_KEY_SWITCHER = "switcher";
    private static final String LIVE_KEY_ALL_MUTE = "switcher";

    private static final String LIVE_KEY_SCHOOL = "is_school";//是否机构： 是/否
    private static final String LIVE_KEY_QUS_TITLE = "question_title";//问卷标题
    private static final String LIVE_KEY_QUS_ID = "question_id";//问卷id
    private static final String LIVE_KEY_IDENTITY = "viewer_type";//观看者身份

    /**
     * A null argument leaves the field null, so a later init can still set it.
     */
    public static void init(Context cxt) {
        if (mContext == null) mContext = cxt;
    }

    public static void destroy() {
        mContext = null;
    }

    /**
     * Maps MySelfInfo's id status to a Chinese role label: 0 and 4 both give the audience label, 1
     * host, 2 administrator, 3 teaching assistant; any other status returns an empty string.
     */
    private static String getIdentityString() {
        String identity = "";
        switch (MySelfInfo.getInstance().getIdStatus()) {
            case 0:
                identity = "观众";
                break;
            case 1:
                identity = "主播";
                break;
            case 2:
                identity = "管理员";
                break;
            case 3:
                identity = "助教";
                break;
            case 4:
                identity = "观众";
                break;
        }

        return identity;

    }

    /**
     * @param eventId 字符编号
     * @param title   标题
     */
    public static void reportLiveRoomForRedPacket(int eventId, int title) {

    }

    public static void reportLiveRoom(int eventId, int title) {

    }

    public static void reportLiveRoom(int eventId, boolean status, int title) {

    }

    public static void reportLiveRoom(int eventId, String title, int status) {

    }

    /**
     * @param context 上下文
     * @param eventId 字符编号
     * @param event   事件
     */
    public static void reportLiveRoomSubject(Context context, int eventId, int event) {

    }

    public static void reportLiveRoomSubject(int title, int extra){

    }

    /**
     * 直播间-数据埋点-直播间名称、直播间id
     *
     * @param eventId 事件编号
     * @param title   标题
     * @param name    直播间名称
     * @param id      直播间id
     * @param extra   附加信息
     */
    public static void reportLiveRoomSubject(Context context, int eventId, int title, String name, String id, int extra) {
        // The map is refilled before the null check, so with a null context it still holds this
        // event's name and id, but nothing is sent.
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, name);
        map.put(LIVE_KEY_ROOM_ID, id);
        if (context == null) return;
        // eventId, title and extra must all be string resource ids, because each is turned into
        // text with getString before sending.
        PAData.onEvent(context, context.getString(eventId),
                context.getString(title), map, context.getString(extra));
    }

    public static void reportLiveRoomSubject(Context context, int title, String name, String id) {
        map.clear();
        map.put(LIVE_KEY_ROOM_NAME, name);
        map.put(LIVE_KEY_ROOM_ID, id);
        if (context == null) return;
        // Works like the six-argument overload, but the event id is always the
        // live_room_id_start_subject resource and no extra label is sent.
        PAData.onEvent(context, context.getString(R.string.live_room_id_start_subject), context.getString(title), map);
    }

    public static void reportLiveRoomSignInOptimize(int start, int fulltime) {

    }

    /**
     * @param eventId 字符编号
     * @param title   标题
     */
    public static void reportLiveRoomForAudition(int eventId, int title) {

    }

    /**
     * @param eventId 字符编号
     * @param  title  标题
     * @param  name  名称
     */
    public static void reportLiveRoomForAuditionFilter(int eventId, int title,String name) {

    }

    /**
     * @param title   标题
     */
    public static void reportLiveRoomForDiscuss(int eventId, int title, String name, String identity, String content) {

    }

    public static void reportLiveRoomAllMute(int eventId, int status, boolean title) {

    }

    public static void reportLiveRoomToolBarQuesnaire(int event,
                                                      int titleid, String title, String id) {

    }

}
