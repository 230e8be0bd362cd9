/*
 * Declares the broad app-services surface that other modules reach through Components. It covers
 * user identity and app metadata, navigation into course, web, payment and media screens, WeChat
 * checks and sharing, ORMLite database access, feature switches, statistics timing, and opening
 * content from favorites. Components picks the SDK or the app implementation by BuildConfig.isSdk
 * and registers it with register, so an unloadable class leaves a logging proxy in place. Several
 * methods take plain Object for panels, columns and parents, which leaves the concrete types to
 * the implementation.
 */
package com.pingan.component;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.http.core.callback.XJLCallBack;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.component.event.favorite.message.impl.FavoriteToCourseDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToEBookDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToLivePlaybackMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToMicroShareDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToSmallVideoListMsgEvent;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface XJLComponent extends IComponent {
    String COMPONENT_NAME = "XJLComponent";

    String getAppName();

    String getAppId();

    void kickedOut(Context mContext);

    void saveInfo(String key, String value);

    void setAvatarWithUrl(ImageView imageView, String iconUrl);


    void collapseView(Activity activity);

    String getDisplayName();

    String getUserId();


    void sendForceCloseTLZOffline(String loginToken);


    void updateModifyPersonalInformation(String displayName, int imageKey);


    void gotoLoginWechat(Context context);

    void gotoXjlCourse(Activity activity);

    void gotoLifeCourse(Activity self, String faceText, int index);

    /**
     * Takes the column as Object and returns a View, and refreshContentPanel takes that panel and
     * a column again as Object. A mismatched type therefore surfaces only inside the
     * implementation, not at compile time.
     */
    View PanelFactoryCreateColumnPanel(Context getActivity, Object columnObj, String memberAuthInfo);

    void refreshContentPanel(Object contentPanel, Object column);

    /**
     * Returns void; the note-detail outcome is reported only through the XJLCallBack passed in.
     */
    void noteDetail(Context context, String noteId, String pchTaskId, String tag, XJLCallBack callback);

    void gotoWebview(Activity activity, WebViewParam value);

    void toRechargeBirdCoinActivity(Context self);

    void showNoBalance(Context context, int type);

    String remoViewHtmlTag(String content);

    Fragment getWebViewFragment(@NotNull WebViewParam value);

    /**
     * Both return a String-to-String map directly rather than through a callback, and this
     * interface does not fix the keys of that map.
     */
    Map<String, String> getPayTaskResult(Activity activity, String taskId, boolean b);

    Map<String, String> getAuthTaskResult(Activity activity, String taskId, boolean b);

    void sendForceCloseTLZForceKickLine(String userId);



    Fragment getMicroShareRecommendVideoListFragment2(Object whiteArray);

    void fillAppName(View inflate, @IdRes int id, int app);

    void fillAppName(Activity inflate, @IdRes int id, int app);



    void gotoSmallVideoDraft(Activity targetActivity, boolean isOuter);


    void gotoSmallVideoReview(Activity targetActivity, boolean isOuter);


    //红包会话使用
    boolean instanceOfRongLianActivity(Activity self);

    boolean isInstallWX(Context context);


    void sharePic(Activity mActivity, int type, String filepath);


    String getZnRequestAppKey();

    String getZnRequestAppId();

    String getZnRequestAppVersion();


    /**
     * Takes no Context or Activity, unlike most navigation methods here, so the implementation has
     * to supply its own host for the screen.
     */
    void goToUserFragment(String userId, String userName, boolean isLive, String purchaseType, boolean useKeyBoard);

    boolean isImEnable();
    boolean isPaymentEnable();

    void dismissNoteDetail();

    void alertNotifycation(Context context);

    void gotoPicGroupActivity(Context context, int targetPosition, int entry, boolean needChange);

    void gotoPicPreViewActivity(Context context, List<String> picture, int pos, int entry);

    //发送语音通话卡片所必要的属性
    String getLiveShareDisplayName();

    /**
     * Receives the page context inside a WeakReference, so holding it does not by itself keep that
     * Context from being garbage-collected.
     */
    void lifeShareHelperSetContext(WeakReference<Context> pageContext);

    <T extends Dao<D, ?>, D> T getDao(Class<D> clazz) throws SQLException;

    /**
     * Together with getDao just above, this gives callers ORMLite access. getDao lets the caller
     * name the DAO type and receive it without a cast, and it can throw SQLException.
     */
    ConnectionSource getConnectionSource();

    boolean tableExists(SQLiteDatabase db, String tableName);

    void uploadPetTask();

    void updateColumn(SQLiteDatabase readableDatabase, String table_name, String unprocessedCompensation, String columnType);

    boolean isNeedDowngrade();

    Activity getLastActivity();

    boolean is2B();

    <T> void switchEnter(Activity activity, T page, EnterParams enterParams);



    /**
     * startStatistics takes an id, a description and a long duration, while endStatistics takes
     * only a type string, so no shared handle links the two calls.
     */
    void startStatistics(Activity activity, String id, String desc, long duration);

    void endStatistics(String type);

    /**
     * Pause and resume of replay video are both keyed by the roomId string.
     */
    void resumeLiveBackVideo(String roomId);

    void pauseLiveBackVideo(String roomId);

    void setAvatarHasBorderWithUrl(ImageView imageView, String avatar, int colorResId, float width);

    /**
     * There is one method per favorite target, and each takes its own event class.
     */
    void gotoEBookDetailFromFavorite(FavoriteToEBookDetailMsgEvent event);

    void gotoCourseDetailFromFavorite(FavoriteToCourseDetailMsgEvent event);

    void gotoSmallVideoListFromFavorite(FavoriteToSmallVideoListMsgEvent event);

    void gotoLivePlaybackDetailFromFavorite(FavoriteToLivePlaybackMsgEvent event);

    void gotoMicroShareDetailFromFavorite(FavoriteToMicroShareDetailMsgEvent event);


    boolean isPracticeSuperviseEnable();


    boolean isRealNameVerifyEnable();

    void joinGroup(Context context, String id);

    /**
     * Eleven arguments, including a long giftId and an int careMinute. The Boolean outcome is
     * delivered through the XJLConsumer callback rather than returned.
     */
    void joinMeeting(Context context, boolean isVideo, boolean useBack, String groupId, String createdId, String createdName, String userId, String userName, long giftId, int careMinute, XJLConsumer<Boolean> callback);
}
