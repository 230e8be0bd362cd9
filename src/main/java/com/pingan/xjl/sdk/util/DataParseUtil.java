/*
 * Routes deep-link strings to actions. Each parseData call extracts the query parameters into a
 * fresh map, then tests the data for route markers of the form native/xjl/<route> in a fixed
 * order. It hands the first match, with the map, to the registered listener. The listener must be
 * set through the setter before parsing, since every routing branch except the locale one calls it
 * directly. The locale route is handled in place by switching the app language instead of
 * notifying the listener, and data matching no route is only logged.
 */
package com.pingan.xjl.sdk.util;

import android.net.Uri;
import android.os.Build;

import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.sdk.entity.ActionEnum;
import com.pingan.xjl.sdk.impl.XjlSdkApiImpl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 二维码中数据解析\用于对SDK中传递的数据进行二次解析来清晰业务逻辑
 */

public class DataParseUtil {
    private static final String TAG = "DataParseUtil";
    /**
     * Lazily created shared instance, so the listener and the last parsed map belong to every
     * caller of getInstance.
     */
    private static volatile DataParseUtil sInstance;
    public static final String SHARE_KEY = "share";
    public static final String SCAN_KEY = "scanKey";
    public static final String GET_USER_ICON_KEY = "headImageUrl";
    public static final String PUSH_KEY = "message";
    public static final String SCAN_H5_KEY = "scanH5Key";
    public static final String X_HRX_SESSION = "hrxSession";
    private XjlSdkApiImpl.ParseDataListener mParseDataListener;
    private static final String MY_STUDYTASK_PAGE = "studyTask";
    private static final String STUDYMAP_PAGE = "studyMap";
    //分享的H5页面
    private static final String H5_PAGE = "share/h5";
    //分享页面
    private static final String SHARE_PAGE = "share/";
    //推送页面
    private static final String PUSH_PAGE = "push";
    //消息列表页面
    private static final String MESSAGE_PAGE = "message";
    //首页
    private static final String HOME_PAGE = "home";
    //学习任务页面
    private static final String STUDY_TASK_TAB = "learnTab";
    //我的页面
    private static final String MINE_TAB = "mineTab";
    //考试
    private static final String EXAM_PAGE = "exam";
    //调查问卷
    private static final String QUESTIONNAIRE_PAGE = "questionnaire";

    private static final String TO_TEAM = "team";
    //获取编码
    private static final String GET_CODE = "code";
    //获取用户头像
    private static final String GET_USER_ICON = "function";
    //通用扫码
    private static final String SCAN = "scan";

    private static final String LOCALE = "locale";

    private static final String TO_P_COURSE = "urgeCourse";

    private static final String TO_IM = "toIm";

    private static final String APP_AGENT = "native/xjl/";



    public static final String LANGUAGE_KEY = "language";
    public static final String CODE_KEY = "code";



    /**
     * Query parameters of the most recent parseData call. A new map replaces it on each call, so a
     * map already passed to the listener is not altered by later parses.
     */
    private Map<String, String> mMap = null;

    public static DataParseUtil getInstance() {
        if (sInstance == null) {
            synchronized (DataParseUtil.class) {
                if (sInstance == null) {
                    sInstance = new DataParseUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Branch order matters because matching is by substring: the first marker found wins and the
     * method returns at once.
     */
    public void parseData(String data) {
        mMap = getParseMap(data);
        XJLLog.i(TAG,"xjlBridgeLyl parseData:"+data);
        // Checked before the plain share route because data containing native/xjl/share/h5 also
        // contains native/xjl/share/.
        if(isContainWith(data,H5_PAGE)){
            mMap.put(SCAN_KEY,data);
            mParseDataListener.call(ActionEnum.ACTION_SCAN, mMap);
            return;
        }
        if (isContainWith(data,SHARE_PAGE)){
            String prefix = preFix(SHARE_PAGE);
            String shareUrlData = data.substring(data.indexOf(prefix)+prefix.length());
            mMap.put(SHARE_KEY,"xjl://"+shareUrlData);
            mParseDataListener.call(ActionEnum.ACTION_SHARE, mMap);
            return;
        }

        if (isContainWith(data,PUSH_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_PUSH, mMap);
            return;
        }

        if (isContainWith(data,MESSAGE_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_MESSAGE, mMap);
            return;
        }
        if(isContainWith(data,HOME_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_HOME, mMap);
            return;
        }
        if(isContainWith(data,STUDY_TASK_TAB)){
            mParseDataListener.call(ActionEnum.ACTION_STUDY_TASK, mMap);
            return;
        }

        if(isContainWith(data,MINE_TAB)){
            mParseDataListener.call(ActionEnum.ACTION_MINE, mMap);
            return;
        }
        if(isContainWith(data,EXAM_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_EXAM, mMap);
            return;
        }

        if(isContainWith(data,STUDYMAP_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_STUDYMAP, mMap);
            return;
        }

        if(isContainWith(data,MY_STUDYTASK_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_MY_STUDYTASK, mMap);
            return;
        }

        if(isContainWith(data,QUESTIONNAIRE_PAGE)){
            mParseDataListener.call(ActionEnum.ACTION_QUESTIONNAIRE, mMap);
            return;
        }

        if(isContainWith(data,GET_CODE)){
            XJLLog.i(TAG,"xjlBridgeLyl parseData GET_CODE:"+GET_CODE);
            mParseDataListener.call(ActionEnum.ACTION_CODE, mMap);
            return;
        }


        if(isContainWith(data,X_HRX_SESSION)){
            mParseDataListener.call(ActionEnum.ACTION_HRX_SESSION, mMap);
            return;
        }

        if(isContainWith(data,GET_USER_ICON)){
            mParseDataListener.call(ActionEnum.ACTION_GET_ICON, mMap);
            return;
        }

        if(isContainWith(data,TO_TEAM)){
            mParseDataListener.call(ActionEnum.ACTION_TEAM, mMap);
            return;
        }
        if(isContainWith(data,TO_P_COURSE)){
            mParseDataListener.call(ActionEnum.ACTION_P_COURSE, mMap);
            return;
        }
        if(isContainWith(data,TO_IM)){
            mParseDataListener.call(ActionEnum.ACTION_TO_IM, mMap);
            return;
        }


        // Re-initialises the language utility, then picks Taiwan for language=zht and mainland
        // Chinese for any other or missing value; no action is sent to the listener.
        if (isContainWith(data,LOCALE)){
            LanguageUtils.getInstance().init();
            if ("zht".equals(mMap.get(LANGUAGE_KEY))){
                LanguageUtils.getInstance().switchLanguage(Locale.TAIWAN);
            }else{
                LanguageUtils.getInstance().switchLanguage(Locale.CHINA);
            }
            return;
        }


        // Checked last of the native/xjl/ routes, so the short scan marker only applies when no
        // earlier route matched.
        if(isContainWith(data,SCAN)){
            mMap.put(SCAN_KEY,data);
            mParseDataListener.call(ActionEnum.ACTION_SCAN, mMap);
            return;
        }

        // Any other link in the app's own scheme is a share.
        if (data.contains("xjl://")){
            mMap.put(SHARE_KEY,data);
            mParseDataListener.call(ActionEnum.ACTION_SHARE, mMap);
            return;
        }
        XJLLog.i(TAG,"xjlBridgeLyl parseData error");
    }

    /**
     * Builds the marker searched for in the data, for example share/ gives native/xjl/share/.
     */
    @NotNull
    private String preFix(String data) {
        return APP_AGENT+data;
    }

    /**
     * 解析URL中参数,并返回这些参数的MAP集合
     */
    private Map<String, String> getParseMap(String url) {
        XJLLog.i(TAG,"xjlBridgeLyl url:"+url);
        Map<String, String> map = new HashMap<String, String>();
        // Parameter values come back URL-decoded, and for a repeated key only the first value is
        // kept.
        Uri uri = Uri.parse(url);
        Set<String> strings=null;
        // Query names are only read on API level 11 and above; on older systems the map stays
        // empty.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB){
            strings= uri.getQueryParameterNames();
        }
        if (strings != null && strings.size() > 0) {
            for (String key : strings) {
                map.put(key, uri.getQueryParameter(key));
                XJLLog.i(TAG,"xjlBridgeLyl content:"+uri.getQueryParameter(key));
            }
        }
        return map;
    }

    /**
     * Matches anywhere in the data, not only at the start, so whatever scheme and host precede
     * native/xjl/ do not affect routing.
     */
    private boolean isContainWith(String data,String key){
       return data.contains(preFix(key));
    }



    public XjlSdkApiImpl.ParseDataListener getmParseDataListener() {
        return mParseDataListener;
    }

    /**
     * Must be called with a non-null listener before parseData, which calls it without a null
     * check.
     */
    public void setmParseDataListener(XjlSdkApiImpl.ParseDataListener listener) {
        this.mParseDataListener = listener;
    }



}
