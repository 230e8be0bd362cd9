/*
 * A singleton that builds tracking maps for the home tab and hands them to Tracker. onPageStart
 * and onPageEnd pair a start event with a stop event through a random ioKey. The key is kept in
 * TKUtils under "university_tag": start stores it, and end reads it, reports the stop with the
 * same key and clears it. Banner click and show events are reported only while the main tab's
 * current type is HOME. clickCellReport routes a cell click by its card's show style.
 */
package com.pingan.course.module.eventReport;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.track.util.TKUtils;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.xjl.XJLApplication;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 掌上大学埋点上报
 */
public class XJLHandheldUniversityEventReport {
    public static final String TAG = XJLHandheldUniversityEventReport.class.getSimpleName();
    /**
     * Created on the first getInstance call.
     */
    private static volatile XJLHandheldUniversityEventReport report;

    private XJLHandheldUniversityEventReport(){}
    public static XJLHandheldUniversityEventReport getInstance(){
        if(report==null){
            synchronized (XJLHandheldUniversityEventReport.class){
                if(report==null){
                    report = new XJLHandheldUniversityEventReport();
                }
            }
        }
        return report;
    }

    private String id2Str(@StringRes int textId) {
        // Resolves string resources through the application context, so no Activity is needed.
        return XJLApplication.getContext().getString(textId);
    }

    /**
     * 上报停留时长
     * @param appActivity
     * @param homepageName 页面名称
     * @param homepageId 页面ID
     */
    public void onPageStart(Context appActivity, String homepageName, String homepageId) {
        // A random key that links this start event to the matching stop event.
        String ioKey = TKUtils.createMd5Random();
        Map<String, String> map = new HashMap<>();
        map.put("activityId", HomeNavType.HOME.navId);
        map.put("activityName", id2Str(R.string.cmmUI_university));
        map.put("homepageId",homepageId);
        map.put("homepageName",homepageName);
        map.put("ioKey", ioKey);
        Tracker.getInstance().onEventStart(TKType.CK_UNIVERSITY_CHECK_TOP_CHANNEL.getEventType(), TKType.CK_UNIVERSITY_CHECK_TOP_CHANNEL.getEventName(), map);
        // Stored so onPageEnd can find it. A second start before an end overwrites the key, and
        // the earlier start never gets its stop.
        TKUtils.getInstance(appActivity).setData("university_tag", ioKey);
    }

    public void onPageEnd(Context appActivity,String homepageName,String homepageId) {
        String data = TKUtils.getInstance(appActivity).getData("university_tag");
        // No stored key means no start is pending, so no stop is sent. A repeated onPageEnd
        // therefore reports only once.
        if (TextUtils.isEmpty(data))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("activityId", HomeNavType.HOME.navId);
        map.put("activityName", id2Str(R.string.cmmUI_university));
        map.put("homepageId",homepageId);
        map.put("homepageName",homepageName);
        map.put("ioKey", data);
        Tracker.getInstance().onEventStop(TKType.CK_UNIVERSITY_CHECK_TOP_CHANNEL.getEventType(), TKType.CK_UNIVERSITY_CHECK_TOP_CHANNEL.getEventName(), map);
        // Cleared so the stop is reported once per start.
        TKUtils.getInstance(appActivity).setData("university_tag", "");
    }

    /**
     * 点击banner上报
     * @param homepageName 页面名称
     * @param homepageId 页面ID
     * @param moduleId 模块Id
     * @param moduleName 模块名称
     * @param sourceId 资源ID
     * @param sourceName 资源名称
     * @param sourceType 资源类型
     */
    public void checkBanner(String homepageName, String homepageId, String moduleId, String moduleName, String sourceId, String sourceName,String sourceType) {
        // Only reported while the current main tab is HOME.
        if (!isHandheldUniversity()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activityId", HomeNavType.HOME.navId);
        map.put("activityName", id2Str(R.string.cmmUI_university));
        map.put("homepageId",homepageId);
        map.put("homepageName",homepageName);
        map.put("moduleId",moduleId);
        map.put("moduleName",moduleName);
        map.put("sourceId",sourceId);
        map.put("sourceType",sourceType);
        map.put("sourceName",sourceName);
        // Click event; showBananer builds the same map but sends the show event type.
        Tracker.getInstance().onEvent(TKType.CK_UNIVERSITY_CHECK_BANNER_CONTENT.getEventType(), TKType.CK_UNIVERSITY_CHECK_BANNER_CONTENT.getEventName(), map);
    }

    /**
     * banner 展示上报
     * @param homepageName 页面名称
     * @param homepageId 页面ID
     * @param moduleId 模块Id
     * @param moduleName 模块名称
     * @param sourceId 资源ID
     * @param sourceName 资源名称
     * @param sourceType 资源类型
     */
    public void showBananer(String homepageName, String homepageId, String moduleId, String moduleName, String sourceId, String sourceName,String sourceType) {
        // Same HOME-only rule as checkBanner.
        if (!isHandheldUniversity()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activityId", HomeNavType.HOME.navId);
        map.put("activityName", id2Str(R.string.cmmUI_university));
        map.put("homepageId",homepageId);
        map.put("homepageName",homepageName);
        map.put("moduleId",moduleId);
        map.put("moduleName",moduleName);
        map.put("sourceId",sourceId);
        map.put("sourceType",sourceType);
        map.put("sourceName",sourceName);
        Tracker.getInstance().onEvent(TKType.EX_UNIVERSITY_SHOW_BANNER.getEventType(), TKType.EX_UNIVERSITY_SHOW_BANNER.getEventName(), map);
    }

    /**
     * True only when the current tab type is HOME; a null type counts as not home.
     */
    private static boolean isHandheldUniversity() {
        HomeNavType currents = MainTabManager.getInstance().getCurrentType();
        if (null == currents) {
            return false;
        }
        switch (currents) {
            case HOME:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 新PA首页Item点击上报
     * @param mEnterParams
     * @param cardDataInfo
     */
    public void clickCellReport(Context context, EnterParams mEnterParams, CardDataInfo cardDataInfo,CellItemInfo mCellItemInfo) {
        // All three arguments are required, or the click is not reported.
        if (mEnterParams == null || cardDataInfo == null || mCellItemInfo == null)
            return;
        // Only styles 10001 and 10002 produce a report; other styles are ignored.
        switch (cardDataInfo.getShowStyleType()) {
            case 10001:
                String lastHomeTab = TKUtils.getInstance(context).getLastHomeTabData();
                if(!TextUtils.isEmpty(lastHomeTab)) {
                    // 格式: 页面ID-页面名称
                    String[] split = lastHomeTab.split("-");
                    // The page name goes first and the id second, matching checkBanner's parameter
                    // order. The module id and name come from the card's title cell.
                    checkBanner(split[1], split[0],cardDataInfo.getCellTitle().getId(),cardDataInfo.getCellTitle().getName(),mCellItemInfo.getResourceId(),mCellItemInfo.getTitle(),mCellItemInfo.getResourceType());
                }
                break;
            case 10002:
                clickFunctionArea(mEnterParams,mCellItemInfo.getResourceId(),mCellItemInfo.getTitle(),mCellItemInfo.getResourceType());
                break;
            default:
                break;
        }
    }

    private static void clickFunctionArea(EnterParams mEnterParams,String sourceId, String sourceName, String sourceType) {
        if (!isHandheldUniversity()) {
            return;
        }
        if (null == mEnterParams) {
            return;
        }
    }

    public void clickCell(CellItemInfo cellItemInfo,Map<String, Object> mCustomDataMap) {
        if (!isHandheldUniversity()) {
            return;
        }
        if(cellItemInfo == null)
            return;
        // The custom map is logged through its toString, and the cell as Gson JSON.
        XJLLog.d(TAG,"clickCell："+mCustomDataMap);
        XJLLog.d(TAG,"cellItemInfo："+new Gson().toJson(cellItemInfo));
    }
}
