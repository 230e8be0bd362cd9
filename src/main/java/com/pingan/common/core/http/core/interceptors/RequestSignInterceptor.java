/*
 * Signs outgoing OkHttp requests. intercept builds a parameter map from a fresh request id, the
 * sign version, the session header, the URL query and any JSON body. getSignForParam then sorts
 * that map by key, serialises it to JSON and hashes it with MD5. The hash, the version and the
 * request id are added as new headers. The session value passes from intercept to
 * generateSignParam through the hrxSession field, so it must be read before the map is built.
 * Requests with a non-JSON body, or whose body fails to read or parse, are sent unsigned.
 */
package com.pingan.common.core.http.core.interceptors;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.encrypt.MD5;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/*
 *
 *  sign规则
 *      1.sign报文体转化  a.将url参数列表放入map   b.如果是JSON请求体 将请求体字段合并进map（与url参数同名时url参数改名为key_get），非JSON请求体不签名
 *      2.按key排序后转成json串，MD5转换 （小写Hex）
 *      3.随机生成requestId
 *      4.把sign 和requestId 设置到头部
 *
 */

public class RequestSignInterceptor implements Interceptor {
    //设置sign版本号
    public static final String SIGN_VERSION_VALUE = "HRX-MOBILE_20211224";
    public static final String TAG = "RequestSignInterceptor";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        HttpUrl httpUrl = request.url();

        Map<String, Object> map;
        synchronized (this) {
            try {
                // The session header becomes the token entry; a missing header leaves it empty, so
                // generateSignParam omits the token key.
                hrxSession = request.headers().get("X-HRX-SESSION");
                if (hrxSession == null) {
                    hrxSession = "";
                }
            } catch (Exception e) {
                hrxSession = "";
            }

            map = generateSignParam();
        }

        if (httpUrl != null) {
            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                for (String key : queryParameterNames) {
                    List<String> querys = httpUrl.queryParameterValues(key);
                    // A repeated name keeps all its values as a list, e.g. ?a=1&a=2 signs
                    // a=["1","2"]; a single or empty value is stored as a string.
                    if (querys.size() > 1) {
                        map.put(key, httpUrl.queryParameterValues(key));
                    } else {
                        map.put(key, TextUtils.isEmpty(httpUrl.queryParameter(key)) ? "" : httpUrl.queryParameter(key));
                    }
                }
            }
        }

        if (body != null) {
            MediaType type;
            try {
                type = body.contentType();
                // The test is a case-insensitive substring match on the whole media type, so
                // application/json; charset=utf-8 counts as JSON.
                if (type != null && type.toString().toUpperCase().contains("JSON")) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    String bodyStr = buffer.readUtf8();
                    Log.d(TAG, "request body " + bodyStr + "..." + httpUrl.url().toString());
                    XJLLog.d(TAG, "request body " + bodyStr + "..." + httpUrl.url().toString());
                    // OrderedField keeps body fields in their written order, though the final
                    // order comes from the sort in getSignForParam.
                    Map<String, Object> bodyMap = (Map<String, Object>) JSONObject.parseObject(bodyStr, Feature.OrderedField);
                    if (bodyMap != null && bodyMap.size() > 0) {
                        Set<String> keys = bodyMap.keySet();
                        for (String key : keys) {
                            // A body field wins over a same-named query or built-in entry: ?id=5
                            // with body {"id":7} signs id_get="5" and id=7. An empty query value
                            // is still renamed, since it is "" and not null.
                            if (map.get(key) != null) {
                                Object value = map.get(key);
                                map.remove(key);
                                map.put(key + "_get", value);
                            }
                        }
                        map.putAll(bodyMap);
                    }
                } else {
                    return chain.proceed(chain.request());
                }
            } catch (Exception e) {
                return chain.proceed(chain.request());
            }
        }

        // A request without a body reaches here with only the query and built-in entries.
        String requestSign = getSignForParam(map, httpUrl.url().toString());
        Headers headers = request.headers().newBuilder()
                .add(SIGN_KEY, requestSign)
                .add(SIGN_VERSION, SIGN_VERSION_VALUE)
                .add(REQUEST_ID, String.valueOf(map.get(CLIENT_SECURE_REQUEST_UUID)))
                .build();
        Response response = chain.proceed(request.newBuilder().headers(headers).build());
        return response;
    }

    private String hrxSession = "";

    private Map<String, Object> generateSignParam() {
        Map<String, Object> signParam = new HashMap<>();
        //put uuid
        signParam.put(CLIENT_SECURE_REQUEST_UUID, createUUID());
        signParam.put(CLIENT_SIGN_VERSION, SIGN_VERSION_VALUE);
        if (!TextUtils.isEmpty(hrxSession)) {
            signParam.put(CLIENT_TOKEN, hrxSession);
        }
        return signParam;
    }

    /**
     * The id is the millisecond clock followed by twelve random digits, so it is a string of
     * digits only.
     */
    private String createUUID() {
        return System.currentTimeMillis() + generateRandom(12);
    }

    /*生成指定位数的随机数字串（首位不为0）*/
    public static String generateRandom(int len) {
        SecureRandom random = new SecureRandom();
        char[] chars = new char[len];
        // Forcing 1–9 for the first digit keeps the full length if the string is parsed as a
        // number; len must be at least 1 or this index throws.
        chars[0] = (char) ('1' + random.nextInt(9));
        for (int i = 1; i < len; i++) {
            chars[i] = (char) ('0' + random.nextInt(10));
        }
        return new String(chars);
    }

    /**
     * @param paramMap 接口的所有入参
     * @return 签名，参数为空时返回空串
     */
    public String getSignForParam(Map<String, Object> paramMap, String requestUrl) {
        String sign = "";
        if (paramMap != null && paramMap.size() != 0) {
            try {
                List<Map.Entry<String, Object>> list = new ArrayList<>(paramMap.entrySet());
                // Keys compare by String.compareTo, so uppercase sorts before lowercase: "Zeta"
                // comes before "alpha".
                Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
                    public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                        return o1.getKey().compareTo(o2.getKey());
                    }
                });
                // The second argument asks for an ordered JSONObject, so serialisation keeps the
                // sorted insertion order instead of hash order.
                JSONObject jsonObject = new JSONObject(list.size(), true);
                for (Map.Entry<String, Object> entry : list) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                String json = jsonObject.toJSONString();
                sign = getMD5Value(json);

                Log.d(TAG, "sign md5..." + sign + " requestId..." + paramMap.get(RequestSignInterceptor.CLIENT_SECURE_REQUEST_UUID) + " ..." + requestUrl);
                XJLLog.d(TAG, "sign md5..." + sign + " requestId..." + paramMap.get(RequestSignInterceptor.CLIENT_SECURE_REQUEST_UUID) + " ..." + requestUrl);
            } catch (Exception e) {
                e.printStackTrace();
                XJLLog.d(TAG, "getSignForParam error...." + e.getMessage() + "..." + requestUrl);
            }
        } else
            XJLLog.d(TAG, "sign map empty......" + requestUrl);
        return sign;
    }

    public String getMD5Value(String str) {
        return MD5.getMD5MessageDigest(str);
    }


    public static final String SIGN_VERSION = "signVersion";
    public static final String CLIENT_SECURE_REQUEST_UUID = "clientSecureRequstUuid";
    public static final String CLIENT_SIGN_VERSION = "clientSecureSignVersion";
    public static final String CLIENT_TOKEN = "clientSecureToken";
    public static final String SIGN_KEY = "sign";
    public static final String REQUEST_ID = "requestId";

}
