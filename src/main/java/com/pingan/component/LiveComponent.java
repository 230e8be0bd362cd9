/*
 * Declares the live-streaming module's entry points: entering live rooms and replays, checks on
 * activity and fragment types, handing over login tokens and signatures, SDK init and teardown,
 * treasure dialogs, and setters for room metadata. Components registers LiveComponentImpl under
 * this interface with register, so find(LiveComponent.class) yields either that class or the
 * logging fallback proxy. Room-entry and replay methods return void and report through a
 * LiveEnterCallback.
 */
package com.pingan.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.bean.LiveEnterParamExt;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.component.data.account.CourseInfo;
import com.pingan.component.data.xjllive.model.Prize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LiveComponent extends IComponent {
    /**
     * Interface fields are implicitly public static final, so these two strings are compile-time
     * constants shared by every caller.
     */
    String LINK_LIVE_LIST = "/live/TestActivity";

    String COMPONENT_NAME = "live";


    /**
     * The first overload takes an explicit playBack flag; the next leaves that choice to the
     * implementation.
     */
    boolean liveUtilsEnterRoom(Context context, LiveDetailPacket detail, boolean playBack);

    boolean liveUtilsEnterRoom(Context context, LiveDetailPacket detail);

    void liveUtilsPlayVodVideo(Context context, BackDetailPacket detail);

    void enterLiveFromEsales(Activity activity, String name, String idNumber);

    void logOut();

    void saveToken(String loginToken, String token);

    void liveInit();

    void saveTcSig(String displayName, String displayImageUrl);

    /**
     * Four non-deprecated enterRoomHelperEnterReplay overloads take a context, a callback and an
     * id. They differ in token, toast, beauty-mode and start-time options, and all return void, so
     * results arrive through LiveEnterCallback.
     */
    void enterRoomHelperEnterReplay(Context context,
                                    LiveEnterCallback callback,
                                    String playBackId);

    void enterRoomHelperEnterReplay(Context context,
                                    LiveEnterCallback callback,
                                    String playBackId,
                                    String token,
                                    boolean showToast,
                                    boolean isInnerBeauty);

    /**
     * Argument order differs here: roomId comes first and playBackId last, so positional String
     * arguments must not be copied from the other overloads.
     */
    void enterRoomHelperEnterReplay(Context context,
                                    LiveEnterCallback callback,
                                    String roomId,
                                    String startTime,
                                    boolean hasFinish,
                                    boolean isInnerBeauty,
                                    String playBackId);

    @Deprecated
    void enterRoomHelperEnterLiveRoom(Context context,
                                      LiveEnterCallback callback,
                                      String roomId,
                                      LifeRoomDetail room);

    /**
     * payType is a plain int code with no constants declared in this interface; the outcome comes
     * back through the callback.
     */
    void enterRoom(Context context,
                   LiveEnterCallback callback,
                   String roomId,
                   int payType,
                   LiveEnterParamExt extParam);

    void enterLiveDetail(@NotNull Context context,
                         String roomTitle, int flag, String liveId);

    /**
     * Same as the overload above, plus a trailing type string.
     */
    void enterLiveDetail(@NotNull Context context,
                         String roomTitle, int flag, String liveId, String type);

    /**
     * Each check has an Activity and a Context overload. Java picks the overload from the static
     * argument type, so an expression typed as Activity binds to the Activity version.
     */
    boolean isLiveActivity(Activity activity);

    boolean isLiveActivity(Context activity);

    boolean isLiveBaseActivity(Activity activity);

    boolean isLiveBaseActivity(Context activity);

    boolean isInLiveRoom();

    void setPlayBackIsInReplayRoom(boolean flag);

    void liveToastByCode(int code);
    void enterRoomHelperEnterReplay(Context context,
                                    LiveEnterCallback callback,
                                    String playBackId,
                                    boolean showToast);

    /**
     * Deprecated. Java selects this overload over the boolean showToast one purely by the fourth
     * argument being an int.
     */
    @Deprecated
    void enterRoomHelperEnterReplay(Context context,
                                    LiveEnterCallback callback,
                                    String playBackId,
                                    int payType);

    void enterRoomHelperEnterLiveRoom(Context context,
                                      LiveEnterCallback callback,
                                      String playBackId,
                                      int payType,
                                      LifeRoomDetail lifeRoomDetail);

    void netWorkChange(int connectivityStatus);

    boolean isLiveBaseFragment(Fragment fragment);

    void uploadStatistics();

    void unInitSDK();

    void showTreasureAddressDialog(Activity mContext);

    /**
     * Returns the Dialog it shows, so the caller can keep a reference to it.
     */
    Dialog showTreasureDialog(Activity self, int fromType, int i, boolean isInLiveRoom, int levelId,
                              Prize prize, int prizeIdType, Handler mHandler);

    String getRoomTitle();

    String getRoomNum();


    /**
     * 添加直播模块需要的Activity类
     */
    void addActivityClass(List<Class> list);

    /**
     * 添加直播模块需要的Fragment类
     */
    void addFragmentClass(List<Class> list);

    /**
     * The setters below pass room and course data in one value per call, and this interface
     * imposes no order on them.
     */
    void payAttentationEvent(String payAttentationInfo);

    void interLogout();

    void setCoverurl(String coverurl);

    void setRoomPic(String roomPic);

    void setStartTime(String startTime);

    void setStartTimeStr(String startTimeStr);

    /**
     * Both requests return void, so whatever they fetch is not handed back through these methods.
     */
    void requestImAppId();

    void requestTCSigOnly();

    void setCourseInfo(CourseInfo courseInfo);
}
