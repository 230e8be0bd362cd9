/*
 * Holds one request's URL, method, flags, page and query map. Each new instance is pre-filled with
 * common query parameters: version, appId, umId, the audio-live flag and the platform. Callers add
 * more parameters through addQuery or addURLEncodedQuery. HttpRequest then reads the URL, queries
 * and flags when it sends the request.
 */
package com.pingan.jar.utils.http;

import android.text.TextUtils;

import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.common.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestParamBase {
    private static String appVer;
    private static final String TAG = HttpRequestParam.class.getSimpleName();
    /**
     * 请求方式，目前支持GET(0)及POST方(1)式
     */
    private int method;
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    /**
     * 单个链接的请求方式
     */
    public static final int METHOD_SINGLE = 3;

    public static final String SID = "sid";
    public static final String IS_SUPPORT_AUDIO_LIVE = "isSupportAudioLive";
    public static final String VERSION = "ver";
    public static final String UMID = "umId";


    private String url;
    private String callback;

    private Map<String, String> queries;
    private boolean isGzip = false;
    private boolean isNoEncrypt = false;
    /**
     * A value of -1 means unset. HttpRequest copies it into the packet only when the packet's own
     * page is zero or less.
     */
    private int page = -1;// 分页用

    /**
     * Adds its values URL-encoded. A null companyId or umid is logged and left out instead of
     * being stored.
     */
    public HttpRequestParamBase(){
        String companyId = CompanyConfig.getCompanyId();
        String umid = LoginBusiness.getInstance().getUmid();
        String version = TextUtils.isEmpty("1.1.9.2") ? getAppVer() : "1.1.9.2";

        HttpDataSource dataSource = HttpDataSource.getInstance();
        addURLEncodedQuery(VERSION, version);
        addURLEncodedQuery("appId", companyId);
        addURLEncodedQuery(UMID, umid);
        addURLEncodedQuery(IS_SUPPORT_AUDIO_LIVE, "1");
        addURLEncodedQuery("os", dataSource.getPlatform());

    }

    /**
     * The value is cached in a static field shared by all instances and recomputed only while it
     * is empty.
     */
    private String getAppVer() {
        if (TextUtils.isEmpty(appVer)) {
            appVer = String.valueOf(CommonUtil.getSystemVersionCode());
        }
        return appVer;
    }

    public int getMethod() {
        return method;
    }

    /**
     * 取值范围为METHOD_GET 及METHOD_POST
     */
    public void setMethod(int method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public Map<String, String> getQueries() {
        return queries;
    }

    /**
     * 参数值如果有转码请注意！！！
     */
    public void addQuery(String name, String val)  {
        // Created on first add. The constructor always adds isSupportAudioLive, so getQueries is
        // non-null after construction.
        if (queries == null) {
            queries = new HashMap<String, String>();
        }
        // A null name or value is dropped. A repeated name replaces the earlier value.
        if ((val == null) || (name == null)) {
            XJLLog.i(TAG, "参数不能为空！！！");
        } else {
            queries.put(name, val);
        }
    }

    /**
     * 参数值以UTF-8进行URL编码后加入
     */
    public void addURLEncodedQuery(String name, String val) {
        if (queries == null) {
            queries = new HashMap<String, String>();
        }
        if ((val == null) || (name == null)) {
            XJLLog.i(TAG, "参数不能为空！！！");
        } else {
            try {
                // Encoded as form data, so "a b" is stored as "a+b".
                queries.put(name, URLEncoder.encode(val, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                XJLLog.printStacktrace(e);
            }
        }
    }

    public boolean isGzip() {
        return isGzip;
    }

    public void setGzip(boolean isGzip) {
        this.isGzip = isGzip;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isNoEncrypt() {
        return isNoEncrypt;
    }

    public void setNoEncrypt(boolean isNoEncrypt) {
        this.isNoEncrypt = isNoEncrypt;
    }

}
